/*
 * Stores and reads ExhibitorItem rows in the exhibitor_item table through Room's SQLite layer,
 * flattening each item into nineteen columns and rebuilding it from a cursor on the way back. The
 * constructor prepares reusable pieces once: two adapters that bind every entity column for insert
 * and update, an id-only delete adapter, and three shared fixed-SQL statements for bulk deletes
 * and sync-flag changes. Each write method follows begin, work, mark-successful, end, so an
 * exception thrown midway leaves the transaction unmarked and its changes are rolled back. Reads
 * either run at once and return plain values, or wrap the query in an RxJava Flowable, Maybe or
 * Single that runs it when subscribed; the Flowables run it again whenever exhibitor_item changes.
 * The two embedded ResourceFile images occupy four columns each and are rebuilt only when at least
 * one of their columns is non-null.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter and statement fields below are declared without type arguments, so calling them with
 * ExhibitorItem values produces unchecked warnings, which this annotation silences for the whole
 * class.
 */
@SuppressWarnings("unchecked")
public class ExhibitorItemDao_Impl extends ExhibitorItemDao {
  /**
   * Database that every query and statement here runs against; it also owns the transactions that
   * each write method opens and closes around its work.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT OR REPLACE statement and its nineteen-column binder; insert, insertSingle and
   * insertAll all go through it and differ only in whether and how they return row ids.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Deletes by id only, so an ExhibitorItem passed for deletion needs nothing but its id set;
   * every other field is ignored.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  /**
   * Rewrites all nineteen columns of the row whose id matches the item's id; used by update,
   * updateSingle and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Reusable statement that empties the table; it takes no arguments, so acquiring it needs no
   * binding before execution.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Reusable two-argument statement: first the sync flag as 1 or 0, then the category id whose
   * rows receive it.
   */
  private final SharedSQLiteStatement setSyncStatement;

  /**
   * Reusable two-argument statement with the same argument order as setSyncStatement, but deleting
   * the matching rows instead of updating them.
   */
  private final SharedSQLiteStatement deleteAllSyncStatement;

