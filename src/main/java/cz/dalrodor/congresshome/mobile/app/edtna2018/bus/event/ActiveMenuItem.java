package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;

/**
 * Posted by a screen to tell the main menu which entry to highlight: the given menu item, the home
 * entry (doHome) or none (clear).
 */
public class ActiveMenuItem {

    private final MenuItem menuItem;

    /**
     * Both flags default to false and can only be set after construction. The menu item is fixed
     * once the event is built.
     */
    private boolean doHome;

    private boolean clear;

    public ActiveMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public boolean isDoHome() {
        return doHome;
    }

    public void setDoHome(boolean doHome) {
        this.doHome = doHome;
    }

    public boolean isClear() {
        return clear;
    }

    public void setClear(boolean clear) {
        this.clear = clear;
    }
}
