package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

/**
 * Posted when a synchronization of everything starts.
 */
public class SyncStarted {
}