  /**
   * Builds every adapter and shared statement against the given database once, so later calls only
   * bind values and execute instead of rebuilding SQL text.
   */
  public ExhibitorItemDao_Impl(RoomDatabase db) {
    this.db = db;
    // The column list in createQuery and the parameter indexes in bind must stay in the same
    // order; adding or moving a column means changing both, or values land in the wrong column.
    this.insertionAdapter = new EntityInsertionAdapter<ExhibitorItem>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `exhibitor_item`(`caption`,`link`,`place`,`description_short`,`description_long`,`sequence`,`exhibitor_category_id`,`id`,`sync`,`updated_on`,`created_on`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorItem value) {
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlace());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionLong());
        }
        // The sequence value is bound as a long here but read back with getInt in the query
        // methods, so values outside the int range would not survive a round trip.
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getExhibitorCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExhibitorCategory());
        }
        // The id is bound both as a written column and, in the update adapter, again as the WHERE
        // argument; a null id here gives the row NULL for id and lets the database choose what
        // that means.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        // The sync flag is a primitive boolean, so it is never null and is always written as 1 for
        // true or 0 for false.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Dates are turned into Long timestamps through DateConverter; whenever that conversion
        // yields null, the column is written as NULL, matching how the readers turn a NULL back
        // into whatever DateConverter.toDate returns for null.
        final Long _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // The embedded thumbnail is read once into a local so the getter is not called repeatedly;
        // its four fields go to indexes 12 to 15.
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpImageThumb.getUri());
          }
        } else {
          // A missing thumbnail writes NULL into all four of its columns; readers treat four NULLs
          // as no thumbnail, so a ResourceFile whose fields are all null is also read back as null
          // rather than as an empty object.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The full image follows the same pattern as the thumbnail at indexes 16 to 19, and the
        // same rule applies: four NULL columns are read back as a null image.
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Binds only the id; a null id is bound as NULL, and since id = NULL is never true in SQL,
    // such an item deletes no row.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ExhibitorItem>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `exhibitor_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorItem value) {
        // Index 1 is the only parameter in the DELETE text above, so nothing else needs binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Shares the insert adapter's binding for indexes 1 to 19 and adds the item's id again at
    // index 20 for the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExhibitorItem>(db) {
      @Override
      public String createQuery() {
        // The OR REPLACE conflict clause applies when the new values clash with a unique or
        // primary key constraint: the clashing row is removed so this update can complete.
        return "UPDATE OR REPLACE `exhibitor_item` SET `caption` = ?,`link` = ?,`place` = ?,`description_short` = ?,`description_long` = ?,`sequence` = ?,`exhibitor_category_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`img_thumb_file_name` = ?,`img_thumb_file_type` = ?,`img_thumb_file_size` = ?,`img_thumb_file_uri` = ?,`img_file_file_name` = ?,`img_file_file_type` = ?,`img_file_file_size` = ?,`img_file_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorItem value) {
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlace());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionLong());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getExhibitorCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExhibitorCategory());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final Long _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Index 20 matches WHERE id = ?, using the same id already written at index 8, so the row
        // keeps its id while all other columns are replaced.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    // Unlike deleteAll's counterpart in the adapters, this statement needs no entity; it is
    // compiled lazily on first acquire and reused afterwards.
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exhibitor_item";
        return _query;
      }
    };
    // A NULL category argument makes the WHERE clause false for every row, so no row's flag
    // changes.
    this.setSyncStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE exhibitor_item SET sync = ? WHERE exhibitor_category_id = ?";
        return _query;
      }
    };
    // Removes rows carrying a given sync flag within one category, for example flag 0 and category
    // 5 deletes only category-5 rows whose sync is 0.
    this.deleteAllSyncStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exhibitor_item WHERE sync = ? and exhibitor_category_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final ExhibitorItem... items) {
    db.beginTransaction();
    try {
      // All rows go in inside the one transaction, so if the third of three inserts fails, the
      // first two are rolled back with it.
      long[] _result = insertionAdapter.insertAndReturnIdsArray(items);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final ExhibitorItem itemList) {
    // Same as insert for one item, returning its single row id.
    db.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(itemList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ExhibitorItem> itemList) {
    db.beginTransaction();
    try {
      insertionAdapter.insert(itemList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final ExhibitorItem... items) {
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ExhibitorItem> itemList) {
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(itemList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final ExhibitorItem... items) {
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final ExhibitorItem itemList) {
    int _total = 0;
    db.beginTransaction();
    try {
      // _total starts at 0 and receives the one result, so the return value equals the adapter's
      // count.
      _total += updateAdapter.handle(itemList);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<ExhibitorItem> itemList) {
    int _total = 0;
    db.beginTransaction();
    try {
      _total += updateAdapter.handleMultiple(itemList);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsert(final ExhibitorItem itemList) {
    db.beginTransaction();
    try {
      super.upsert(itemList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<ExhibitorItem> itemList) {
    db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(itemList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void setSync(final boolean sync, final Long categoryId) {
    final SupportSQLiteStatement _stmt = setSyncStatement.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      // Argument 1 is the flag as 1 or 0, matching the storage format the insert and update
      // adapters use.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null category is bound as NULL, and exhibitor_category_id = NULL matches no row, so the
      // call changes nothing.
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, categoryId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      setSyncStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean sync, final Long categoryId) {
    final SupportSQLiteStatement _stmt = deleteAllSyncStatement.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // As in setSync, a null category binds NULL and the DELETE matches no row.
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, categoryId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllSyncStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ExhibitorItem>> get() {
    final String _sql = "SELECT * FROM exhibitor_item";
    // Borrows a query object from Room's pool sized for zero bind arguments; it is held for the
    // life of the Flowable because the query reruns on each change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's invalidation should trigger a new query; a
    // query reading other tables would need them listed here too.
    return RxRoom.createFlowable(db, new String[]{"exhibitor_item"}, new Callable<List<ExhibitorItem>>() {
      @Override
      public List<ExhibitorItem> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Columns are found by name, not position, so the mapping holds whatever column order
          // SELECT * returns; a missing column makes getColumnIndexOrThrow throw instead of
          // reading the wrong data.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // never null.
          final List<ExhibitorItem> _result = new ArrayList<ExhibitorItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExhibitorItem _item;
            final ResourceFile _tmpImageThumb;
            // A thumbnail object is built only when at least one of its four columns is non-null;
            // a row with all four NULL gets a null thumbnail.
            if (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri)) {
              _tmpImageThumb = null;
            } else {
              _tmpImageThumb = new ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfImageThumbName);
              _tmpImageThumb.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfImageThumbType);
              _tmpImageThumb.setType(_tmpType);
              final Long _tmpSize;
              // Size is nullable, so NULL is checked explicitly; getLong alone would turn NULL
              // into 0 and make a missing size look like an empty file.
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfImageThumbUri);
              _tmpImageThumb.setUri(_tmpUri);
            }
            final ResourceFile _tmpImageFile;
            if (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri)) {
              _tmpImageFile = null;
            } else {
              _tmpImageFile = new ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfImageFileName);
              _tmpImageFile.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfImageFileType);
              _tmpImageFile.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfImageFileUri);
              _tmpImageFile.setUri(_tmpUri_1);
            }
            // Scalar fields are copied after both embedded images are prepared, and the images are
            // attached last.
            _item = new ExhibitorItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _item.setPlace(_tmpPlace);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            // Sequence and the other numeric wrappers keep NULL as null for the same reason as
            // size: getInt or getLong would otherwise return 0.
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpExhibitorCategory;
            if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
              _tmpExhibitorCategory = null;
            } else {
              _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
            }
            _item.setExhibitorCategory(_tmpExhibitorCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // Any nonzero stored value reads as true, so values other than 0 and 1 still map to a
            // boolean.
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // The stored timestamp, or null for a NULL column, is passed to DateConverter.toDate
            // to rebuild the Date.
            _item.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_2));
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the pooled statement stays alive for the
          // next run.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this callable is garbage collected, because
      // the Flowable may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ExhibitorItem load(final long id) {
    final String _sql = "SELECT * FROM exhibitor_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
      final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final ExhibitorItem _result;
      // LIMIT 1 means at most one row; moveToFirst is false only when the id is absent, which
      // yields null.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpImageThumb;
        if (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri)) {
          _tmpImageThumb = null;
        } else {
          _tmpImageThumb = new ResourceFile();
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfImageThumbName);
          _tmpImageThumb.setName(_tmpName);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfImageThumbType);
          _tmpImageThumb.setType(_tmpType);
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfImageThumbSize);
          }
          _tmpImageThumb.setSize(_tmpSize);
          final String _tmpUri;
          _tmpUri = _cursor.getString(_cursorIndexOfImageThumbUri);
          _tmpImageThumb.setUri(_tmpUri);
        }
        final ResourceFile _tmpImageFile;
        if (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri)) {
          _tmpImageFile = null;
        } else {
          _tmpImageFile = new ResourceFile();
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfImageFileName);
          _tmpImageFile.setName(_tmpName_1);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfImageFileType);
          _tmpImageFile.setType(_tmpType_1);
          final Long _tmpSize_1;
          if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
            _tmpSize_1 = null;
          } else {
            _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
          }
          _tmpImageFile.setSize(_tmpSize_1);
          final String _tmpUri_1;
          _tmpUri_1 = _cursor.getString(_cursorIndexOfImageFileUri);
          _tmpImageFile.setUri(_tmpUri_1);
        }
        _result = new ExhibitorItem();
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.setLink(_tmpLink);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        _result.setPlace(_tmpPlace);
        final String _tmpDescriptionShort;
        _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
        _result.setDescriptionShort(_tmpDescriptionShort);
        final String _tmpDescriptionLong;
        _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
        _result.setDescriptionLong(_tmpDescriptionLong);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpExhibitorCategory;
        if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
          _tmpExhibitorCategory = null;
        } else {
          _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
        }
        _result.setExhibitorCategory(_tmpExhibitorCategory);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(DateConverter.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(DateConverter.toDate(_tmp_2));
        _result.setImageThumb(_tmpImageThumb);
        _result.setImageFile(_tmpImageFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released here because this read runs once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<ExhibitorItem> get(final long id) {
    final String _sql = "SELECT * FROM exhibitor_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // With RxJava's Maybe.fromCallable, a null result completes the Maybe without a value, so a
    // missing id arrives as completion rather than as an error.
    return Maybe.fromCallable(new Callable<ExhibitorItem>() {
      @Override
      public ExhibitorItem call() throws Exception {
        // Argument binding happened in the outer method, so the callable only executes the already
        // bound statement.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final ExhibitorItem _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageThumb;
            if (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri)) {
              _tmpImageThumb = null;
            } else {
              _tmpImageThumb = new ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfImageThumbName);
              _tmpImageThumb.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfImageThumbType);
              _tmpImageThumb.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfImageThumbUri);
              _tmpImageThumb.setUri(_tmpUri);
            }
            final ResourceFile _tmpImageFile;
            if (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri)) {
              _tmpImageFile = null;
            } else {
              _tmpImageFile = new ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfImageFileName);
              _tmpImageFile.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfImageFileType);
              _tmpImageFile.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfImageFileUri);
              _tmpImageFile.setUri(_tmpUri_1);
            }
            _result = new ExhibitorItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _result.setPlace(_tmpPlace);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _result.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _result.setDescriptionLong(_tmpDescriptionLong);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpExhibitorCategory;
            if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
              _tmpExhibitorCategory = null;
            } else {
              _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
            }
            _result.setExhibitorCategory(_tmpExhibitorCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_2));
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released after the first run, in contrast with the Flowable
          // reads, which keep theirs until garbage collection.
          _statement.release();
        }
      }
    });
  }

  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM exhibitor_item WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final boolean _result;
      // SELECT EXISTS always produces one row holding 0 or 1; the else branch falls back to false
      // if no row comes back.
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
  public boolean existsOlder(final long id, final Date updatedOn) {
    // Worked cases: stored timestamp 1000 with argument 2000 gives true; with argument 1000 it
    // gives false because the comparison is strict; a stored NULL gives true whatever the
    // argument.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM exhibitor_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // When the given date converts to null it is bound as NULL; updated_on < NULL is never true,
    // so only rows whose updated_on is NULL then count as older.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = db.query(_statement);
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
    final String _sql = "SELECT updated_on FROM exhibitor_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final Date _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        // Both a missing row and a NULL updated_on lead to a null or DateConverter.toDate(null)
        // result, so exists should be used when the caller must tell these cases apart.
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
    final String _sql = "SELECT count(*) FROM exhibitor_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = db.query(_statement);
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
          // A null or missing count is turned into EmptyResultSetException, which the Single
          // delivers to its subscriber as an error instead of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " +_statement.getSql());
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
  public Single<Long> count(final Long categoryId) {
    final String _sql = "SELECT count(*) FROM exhibitor_item WHERE exhibitor_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and the equality test matches nothing, so the count is 0.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = db.query(_statement);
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
            throw new EmptyResultSetException("Query returned empty result set: " +_statement.getSql());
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
  public Single<ExhibitorItem> getByCaption(final String caption) {
    // The SQL has neither LIMIT nor ORDER BY, so when several rows share a caption only the first
    // row the cursor returns is mapped and the rest are ignored.
    final String _sql = "SELECT * FROM exhibitor_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL; caption = NULL matches no row, so the Single then fails with
    // EmptyResultSetException.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<ExhibitorItem>() {
      @Override
      public ExhibitorItem call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final ExhibitorItem _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageThumb;
            if (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri)) {
              _tmpImageThumb = null;
            } else {
              _tmpImageThumb = new ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfImageThumbName);
              _tmpImageThumb.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfImageThumbType);
              _tmpImageThumb.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfImageThumbUri);
              _tmpImageThumb.setUri(_tmpUri);
            }
            final ResourceFile _tmpImageFile;
            if (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri)) {
              _tmpImageFile = null;
            } else {
              _tmpImageFile = new ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfImageFileName);
              _tmpImageFile.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfImageFileType);
              _tmpImageFile.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfImageFileUri);
              _tmpImageFile.setUri(_tmpUri_1);
            }
            _result = new ExhibitorItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _result.setPlace(_tmpPlace);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _result.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _result.setDescriptionLong(_tmpDescriptionLong);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpExhibitorCategory;
            if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
              _tmpExhibitorCategory = null;
            } else {
              _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
            }
            _result.setExhibitorCategory(_tmpExhibitorCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_2));
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
          } else {
            _result = null;
          }
          // No matching row leaves _result null, and a Single cannot emit null, so the failure is
          // raised as EmptyResultSetException carrying the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " +_statement.getSql());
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
  public Flowable<List<ExhibitorItem>> getByCategory(final Long categoryId) {
    // SQLite sorts NULL before any number in ascending order, so items without a sequence come
    // first.
    final String _sql = "SELECT * FROM exhibitor_item WHERE exhibitor_category_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL and the Flowable then emits empty lists.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // Same mapping as get(); only the bound category and the ORDER BY differ.
    return RxRoom.createFlowable(db, new String[]{"exhibitor_item"}, new Callable<List<ExhibitorItem>>() {
      @Override
      public List<ExhibitorItem> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final List<ExhibitorItem> _result = new ArrayList<ExhibitorItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExhibitorItem _item;
            final ResourceFile _tmpImageThumb;
            if (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri)) {
              _tmpImageThumb = null;
            } else {
              _tmpImageThumb = new ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfImageThumbName);
              _tmpImageThumb.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfImageThumbType);
              _tmpImageThumb.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfImageThumbUri);
              _tmpImageThumb.setUri(_tmpUri);
            }
            final ResourceFile _tmpImageFile;
            if (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri)) {
              _tmpImageFile = null;
            } else {
              _tmpImageFile = new ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfImageFileName);
              _tmpImageFile.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfImageFileType);
              _tmpImageFile.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfImageFileUri);
              _tmpImageFile.setUri(_tmpUri_1);
            }
            _item = new ExhibitorItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _item.setPlace(_tmpPlace);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpExhibitorCategory;
            if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
              _tmpExhibitorCategory = null;
            } else {
              _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
            }
            _item.setExhibitorCategory(_tmpExhibitorCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_2));
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is garbage collected, as in get().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteExcept(final long[] ids, final Long categoryId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids {4, 9, 12} the SQL becomes DELETE FROM exhibitor_item WHERE id NOT IN (?,?,?) and
    // exhibitor_category_id = ? with four placeholders in all.
    _stringBuilder.append("DELETE FROM exhibitor_item WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and exhibitor_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh for each call because the number of placeholders depends on
    // the array length.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids take indexes 1 through the array length in array order.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The category follows the ids, so for three ids it is bound at index 4.
    _argIndex = 1 + _inputSize;
    // A null category binds NULL, which makes the whole WHERE clause false, so nothing is deleted.
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, categoryId);
    }
    // Only execution runs inside the transaction; building and binding the statement happen before
    // it begins.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void setSync(final boolean sync, final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The flag placeholder comes first and the id list second; for ids {3, 8} the SQL is UPDATE
    // exhibitor_item SET sync = ? WHERE id IN (?,?).
    _stringBuilder.append("UPDATE exhibitor_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Ids start at index 2 because index 1 holds the flag, so for two ids they occupy indexes 2
    // and 3.
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The update executes inside a transaction, so it commits only after executeUpdateDelete
    // returns normally.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
