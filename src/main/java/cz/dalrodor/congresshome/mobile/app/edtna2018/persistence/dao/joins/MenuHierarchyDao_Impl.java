/*
 * Reads rows of the menu_item table and turns each one into a MenuHierarchy that pairs the row's
 * MenuItem with a list of that item's direct children. get() streams the top-level items
 * (parent_id null, ordered by sequence) and re-runs whenever menu_item changes, while load(id)
 * reads a single item synchronously. Both methods map each cursor row into a MenuItem and register
 * one empty child list per non-null id in an ArrayMap keyed by that id, and hand the same lists to
 * the MenuHierarchy objects. After the row loop they call fetchMenuItemRelationship once, which
 * runs a single IN query and appends every child row to the list of its parent. The parent read
 * and the child read share one transaction, and only one level of children is filled: children are
 * plain MenuItem objects whose own children are not loaded.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.MenuTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.MenuHierarchy;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Concrete MenuHierarchyDao backed by a RoomDatabase; every query in the class is built from raw
 * SQL strings with RoomSQLiteQuery, and rows are mapped by hand column by column.
 */
@SuppressWarnings("unchecked")
public class MenuHierarchyDao_Impl extends MenuHierarchyDao {
    /**
     * Database through which every query, transaction and change notification in this class runs;
     * it is set once by the constructor and never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Only stores the database; no query or table access happens until get() or load() is called.
     */
    public MenuHierarchyDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns a Flowable whose callable re-runs on each change to the menu_item table, so
     * subscribers get a fresh list of top-level items with their children after every write to
     * that table.
     */
    @Override
    public Flowable<List<MenuHierarchy>> get() {
        // Selects only root items (parent_id null) in ascending sequence order; the order of each
        // root's children is not set by this query but by fetchMenuItemRelationship.
        final String _sql = "SELECT * FROM menu_item WHERE parent_id is null ORDER BY sequence ASC";
        // The statement is acquired once, outside the callable, and reused on every re-run of the
        // Flowable, which is why it is released in finalize rather than after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells RxRoom which table's invalidation triggers a new emission; a
        // change to any other table does not re-run the query.
        return RxRoom.createFlowable(__db, new String[]{"menu_item"}, new Callable<List<MenuHierarchy>>() {
            @Override
            protected void finalize() {
                // Returns the pooled statement only when the callable itself is garbage collected,
                // because each emission reuses the same bound statement and releasing it after one
                // call would break later re-runs.
                _statement.release();
            }

            @Override
            public List<MenuHierarchy> call() throws Exception {
                // Both temporaries are declared outside the row loop and overwritten for each row,
                // so no value carries from one row to the next.
                Boolean _tmpAsHomepagePanel;
                int _tmp;
                // The transaction covers the root query and the child query in
                // fetchMenuItemRelationship, so both read the same state of menu_item even if
                // another writer changes it between the two reads.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        // Maps a parent id to the list that the matching MenuHierarchy already
                        // holds as its children; lists are empty while the loop runs and are
                        // filled later in place by fetchMenuItemRelationship.
                        final ArrayMap<Long, ArrayList<MenuItem>> _collectionChild = new ArrayMap<Long, ArrayList<MenuItem>>();
                        // Column indices are resolved once before the loop; getColumnIndexOrThrow
                        // throws IllegalArgumentException if the table lacks any of these columns,
                        // so a schema mismatch fails the whole emission.
                        final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menu_type");
                        final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bg_color");
                        final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
                        final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                        final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
                        final int _cursorIndexOfAsHomepagePanel = _cursor.getColumnIndexOrThrow("as_homepage_panel");
                        final int _cursorIndexOfHomepagePanelSequence = _cursor.getColumnIndexOrThrow("homepage_panel_sequence");
                        final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
                        final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
                        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
                        final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
                        final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
                        final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
                        final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
                        final int _cursorIndexOfHomepagePanelImageName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
                        final int _cursorIndexOfHomepagePanelImageType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
                        final int _cursorIndexOfHomepagePanelImageSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
                        final int _cursorIndexOfHomepagePanelImageUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
                        // Pre-sized to the row count, so the list never grows while rows are
                        // added.
                        final List<MenuHierarchy> _result = new ArrayList<MenuHierarchy>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final MenuItem _item;
                            // A row whose 19 columns are all null maps to a null MenuItem instead
                            // of an empty one; the MenuHierarchy is still created and added,
                            // holding a null item and no child list because its id is null.
                            if (_cursor.isNull(_cursorIndexOfMenuType) && _cursor.isNull(_cursorIndexOfBgColor) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfAsHomepagePanel) && _cursor.isNull(_cursorIndexOfHomepagePanelSequence) && _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor) && _cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri)) {
                                _item = null;
                            } else {
                                final Icon _tmpIcon;
                                // An Icon is built only when at least one of its two columns is
                                // non-null; for example a row with an icon type but a null icon
                                // color gives an Icon whose color is null, while two null columns
                                // give no Icon at all.
                                if (!(_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
                                    _tmpIcon = new Icon();
                                    _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
                                    _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
                                } else {
                                    _tmpIcon = null;
                                }
                                final ResourceFile _tmpHomepagePanelImage;
                                // The same rule as for Icon applies over the four image columns: a
                                // ResourceFile exists only if at least one of name, type, size or
                                // uri is non-null.
                                if (!(_cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri))) {
                                    _tmpHomepagePanelImage = new ResourceFile();
                                    _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImageName));
                                    _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImageType));
                                    final Long _tmpSize;
                                    // The isNull check keeps a missing size as null, since reading
                                    // a null SQLite column with getLong returns 0 and would be
                                    // indistinguishable from a real size of 0.
                                    if (_cursor.isNull(_cursorIndexOfHomepagePanelImageSize)) {
                                        _tmpSize = null;
                                    } else {
                                        _tmpSize = _cursor.getLong(_cursorIndexOfHomepagePanelImageSize);
                                    }
                                    _tmpHomepagePanelImage.setSize(_tmpSize);
                                    _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImageUri));
                                } else {
                                    _tmpHomepagePanelImage = null;
                                }
                                _item = new MenuItem();
                                // The stored text column is turned into the menu type through
                                // MenuTypeConverter.toEnum, so the allowed stored values are
                                // whatever that converter accepts.
                                _item.setMenuType(MenuTypeConverter.toEnum(_cursor.getString(_cursorIndexOfMenuType)));
                                _item.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                                _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
                                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                                final Integer _tmpSequence;
                                if (_cursor.isNull(_cursorIndexOfSequence)) {
                                    _tmpSequence = null;
                                } else {
                                    _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                                }
                                _item.setSequence(_tmpSequence);
                                final Integer _tmp_2;
                                // as_homepage_panel is stored as an integer and kept tri-state:
                                // null stays null, 0 becomes false, and any other value such as 1
                                // or 2 becomes true.
                                if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
                                }
                                if (_tmp_2 == null) {
                                    _tmpAsHomepagePanel = null;
                                } else {
                                    _tmpAsHomepagePanel = _tmp_2 != 0;
                                }
                                _item.setAsHomepagePanel(_tmpAsHomepagePanel);
                                final Integer _tmpHomepagePanelSequence;
                                if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
                                    _tmpHomepagePanelSequence = null;
                                } else {
                                    _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
                                }
                                _item.setHomepagePanelSequence(_tmpHomepagePanelSequence);
                                final Long _tmpEvent;
                                if (_cursor.isNull(_cursorIndexOfEvent)) {
                                    _tmpEvent = null;
                                } else {
                                    _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
                                }
                                _item.setEvent(_tmpEvent);
                                final Long _tmpParent;
                                if (_cursor.isNull(_cursorIndexOfParent)) {
                                    _tmpParent = null;
                                } else {
                                    _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                                }
                                _item.setParent(_tmpParent);
                                final Long _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                                }
                                _item.setId(_tmpId);
                                // sync is read without a null check into a primitive, so a null
                                // sync column reads as 0 and the item gets sync false.
                                _tmp = _cursor.getInt(_cursorIndexOfSync);
                                _item.setSync(_tmp != 0);
                                final Long _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                                }
                                // Timestamps are read as nullable longs and converted through
                                // DateConverter.toDate, which receives null for a null column
                                // rather than 0.
                                _item.setUpdatedOn(DateConverter.toDate(_tmp_3));
                                final Long _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
                                }
                                _item.setCreatedOn(DateConverter.toDate(_tmp_4));
                                _item.setIcon(_tmpIcon);
                                _item.setHomepagePanelImage(_tmpHomepagePanelImage);
                            }
                            final MenuHierarchy _item_1;
                            _item_1 = new MenuHierarchy();
                            // A child list is created only for rows with a non-null id, because
                            // the id is the key that fetchMenuItemRelationship matches against
                            // parent_id; a row with a null id keeps whatever default children
                            // value MenuHierarchy has.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                // If the same id appears twice in the result, both MenuHierarchy
                                // objects share one list, so the children appended later show up
                                // in both.
                                ArrayList<MenuItem> _tmpChildrenCollection = _collectionChild.get(_tmpKey);
                                if (_tmpChildrenCollection == null) {
                                    _tmpChildrenCollection = new ArrayList<MenuItem>();
                                    _collectionChild.put(_tmpKey, _tmpChildrenCollection);
                                }
                                // The list is attached while still empty; because it is the same
                                // object stored in the map, the children appended after the loop
                                // become visible through this field without any further
                                // assignment.
                                _item_1.children = _tmpChildrenCollection;
                            }
                            // The item may be null here (all-null row), but the MenuHierarchy is
                            // still added so the result has one entry per cursor row.
                            _item_1.item = _item;
                            _result.add(_item_1);
                        }
                        // One query loads children for all roots at once instead of one query per
                        // row, and it must run after the loop because only then does the map hold
                        // every parent id.
                        fetchMenuItemRelationship(_collectionChild);
                        // Marks the transaction successful just before returning; if any earlier
                        // step throws, endTransaction in the outer finally ends it without this
                        // mark and the exception reaches the Flowable.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before the transaction ends, on both the normal and
                        // the exception path.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Synchronous lookup of one item by id with its direct children, running on the caller's
     * thread; it returns null when no row has that id.
     */
    @Override
    public MenuHierarchy load(final long id) {
        // LIMIT 1 caps the cursor at one row, so only the first match is mapped even if ids were
        // not unique.
        final String _sql = "SELECT * FROM menu_item WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind positions start at 1, and the only placeholder in the query takes the requested id.
        _statement.bindLong(_argIndex, id);
        // Runs the item read and the child read in one transaction so the returned item and its
        // children come from the same state of the table.
        __db.beginTransaction();
        try {
            final Cursor _cursor = __db.query(_statement);
            try {
                // Holds at most one entry here, because at most one row is read from the cursor.
                final ArrayMap<Long, ArrayList<MenuItem>> _collectionChild = new ArrayMap<Long, ArrayList<MenuItem>>();
                final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menu_type");
                final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bg_color");
                final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
                final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
                final int _cursorIndexOfAsHomepagePanel = _cursor.getColumnIndexOrThrow("as_homepage_panel");
                final int _cursorIndexOfHomepagePanelSequence = _cursor.getColumnIndexOrThrow("homepage_panel_sequence");
                final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
                final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
                final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
                final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
                final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
                final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
                final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
                final int _cursorIndexOfHomepagePanelImageName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
                final int _cursorIndexOfHomepagePanelImageType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
                final int _cursorIndexOfHomepagePanelImageSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
                final int _cursorIndexOfHomepagePanelImageUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
                final MenuHierarchy _result;
                // moveToFirst returns false on an empty cursor; in that case the result is null
                // and the map stays empty.
                if (_cursor.moveToFirst()) {
                    final MenuItem _item;
                    // Same all-null rule as in get(): a row whose every column is null maps to a
                    // null MenuItem inside a non-null MenuHierarchy.
                    if (_cursor.isNull(_cursorIndexOfMenuType) && _cursor.isNull(_cursorIndexOfBgColor) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfAsHomepagePanel) && _cursor.isNull(_cursorIndexOfHomepagePanelSequence) && _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor) && _cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri)) {
                        _item = null;
                    } else {
                        final Icon _tmpIcon;
                        // An Icon is created only if its type or its color is non-null.
                        if (!(_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
                            _tmpIcon = new Icon();
                            _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
                            _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
                        } else {
                            _tmpIcon = null;
                        }
                        final ResourceFile _tmpHomepagePanelImage;
                        // A ResourceFile is created only if at least one of its four columns is
                        // non-null, and its size stays null rather than 0 when that column is
                        // null.
                        if (!(_cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri))) {
                            _tmpHomepagePanelImage = new ResourceFile();
                            _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImageName));
                            _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImageType));
                            final Long _tmpSize;
                            if (_cursor.isNull(_cursorIndexOfHomepagePanelImageSize)) {
                                _tmpSize = null;
                            } else {
                                _tmpSize = _cursor.getLong(_cursorIndexOfHomepagePanelImageSize);
                            }
                            _tmpHomepagePanelImage.setSize(_tmpSize);
                            _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImageUri));
                        } else {
                            _tmpHomepagePanelImage = null;
                        }
                        _item = new MenuItem();
                        _item.setMenuType(MenuTypeConverter.toEnum(_cursor.getString(_cursorIndexOfMenuType)));
                        _item.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                        _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
                        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        final Integer _tmpSequence;
                        if (_cursor.isNull(_cursorIndexOfSequence)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        }
                        _item.setSequence(_tmpSequence);
                        final Integer _tmp;
                        // Same tri-state mapping as in get(): null stays null, 0 gives false, any
                        // other integer gives true.
                        if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
                        }
                        final Boolean _tmpAsHomepagePanel;
                        if (_tmp == null) {
                            _tmpAsHomepagePanel = null;
                        } else {
                            _tmpAsHomepagePanel = _tmp != 0;
                        }
                        _item.setAsHomepagePanel(_tmpAsHomepagePanel);
                        final Integer _tmpHomepagePanelSequence;
                        if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
                            _tmpHomepagePanelSequence = null;
                        } else {
                            _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
                        }
                        _item.setHomepagePanelSequence(_tmpHomepagePanelSequence);
                        final Long _tmpEvent;
                        if (_cursor.isNull(_cursorIndexOfEvent)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
                        }
                        _item.setEvent(_tmpEvent);
                        final Long _tmpParent;
                        if (_cursor.isNull(_cursorIndexOfParent)) {
                            _tmpParent = null;
                        } else {
                            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                        }
                        _item.setParent(_tmpParent);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final int _tmp_1;
                        // Read as a primitive without a null check, so a null sync reads as 0 and
                        // becomes false.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                        _item.setSync(_tmp_1 != 0);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                        }
                        _item.setUpdatedOn(DateConverter.toDate(_tmp_2));
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
                        }
                        _item.setCreatedOn(DateConverter.toDate(_tmp_3));
                        _item.setIcon(_tmpIcon);
                        _item.setHomepagePanelImage(_tmpHomepagePanelImage);
                    }
                    _result = new MenuHierarchy();
                    // The child list is keyed by the row's id and attached before any child is
                    // loaded; the later fill in fetchMenuItemRelationship writes into this same
                    // list.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<MenuItem> _tmpChildrenCollection = _collectionChild.get(_tmpKey);
                        if (_tmpChildrenCollection == null) {
                            _tmpChildrenCollection = new ArrayList<MenuItem>();
                            _collectionChild.put(_tmpKey, _tmpChildrenCollection);
                        }
                        _result.children = _tmpChildrenCollection;
                    }
                    _result.item = _item;
                } else {
                    _result = null;
                }
                // Called even when no row was found; with an empty map it returns at once without
                // querying.
                fetchMenuItemRelationship(_collectionChild);
                // Marks success only after both reads finished, so a failure in the child read
                // ends the transaction without it.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Unlike get(), the statement is released right after use because it is built for
                // a single call and never reused.
                _statement.release();
            }
        } finally {
            // Runs on every path, so the transaction opened above is always ended, whether the
            // method returns or throws.
            __db.endTransaction();
        }
    }

    // Loads the child menu items of the given parent ids into their lists
    private void fetchMenuItemRelationship(final ArrayMap<Long, ArrayList<MenuItem>> _map) {
        // Each key is a parent id whose list must receive that parent's children; the key set
        // drives both the number of placeholders and the bound values.
        final Set<Long> __mapKeySet = _map.keySet();
        // With no keys the method returns before building SQL, because an IN clause with no
        // placeholders would not be valid SQL.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Lists the columns explicitly in the same set that the row mapping below reads; a column
        // missing from this list would make getColumnIndexOrThrow throw.
        _stringBuilder.append("SELECT menu_type,bg_color,caption,description,sequence,as_homepage_panel,homepage_panel_sequence,event_id,parent_id,id,sync,updated_on,created_on,icon_type,icon_color,homepage_panel_img_file_file_name,homepage_panel_img_file_file_type,homepage_panel_img_file_file_size,homepage_panel_img_file_file_uri FROM `menu_item` WHERE parent_id IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one comma-separated placeholder per key; for example three parent ids produce
        // the clause IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys, so every placeholder receives exactly one
        // bound value.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Values are bound in key-set iteration order starting at index 1, matching the
        // placeholders by position; the order has no effect on results because matching is done by
        // parent_id below.
        for (Long _item : __mapKeySet) {
            // A null key is bound as SQL NULL, which matches no row in an IN comparison, so such a
            // key gets no children.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // No transaction is opened here; the consistency of this read with the parent read comes
        // from the transaction of the calling method.
        final Cursor _cursor = __db.query(_stmt);
        try {
            // getColumnIndex returns -1 instead of throwing when the column is absent; in that
            // case the method returns with every list left empty.
            final int _itemKeyIndex = _cursor.getColumnIndex("parent_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menu_type");
            final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bg_color");
            final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
            final int _cursorIndexOfAsHomepagePanel = _cursor.getColumnIndexOrThrow("as_homepage_panel");
            final int _cursorIndexOfHomepagePanelSequence = _cursor.getColumnIndexOrThrow("homepage_panel_sequence");
            final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
            final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
            final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
            final int _cursorIndexOfHomepagePanelImageName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
            final int _cursorIndexOfHomepagePanelImageType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
            final int _cursorIndexOfHomepagePanelImageSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
            final int _cursorIndexOfHomepagePanelImageUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
            while (_cursor.moveToNext()) {
                // Rows with a null parent_id cannot be assigned to any list and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The lookup uses the row's parent_id; a null result means the parent was not
                    // requested in this call, and the row is ignored.
                    final ArrayList<MenuItem> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Icon _tmpIcon;
                        // Icon and image objects follow the same rule as in get() and load(): each
                        // is created only if at least one of its columns is non-null.
                        if (!(_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
                            _tmpIcon = new Icon();
                            _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
                            _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
                        } else {
                            _tmpIcon = null;
                        }
                        final ResourceFile _tmpHomepagePanelImage;
                        if (!(_cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri))) {
                            _tmpHomepagePanelImage = new ResourceFile();
                            _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImageName));
                            _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImageType));
                            final Long _tmpSize;
                            if (_cursor.isNull(_cursorIndexOfHomepagePanelImageSize)) {
                                _tmpSize = null;
                            } else {
                                _tmpSize = _cursor.getLong(_cursorIndexOfHomepagePanelImageSize);
                            }
                            _tmpHomepagePanelImage.setSize(_tmpSize);
                            _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImageUri));
                        } else {
                            _tmpHomepagePanelImage = null;
                        }
                        // Each child row always becomes a full MenuItem; unlike the parent rows,
                        // there is no all-null check, since a matched row has a non-null
                        // parent_id.
                        final MenuItem _item_1 = new MenuItem();
                        _item_1.setMenuType(MenuTypeConverter.toEnum(_cursor.getString(_cursorIndexOfMenuType)));
                        _item_1.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                        _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
                        _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        final Integer _tmpSequence;
                        if (_cursor.isNull(_cursorIndexOfSequence)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        }
                        _item_1.setSequence(_tmpSequence);
                        final Integer _tmp;
                        // Same tri-state boolean mapping as for parents: null stays null, 0 gives
                        // false, any other integer gives true.
                        if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
                        }
                        final Boolean _tmpAsHomepagePanel;
                        if (_tmp == null) {
                            _tmpAsHomepagePanel = null;
                        } else {
                            _tmpAsHomepagePanel = _tmp != 0;
                        }
                        _item_1.setAsHomepagePanel(_tmpAsHomepagePanel);
                        final Integer _tmpHomepagePanelSequence;
                        if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
                            _tmpHomepagePanelSequence = null;
                        } else {
                            _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
                        }
                        _item_1.setHomepagePanelSequence(_tmpHomepagePanelSequence);
                        final Long _tmpEvent;
                        if (_cursor.isNull(_cursorIndexOfEvent)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
                        }
                        _item_1.setEvent(_tmpEvent);
                        final Long _tmpParent;
                        if (_cursor.isNull(_cursorIndexOfParent)) {
                            _tmpParent = null;
                        } else {
                            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                        }
                        _item_1.setParent(_tmpParent);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item_1.setId(_tmpId);
                        final int _tmp_1;
                        // A null sync column reads as 0 through getInt and becomes false.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                        _item_1.setSync(_tmp_1 != 0);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                        }
                        // Dates go through DateConverter.toDate with null passed for a null
                        // column, matching how parents are mapped.
                        _item_1.setUpdatedOn(DateConverter.toDate(_tmp_2));
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
                        }
                        _item_1.setCreatedOn(DateConverter.toDate(_tmp_3));
                        _item_1.setIcon(_tmpIcon);
                        _item_1.setHomepagePanelImage(_tmpHomepagePanelImage);
                        // Children are appended in the order the cursor returns them; this query
                        // has no ORDER BY, so the list order is not tied to the sequence column.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closes the child cursor on every path, including the early return when parent_id is
            // missing from the result.
            _cursor.close();
        }
    }
}
