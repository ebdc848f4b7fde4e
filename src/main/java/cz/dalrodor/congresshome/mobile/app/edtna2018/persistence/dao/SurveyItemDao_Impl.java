/*
 * Maps rows of the survey_item table to SurveyItem objects and back, and runs that table's fixed
 * SQL for inserting, updating, deleting, counting and looking up items. Writes go through adapters
 * or reusable statements built once in the constructor; each write runs inside its own database
 * transaction that rolls back if a step throws. Reads build the same fifteen-column mapping
 * inline: boxed Booleans become 1, 0 or NULL, dates pass through DateConverter as long timestamps,
 * and the embedded SurveyOptions is split into two columns. Observable reads return RxJava types,
 * and the Flowable ones re-run their query whenever a table they name changes.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.SurveyOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract SurveyItemDao over one RoomDatabase; the adapter and statement fields
 * are raw types, which is why unchecked warnings are silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public class SurveyItemDao_Impl extends SurveyItemDao {
  /**
   * Database that every method queries, compiles statements against and opens transactions on; all
   * adapters and shared statements below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter that writes every column with INSERT OR REPLACE, so a row that clashes with an
   * existing key replaces it rather than failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSurveyItem;

  /**
   * Delete adapter that matches rows by the id column alone; the other fields of the passed item
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSurveyItem;

  /**
   * Update adapter that rewrites all fifteen columns of the row whose id matches the item's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSurveyItem;

  /**
   * Reusable statement that empties the whole table; it is acquired and released around each call
   * of deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets the sync flag on every item of one survey category.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reusable statement that deletes the items of one category whose sync flag equals the given
   * value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Reusable statement that sets the read flag on every item of one category; its changed-row
   * count is returned by setRead.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetRead;

  /**
   * Builds each adapter and shared statement once, so later calls reuse the same SQL text and
   * binding code instead of building a new statement each time.
   */
  public SurveyItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyItem = new EntityInsertionAdapter<SurveyItem>(__db) {
      @Override
      public String createQuery() {
        // The column list and the fifteen placeholders line up by position, and bind below fills
        // indexes 1 to 15 in this exact order; adding or moving a column means changing both
        // together.
        return "INSERT OR REPLACE INTO `survey_item`(`caption`,`description`,`thanks`,`password`,`sequence`,`survey_category_id`,`read`,`unlocked`,`finished`,`id`,`sync`,`updated_on`,`created_on`,`final_survey`,`synchronizable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyItem value) {
        // Strings that are null bind SQL NULL; any other string is bound as text, the empty string
        // included.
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
        if (value.getThanks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThanks());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        // Sequence and category id are boxed numbers, so a null binds SQL NULL instead of being
        // unboxed, which would throw; set values widen to long for binding.
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getSurveyCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSurveyCategory());
        }
        // A boxed Boolean has three states stored as true to 1, false to 0 and null to SQL NULL,
        // so an unset flag stays distinct from false when read back.
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.getUnlocked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUnlocked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getFinished() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFinished() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // The id is bound as an ordinary column at index 10; with INSERT OR REPLACE an existing
        // row with the same id is replaced by this one.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        // isSync returns a primitive boolean, so this column is always written as 1 or 0 and never
        // NULL.
        final int _tmp_3;
        _tmp_3 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final Long _tmp_4;
        // Dates are stored as the long returned by DateConverter; when that converter gives null,
        // the column is written as SQL NULL.
        _tmp_4 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // The embedded options object is flattened into the last two columns, final_survey at 14
        // and synchronizable at 15, each using the same three-state Boolean encoding.
        final SurveyOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          final Integer _tmp_6;
          if (_tmpOptions.getFinalSurvey() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpOptions.getFinalSurvey() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpOptions.getSynchronizable() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpOptions.getSynchronizable() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_7);
          }
        } else {
          // With no options object, both option columns are NULL; reading such a row back yields
          // null options, and an options object whose two flags are both null is stored the same
          // way and also reads back as null.
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__deletionAdapterOfSurveyItem = new EntityDeletionOrUpdateAdapter<SurveyItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a delete removes at most the rows sharing that id; a null id
        // binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
        return "DELETE FROM `survey_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSurveyItem = new EntityDeletionOrUpdateAdapter<SurveyItem>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: the first fifteen set every column in the same order as the
        // insert, and the sixteenth is the WHERE id that picks the row to change.
        return "UPDATE OR REPLACE `survey_item` SET `caption` = ?,`description` = ?,`thanks` = ?,`password` = ?,`sequence` = ?,`survey_category_id` = ?,`read` = ?,`unlocked` = ?,`finished` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`final_survey` = ?,`synchronizable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyItem value) {
        // Indexes 1 to 15 repeat the insert binding exactly, so the two bind methods must change
        // together when a column is added or moved.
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
        if (value.getThanks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThanks());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getSurveyCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSurveyCategory());
        }
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.getUnlocked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUnlocked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getFinished() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFinished() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        final int _tmp_3;
        _tmp_3 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // As in the insert, null options write NULL to both option columns, which clears any
        // option values the row held before.
        final SurveyOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          final Integer _tmp_6;
          if (_tmpOptions.getFinalSurvey() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpOptions.getFinalSurvey() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpOptions.getSynchronizable() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpOptions.getSynchronizable() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_7);
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The WHERE id takes the same value as the SET id at index 10, so the row keeps its id; a
        // null id binds NULL and updates no row.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of survey_item is removed.
        final String _query = "DELETE FROM survey_item";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes sync for every row of the category given as the second argument, not for single
        // items; the variant taking an id array targets items by id.
        final String _query = "UPDATE survey_item SET sync = ? WHERE survey_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only items of the given category whose sync already equals
        // the given flag are deleted.
        final String _query = "DELETE FROM survey_item WHERE sync = ? and survey_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The read flag is stored as 1 or 0; rows whose read is NULL are also overwritten here,
        // since only the category is tested.
        final String _query = "UPDATE survey_item SET read = ? WHERE survey_category_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final SurveyItem... items) {
    __db.beginTransaction();
    try {
      // For each item the adapter binds it, runs the insert and records the row id at that item's
      // position in the array.
      long[] _result = __insertionAdapterOfSurveyItem.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final SurveyItem item) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSurveyItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SurveyItem> item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SurveyItem... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurveyItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SurveyItem> items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurveyItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SurveyItem... items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSurveyItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final SurveyItem item) {
    int total = 0;
    __db.beginTransaction();
    try {
      total += __updateAdapterOfSurveyItem.handle(item);
      __db.setTransactionSuccessful();
      return total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<SurveyItem> item) {
    int total = 0;
    __db.beginTransaction();
    try {
      total += __updateAdapterOfSurveyItem.handleMultiple(item);
      __db.setTransactionSuccessful();
      return total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SurveyItem surveyItem) {
    __db.beginTransaction();
    try {
      super.upsert(surveyItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<SurveyItem> items) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void setSync(final boolean sync, final Long categoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, categoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean sync, final Long categoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, categoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public int setRead(final boolean read, final Long categoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = read ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, categoryId);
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
  public Flowable<List<SurveyItem>> get() {
    final String _sql = "SELECT * FROM survey_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"survey_item"}, new Callable<List<SurveyItem>>() {
      @Override
      public List<SurveyItem> call() throws Exception {
        // Each emission runs the query anew on the same pooled statement and closes its cursor in
        // the finally block.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query so the row loop reads by index;
          // a missing column makes getColumnIndexOrThrow throw instead of reading a wrong field.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          // The list is sized to the row count up front; an empty table yields an empty list
          // rather than null.
          final List<SurveyItem> _result = new ArrayList<SurveyItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyItem _item;
            final SurveyOptions _tmpOptions;
            // Options stay null only when both option columns are NULL; if either holds a value an
            // options object is built and the other flag may still be null.
            if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new SurveyOptions();
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFinalSurvey)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFinalSurvey);
              }
              // Any stored integer other than 0 reads as true, so a stored 2 reads as true; NULL
              // reads as null, not false.
              _tmpOptions.setFinalSurvey(_tmp == null ? null : _tmp != 0);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              _tmpOptions.setSynchronizable(_tmp_1 == null ? null : _tmp_1 != 0);
            }
            // Every column is copied through a setter, mirroring the write order; the options set
            // last come from the check made before the entity was built.
            _item = new SurveyItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpThanks;
            _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
            _item.setThanks(_tmpThanks);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpSurveyCategory;
            if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
              _tmpSurveyCategory = null;
            } else {
              _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
            }
            _item.setSurveyCategory(_tmpSurveyCategory);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            }
            _item.setRead(_tmp_2 == null ? null : _tmp_2 != 0);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnlocked)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUnlocked);
            }
            _item.setUnlocked(_tmp_3 == null ? null : _tmp_3 != 0);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            _item.setFinished(_tmp_4 == null ? null : _tmp_4 != 0);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // Sync is read without a NULL check because it is written as a primitive and always
            // lands as 1 or 0.
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            // The timestamp, or null when the column is NULL, is handed to DateConverter to
            // rebuild the Date.
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is kept for the Flowable's whole life because every emission reuses it,
      // and it is returned to the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SurveyItem load(final long id) {
    final String _sql = "SELECT * FROM survey_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
      final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
      final SurveyItem _result;
      // Only the first row is mapped; when the cursor is empty the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final SurveyOptions _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = new SurveyOptions();
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfFinalSurvey)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfFinalSurvey);
          }
          _tmpOptions.setFinalSurvey(_tmp == null ? null : _tmp != 0);
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizable);
          }
          _tmpOptions.setSynchronizable(_tmp_1 == null ? null : _tmp_1 != 0);
        }
        _result = new SurveyItem();
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpThanks;
        _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
        _result.setThanks(_tmpThanks);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpSurveyCategory;
        if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
          _tmpSurveyCategory = null;
        } else {
          _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
        }
        _result.setSurveyCategory(_tmpSurveyCategory);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        }
        _result.setRead(_tmp_2 == null ? null : _tmp_2 != 0);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUnlocked)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUnlocked);
        }
        _result.setUnlocked(_tmp_3 == null ? null : _tmp_3 != 0);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        }
        _result.setFinished(_tmp_4 == null ? null : _tmp_4 != 0);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_5 != 0;
        _result.setSync(_tmpSync);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        final Date _tmpCreatedOn;
        _tmpCreatedOn = DateConverter.toDate(_tmp_7);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setOptions(_tmpOptions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are both released here because the whole lookup finishes inside this
      // call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<SurveyItem> get(final long id) {
    final String _sql = "SELECT * FROM survey_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The id is bound before the Maybe is built, so the callable only runs the query and maps the
    // result.
    return Maybe.fromCallable(new Callable<SurveyItem>() {
      @Override
      public SurveyItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          final SurveyItem _result;
          if(_cursor.moveToFirst()) {
            final SurveyOptions _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new SurveyOptions();
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFinalSurvey)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFinalSurvey);
              }
              _tmpOptions.setFinalSurvey(_tmp == null ? null : _tmp != 0);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              _tmpOptions.setSynchronizable(_tmp_1 == null ? null : _tmp_1 != 0);
            }
            _result = new SurveyItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpThanks;
            _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
            _result.setThanks(_tmpThanks);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpSurveyCategory;
            if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
              _tmpSurveyCategory = null;
            } else {
              _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
            }
            _result.setSurveyCategory(_tmpSurveyCategory);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            }
            _result.setRead(_tmp_2 == null ? null : _tmp_2 != 0);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnlocked)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUnlocked);
            }
            _result.setUnlocked(_tmp_3 == null ? null : _tmp_3 != 0);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            _result.setFinished(_tmp_4 == null ? null : _tmp_4 != 0);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setOptions(_tmpOptions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back to the pool after the first run of the callable.
          _statement.release();
        }
      }
    });
  }

  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_item WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The single column is read by position 0 since the EXISTS expression has no column name
        // to look up.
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
  public boolean existsOlder(final long id, final Date updated) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updated);
    // A null date binds NULL; updated_on < NULL is never true, so then only a row whose updated_on
    // is NULL makes the result true.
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
    final String _sql = "SELECT updated_on FROM survey_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // The column is tested for NULL first so a missing timestamp becomes a null Date rather
        // than a Date built from 0.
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
    final String _sql = "SELECT count(*) FROM survey_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
          // A Single cannot emit null, so a null result is turned into an EmptyResultSetException
          // that reaches the subscriber as an error.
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
  public Single<Long> count(final Long categoryId) {
    final String _sql = "SELECT count(*) FROM survey_item WHERE survey_category_id = ?";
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

  @Override
  public Flowable<Long> countUnread(final Long categoryId) {
    final String _sql = "SELECT count(*) FROM survey_item WHERE survey_category_id = ? and read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // Only survey_item is observed, so a change there reruns the count and emits the new value.
    return RxRoom.createFlowable(__db, new String[]{"survey_item"}, new Callable<Long>() {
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
          // The null branches exist for a missing row or value, but count(*) always yields one row
          // holding a number.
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
  public Flowable<Long> countForMenuItem(final Long menuItemId) {
    final String _sql = "SELECT count(*) FROM survey_item si, survey_category sc WHERE si.survey_category_id = sc.id and sc.menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    // Both joined tables are observed, so a change to either survey items or survey categories
    // reruns the count.
    return RxRoom.createFlowable(__db, new String[]{"survey_item","survey_category"}, new Callable<Long>() {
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
  public Flowable<Long> countUnreadForMenuItem(final Long menuItemId) {
    final String _sql = "SELECT count(*) FROM survey_item si, survey_category sc WHERE si.survey_category_id = sc.id and sc.menuitem_id = ? and si.read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    return RxRoom.createFlowable(__db, new String[]{"survey_item","survey_category"}, new Callable<Long>() {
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
  public Single<SurveyItem> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM survey_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL; caption = NULL is never true, so the Single then ends with
    // EmptyResultSetException.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<SurveyItem>() {
      @Override
      public SurveyItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          final SurveyItem _result;
          if(_cursor.moveToFirst()) {
            final SurveyOptions _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new SurveyOptions();
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFinalSurvey)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFinalSurvey);
              }
              _tmpOptions.setFinalSurvey(_tmp == null ? null : _tmp != 0);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              _tmpOptions.setSynchronizable(_tmp_1 == null ? null : _tmp_1 != 0);
            }
            _result = new SurveyItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpThanks;
            _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
            _result.setThanks(_tmpThanks);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpSurveyCategory;
            if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
              _tmpSurveyCategory = null;
            } else {
              _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
            }
            _result.setSurveyCategory(_tmpSurveyCategory);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            }
            _result.setRead(_tmp_2 == null ? null : _tmp_2 != 0);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnlocked)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUnlocked);
            }
            _result.setUnlocked(_tmp_3 == null ? null : _tmp_3 != 0);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            _result.setFinished(_tmp_4 == null ? null : _tmp_4 != 0);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setOptions(_tmpOptions);
          } else {
            _result = null;
          }
          // No match leaves the result null, which is turned into an EmptyResultSetException
          // because a Single cannot emit null.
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
  public Flowable<List<SurveyItem>> getByCategory(final Long categoryId) {
    final String _sql = "SELECT * FROM survey_item WHERE survey_category_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // Only survey_item is observed, so a change to any item, in this category or another, reruns
    // the query and emits a new list.
    return RxRoom.createFlowable(__db, new String[]{"survey_item"}, new Callable<List<SurveyItem>>() {
      @Override
      public List<SurveyItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          final List<SurveyItem> _result = new ArrayList<SurveyItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyItem _item;
            final SurveyOptions _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new SurveyOptions();
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFinalSurvey)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFinalSurvey);
              }
              _tmpOptions.setFinalSurvey(_tmp == null ? null : _tmp != 0);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              _tmpOptions.setSynchronizable(_tmp_1 == null ? null : _tmp_1 != 0);
            }
            _item = new SurveyItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpThanks;
            _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
            _item.setThanks(_tmpThanks);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpSurveyCategory;
            if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
              _tmpSurveyCategory = null;
            } else {
              _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
            }
            _item.setSurveyCategory(_tmpSurveyCategory);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            }
            _item.setRead(_tmp_2 == null ? null : _tmp_2 != 0);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnlocked)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUnlocked);
            }
            _item.setUnlocked(_tmp_3 == null ? null : _tmp_3 != 0);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            _item.setFinished(_tmp_4 == null ? null : _tmp_4 != 0);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setOptions(_tmpOptions);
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
  public void deleteExcept(final long[] notItems, final Long categoryId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM survey_item WHERE id NOT IN (");
    // The number of placeholders equals the array length; for ids 4, 7 and 9 the SQL reads id NOT
    // IN (?,?,?) and survey_category_id = ? with the ids at indexes 1 to 3.
    final int _inputSize = notItems.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and survey_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for this call rather than taken from a shared statement, since its SQL
    // differs with the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : notItems) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The category takes the index after the last id, 1 plus the array length, index 4 in the
    // three-id case; a null category binds NULL and deletes nothing.
    _argIndex = 1 + _inputSize;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, categoryId);
    }
    // Values are bound before the transaction opens, so only the delete itself runs inside the
    // commit-or-rollback block.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(final boolean sync, final long[] items) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE survey_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = items.length;
    // The flag takes index 1 and the ids the indexes after it, so for ids 3 and 8 the SQL ends id
    // IN (?,?) with 3 bound at index 2 and 8 at index 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Ids start at index 2 because index 1 already holds the flag encoded as 1 or 0.
    _argIndex = 2;
    for (long _item : items) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
