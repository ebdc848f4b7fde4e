package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.MenuItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins.MenuHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.MenuHierarchy;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the menu items.
 */
@Singleton
public class MenuItemRepository {

    private final MenuItemDao menuItemDao;

    private final MenuHierarchyDao menuHierarchyDao;

    @Inject
    public MenuItemRepository(AppDatabase database) {
        this.menuItemDao = database.menuItemDao();
        this.menuHierarchyDao = database.menuHierarchyDao();
    }

    /**
     * The top-level menu items in sequence order, each with its children; re-emits when the menu
     * changes.
     */
    public Flowable<List<MenuHierarchy>> getHierarchy() {
        return menuHierarchyDao.get();
    }

    /**
     * The menu items shown as homepage panels; emits again whenever menu_item changes.
     */
    public Flowable<List<MenuItem>> getHomepagePanels() {
        return menuItemDao.getHomepagePanels();
    }

    /**
     * Number of menu items shown as homepage panels.
     */
    public Single<Long> countHomepagePanels() {
        return menuItemDao.countHomepagePanels();
    }

    /**
     * Stores the menu items the server sent for the event and deletes its other menu items. The
     * list holds the top-level entries and their children; each child gets the id of the entry
     * that holds it. Emits the given list at once.
     */
    public Observable<List<MenuItem>> synchronize(Event event, List<MenuItem> menuItems, boolean checkExisted) {
        for (MenuItem menuItem : menuItems) {
            // Every entry in the list gets the event id, top-level entries and children alike, so
            // all of them fall under this event's scope.
            menuItem.setEvent(event.getId());
        }
        // Parent ids come from the event's own menu items, not from the given list. Only the
        // direct children of each of those items are stamped here.
        for (MenuItem menuItem : event.getMenuItems()) {
            for (MenuItem child : menuItem.getChildren()) {
                child.setParent(menuItem.getId());
            }
        }
        // The scope is this one event, so menu items of other events are outside what this call
        // deletes.
        return SyncSupport.store(menuItemDao, Collections.singletonList(event.getId()), menuItems, checkExisted);
    }
}
