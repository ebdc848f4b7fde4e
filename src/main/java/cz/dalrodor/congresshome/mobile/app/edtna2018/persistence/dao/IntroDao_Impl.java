/*
 * Maps Intro objects to and from rows of the SQLite table intro through Room, as the concrete form
 * of the abstract IntroDao. The constructor builds the insert, delete and update adapters and
 * three fixed-SQL shared statements once, and the write methods reuse them. Each write runs inside
 * a transaction on __db and commits only if it finishes without throwing. Read methods bind their
 * arguments into a RoomSQLiteQuery from Room's pool, walk the Cursor and rebuild each Intro column
 * by column, turning the four image_file_* columns back into a nested ResourceFile. The blocking
 * reads run on the calling thread, while the Flowable, Maybe and Single variants run their query
 * only when subscribed.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Intro;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class IntroDao_Impl extends IntroDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; each
   * method begins and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Intro rows with INSERT OR REPLACE; insert, insertSingle and insertAll all go
   * through it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfIntro;

  /**
   * Deletes the rows matched by each entity's id; both delete overloads share it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfIntro;

  /**
   * Rewrites every column of the row matched by each entity's id; update, updateSingle and
   * updateAll share it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfIntro;

  /**
   * Statement for emptying the table, lent out with acquire and handed back with release so
   * repeated calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that sets the sync flag for every row of one event.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Shared statement that deletes the rows of one event whose sync flag matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Each adapter pairs a SQL string with the code that fills its placeholders. The placeholder
   * numbers used in bind must stay in step with the column order written in that SQL, or values
   * land in the wrong columns.
   */
  public IntroDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntro = new EntityInsertionAdapter<Intro>(__db) {
      // Thirteen placeholders follow the column list in order. OR REPLACE means a row that
      // conflicts on a unique key is removed and the new row is inserted, instead of the insert
      // failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `intro`(`color`,`caption`,`description`,`sequence`,`event_id`,`id`,`sync`,`updated_on`,`created_on`,`image_file_file_name`,`image_file_file_type`,`image_file_file_size`,`image_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 13 in column-list order. Each getter that returns null is bound as
      // SQL NULL instead of a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Intro value) {
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEvent());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        // The boolean is stored as 1 or 0. The readers below treat any nonzero value as true.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Dates are stored as the Long that DateConverter produces; when it yields null, the
        // column gets NULL.
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // The embedded ResourceFile is flattened into the four image_file_* columns. With no image
        // file, all four are bound to NULL, and the readers turn that back into a null image file.
        final ResourceFile _tmpResourceFile = value.getImageFile();
        if(_tmpResourceFile != null) {
          if (_tmpResourceFile.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpResourceFile.getName());
          }
          if (_tmpResourceFile.getType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpResourceFile.getType());
          }
          if (_tmpResourceFile.getSize() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpResourceFile.getSize());
          }
          if (_tmpResourceFile.getUri() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpResourceFile.getUri());
          }
        }  else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfIntro = new EntityDeletionOrUpdateAdapter<Intro>(__db) {
      // Rows are matched by id alone; the other fields of the entity are ignored. A null id binds
      // NULL, and since id = NULL is never true in SQL, nothing is deleted.
      @Override
      public String createQuery() {
        return "DELETE FROM `intro` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Intro value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfIntro = new EntityDeletionOrUpdateAdapter<Intro>(__db) {
      // OR REPLACE makes SQLite delete any other row whose unique key would collide with the new
      // values, instead of failing the update.
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `intro` SET `color` = ?,`caption` = ?,`description` = ?,`sequence` = ?,`event_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`image_file_file_name` = ?,`image_file_file_type` = ?,`image_file_file_size` = ?,`image_file_file_uri` = ? WHERE `id` = ?";
      }

      // Binds the same thirteen columns as the insert adapter in the same order, then binds the id
      // once more at placeholder 14 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Intro value) {
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEvent());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final ResourceFile _tmpResourceFile = value.getImageFile();
        if(_tmpResourceFile != null) {
          if (_tmpResourceFile.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpResourceFile.getName());
          }
          if (_tmpResourceFile.getType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpResourceFile.getType());
          }
          if (_tmpResourceFile.getSize() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpResourceFile.getSize());
          }
          if (_tmpResourceFile.getUri() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpResourceFile.getUri());
          }
        }  else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The id is read from the same getter for both SET (placeholder 6) and WHERE (placeholder
        // 14), so the matched row keeps its id. A null id matches no row, and the update changes 0
        // rows.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      // With no WHERE clause, this statement removes every row of the table.
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM intro";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      // Placeholder 1 takes the flag as 1 or 0 and placeholder 2 takes the event id.
      @Override
      public String createQuery() {
        final String _query = "UPDATE intro SET sync = ? WHERE event_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      // Placeholder 1 takes the flag to match as 1 or 0, and placeholder 2 takes the event id.
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM intro WHERE sync = ? and event_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of each inserted entity, in the same order as arr. The transaction
   * makes the batch all-or-nothing: if one insert throws, endTransaction runs without the success
   * mark and the earlier inserts are rolled back.
   */
  @Override
  public long[] insert(Intro... arr) {
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfIntro.insertAndReturnIdsArray(arr);
      // The success mark must come after every write and before endTransaction; without it,
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id SQLite assigned to the written row.
   */
  @Override
  public long insertSingle(Intro intro) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfIntro.insertAndReturnId(intro);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction; the row ids are not returned.
   */
  @Override
  public void insertAll(List<Intro> intro) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntro.insert(intro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only each entity's id decides which row goes, so a stale copy with an old caption still
   * deletes the current row with that id.
   */
  @Override
  public void delete(Intro... arr) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfIntro.handleMultiple(arr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behavior as the varargs overload, but it takes a List of entities.
   */
  @Override
  public void delete(List<Intro> arr) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfIntro.handleMultiple(arr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every entity in one transaction; the count of changed rows is discarded.
   */
  @Override
  public void update(Intro... arr) {
    __db.beginTransaction();
    try {
      __updateAdapterOfIntro.handleMultiple(arr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed, which is 0 when no row has this id, including when
   * the id is null.
   */
  @Override
  public int updateSingle(Intro object) {
    __db.beginTransaction();
    try {
      // _total starts at zero and takes the single count from handle.
      int _total = 0;
      _total += __updateAdapterOfIntro.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of changed rows over the list. For example, three entities of which only two
   * ids exist in the table give 2.
   */
  @Override
  public int updateAll(List<Intro> object) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfIntro.handleMultiple(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the inherited IntroDao.upsert and wraps it in a transaction, so any writes it
   * makes synchronously commit together or roll back together.
   */
  @Override
  public void upsert(Intro intro) {
    __db.beginTransaction();
    try {
      super.upsert(intro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the Observable produced by the inherited upsert. The transaction spans the call that
   * produces it.
   */
  @Override
  public Observable<List<?>> upsert(List<Intro> items) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts and released in finally after
   * endTransaction, so it goes back for reuse even if the delete throws.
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
   * Sets the flag on all rows of one event. A null eventId binds NULL, and because event_id = NULL
   * is never true, no row changes.
   */
  @Override
  public void setSync(boolean sync, Long eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      // The argument order here follows the placeholder order in the SQL: the flag first, then the
      // event id.
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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

  /**
   * Deletes only the rows of the event whose flag equals sync. For example, (true, 7) removes rows
   * with sync 1 and event_id 7 and keeps that event's rows with sync 0. A null eventId deletes
   * nothing.
   */
  @Override
  public void deleteAllSync(boolean sync, Long eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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

  /**
   * Blocking read on the calling thread that returns all rows, ordered by sequence ascending;
   * SQLite sorts NULL sequences first. An empty table gives an empty list, never null.
   */
  @Override
  public List<Intro> fetch() {
    final String _sql = "SELECT * FROM intro ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, for example after the table's schema changes.
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfNameCol = _cursor.getColumnIndexOrThrow("image_file_file_name");
      final int _cursorIndexOfTypeCol = _cursor.getColumnIndexOrThrow("image_file_file_type");
      final int _cursorIndexOfSizeCol = _cursor.getColumnIndexOrThrow("image_file_file_size");
      final int _cursorIndexOfUriCol = _cursor.getColumnIndexOrThrow("image_file_file_uri");
      // The list is sized to the cursor's row count, so adding the rows does not grow it again.
      final List<Intro> _result = new ArrayList<Intro>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Intro _item;
        final ResourceFile _tmpResourceFile;
        // A ResourceFile is built only when at least one of the four image columns is non-NULL. A
        // row with only the uri set yields a file with a null name, type and size. A row with all
        // four NULL yields a null image file, so a ResourceFile whose fields are all null comes
        // back as null.
        if (! (_cursor.isNull(_cursorIndexOfNameCol) && _cursor.isNull(_cursorIndexOfTypeCol) && _cursor.isNull(_cursorIndexOfSizeCol) && _cursor.isNull(_cursorIndexOfUriCol))) {
          _tmpResourceFile= new ResourceFile();
          _tmpResourceFile.setName(_cursor.getString(_cursorIndexOfNameCol));
          _tmpResourceFile.setType(_cursor.getString(_cursorIndexOfTypeCol));
          {
            final Long _tmpSizeCol;
            // Size is a Long and is checked with isNull first, so a NULL column stays null rather
            // than becoming a number.
            if (_cursor.isNull(_cursorIndexOfSizeCol)) {
              _tmpSizeCol = null;
            } else {
              _tmpSizeCol = _cursor.getLong(_cursorIndexOfSizeCol);
            }
            _tmpResourceFile.setSize(_tmpSizeCol);
          }
          _tmpResourceFile.setUri(_cursor.getString(_cursorIndexOfUriCol));
        }  else  {
          _tmpResourceFile = null;
        }
        _item = new Intro();
        _item.setColor(_cursor.getString(_cursorIndexOfColor));
        _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        {
          final Integer _tmpSequence;
          // Sequence is nullable, so it is read through isNull before getInt.
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
        }
        {
          final Long _tmpEvent;
          if (_cursor.isNull(_cursorIndexOfEvent)) {
            _tmpEvent = null;
          } else {
            _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
          }
          _item.setEvent(_tmpEvent);
        }
        {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
        }
        {
          final int _tmpSync;
          // The flag is read as an int with no null check, and any nonzero value becomes true.
          _tmpSync = _cursor.getInt(_cursorIndexOfSync);
          _item.setSync(_tmpSync != 0);
        }
        final Date _tmpUpdatedOn;
        final Long _tmp;
        // A NULL timestamp is passed to DateConverter.toDate as null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp);
        _item.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_1);
        _item.setCreatedOn(_tmpCreatedOn);
        _item.setImageFile(_tmpResourceFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to Room's pool in finally, even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flowable that runs the query again whenever Room reports the intro table as changed,
   * emitting a fresh, sequence-ordered list each time. The statement is acquired once, here, and
   * reused for every run.
   */
  @Override
  public Flowable<List<Intro>> get() {
    final String _sql = "SELECT * FROM intro ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"intro"}, new Callable<List<Intro>>() {
      @Override
      public List<Intro> call() throws Exception {
        // Runs on whatever thread the Flowable's work is scheduled on, not on the caller of get.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfNameCol = _cursor.getColumnIndexOrThrow("image_file_file_name");
          final int _cursorIndexOfTypeCol = _cursor.getColumnIndexOrThrow("image_file_file_type");
          final int _cursorIndexOfSizeCol = _cursor.getColumnIndexOrThrow("image_file_file_size");
          final int _cursorIndexOfUriCol = _cursor.getColumnIndexOrThrow("image_file_file_uri");
          final List<Intro> _result = new ArrayList<Intro>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Intro _item;
            final ResourceFile _tmpResourceFile;
            if (! (_cursor.isNull(_cursorIndexOfNameCol) && _cursor.isNull(_cursorIndexOfTypeCol) && _cursor.isNull(_cursorIndexOfSizeCol) && _cursor.isNull(_cursorIndexOfUriCol))) {
              _tmpResourceFile= new ResourceFile();
              _tmpResourceFile.setName(_cursor.getString(_cursorIndexOfNameCol));
              _tmpResourceFile.setType(_cursor.getString(_cursorIndexOfTypeCol));
              {
                final Long _tmpSizeCol;
                if (_cursor.isNull(_cursorIndexOfSizeCol)) {
                  _tmpSizeCol = null;
                } else {
                  _tmpSizeCol = _cursor.getLong(_cursorIndexOfSizeCol);
                }
                _tmpResourceFile.setSize(_tmpSizeCol);
              }
              _tmpResourceFile.setUri(_cursor.getString(_cursorIndexOfUriCol));
            }  else  {
              _tmpResourceFile = null;
            }
            _item = new Intro();
            _item.setColor(_cursor.getString(_cursorIndexOfColor));
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            {
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
            }
            {
              final Long _tmpEvent;
              if (_cursor.isNull(_cursorIndexOfEvent)) {
                _tmpEvent = null;
              } else {
                _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
              }
              _item.setEvent(_tmpEvent);
            }
            {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
            }
            {
              final int _tmpSync;
              _tmpSync = _cursor.getInt(_cursorIndexOfSync);
              _item.setSync(_tmpSync != 0);
            }
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setImageFile(_tmpResourceFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the callable runs again after each change and
          // still needs the statement.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is garbage-collected, since no
      // single run knows it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by id that returns the mapped Intro, or null when no row has that id.
   */
  @Override
  public Intro load(long intro) {
    final String _sql = "SELECT * FROM intro WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, intro);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfNameCol = _cursor.getColumnIndexOrThrow("image_file_file_name");
      final int _cursorIndexOfTypeCol = _cursor.getColumnIndexOrThrow("image_file_file_type");
      final int _cursorIndexOfSizeCol = _cursor.getColumnIndexOrThrow("image_file_file_size");
      final int _cursorIndexOfUriCol = _cursor.getColumnIndexOrThrow("image_file_file_uri");
      final Intro _result;
      // moveToFirst returns false for an empty result, and that case produces the null return.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpResourceFile;
        if (! (_cursor.isNull(_cursorIndexOfNameCol) && _cursor.isNull(_cursorIndexOfTypeCol) && _cursor.isNull(_cursorIndexOfSizeCol) && _cursor.isNull(_cursorIndexOfUriCol))) {
          _tmpResourceFile= new ResourceFile();
          _tmpResourceFile.setName(_cursor.getString(_cursorIndexOfNameCol));
          _tmpResourceFile.setType(_cursor.getString(_cursorIndexOfTypeCol));
          {
            final Long _tmpSizeCol;
            if (_cursor.isNull(_cursorIndexOfSizeCol)) {
              _tmpSizeCol = null;
            } else {
              _tmpSizeCol = _cursor.getLong(_cursorIndexOfSizeCol);
            }
            _tmpResourceFile.setSize(_tmpSizeCol);
          }
          _tmpResourceFile.setUri(_cursor.getString(_cursorIndexOfUriCol));
        }  else  {
          _tmpResourceFile = null;
        }
        _result = new Intro();
        _result.setColor(_cursor.getString(_cursorIndexOfColor));
        _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        {
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
        }
        {
          final Long _tmpEvent;
          if (_cursor.isNull(_cursorIndexOfEvent)) {
            _tmpEvent = null;
          } else {
            _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
          }
          _result.setEvent(_tmpEvent);
        }
        {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
        }
        {
          final int _tmpSync;
          _tmpSync = _cursor.getInt(_cursorIndexOfSync);
          _result.setSync(_tmpSync != 0);
        }
        final Date _tmpUpdatedOn;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_1);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setImageFile(_tmpResourceFile);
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
   * The id is bound immediately, but the query runs only on subscription. A null result makes
   * Maybe.fromCallable complete empty instead of emitting an item.
   */
  @Override
  public Maybe<Intro> get(long intro) {
    final String _sql = "SELECT * FROM intro WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, intro);
    return Maybe.fromCallable(new Callable<Intro>() {
      @Override
      public Intro call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfNameCol = _cursor.getColumnIndexOrThrow("image_file_file_name");
          final int _cursorIndexOfTypeCol = _cursor.getColumnIndexOrThrow("image_file_file_type");
          final int _cursorIndexOfSizeCol = _cursor.getColumnIndexOrThrow("image_file_file_size");
          final int _cursorIndexOfUriCol = _cursor.getColumnIndexOrThrow("image_file_file_uri");
          final Intro _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpResourceFile;
            if (! (_cursor.isNull(_cursorIndexOfNameCol) && _cursor.isNull(_cursorIndexOfTypeCol) && _cursor.isNull(_cursorIndexOfSizeCol) && _cursor.isNull(_cursorIndexOfUriCol))) {
              _tmpResourceFile= new ResourceFile();
              _tmpResourceFile.setName(_cursor.getString(_cursorIndexOfNameCol));
              _tmpResourceFile.setType(_cursor.getString(_cursorIndexOfTypeCol));
              {
                final Long _tmpSizeCol;
                if (_cursor.isNull(_cursorIndexOfSizeCol)) {
                  _tmpSizeCol = null;
                } else {
                  _tmpSizeCol = _cursor.getLong(_cursorIndexOfSizeCol);
                }
                _tmpResourceFile.setSize(_tmpSizeCol);
              }
              _tmpResourceFile.setUri(_cursor.getString(_cursorIndexOfUriCol));
            }  else  {
              _tmpResourceFile = null;
            }
            _result = new Intro();
            _result.setColor(_cursor.getString(_cursorIndexOfColor));
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            {
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
            }
            {
              final Long _tmpEvent;
              if (_cursor.isNull(_cursorIndexOfEvent)) {
                _tmpEvent = null;
              } else {
                _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
              }
              _result.setEvent(_tmpEvent);
            }
            {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _result.setId(_tmpId);
            }
            {
              final int _tmpSync;
              _tmpSync = _cursor.getInt(_cursorIndexOfSync);
              _result.setSync(_tmpSync != 0);
            }
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setImageFile(_tmpResourceFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the first run of the callable.
          _statement.release();
        }
      }
    });
  }

  /**
   * EXISTS always yields one row holding 0 or 1. The false branch only covers a cursor that has no
   * row at all.
   */
  @Override
  public boolean exists(long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM intro WHERE id = ? LIMIT 1)";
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

  /**
   * True when a row with this id has a NULL updated_on or one earlier than older. With a stored
   * value of 1000, a cutoff converting to 2000 gives true and one converting to 500 gives false. A
   * null cutoff binds NULL; updated_on < NULL is never true, so only rows with a NULL updated_on
   * count.
   */
  @Override
  public boolean existsOlder(long id, Date older) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM intro WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(older);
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
   * Returns null both when no row has this id and when the row's updated_on is NULL; use exists to
   * tell these two cases apart.
   */
  @Override
  public Date updatedOn(long id) {
    final String _sql = "SELECT updated_on FROM intro WHERE id = ? LIMIT 1";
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
   * A Single with the total row count. count(*) without GROUP BY returns one row even for an empty
   * table, with the value 0.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM intro";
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
          // A Single cannot emit null, so a missing value surfaces as an EmptyResultSetException
          // error instead.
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
   * Counts the rows of one event. A null eventId gives 0, because event_id = NULL never matches.
   */
  @Override
  public Single<Long> count(Long eventId) {
    final String _sql = "SELECT count(*) FROM intro WHERE event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eventId);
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

  /**
   * Has no LIMIT or ORDER BY. When several rows share a caption, only the first row the cursor
   * yields is mapped, in an order SQLite chooses. No match, including any null caption since
   * caption = NULL never holds, ends the Single with EmptyResultSetException.
   */
  @Override
  public Single<Intro> getByCaption(String caption) {
    final String _sql = "SELECT * FROM intro WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<Intro>() {
      @Override
      public Intro call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfNameCol = _cursor.getColumnIndexOrThrow("image_file_file_name");
          final int _cursorIndexOfTypeCol = _cursor.getColumnIndexOrThrow("image_file_file_type");
          final int _cursorIndexOfSizeCol = _cursor.getColumnIndexOrThrow("image_file_file_size");
          final int _cursorIndexOfUriCol = _cursor.getColumnIndexOrThrow("image_file_file_uri");
          final Intro _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpResourceFile;
            if (! (_cursor.isNull(_cursorIndexOfNameCol) && _cursor.isNull(_cursorIndexOfTypeCol) && _cursor.isNull(_cursorIndexOfSizeCol) && _cursor.isNull(_cursorIndexOfUriCol))) {
              _tmpResourceFile= new ResourceFile();
              _tmpResourceFile.setName(_cursor.getString(_cursorIndexOfNameCol));
              _tmpResourceFile.setType(_cursor.getString(_cursorIndexOfTypeCol));
              {
                final Long _tmpSizeCol;
                if (_cursor.isNull(_cursorIndexOfSizeCol)) {
                  _tmpSizeCol = null;
                } else {
                  _tmpSizeCol = _cursor.getLong(_cursorIndexOfSizeCol);
                }
                _tmpResourceFile.setSize(_tmpSizeCol);
              }
              _tmpResourceFile.setUri(_cursor.getString(_cursorIndexOfUriCol));
            }  else  {
              _tmpResourceFile = null;
            }
            _result = new Intro();
            _result.setColor(_cursor.getString(_cursorIndexOfColor));
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            {
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
            }
            {
              final Long _tmpEvent;
              if (_cursor.isNull(_cursorIndexOfEvent)) {
                _tmpEvent = null;
              } else {
                _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
              }
              _result.setEvent(_tmpEvent);
            }
            {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _result.setId(_tmpId);
            }
            {
              final int _tmpSync;
              _tmpSync = _cursor.getInt(_cursorIndexOfSync);
              _result.setSync(_tmpSync != 0);
            }
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setImageFile(_tmpResourceFile);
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
   * Deletes the event's rows whose ids are not listed and returns how many rows went. The SQL is
   * built and compiled on each call because the number of placeholders depends on ids.length. For
   * example, ids {3,7} with eventId 2 builds DELETE FROM intro WHERE id NOT IN (?,?) and event_id
   * = ?, binding 3 and 7 at positions 1 and 2 and the event id 2 at position 3.
   */
  @Override
  public int deleteExcept(long[] ids, Long eventId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM intro WHERE id NOT IN (");
    final int _inputSize = ids.length;
    // Writes one comma-separated ? for each id. With an empty array the list is (), and SQLite
    // treats NOT IN () as true, so every row of that event is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" and event_id = ").append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The event-id placeholder comes right after the n id placeholders, at position 1 + n.
    _argIndex = 1 + _inputSize;
    // A null eventId binds NULL, and because event_id = NULL never matches, nothing is deleted.
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, eventId);
    }
    // Only the execution runs inside the transaction; all values are bound before it begins.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the flag on the listed ids. For example, sync false with ids {4,9} builds UPDATE intro
   * SET sync = ? WHERE id IN (?,?) and binds 0, 4 and 9 at positions 1 to 3. An empty array gives
   * IN (), which matches no row.
   */
  @Override
  public void setSync(boolean sync, long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE intro SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The ids start at position 2 because position 1 holds the flag.
    _argIndex = 2;
    for (long _item : ids) {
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
}
