/*
 * Implements the InfoCategoryDao contract on a RoomDatabase by mapping InfoCategory objects to
 * rows of the info_category table and back. Fixed-shape writes go through adapters and shared
 * statements built once in the constructor. Writes whose IN list varies in length compile a fresh
 * statement on each call. Every write runs inside a transaction that is marked successful only
 * after the statement finishes. Reads either run at once on the calling thread or are wrapped in
 * RxJava Flowable, Maybe and Single types whose query runs on subscription, and the Flowable ones
 * re-run whenever the tables they observe change. The wrapper query also loads each category's
 * info_item children with a second query in the same transaction, through the private relationship
 * helper at the end.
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
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.InfoViewTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.InfoCategoryWrapper;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The statements below are bound to the database passed to the constructor, so an instance only
 * works with that RoomDatabase.
 */
public class InfoCategoryDao_Impl extends InfoCategoryDao {
  /**
   * Every query, transaction and statement in this class goes through this one database handle.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insert, insertSingle and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInfoCategory;

  /**
   * Deletes by id and is used by both delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInfoCategory;

  /**
   * Used by update, updateSingle and updateAll; it binds thirteen values, with the id bound twice.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInfoCategory;

  /**
   * Reusable compiled statements for the three fixed-shape writes. acquire hands out the compiled
   * statement and release returns it for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Only creates the adapter and statement objects. The SQL text is supplied through createQuery
   * and is compiled by the library when a statement is first acquired.
   */
  public InfoCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfoCategory = new EntityInsertionAdapter<InfoCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint is deleted and
        // replaced by the new one, so inserting an InfoCategory whose id already exists overwrites
        // that row instead of failing. bind below fills the twelve placeholders in column order.
        return "INSERT OR REPLACE INTO `info_category`(`caption`,`description`,`button`,`sequence`,`menuitem_id`,`button_clicked`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoCategory value) {
        // Positions 1 to 12 follow the column list in the SQL above. Each nullable getter is
        // checked first, so a null becomes SQL NULL instead of being unboxed and throwing.
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getButton() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getButton());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMenuItem());
        }
        final Integer _tmp;
        // A Boolean is stored as an integer: true gives 1, false gives 0 and null stays NULL, so
        // all three states survive the round trip to the readers below.
        _tmp = value.getButtonClicked() == null ? null : (value.getButtonClicked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        final int _tmp_1;
        // sync is a primitive boolean, so this column is always written as 0 or 1 and never as
        // NULL.
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final Long _tmp_2;
        // Dates are stored as the Long that DateConverter returns, and a null result is bound as
        // NULL.
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Icon _tmp_4;
        _tmp_4 = value.getIcon();
        // The embedded Icon is flattened into two columns. With no Icon both columns are NULL, and
        // the readers below turn that back into a null Icon.
        if (_tmp_4 != null) {
          if (_tmp_4.getIconType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_4.getIconType());
          }
          if (_tmp_4.getIconColor() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_4.getIconColor());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfInfoCategory = new EntityDeletionOrUpdateAdapter<InfoCategory>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed object have no effect on which
        // row is deleted. An object with a null id binds NULL, and because id = NULL is never true
        // in SQL it deletes nothing.
        return "DELETE FROM `info_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfInfoCategory = new EntityDeletionOrUpdateAdapter<InfoCategory>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column order as the insert, plus a thirteenth placeholder in WHERE that
        // carries the id selecting the row. Because id is also in the SET list with the same
        // value, the row keeps its id. OR REPLACE resolves a constraint clash by removing the
        // conflicting row instead of aborting.
        return "UPDATE OR REPLACE `info_category` SET `caption` = ?,`description` = ?,`button` = ?,`sequence` = ?,`menuitem_id` = ?,`button_clicked` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_type` = ?,`icon_color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoCategory value) {
        // Positions 1 to 12 are bound exactly as in the insertion adapter, so both must be kept in
        // step when a column is added or reordered.
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getButton() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getButton());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMenuItem());
        }
        final Integer _tmp;
        _tmp = value.getButtonClicked() == null ? null : (value.getButtonClicked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Icon _tmp_4;
        _tmp_4 = value.getIcon();
        if (_tmp_4 != null) {
          if (_tmp_4.getIconType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_4.getIconType());
          }
          if (_tmp_4.getIconColor() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_4.getIconColor());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Position 13 feeds WHERE id = ?. For an entity with id 42, both position 7 and position
        // 13 receive 42.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every category row, whatever its sync state or menu item.
        final String _query = "DELETE FROM info_category";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags all categories of one menu item at once; setSync(boolean, Long) binds the two
        // arguments.
        final String _query = "UPDATE info_category SET sync = ? WHERE menuitem_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the rows within one menu item whose sync flag equals the given value.
        final String _query = "DELETE FROM info_category WHERE sync = ? and menuitem_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row ids in the same order as the arguments. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
   */
  @Override
  public long[] insert(InfoCategory... infoCategory) {
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray runs the shared compiled insert once per element and collects each
      // resulting rowid.
      long[] _result = __insertionAdapterOfInfoCategory.insertAndReturnIdsArray(infoCategory);
      // This line is reached only if every insert succeeded; without it endTransaction would roll
      // the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits when the transaction was marked successful and rolls
      // back otherwise, including when an exception is thrown.
      __db.endTransaction();
    }
  }

  /**
   * Follows the same transaction pattern as insert for a single entity. The returned value is the
   * rowid of the inserted or replacing row.
   */
  @Override
  public long insertSingle(InfoCategory infoCategory) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInfoCategory.insertAndReturnId(infoCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction but discards the row ids.
   */
  @Override
  public void insertAll(List<InfoCategory> infoCategories) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInfoCategory.insert(infoCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete-by-id statement once per array element, and all deletions commit together or
   * not at all.
   */
  @Override
  public void delete(InfoCategory... infoCategories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfInfoCategory.handleMultiple(infoCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the delete above, with the same all-or-nothing behaviour.
   */
  @Override
  public void delete(List<InfoCategory> infoCategories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfInfoCategory.handleMultiple(infoCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every element by its id in one transaction and drops the affected-row count.
   */
  @Override
  public void update(InfoCategory... infoCategories) {
    __db.beginTransaction();
    try {
      __updateAdapterOfInfoCategory.handleMultiple(infoCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed, which is 0 when no row has the entity's id.
   * _total starts at 0 and accumulates the adapter's count.
   */
  @Override
  public int updateSingle(InfoCategory infoCategory) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfInfoCategory.handle(infoCategory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of rows changed across the whole list. For example, three entities of which
   * two exist in the table give 2.
   */
  @Override
  public int updateAll(List<InfoCategory> infoCategories) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfInfoCategory.handleMultiple(infoCategories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited upsert in a transaction, so the database work it does on this thread
   * commits together. An exception from it rolls all of that work back.
   */
  @Override
  public void upsert(InfoCategory infoCategory) {
    __db.beginTransaction();
    try {
      super.upsert(infoCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The inherited method's Observable is built inside the transaction and returned after the
   * commit. Any database work it defers until subscription therefore runs outside this
   * transaction.
   */
  @Override
  public Observable<List<?>> upsert(List<InfoCategory> infoCategory) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(infoCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in finally after
   * endTransaction, so it is returned for reuse even when the delete throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * sync becomes 1 or 0. A null menuItem binds NULL, and because menuitem_id = NULL is never true,
   * the update then changes no rows.
   */
  @Override
  public void setSync(boolean sync, Long menuItem) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      // Position 1 is the new flag value and position 2 the menu item filter, matching the two
      // placeholders in the shared statement's SQL.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (menuItem == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, menuItem);
      }
      // executeUpdateDelete returns the number of changed rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Binds the same way as setSync(boolean, Long). With sync false and menuItem 5 it runs DELETE
   * FROM info_category WHERE sync = 0 and menuitem_id = 5.
   */
  @Override
  public void deleteAllSync(boolean sync, Long menuItem) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (menuItem == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, menuItem);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Emits the full table, then emits again each time info_category is written through this
   * database. Each emission builds fresh InfoCategory objects.
   */
  @Override
  public Flowable<List<InfoCategory>> get() {
    final String _sql = "SELECT * FROM info_category";
    // The query object lives as long as the Flowable because the callable below re-runs it on
    // every change. It is returned to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"info_category"}, new Callable<List<InfoCategory>>() {
      @Override
      public List<InfoCategory> call() throws Exception {
        // Each change notification runs this same bound query again.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are resolved by name rather than by position, so the column order produced by
          // SELECT * does not matter. A missing column throws.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          // getCount sizes the list up front, and moveToNext walks the cursor starting from before
          // the first row.
          final List<InfoCategory> _result = new ArrayList<InfoCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Icon _tmpIcon;
            // An Icon is built if either icon column holds a value. A row with icon_type set and
            // icon_color NULL yields an Icon with a null color, while both NULL yields no Icon.
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            }  else  {
              _tmpIcon = null;
            }
            final InfoCategory _item;
            _item = new InfoCategory();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            _item.setButton(_tmpButton);
            final Integer _tmpSequence;
            // Nullable numeric columns are tested with isNull first, because reading a NULL with
            // getInt would not give null.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _item.setMenuItem(_tmpMenuItem);
            final Boolean _tmpButtonClicked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            // Reverses the insert mapping: NULL stays null, 0 becomes false and any other integer
            // becomes true.
            _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
            _item.setButtonClicked(_tmpButtonClicked);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            // sync is read without an isNull check because it is always written as 0 or 1.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is not released here because
          // the next change executes it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns null when no row has the id. LIMIT 1
   * stops the query after the first match.
   */
  @Override
  public InfoCategory load(long id) {
    final String _sql = "SELECT * FROM info_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
      final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final InfoCategory _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        final Icon _tmpIcon;
        if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
          _tmpIcon = new Icon();
          _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
          _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
        }  else  {
          _tmpIcon = null;
        }
        _result = new InfoCategory();
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpButton;
        _tmpButton = _cursor.getString(_cursorIndexOfButton);
        _result.setButton(_tmpButton);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpMenuItem;
        if (_cursor.isNull(_cursorIndexOfMenuItem)) {
          _tmpMenuItem = null;
        } else {
          _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
        }
        _result.setMenuItem(_tmpMenuItem);
        final Boolean _tmpButtonClicked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
        }
        _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
        _result.setButtonClicked(_tmpButtonClicked);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_3);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setIcon(_tmpIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released after this single use.
      _statement.release();
    }
  }

  /**
   * Nothing touches the database until subscription. A null from the callable makes the Maybe
   * complete without a value, so a missing id is signalled by completion rather than by an error.
   */
  @Override
  public Maybe<InfoCategory> get(final long id) {
    final String _sql = "SELECT * FROM info_category WHERE id = ? LIMIT 1";
    // The id is bound here, outside the callable, so the query the callable captures already
    // carries it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<InfoCategory>() {
      @Override
      public InfoCategory call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final InfoCategory _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            }  else  {
              _tmpIcon = null;
            }
            _result = new InfoCategory();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            _result.setButton(_tmpButton);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _result.setMenuItem(_tmpMenuItem);
            final Boolean _tmpButtonClicked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
            _result.setButtonClicked(_tmpButtonClicked);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setIcon(_tmpIcon);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  /**
   * SELECT EXISTS always yields one row holding 0 or 1, and the inner LIMIT 1 lets SQLite stop at
   * the first match.
   */
  @Override
  public boolean exists(long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM info_category WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // If the cursor has no row at all, the id is treated as not found.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * True when the row exists and either has no updated_on or its stored timestamp is strictly
   * below olderThan's, so a row updated exactly at olderThan is not older. If olderThan converts
   * to null, the comparison with NULL is never true and only rows with a NULL updated_on match.
   */
  @Override
  public boolean existsOlder(long id, Date olderThan) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM info_category WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(olderThan);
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

  /**
   * Returns null both when the id is absent and when its updated_on is NULL, so a caller cannot
   * tell the two cases apart from the result.
   */
  @Override
  public Date updatedOn(long id) {
    final String _sql = "SELECT updated_on FROM info_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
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

  /**
   * count(*) produces one row whose value is the row count, 0 for an empty table. The null check
   * turns an empty or NULL result into EmptyResultSetException, because a Single cannot emit null.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM info_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          // Reads column 0 of the single result row.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          // The exception message includes the SQL text taken from the pooled query.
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

  /**
   * Counts the rows of one menu item. A null menuItem binds NULL and gives 0, because = NULL never
   * matches.
   */
  @Override
  public Single<Long> count(Long menuItem) {
    final String _sql = "SELECT count(*) FROM info_category WHERE menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItem);
    }
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  /**
   * Has no LIMIT, so several rows with the same caption may match, but only the first row the
   * cursor returns is mapped. No match makes the Single fail with EmptyResultSetException, and a
   * null caption binds NULL and so never matches.
   */
  @Override
  public Single<InfoCategory> getByCaption(String caption) {
    final String _sql = "SELECT * FROM info_category WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<InfoCategory>() {
      @Override
      public InfoCategory call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final InfoCategory _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            }  else  {
              _tmpIcon = null;
            }
            _result = new InfoCategory();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            _result.setButton(_tmpButton);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _result.setMenuItem(_tmpMenuItem);
            final Boolean _tmpButtonClicked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
            _result.setButtonClicked(_tmpButtonClicked);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setIcon(_tmpIcon);
          } else {
            _result = null;
          }
          // A Single cannot carry null, so a missing row becomes an error delivered to onError.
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

  /**
   * Emits the categories of one menu item ordered by ascending sequence, and re-emits whenever
   * info_category changes. In ascending order SQLite sorts NULL sequence values before all
   * numbers.
   */
  @Override
  public Flowable<List<InfoCategory>> getByMenuItemId(Long menuItem) {
    // menuItem is bound once, when the Flowable is created, so every later re-run filters by the
    // same menu item.
    final String _sql = "SELECT * FROM info_category WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItem);
    }
    // Only info_category is observed, so changes to other tables do not trigger a re-run.
    return RxRoom.createFlowable(__db, new String[]{"info_category"}, new Callable<List<InfoCategory>>() {
      @Override
      public List<InfoCategory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final List<InfoCategory> _result = new ArrayList<InfoCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            }  else  {
              _tmpIcon = null;
            }
            final InfoCategory _item;
            _item = new InfoCategory();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            _item.setButton(_tmpButton);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _item.setMenuItem(_tmpMenuItem);
            final Boolean _tmpButtonClicked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
            _item.setButtonClicked(_tmpButtonClicked);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes both info_item and info_category, so a change to either table re-runs the query and
   * emits new wrappers with their child items.
   */
  @Override
  public Flowable<List<InfoCategoryWrapper>> getWrapperByMenuItemId(Long menuItem) {
    final String _sql = "SELECT * FROM info_category WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItem);
    }
    return RxRoom.createFlowable(__db, new String[]{"info_item","info_category"}, new Callable<List<InfoCategoryWrapper>>() {
      @Override
      public List<InfoCategoryWrapper> call() throws Exception {
        // The category query and the child query run in one transaction so both see the same
        // database state. The callable commits only after the children are attached.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each category id to the list that will hold its InfoItem children. The same
            // list object is stored in the wrapper, so filling the map later also fills the
            // wrappers.
            final ArrayMap<Long, ArrayList<InfoItem>> _collectionInfoItem = new ArrayMap<Long, ArrayList<InfoItem>>();
            final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
            final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
            final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
            final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
            final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
            // Each cursor row produces exactly one wrapper, in the sequence order of the query.
            final List<InfoCategoryWrapper> _result = new ArrayList<InfoCategoryWrapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final InfoCategory _tmpItem;
              // The wrapper's item is left null only when all twelve columns are NULL; any single
              // non-null column gives a full InfoCategory.
              if (! (_cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfButton) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfMenuItem) && _cursor.isNull(_cursorIndexOfButtonClicked) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
                final Icon _tmpIcon;
                if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
                  _tmpIcon = new Icon();
                  _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
                  _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
                }  else  {
                  _tmpIcon = null;
                }
                _tmpItem = new InfoCategory();
                final String _tmpCaption;
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                _tmpItem.setCaption(_tmpCaption);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpItem.setDescription(_tmpDescription);
                final String _tmpButton;
                _tmpButton = _cursor.getString(_cursorIndexOfButton);
                _tmpItem.setButton(_tmpButton);
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmpSequence);
                final Long _tmpMenuItem;
                if (_cursor.isNull(_cursorIndexOfMenuItem)) {
                  _tmpMenuItem = null;
                } else {
                  _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
                }
                _tmpItem.setMenuItem(_tmpMenuItem);
                final Boolean _tmpButtonClicked;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
                }
                _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
                _tmpItem.setButtonClicked(_tmpButtonClicked);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                final boolean _tmpSync;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_1 != 0;
                _tmpItem.setSync(_tmpSync);
                final Date _tmpUpdatedOn;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
                _tmpItem.setUpdatedOn(_tmpUpdatedOn);
                final Date _tmpCreatedOn;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpCreatedOn = DateConverter.toDate(_tmp_3);
                _tmpItem.setCreatedOn(_tmpCreatedOn);
                _tmpItem.setIcon(_tmpIcon);
              }  else  {
                _tmpItem = null;
              }
              final InfoCategoryWrapper _item;
              _item = new InfoCategoryWrapper();
              // A row with a NULL id gets no children list, since there is no key to look items up
              // by. Rows that share an id would receive the same list instance.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<InfoItem> _tmpInfoItemCollection = _collectionInfoItem.get(_tmpKey);
                if (_tmpInfoItemCollection == null) {
                  _tmpInfoItemCollection = new ArrayList<InfoItem>();
                  _collectionInfoItem.put(_tmpKey, _tmpInfoItemCollection);
                }
                _item.children = _tmpInfoItemCollection;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Fills the lists gathered above in place. It must run after the loop, once every key
            // is in the map, and before the wrappers are returned.
            __fetchRelationshipinfoItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplInfoItem(_collectionInfoItem);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction, so all reads finish inside the
            // transaction.
            _cursor.close();
          }
        } finally {
          // If mapping or the child query throws, the transaction ends without being marked
          // successful.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The IN list needs one placeholder per id, so the SQL is built and compiled on each call
   * instead of using a shared statement. For id {3, 4} and menuItem 9 it becomes DELETE FROM
   * info_category WHERE id NOT IN (?,?) and menuitem_id = ?, with 3, 4 and 9 bound at positions 1
   * to 3.
   */
  @Override
  public void deleteExcept(long[] id, Long menuItem) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM info_category WHERE id NOT IN (");
    final int _inputSize = id.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and menuitem_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // compileStatement creates a statement that is used only for this call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : id) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // menuItem always goes at the position one past the last id.
    _argIndex = 1 + _inputSize;
    if (menuItem == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, menuItem);
    }
    // Binding happens before the transaction; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the sync flag for an explicit set of ids. Position 1 holds the flag and the ids start at
   * position 2. With sync true and id {10, 11, 12}, the statement is UPDATE info_category SET sync
   * = ? WHERE id IN (?,?,?), bound with 1, 10, 11 and 12.
   */
  @Override
  public void setSync(boolean sync, long[] id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE info_category SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = id.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : id) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the info_item rows whose info_category_id is a key of _map and appends each one to that
   * key's list. It only adds and never clears, so each call must receive lists that start empty,
   * as built in getWrapperByMenuItemId.
   */
  private void __fetchRelationshipinfoItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplInfoItem(ArrayMap<Long, ArrayList<InfoItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys the IN list would be empty, so the method returns without querying and the
    // lists stay empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly instead of using *, and the SQL grows one placeholder per key,
    // so three categories give IN (?,?,?).
    _stringBuilder.append("SELECT info_view_type,caption,link,view_link,sequence,info_category_id,read,id,sync,updated_on,created_on,icon_type,icon_color,document_file_name,document_file_type,document_file_size,document_file_uri FROM `info_item` WHERE info_category_id IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. That order does not matter, because results
    // are matched back by key rather than by position.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case no child can be matched to a
      // category, so the method returns and leaves every list unchanged.
      final int _itemKeyIndex = _cursor.getColumnIndex("info_category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInfoViewType = _cursor.getColumnIndexOrThrow("info_view_type");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfViewLink = _cursor.getColumnIndexOrThrow("view_link");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfInfoCategory = _cursor.getColumnIndexOrThrow("info_category_id");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
      // Every matching child row is mapped in full. Children appear in each list in cursor order,
      // since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows whose category key is NULL, or is not among the requested keys, are skipped.
        if (_tmpKey != null) {
          final ArrayList<InfoItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final InfoItem _item_1;
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            }  else  {
              _tmpIcon = null;
            }
            final ResourceFile _tmpDocument;
            // The embedded ResourceFile is null only when all four document columns are NULL. A
            // single non-null column, such as a file name, produces a ResourceFile whose other
            // fields may be null.
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfUri));
            }  else  {
              _tmpDocument = null;
            }
            _item_1 = new InfoItem();
            // The view type is stored as text and turned into the enum by InfoViewTypeConverter.
            _item_1.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item_1.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item_1.setLink(_tmpLink);
            final String _tmpViewLink;
            _tmpViewLink = _cursor.getString(_cursorIndexOfViewLink);
            _item_1.setViewLink(_tmpViewLink);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final Long _tmpInfoCategory;
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _tmpInfoCategory = null;
            } else {
              _tmpInfoCategory = _cursor.getLong(_cursorIndexOfInfoCategory);
            }
            _item_1.setInfoCategory(_tmpInfoCategory);
            final Boolean _tmpRead;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp == null ? null : _tmp != 0;
            _item_1.setRead(_tmpRead);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item_1.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _item_1.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _item_1.setCreatedOn(_tmpCreatedOn);
            _item_1.setIcon(_tmpIcon);
            _item_1.setDocument(_tmpDocument);
            // Appending here changes the list that the matching wrapper already holds.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here, and this also happens on the early return above.
      _cursor.close();
    }
  }
}
