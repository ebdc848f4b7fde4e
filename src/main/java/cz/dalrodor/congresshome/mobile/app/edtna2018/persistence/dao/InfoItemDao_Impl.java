/*
 * Maps InfoItem objects to rows of the info_item table in an Android Room database and back,
 * offering both blocking calls and RxJava streams. Writes go through insertion, deletion and
 * update adapters or reusable prepared statements, and each write runs in a transaction on the
 * shared database handle that commits only if the statement finishes without throwing. Reads bind
 * their arguments into a RoomSQLiteQuery and turn each cursor row into an InfoItem, rebuilding the
 * embedded Icon and ResourceFile from their flattened columns. Flowable reads run again whenever
 * info_item changes (or info_category, for the menu-item counts), while Single and Maybe reads
 * query once per subscription. The bulk id operations build their SQL on each call, with one
 * placeholder per id.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.InfoViewTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO behind the abstract InfoItemDao. Every column name used here must match the
 * info_item schema exactly: the cursor readers look columns up with getColumnIndexOrThrow, so a
 * renamed or missing column makes the read throw instead of quietly returning nulls.
 */
@SuppressWarnings("unchecked")
public class InfoItemDao_Impl extends InfoItemDao {
  /**
   * Database handle that every method uses. Writes open and close transactions on it, reads pass
   * their queries to it, and all adapters and shared statements below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole InfoItem with INSERT OR REPLACE, so inserting an item whose id already exists
   * overwrites that row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInfoItem;

  /**
   * Deletes by primary key only; every other field of the item passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInfoItem;

  /**
   * Rewrites all seventeen columns of the row whose id equals the item's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInfoItem;

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands the same statement out through
   * acquire. Each caller must release it afterwards so that the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Serves the category-wide setSync(boolean, Long); the setSync overload that takes an id array
   * builds its own statement instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Serves deleteAllSync, which filters on both the sync flag and the category.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Serves setRead, which changes every item of one category.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetRead;

  /**
   * Only creates the adapter and statement objects. Their SQL is supplied through createQuery, so
   * no SQL runs while the DAO is being constructed.
   */
  public InfoItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfoItem = new EntityInsertionAdapter<InfoItem>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind indices used in bind below: info_view_type
        // is 1, id is 8, sync is 9, the icon columns are 12 and 13, and the document columns are
        // 14 to 17. A new column has to be added to both the list and the bind calls at matching
        // positions.
        return "INSERT OR REPLACE INTO `info_item`(`info_view_type`,`caption`,`link`,`view_link`,`sequence`,`info_category_id`,`read`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`,`document_file_name`,`document_file_type`,`document_file_size`,`document_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoItem value) {
        String _tmp;
        // The enum is stored as text through InfoViewTypeConverter; if the converter returns null,
        // SQL NULL is stored.
        _tmp = InfoViewTypeConverter.toString(value.getInfoViewType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Each nullable text field is checked first, so null values are written with bindNull and
        // never passed to bindString.
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getViewLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewLink());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        // The category id goes into info_category_id, the column that the category-wide updates,
        // deletes and counts filter on.
        if (value.getInfoCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInfoCategory());
        }
        final Integer _tmp_1;
        // The Boolean read flag is stored three ways: true becomes 1, false becomes 0, and null
        // stays NULL. The readers below turn NULL back into null, not false.
        _tmp_1 = value.getRead() == null ? null : (value.getRead() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        // sync comes from a primitive boolean, so it is always bound as 1 or 0 and never as NULL.
        stmt.bindLong(9, value.isSync() ? 1 : 0);
        final Long _tmp_2;
        // Dates are stored as the Long returned by DateConverter.toTimestamp; a null result binds
        // NULL.
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // The embedded Icon is flattened into columns 12 and 13, and a null Icon binds both as
        // NULL. The readers rebuild an Icon only when at least one of the two columns holds a
        // value, so an Icon whose type and color are both null is read back as a null Icon.
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The embedded ResourceFile fills columns 14 to 17 (name, type, size, uri), and a null
        // document leaves all four NULL. A document whose four fields are all null is read back as
        // a null document, not as an empty one.
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDocument.getUri());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Binds only the id. A null id binds NULL, and id = NULL matches no row in SQL, so nothing is
    // deleted.
    this.__deletionAdapterOfInfoItem = new EntityDeletionOrUpdateAdapter<InfoItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `info_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfInfoItem = new EntityDeletionOrUpdateAdapter<InfoItem>(__db) {
      @Override
      public String createQuery() {
        // The first seventeen parameters set the columns in the same order as the insert, and the
        // eighteenth is the WHERE id. OR REPLACE means that if the new values clash with a unique
        // constraint held by another row, SQLite removes that other row instead of failing the
        // update.
        return "UPDATE OR REPLACE `info_item` SET `info_view_type` = ?,`caption` = ?,`link` = ?,`view_link` = ?,`sequence` = ?,`info_category_id` = ?,`read` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_type` = ?,`icon_color` = ?,`document_file_name` = ?,`document_file_type` = ?,`document_file_size` = ?,`document_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoItem value) {
        String _tmp;
        _tmp = InfoViewTypeConverter.toString(value.getInfoViewType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getViewLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewLink());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getInfoCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInfoCategory());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getRead() == null ? null : (value.getRead() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Parameter 8 writes the id back into the id column. The WHERE clause uses the same id, so
        // the row keeps its key.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        stmt.bindLong(9, value.isSync() ? 1 : 0);
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDocument.getUri());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The WHERE id is bound last, at index 18, after all seventeen SET values. A null id
        // matches no row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table across all categories, with no filter.
        final String _query = "DELETE FROM info_item";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the sync flag on every item of one category at once, not on a single item.
        final String _query = "UPDATE info_item SET sync = ? WHERE info_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only those items of one category whose sync flag equals the given value. For
        // example, sync false with category 5 deletes the category-5 rows whose sync column is 0
        // and keeps those with 1.
        final String _query = "DELETE FROM info_item WHERE sync = ? and info_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the read flag on every item of one category in a single statement.
        final String _query = "UPDATE info_item SET read = ? WHERE info_category_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(InfoItem... items) {
    // Inserts all items in one transaction, so either every row is written or, if any insert
    // throws, none is. The array holds the SQLite row id of each item, in the order the items were
    // passed.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfInfoItem.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(InfoItem item) {
    __db.beginTransaction();
    try {
      // Returns the row id of the one row that was inserted or replaced.
      long _result = __insertionAdapterOfInfoItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<InfoItem> item) {
    __db.beginTransaction();
    try {
      // Same as insert but takes a List and does not collect row ids.
      __insertionAdapterOfInfoItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(InfoItem... items) {
    __db.beginTransaction();
    try {
      // Deletes each item by its id within one transaction. An item whose id is not in the table
      // deletes nothing and causes no error.
      __deletionAdapterOfInfoItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<InfoItem> infoItems) {
    __db.beginTransaction();
    try {
      // List form of the varargs delete; the per-id behaviour and the single transaction are the
      // same.
      __deletionAdapterOfInfoItem.handleMultiple(infoItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(InfoItem... item) {
    __db.beginTransaction();
    try {
      // Runs the update adapter over every item in one transaction. Items whose id has no row are
      // left out; nothing is inserted for them.
      __updateAdapterOfInfoItem.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(InfoItem item) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when a row with the item's id exists and 0 when none
      // does.
      _total += __updateAdapterOfInfoItem.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<InfoItem> item) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total adds up the rows changed over all items. For three items, one of which has no
      // matching row, the result is 2.
      _total += __updateAdapterOfInfoItem.handleMultiple(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(InfoItem item) {
    __db.beginTransaction();
    try {
      // The merge logic comes from the superclass. Wrapping it here means that its writes through
      // this database on the same thread join this transaction and are committed or rolled back
      // together.
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(List<InfoItem> items) {
    __db.beginTransaction();
    try {
      // The transaction ends as soon as super.upsert returns, so it covers only the work done
      // before that point. Anything the returned Observable does later, when it is subscribed,
      // runs outside this transaction.
      Observable<List<?>> _result = super.upsert(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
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

  @Override
  public void setSync(boolean sync, Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Parameter 1 is the flag as 1 or 0 and parameter 2 is the category id. A null category
      // binds NULL, which matches no row, so nothing changes.
      _stmt.bindLong(_argIndex, sync ? 1 : 0);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(boolean sync, Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Same binding order as setSync. A null category id makes the delete match nothing.
      _stmt.bindLong(_argIndex, sync ? 1 : 0);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public int setRead(boolean value, Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Unlike setSync, this returns how many rows were changed, for example 4 when the category
      // holds four items.
      _stmt.bindLong(_argIndex, value ? 1 : 0);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRead.release(_stmt);
    }
  }

  @Override
  public Flowable<List<InfoItem>> get() {
    // Reads the whole table without a filter or ORDER BY, so the rows come in whatever order
    // SQLite returns them.
    final String _sql = "SELECT * FROM info_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable calls this callable again and emits a fresh list each time a write invalidates
    // info_item, so subscribers see every later change.
    return RxRoom.createFlowable(__db, new String[]{"info_item"}, new Callable<List<InfoItem>>() {
      @Override
      public List<InfoItem> call() throws Exception {
        // A new cursor is opened on each emission and closed in finally, even if a column lookup
        // or a conversion throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up once per query and reused for every row.
          // getColumnIndexOrThrow throws if a column is absent from the result.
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
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          // The list is sized from the cursor's row count up front, so adding rows never has to
          // grow it.
          final List<InfoItem> _result = new ArrayList<InfoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InfoItem _item;
            final Icon _tmpIcon;
            // The Icon is null only when both of its columns are NULL. If either one holds a
            // value, an Icon is built and the missing field stays null.
            if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            }  else  {
              _tmpIcon = null;
            }
            final ResourceFile _tmpDocument;
            // Likewise, a ResourceFile is built when any one of its four columns holds a value,
            // for example a row that has a file name but no type, size or uri.
            if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
              // Size is a nullable Long, so NULL is checked before getLong instead of being read
              // as a number.
              if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
                _tmpDocument.setSize(null);
              } else {
                _tmpDocument.setSize(_cursor.getLong(_cursorIndexOfDocumentFileSize));
              }
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
            }  else  {
              _tmpDocument = null;
            }
            _item = new InfoItem();
            // The stored text is turned back into the enum by InfoViewTypeConverter.toEnum.
            _item.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setLink(_cursor.getString(_cursorIndexOfLink));
            _item.setViewLink(_cursor.getString(_cursorIndexOfViewLink));
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _item.setSequence(null);
            } else {
              _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _item.setInfoCategory(null);
            } else {
              _item.setInfoCategory(_cursor.getLong(_cursorIndexOfInfoCategory));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            // Any non-zero read value becomes true, 0 becomes false, and NULL becomes null, the
            // reverse of the mapping used when binding.
            _item.setRead(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final boolean _tmp_1;
            // sync is read with no NULL check because insert and update always write it as 1 or 0;
            // any non-zero value gives true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item.setSync(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // The stored Long goes back through DateConverter.toDate, and NULL is passed to it as
            // null.
            _item.setUpdatedOn(DateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_3));
            _item.setIcon(_tmpIcon);
            _item.setDocument(_tmpDocument);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query cannot be released after one run because the Flowable runs the same statement
      // again after every change. It is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public InfoItem load(long id) {
    // Blocking lookup that runs on the caller's thread; LIMIT 1 stops at the first match.
    final String _sql = "SELECT * FROM info_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
      final InfoItem _result;
      // When no row has this id, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final Icon _tmpIcon;
        if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
          _tmpIcon = new Icon();
          _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
          _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
        }  else  {
          _tmpIcon = null;
        }
        final ResourceFile _tmpDocument;
        if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
          _tmpDocument = new ResourceFile();
          _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
          _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
          if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
            _tmpDocument.setSize(null);
          } else {
            _tmpDocument.setSize(_cursor.getLong(_cursorIndexOfDocumentFileSize));
          }
          _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
        }  else  {
          _tmpDocument = null;
        }
        _result = new InfoItem();
        _result.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
        _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        _result.setViewLink(_cursor.getString(_cursorIndexOfViewLink));
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _result.setSequence(null);
        } else {
          _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        }
        if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
          _result.setInfoCategory(null);
        } else {
          _result.setInfoCategory(_cursor.getLong(_cursorIndexOfInfoCategory));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRead);
        }
        _result.setRead(_tmp == null ? null : _tmp != 0);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
        _result.setSync(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(DateConverter.toDate(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(DateConverter.toDate(_tmp_3));
        _result.setIcon(_tmpIcon);
        _result.setDocument(_tmpDocument);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The query runs only once, so it is released right after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The id is bound now, but the query runs only when the Maybe is subscribed. A missing row makes
   * call return null, and Maybe.fromCallable turns that into completion without a value.
   */
  @Override
  public Maybe<InfoItem> get(long id) {
    final String _sql = "SELECT * FROM info_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<InfoItem>() {
      @Override
      public InfoItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final InfoItem _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            }  else  {
              _tmpIcon = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
              if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
                _tmpDocument.setSize(null);
              } else {
                _tmpDocument.setSize(_cursor.getLong(_cursorIndexOfDocumentFileSize));
              }
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
            }  else  {
              _tmpDocument = null;
            }
            _result = new InfoItem();
            _result.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setLink(_cursor.getString(_cursorIndexOfLink));
            _result.setViewLink(_cursor.getString(_cursorIndexOfViewLink));
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _result.setSequence(null);
            } else {
              _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _result.setInfoCategory(null);
            } else {
              _result.setInfoCategory(_cursor.getLong(_cursorIndexOfInfoCategory));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            _result.setRead(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _result.setSync(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_3));
            _result.setIcon(_tmpIcon);
            _result.setDocument(_tmpDocument);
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

  @Override
  public boolean exists(long id) {
    // EXISTS yields exactly one row holding 1 or 0, so the else branch only guards against an
    // empty cursor.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM info_item WHERE id = ? LIMIT 1)";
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
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsOlder(long id, Date updatedOn) {
    // True only when the row exists and its updated_on is either NULL or earlier than the given
    // date. For example, a stored value of 1000 with 2000 given yields 1, meaning older; a stored
    // value of 3000 with 2000 given yields 0.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM info_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // A null updatedOn binds NULL. The comparison updated_on < NULL is never true, so in that case
    // only a row whose updated_on is NULL counts as older.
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
  public Date updatedOn(long id) {
    // Returns null both when no row has this id and when the row's updated_on is NULL. A caller
    // cannot tell these two cases apart without also calling exists.
    final String _sql = "SELECT updated_on FROM info_item WHERE id = ? LIMIT 1";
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

  @Override
  public Single<Long> count() {
    // count(*) always returns one non-null row, so the Single emits 0 for an empty table. The
    // EmptyResultSetException below is thrown only if no value could be read at all.
    final String _sql = "SELECT count(*) FROM info_item";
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
          // The exception makes the Single fail through onError instead of emitting null, which
          // RxJava streams do not accept.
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
  public Single<Long> count(Long categoryId) {
    // A null category id binds NULL. info_category_id = NULL matches nothing, so the count is 0.
    final String _sql = "SELECT count(*) FROM info_item WHERE info_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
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
  public Flowable<Long> countForMenuItem(Long id) {
    // Counts the items joined to their category and filters on the category's menuitem_id. For
    // example, two categories under menu item 7 that hold 3 and 5 items give 8.
    final String _sql = "SELECT count(*) FROM info_item ii, info_category ic WHERE ii.info_category_id = ic.id and ic.menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Both tables are observed, so the count is emitted again when items change and also when
    // categories change, for example when a category is moved to another menu item.
    return RxRoom.createFlowable(__db, new String[]{"info_item","info_category"}, new Callable<Long>() {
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
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is finalized, since the Flowable keeps running the same
      // query after each change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Long> countUnreadForMenuItem(Long id) {
    // Only rows whose read column equals 0 are counted. A row whose read is NULL does not satisfy
    // read = 0, so an item whose flag was never set is not counted as unread.
    final String _sql = "SELECT count(*) FROM info_item ii, info_category ic WHERE ii.info_category_id = ic.id and ic.menuitem_id = ? and ii.read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Observes the same two tables as countForMenuItem, so marking items read through setRead
    // makes this count update.
    return RxRoom.createFlowable(__db, new String[]{"info_item","info_category"}, new Callable<Long>() {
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

  @Override
  public Single<InfoItem> getByCaption(String caption) {
    // The query has no LIMIT. If several rows share the caption, the first row the cursor returns
    // is used and the rest are ignored. A null caption binds NULL and matches no row.
    final String _sql = "SELECT * FROM info_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<InfoItem>() {
      @Override
      public InfoItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final InfoItem _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            }  else  {
              _tmpIcon = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
              if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
                _tmpDocument.setSize(null);
              } else {
                _tmpDocument.setSize(_cursor.getLong(_cursorIndexOfDocumentFileSize));
              }
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
            }  else  {
              _tmpDocument = null;
            }
            _result = new InfoItem();
            _result.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setLink(_cursor.getString(_cursorIndexOfLink));
            _result.setViewLink(_cursor.getString(_cursorIndexOfViewLink));
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _result.setSequence(null);
            } else {
              _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _result.setInfoCategory(null);
            } else {
              _result.setInfoCategory(_cursor.getLong(_cursorIndexOfInfoCategory));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            _result.setRead(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _result.setSync(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_3));
            _result.setIcon(_tmpIcon);
            _result.setDocument(_tmpDocument);
          } else {
            _result = null;
          }
          // With no matching row the Single fails with EmptyResultSetException, which carries the
          // SQL text, instead of emitting a value.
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
  public Flowable<List<InfoItem>> getByCategory(Long categoryId) {
    // Items come back in ascending sequence order. In SQLite NULL sorts before any number, so
    // items without a sequence come first.
    final String _sql = "SELECT * FROM info_item WHERE info_category_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // Only info_item is observed here, so category changes alone do not cause a new emission.
    return RxRoom.createFlowable(__db, new String[]{"info_item"}, new Callable<List<InfoItem>>() {
      @Override
      public List<InfoItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final List<InfoItem> _result = new ArrayList<InfoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InfoItem _item;
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            }  else  {
              _tmpIcon = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
              if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
                _tmpDocument.setSize(null);
              } else {
                _tmpDocument.setSize(_cursor.getLong(_cursorIndexOfDocumentFileSize));
              }
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
            }  else  {
              _tmpDocument = null;
            }
            _item = new InfoItem();
            _item.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setLink(_cursor.getString(_cursorIndexOfLink));
            _item.setViewLink(_cursor.getString(_cursorIndexOfViewLink));
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _item.setSequence(null);
            } else {
              _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _item.setInfoCategory(null);
            } else {
              _item.setInfoCategory(_cursor.getLong(_cursorIndexOfInfoCategory));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            _item.setRead(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item.setSync(_tmp_1);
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
            _item.setDocument(_tmpDocument);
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

  @Override
  public void deleteExcept(long[] ids, Long categoryId) {
    // The SQL is built for the exact number of ids. For example, ids {4, 7} with category 2 give
    // "DELETE FROM info_item WHERE id NOT IN (?,?) and info_category_id = ?" with parameters 4, 7
    // and 2. Every category-2 row whose id is neither 4 nor 7 is deleted, and rows of other
    // categories are left alone.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM info_item WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" and info_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call instead of through a shared statement, because the number of
    // placeholders changes with the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The category parameter follows the ids, at index ids.length + 1; with two ids that is index
    // 3.
    _argIndex = 1 + _inputSize;
    // A null category id binds NULL, which matches no row, so nothing is deleted.
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, categoryId);
    }
    __db.beginTransaction();
    try {
      // The delete runs in its own transaction, so it either removes all matching rows or none of
      // them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(boolean newSync, long[] idsToUpdate) {
    // For example, newSync true with ids {3, 9} builds "UPDATE info_item SET sync = ? WHERE id IN
    // (?,?)" and binds 1, 3 and 9. The flag takes index 1, so the ids start at index 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE info_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = idsToUpdate.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSync ? 1 : 0);
    _argIndex = 2;
    // Each id takes the next index in array order; a duplicated id takes its own placeholder but
    // still matches the same row.
    for (long _item : idsToUpdate) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The update runs in one transaction. Ids that have no row are simply not matched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
