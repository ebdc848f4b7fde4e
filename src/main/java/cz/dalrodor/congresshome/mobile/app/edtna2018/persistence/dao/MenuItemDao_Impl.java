/*
 * Stores and reads rows of the `menu_item` SQLite table through Room, mapping each MenuItem,
 * including its embedded Icon and homepage-panel ResourceFile, to 19 columns and back. Writes go
 * through three adapters (insert-or-replace, delete by id, update-or-replace by id) and three
 * shared statements, all built in the constructor over one RoomDatabase. Every write runs inside
 * its own transaction, which commits only after setTransactionSuccessful is reached. Some reads
 * run directly on the calling thread (load, exists, existsOlder, updatedOn). Others are wrapped in
 * RxJava types: Flowables that re-query whenever the table changes, and Maybe or Single values
 * that query when subscribed. Full-row reads all map rows the same way: column indexes are looked
 * up by name, an embedded object is rebuilt only when at least one of its columns is non-null, and
 * dates and menu types pass through DateConverter and MenuTypeConverter.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.MenuTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are declared with raw types, so calls into them would raise unchecked
 * warnings; this annotation silences them.
 */
@SuppressWarnings("unchecked")
public class MenuItemDao_Impl extends MenuItemDao {
  /**
   * The single database that every adapter, shared statement and query in this class runs against;
   * a transaction opened on it by one method covers every statement that method executes.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole MenuItem rows with INSERT OR REPLACE; used by insert, insertSingle and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMenuItem;

  /**
   * Deletes one row per MenuItem, matching only on its id; every other field of the passed object
   * is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMenuItem;

  /**
   * Rewrites every column of the row whose id equals the item's id; used by update, updateSingle
   * and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMenuItem;

  /**
   * Backs deleteAll; it is acquired and released around each call so the compiled statement can be
   * reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs setSync(boolean, Long), with the flag at position 1 and the event id at position 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Backs deleteAllSync, using the same two-parameter layout as setSync.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Only builds adapter and statement objects that hold SQL text and bind logic; the SQL is
   * compiled when a method first acquires it, so constructing this object touches no table.
   */
  public MenuItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs the INSERT text with a bind routine; the write methods hand it
    // MenuItems and it runs the statement once per item.
    this.__insertionAdapterOfMenuItem = new EntityInsertionAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on the primary key or a
        // unique constraint deletes the old row instead of failing. The nineteen column names here
        // fix the order of the placeholders that bind fills, positions 1 through 19.
        return "INSERT OR REPLACE INTO `menu_item`(`menu_type`,`bg_color`,`caption`,`description`,`sequence`,`as_homepage_panel`,`homepage_panel_sequence`,`event_id`,`parent_id`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`,`homepage_panel_img_file_file_name`,`homepage_panel_img_file_file_type`,`homepage_panel_img_file_file_size`,`homepage_panel_img_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        final String _tmp;
        // MenuTypeConverter turns the enum into its stored text; when it returns null, the column
        // gets NULL.
        _tmp = MenuTypeConverter.toString(value.getMenuType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBgColor());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        final Integer _tmp_1;
        // The nullable Boolean becomes 1, 0 or NULL, keeping all three states; for example,
        // Boolean.TRUE binds 1, which is the value getHomepagePanels filters on.
        _tmp_1 = value.getAsHomepagePanel() == null ? null : (value.getAsHomepagePanel() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getHomepagePanelSequence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHomepagePanelSequence());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEvent());
        }
        if (value.getParent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getParent());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        final int _tmp_2;
        // sync is a primitive boolean, so it is always bound as 1 or 0 and never as NULL.
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final Long _tmp_3;
        // Dates are stored as the Long that DateConverter produces; when it returns null, the
        // column gets NULL.
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        // The embedded Icon fills columns 14 and 15, and a missing Icon stores NULL in both. Reads
        // rebuild an Icon only if one of those columns is non-null, so an Icon whose type and
        // colour are both null comes back as a null Icon.
        Icon icon = value.getIcon();
        if (icon != null) {
          if (icon.getIconType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, icon.getIconType());
          }
          if (icon.getIconColor() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, icon.getIconColor());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The embedded homepage panel image spans columns 16 to 19, and all four are NULL when the
        // image is missing. This mirrors the read side, which creates a ResourceFile only if at
        // least one of those columns holds a value.
        ResourceFile resourceFile = value.getHomepagePanelImage();
        if (resourceFile != null) {
          if (resourceFile.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, resourceFile.getName());
          }
          if (resourceFile.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, resourceFile.getType());
          }
          if (resourceFile.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, resourceFile.getSize());
          }
          if (resourceFile.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, resourceFile.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // The delete adapter's handle methods return how many rows the deletes removed.
    this.__deletionAdapterOfMenuItem = new EntityDeletionOrUpdateAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id is needed. An item with a null id binds NULL, and because `id = NULL` is
        // never true in SQL, no row is deleted for it.
        return "DELETE FROM `menu_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The update adapter binds the same 19 fields as the insert adapter plus the key, so a new
    // MenuItem field must be added to both bind routines.
    this.__updateAdapterOfMenuItem = new EntityDeletionOrUpdateAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to the update as well: if the new values clash with another row on a
        // unique constraint, that other row is deleted. The id appears twice, as a SET value at
        // position 10 and as the WHERE key at position 20, and both come from the same getId call,
        // so the row keeps its id.
        return "UPDATE OR REPLACE `menu_item` SET `menu_type` = ?,`bg_color` = ?,`caption` = ?,`description` = ?,`sequence` = ?,`as_homepage_panel` = ?,`homepage_panel_sequence` = ?,`event_id` = ?,`parent_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_type` = ?,`icon_color` = ?,`homepage_panel_img_file_file_name` = ?,`homepage_panel_img_file_file_type` = ?,`homepage_panel_img_file_file_size` = ?,`homepage_panel_img_file_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        final String _tmp;
        _tmp = MenuTypeConverter.toString(value.getMenuType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBgColor());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getAsHomepagePanel() == null ? null : (value.getAsHomepagePanel() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getHomepagePanelSequence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHomepagePanelSequence());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEvent());
        }
        if (value.getParent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getParent());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        Icon icon = value.getIcon();
        if (icon != null) {
          if (icon.getIconType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, icon.getIconType());
          }
          if (icon.getIconColor() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, icon.getIconColor());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        ResourceFile resourceFile = value.getHomepagePanelImage();
        if (resourceFile != null) {
          if (resourceFile.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, resourceFile.getName());
          }
          if (resourceFile.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, resourceFile.getType());
          }
          if (resourceFile.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, resourceFile.getSize());
          }
          if (resourceFile.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, resourceFile.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Example: an item with id 42 binds 42 at position 10 and again at position 20, so it
        // updates the row whose id is 42 and leaves that id unchanged.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    // The shared statements below carry no bind code of their own; their callers bind parameters
    // on the acquired statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table with no filter, across all events.
        final String _query = "DELETE FROM menu_item";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on every item of one event; rows of other events are left alone.
        final String _query = "UPDATE menu_item SET sync = ? WHERE event_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the given event's rows whose sync flag matches; for example, sync false
        // with event 3 removes the event-3 rows stored with sync 0.
        final String _query = "DELETE FROM menu_item WHERE sync = ? and event_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final MenuItem... menuItem) {
    // The transaction opens before writing, and setTransactionSuccessful is called only after the
    // last write. endTransaction in finally therefore commits on success and rolls back if
    // anything threw. When this runs inside an outer transaction, the outer one decides the final
    // commit.
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray executes once per element; an empty varargs call returns an empty
      // array.
      long[] _result = __insertionAdapterOfMenuItem.insertAndReturnIdsArray(menuItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final MenuItem menuItem) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMenuItem.insertAndReturnId(menuItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MenuItem> menuItems) {
    __db.beginTransaction();
    try {
      // Nothing is returned here, so callers that need row ids use insert or insertSingle instead.
      __insertionAdapterOfMenuItem.insert(menuItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MenuItem... menuItem) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete once per element.
      __deletionAdapterOfMenuItem.handleMultiple(menuItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MenuItem> menuItemList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMenuItem.handleMultiple(menuItemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MenuItem... menuItem) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per item.
      __updateAdapterOfMenuItem.handleMultiple(menuItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final MenuItem menuItem) {
    __db.beginTransaction();
    try {
      // The counter starts at zero and takes the adapter's result, so a missing row gives 0 rather
      // than an error.
      int _result = 0;
      _result += __updateAdapterOfMenuItem.handle(menuItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<MenuItem> menuItemList) {
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += __updateAdapterOfMenuItem.handleMultiple(menuItemList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final MenuItem menuItem) {
    __db.beginTransaction();
    try {
      // Any writes made on this database on this thread while the base method runs join the open
      // transaction.
      super.upsert(menuItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<MenuItem> menuItemList) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(menuItemList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before the transaction begins and returned in finally after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void setSync(final boolean sync, final Long eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The flag is stored as 1 or 0, matching how the adapters bind sync.
      _stmt.bindLong(_argIndex, sync ? 1 : 0);
      _argIndex = 2;
      if (eventId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, eventId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean sync, final Long eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, sync ? 1 : 0);
      _argIndex = 2;
      if (eventId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, eventId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Flowable<List<MenuItem>> get() {
    final String _sql = "SELECT * FROM menu_item WHERE parent_id is null ORDER BY sequence ASC";
    // The query object is shared by every re-run of the callable, so it is released in finalize
    // when the callable is collected, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming "menu_item" as the observed table is what makes Room re-run the callable after writes
    // to it; changes to other tables never trigger an emission.
    return RxRoom.createFlowable(__db, new String[]{"menu_item"}, new Callable<List<MenuItem>>() {
      @Override
      public List<MenuItem> call() throws Exception {
        // Each emission re-runs the same bound query and builds a new list, so subscribers receive
        // fresh objects rather than updates to earlier ones.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved once by column name before the loop. getColumnIndexOrThrow throws
          // if a column is absent, so a renamed column fails here instead of yielding wrong data.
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
          final int _cursorIndexOfIcon_iconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIcon_iconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfHomepagePanelImage_name = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
          final int _cursorIndexOfHomepagePanelImage_type = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
          final int _cursorIndexOfHomepagePanelImage_size = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
          final int _cursorIndexOfHomepagePanelImage_uri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
          // Sizing the list from getCount avoids regrowth; an empty result returns an empty list,
          // never null.
          final List<MenuItem> _result = new ArrayList<MenuItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MenuItem _item;
            final Icon _tmpIcon;
            // The Icon is rebuilt when at least one of its two columns is non-null; for example, a
            // row with icon_type "x" and a NULL icon_color gets an Icon with a null colour.
            if (! (_cursor.isNull(_cursorIndexOfIcon_iconType) && _cursor.isNull(_cursorIndexOfIcon_iconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon_iconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIcon_iconColor));
            }  else  {
              _tmpIcon = null;
            }
            final ResourceFile _tmpHomepagePanelImage;
            // The image stays null only when all four of its columns are NULL; a row holding just
            // a file name still gets a ResourceFile with null type, size and uri.
            if (! (_cursor.isNull(_cursorIndexOfHomepagePanelImage_name) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_type) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_size) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_uri))) {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImage_name));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImage_type));
              final Long _tmp;
              // The size is checked for NULL first because getLong returns a primitive and cannot
              // carry NULL.
              if (_cursor.isNull(_cursorIndexOfHomepagePanelImage_size)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfHomepagePanelImage_size);
              }
              _tmpHomepagePanelImage.setSize(_tmp);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImage_uri));
            }  else  {
              _tmpHomepagePanelImage = null;
            }
            // The MenuItem is created after its embedded objects, and then each column is copied
            // in through a setter.
            _item = new MenuItem();
            final String _tmpMenuType;
            _tmpMenuType = _cursor.getString(_cursorIndexOfMenuType);
            // The stored text goes back through MenuTypeConverter, the counterpart of the toString
            // call used when binding.
            _item.setMenuType(MenuTypeConverter.toEnum(_tmpMenuType));
            _item.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final Integer _tmpSequence;
            // Each nullable numeric column is checked with isNull before it is read, since getInt
            // and getLong return primitives and cannot express NULL.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Boolean _tmpAsHomepagePanel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            // Any non-zero stored value reads back as true and NULL reads back as null; for
            // example, 1 gives TRUE and 0 gives FALSE.
            _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final boolean _tmpSync;
            final int _tmp_2;
            // sync is read without a NULL check because the entity holds it as a primitive
            // boolean; any non-zero value means true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // A NULL column passes null to DateConverter; otherwise the stored Long is turned back
            // into a Date.
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _item.setCreatedOn(_tmpCreatedOn);
            // The embedded objects built at the start of the row are attached last, after the
            // scalar fields.
            _item.setIcon(_tmpIcon);
            _item.setHomepagePanelImage(_tmpHomepagePanelImage);
            // Rows are appended in cursor order, which is the ORDER BY sequence order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each emission, while the query object stays available for
          // the next re-run.
          _cursor.close();
        }
      }
      @Override
      protected void finalize() {
        // Releasing here returns the query object to Room's pool only once nothing can run it
        // again.
        _statement.release();
      }
    });
  }

  @Override
  public MenuItem load(final long id) {
    final String _sql = "SELECT * FROM menu_item WHERE id = ? LIMIT 1";
    // The 1 is the number of bind arguments the query takes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cursor is opened right away on the calling thread.
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final int _cursorIndexOfIcon_iconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIcon_iconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final int _cursorIndexOfHomepagePanelImage_name = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
      final int _cursorIndexOfHomepagePanelImage_type = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
      final int _cursorIndexOfHomepagePanelImage_size = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
      final int _cursorIndexOfHomepagePanelImage_uri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
      final MenuItem _result;
      // moveToFirst is false on an empty result, which is the case mapped to a null return below.
      if(_cursor.moveToFirst()) {
        final Icon _tmpIcon;
        if (! (_cursor.isNull(_cursorIndexOfIcon_iconType) && _cursor.isNull(_cursorIndexOfIcon_iconColor))) {
          _tmpIcon = new Icon();
          _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon_iconType));
          _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIcon_iconColor));
        }  else  {
          _tmpIcon = null;
        }
        final ResourceFile _tmpHomepagePanelImage;
        if (! (_cursor.isNull(_cursorIndexOfHomepagePanelImage_name) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_type) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_size) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_uri))) {
          _tmpHomepagePanelImage = new ResourceFile();
          _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImage_name));
          _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImage_type));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfHomepagePanelImage_size)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfHomepagePanelImage_size);
          }
          _tmpHomepagePanelImage.setSize(_tmp);
          _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImage_uri));
        }  else  {
          _tmpHomepagePanelImage = null;
        }
        // The single row is mapped exactly as the list readers map each row.
        _result = new MenuItem();
        final String _tmpMenuType;
        _tmpMenuType = _cursor.getString(_cursorIndexOfMenuType);
        _result.setMenuType(MenuTypeConverter.toEnum(_tmpMenuType));
        _result.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
        _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Boolean _tmpAsHomepagePanel;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
        }
        _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setAsHomepagePanel(_tmpAsHomepagePanel);
        final Integer _tmpHomepagePanelSequence;
        if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
          _tmpHomepagePanelSequence = null;
        } else {
          _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
        }
        _result.setHomepagePanelSequence(_tmpHomepagePanelSequence);
        final Long _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        }
        _result.setEvent(_tmpEvent);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_2 != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_4);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setIcon(_tmpIcon);
        _result.setHomepagePanelImage(_tmpHomepagePanelImage);
      } else {
        // No row has the id, so load returns null.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query object are released here, because this read runs only
      // once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<MenuItem> get(final long id) {
    final String _sql = "SELECT * FROM menu_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable invokes call once per subscription.
    return Maybe.fromCallable(new Callable<MenuItem>() {
      @Override
      public MenuItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final int _cursorIndexOfIcon_iconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIcon_iconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfHomepagePanelImage_name = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
          final int _cursorIndexOfHomepagePanelImage_type = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
          final int _cursorIndexOfHomepagePanelImage_size = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
          final int _cursorIndexOfHomepagePanelImage_uri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
          final MenuItem _result;
          // When no row matches, _result stays null and the Maybe completes without emitting.
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIcon_iconType) && _cursor.isNull(_cursorIndexOfIcon_iconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon_iconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIcon_iconColor));
            }  else  {
              _tmpIcon = null;
            }
            final ResourceFile _tmpHomepagePanelImage;
            if (! (_cursor.isNull(_cursorIndexOfHomepagePanelImage_name) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_type) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_size) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_uri))) {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImage_name));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImage_type));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfHomepagePanelImage_size)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfHomepagePanelImage_size);
              }
              _tmpHomepagePanelImage.setSize(_tmp);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImage_uri));
            }  else  {
              _tmpHomepagePanelImage = null;
            }
            _result = new MenuItem();
            final String _tmpMenuType;
            _tmpMenuType = _cursor.getString(_cursorIndexOfMenuType);
            _result.setMenuType(MenuTypeConverter.toEnum(_tmpMenuType));
            _result.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Boolean _tmpAsHomepagePanel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setAsHomepagePanel(_tmpAsHomepagePanel);
            final Integer _tmpHomepagePanelSequence;
            if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
              _tmpHomepagePanelSequence = null;
            } else {
              _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
            }
            _result.setHomepagePanelSequence(_tmpHomepagePanelSequence);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _result.setEvent(_tmpEvent);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _result.setParent(_tmpParent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setIcon(_tmpIcon);
            _result.setHomepagePanelImage(_tmpHomepagePanelImage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the query object are released once the row has been mapped.
          _statement.release();
        }
      }
    });
  }

  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM menu_item WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query returns a single column, which is read by index 0.
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // The false fallback covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsOlder(final long id, final Date timestamp) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM menu_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(timestamp);
    // A null timestamp binds NULL, and since `updated_on < NULL` is never true, only rows whose
    // updated_on is NULL count then.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM menu_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      // moveToFirst is false when no row has the id.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = DateConverter.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM menu_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is acquired now but runs only in call, on subscription.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a null result becomes an EmptyResultSetException that
          // reaches the subscriber as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Single<Long> count(final Long eventId) {
    final String _sql = "SELECT count(*) FROM menu_item WHERE event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eventId);
    }
    // As with count(), the event id is bound now and the query runs on subscription.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Single<MenuItem> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM menu_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL, which `caption = NULL` never matches, so the Single then fails.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    // Single.fromCallable runs the lookup once per subscription.
    return Single.fromCallable(new Callable<MenuItem>() {
      @Override
      public MenuItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final int _cursorIndexOfIcon_iconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIcon_iconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfHomepagePanelImage_name = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
          final int _cursorIndexOfHomepagePanelImage_type = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
          final int _cursorIndexOfHomepagePanelImage_size = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
          final int _cursorIndexOfHomepagePanelImage_uri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
          final MenuItem _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIcon_iconType) && _cursor.isNull(_cursorIndexOfIcon_iconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon_iconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIcon_iconColor));
            }  else  {
              _tmpIcon = null;
            }
            final ResourceFile _tmpHomepagePanelImage;
            if (! (_cursor.isNull(_cursorIndexOfHomepagePanelImage_name) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_type) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_size) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_uri))) {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImage_name));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImage_type));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfHomepagePanelImage_size)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfHomepagePanelImage_size);
              }
              _tmpHomepagePanelImage.setSize(_tmp);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImage_uri));
            }  else  {
              _tmpHomepagePanelImage = null;
            }
            _result = new MenuItem();
            final String _tmpMenuType;
            _tmpMenuType = _cursor.getString(_cursorIndexOfMenuType);
            _result.setMenuType(MenuTypeConverter.toEnum(_tmpMenuType));
            _result.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Boolean _tmpAsHomepagePanel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setAsHomepagePanel(_tmpAsHomepagePanel);
            final Integer _tmpHomepagePanelSequence;
            if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
              _tmpHomepagePanelSequence = null;
            } else {
              _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
            }
            _result.setHomepagePanelSequence(_tmpHomepagePanelSequence);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _result.setEvent(_tmpEvent);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _result.setParent(_tmpParent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setIcon(_tmpIcon);
            _result.setHomepagePanelImage(_tmpHomepagePanelImage);
          } else {
            _result = null;
          }
          // When no row matches, the Single ends with EmptyResultSetException instead of a null
          // value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Flowable<List<MenuItem>> getHomepagePanels() {
    // Only rows stored with exactly 1 match, and the bind side writes 1 only for Boolean.TRUE, so
    // FALSE and NULL flags are both excluded.
    final String _sql = "SELECT * FROM menu_item WHERE as_homepage_panel = 1 ORDER BY parent_id ASC, sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on every change to menu_item, including changes to rows that are not homepage
    // panels.
    return RxRoom.createFlowable(__db, new String[]{"menu_item"}, new Callable<List<MenuItem>>() {
      @Override
      public List<MenuItem> call() throws Exception {
        // Each emission runs the same bound statement again.
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final int _cursorIndexOfIcon_iconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIcon_iconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfHomepagePanelImage_name = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
          final int _cursorIndexOfHomepagePanelImage_type = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
          final int _cursorIndexOfHomepagePanelImage_size = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
          final int _cursorIndexOfHomepagePanelImage_uri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
          final List<MenuItem> _result = new ArrayList<MenuItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MenuItem _item;
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIcon_iconType) && _cursor.isNull(_cursorIndexOfIcon_iconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon_iconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIcon_iconColor));
            }  else  {
              _tmpIcon = null;
            }
            final ResourceFile _tmpHomepagePanelImage;
            if (! (_cursor.isNull(_cursorIndexOfHomepagePanelImage_name) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_type) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_size) && _cursor.isNull(_cursorIndexOfHomepagePanelImage_uri))) {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImage_name));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImage_type));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfHomepagePanelImage_size)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfHomepagePanelImage_size);
              }
              _tmpHomepagePanelImage.setSize(_tmp);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImage_uri));
            }  else  {
              _tmpHomepagePanelImage = null;
            }
            _item = new MenuItem();
            final String _tmpMenuType;
            _tmpMenuType = _cursor.getString(_cursorIndexOfMenuType);
            _item.setMenuType(MenuTypeConverter.toEnum(_tmpMenuType));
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
            final Boolean _tmpAsHomepagePanel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setIcon(_tmpIcon);
            _item.setHomepagePanelImage(_tmpHomepagePanelImage);
            _result.add(_item);
          }
          // Items appear in the query's order: parent_id ascending, then sequence.
          return _result;
        } finally {
          _cursor.close();
        }
      }
      @Override
      protected void finalize() {
        // As in get(), the query object is returned to the pool only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> countHomepagePanels() {
    final String _sql = "SELECT count(*) FROM menu_item WHERE as_homepage_panel = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // count(*) yields a value even when nothing matches, so this emits 0 rather than raising
          // the exception.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public int deleteExcept(final long[] ids, final Long eventId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example with ids {4, 9}: the SQL becomes "DELETE FROM menu_item WHERE id NOT IN (?,?) and
    // parent_id NOT IN (?,?) and event_id = ?", five placeholders in all.
    _stringBuilder.append("DELETE FROM menu_item WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // When ids is not empty, a row whose parent_id is NULL makes `parent_id NOT IN (...)` NULL
    // rather than true, so this statement does not remove top-level rows.
    _stringBuilder.append(") and parent_id NOT IN (");
    final int _inputSize_1 = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and event_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call rather than shared, since its text changes with
    // the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The same ids fill both lists; this first pass binds them at positions 1 to n.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The second pass binds the ids again after the first n; with two ids, that is positions 3 and
    // 4.
    _argIndex = 1 + _inputSize;
    for (long _item_1 : ids) {
      _stmt.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    // The event id takes the last position, 2n + 1, which is 5 with two ids. A null eventId binds
    // NULL and so deletes nothing.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, eventId);
    }
    // Only the execution sits inside the transaction; building and binding the statement happen
    // before it opens.
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteExcept(final long[] ids, final Long eventId, final Long parentId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM menu_item WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and event_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and parent_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The two keys follow the n ids: eventId at n + 1 and parentId at n + 2.
    _argIndex = 1 + _inputSize;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, eventId);
    }
    _argIndex = 2 + _inputSize;
    // A null parentId binds NULL, so `parent_id = NULL` matches nothing and this overload cannot
    // remove top-level rows.
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(final boolean sync, final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE menu_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sync ? 1 : 0);
    // The ids start at position 2 because the flag occupies position 1.
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, and ids with no matching row are ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
