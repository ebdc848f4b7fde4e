package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;

/**
 * Posted when a synchronization ends: of everything, of the items of one entity class, or of one
 * menu type.
 */
public class SyncFinished {

    private Class<?> domain;

    /**
     * Null unless built with a menu type. At most one of the two fields is ever set.
     */
    private MenuType menuType;

    /**
     * With neither domain nor menu type set, this means the synchronization of everything ended.
     */
    public SyncFinished() {
    }

    public SyncFinished(Class<?> domain) {
        this.domain = domain;
    }

    public SyncFinished(MenuType menuType) {
        this.menuType = menuType;
    }

    public Class<?> getDomain() {
        return domain;
    }

    public MenuType getMenuType() {
        return menuType;
    }
}
