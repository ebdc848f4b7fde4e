package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

/**
 * Posted when a synchronization of menu types ends, after its SyncFinished or SyncFailed.
 */
public class SyncMenuTypesFinished {
}
