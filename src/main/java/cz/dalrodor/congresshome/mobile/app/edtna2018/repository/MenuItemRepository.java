package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.MenuItemDao;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads of the menu items.
 */
@Singleton
public class MenuItemRepository {

    private final MenuItemDao menuItemDao;

    @Inject
    public MenuItemRepository(AppDatabase database) {
        this.menuItemDao = database.menuItemDao();
    }

    /**
     * Number of menu items shown as homepage panels.
     */
    public Single<Long> countHomepagePanels() {
        return menuItemDao.countHomepagePanels();
    }
}
