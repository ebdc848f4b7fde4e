package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

/**
 * Posted when a synchronization could not fetch from the server; the domain is the entity class
 * whose synchronization failed.
 */
public class SyncFailed {

    /**
     * An entity class such as ProgrammeItem.class; receivers compare it to tell which
     * synchronization failed.
     */
    private final Class<?> domain;

    public SyncFailed(Class<?> domain) {
        this.domain = domain;
    }

    public Class<?> getDomain() {
        return domain;
    }
}
