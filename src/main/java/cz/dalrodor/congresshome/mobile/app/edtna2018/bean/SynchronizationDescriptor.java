package cz.dalrodor.congresshome.mobile.app.edtna2018.bean;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;

import java.util.Arrays;
import java.util.List;

/**
 * What a synchronization push asks for: the menu types whose content changed. Gson reads it.
 */
public class SynchronizationDescriptor {

    private List<MenuType> menuTypes;

    public List<MenuType> getMenuTypes() {
        return menuTypes;
    }

    /**
     * True when the push names every menu type, that is the whole structure of the app.
     */
    public boolean isAllStructure() {
        // A missing list gives false. Order and duplicate entries make no difference; only that
        // every value appears.
        return menuTypes != null && menuTypes.containsAll(Arrays.asList(MenuType.values()));
    }
}
