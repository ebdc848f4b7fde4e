package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;

/**
 * Carries a fresh copy of the event (its colour, its banner) to the open screens.
 */
public class LiveEvent {

    private final Event event;

    /**
     * Holds the reference passed in, so later changes to that Event show through getEvent.
     */
    public LiveEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
