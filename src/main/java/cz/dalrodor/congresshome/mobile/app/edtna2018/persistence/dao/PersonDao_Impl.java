/*
 * Stores and reads Person rows of the SQLite table person through a Room RoomDatabase. It converts
 * between the table's 25 flat columns and a Person that holds three embedded ResourceFile parts
 * and one embedded PersonOptions. The constructor builds reusable statement helpers once. Writes
 * bind a Person field by field into positional parameters, and every write method wraps its work
 * in a transaction on the shared database. Reads walk a Cursor and rebuild Person objects, with
 * DateConverter turning stored longs into Date and back; list queries return Flowables that re-run
 * when their watched tables change, while single-value and count queries run once.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Column names in the SQL strings below and in every getColumnIndexOrThrow call must match the
 * person table. Renaming or adding a column means changing the insert, the update and every read
 * mapping together, because each relies on fixed names and positions.
 */
@SuppressWarnings("unchecked")
public class PersonDao_Impl extends PersonDao {
  /**
   * The database behind every statement, query and transaction here. All methods share its
   * connection and its transaction state, so a write called inside a caller's transaction joins
   * that transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Person per statement execution with INSERT OR REPLACE. A new row that conflicts
   * with an existing row on a unique constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  /**
   * Deletes by the id column alone; every other field of the Person passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Person> __deletionAdapterOfPerson;

  /**
   * Rewrites all 25 columns of the row whose id equals the Person's id.
   */
  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  /**
   * Reusable compiled statement for deleteAll, taken with acquire and handed back with release on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable compiled statement for setSync(boolean, Long); both of its parameters are bound again
   * on every call, so old bindings never carry over.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Builds the three entity adapters and the two shared statements once for this DAO. They only
   * hold their SQL here; each statement is compiled when it is first acquired, so constructing the
   * DAO does not touch the database.
   */
  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // EntityInsertionAdapter prepares the statement from createQuery and calls bind once for each
    // Person it writes, reusing the same compiled statement for every element of a batch.
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // The 25 column names fix the parameter positions used by bind: prefix is 1, event_id 7,
        // id 8, sync 9, updated_on 10, created_on 11; the document, thumbnail and image groups
        // take 12 to 15, 16 to 19 and 20 to 23; speaker and hide_empty_photo take 24 and 25. A new
        // column must be added here and in bind at the same position.
        return "INSERT OR REPLACE INTO `person`(`prefix`,`first_name`,`last_name`,`postfix`,`description_short`,`description_long`,`event_id`,`id`,`sync`,`updated_on`,`created_on`,`document_file_name`,`document_file_type`,`document_file_size`,`document_file_uri`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`,`speaker`,`hide_empty_photo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds all 25 positions on every call, writing NULL where a value is missing. Because the
      // statement is reused, leaving a position unbound would keep the value of the previous
      // Person in the batch.
      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Each nullable String is tested first and written with bindNull when absent, so
        // bindString only ever receives a real value.
        if (value.getPrefix() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrefix());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPostfix() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostfix());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionLong());
        }
        // event and id are boxed Longs. The null test comes before bindLong because bindLong takes
        // a primitive long, and unboxing a null Long would throw NullPointerException.
        if (value.getEvent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEvent());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp;
        // sync is a primitive boolean and so is never NULL in the row: true is stored as 1 and
        // false as 0.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final Long _tmp_1;
        // Dates are stored as the Long that DateConverter.toTimestamp returns. Whenever that
        // result is null the column is set to NULL; a reader then passes null back into
        // DateConverter.toDate.
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // An embedded ResourceFile spreads over four columns. When the whole document is null, all
        // four positions get NULL; otherwise each part is bound on its own, so a document carrying
        // only a name stores that name plus three NULLs.
        cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDocument.getUri());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The thumbnail uses positions 16 to 19 with the same rules as the document, independently
        // of it; a Person may have a thumbnail and no document.
        cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The full image uses positions 20 to 23, again independent of the other two file groups.
        cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // PersonOptions holds two nullable Boolean flags, each written as 1, 0 or NULL. A null
        // options object writes NULL to both speaker and hide_empty_photo. Example: speaker TRUE
        // with hideEmptyPhoto null binds 1 at position 24 and NULL at 25.
        cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          final Integer _tmp_3;
          if (_tmpOptions.getSpeaker() == null) {
            _tmp_3 = null;
          } else {
            // getSpeaker() is read again for the value; the ternary unboxes it only after the null
            // test has passed, so a null flag never reaches the unboxing.
            _tmp_3 = _tmpOptions.getSpeaker() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_3);
          }
          final Integer _tmp_4;
          if (_tmpOptions.getHideEmptyPhoto() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpOptions.getHideEmptyPhoto() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_4);
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // Anonymous subclass that supplies the DELETE and binds the single id parameter for each
    // Person.
    this.__deletionAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `person` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a Person deletes
        // nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Sets the same 25 columns in the same order as the insert, then binds the id again as
        // parameter 26 for the WHERE clause. Both positions come from value.getId(), so an update
        // cannot move a row to a new id. With OR REPLACE, a unique-constraint conflict with
        // another row removes that other row instead of aborting the update.
        return "UPDATE OR REPLACE `person` SET `prefix` = ?,`first_name` = ?,`last_name` = ?,`postfix` = ?,`description_short` = ?,`description_long` = ?,`event_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`document_file_name` = ?,`document_file_type` = ?,`document_file_size` = ?,`document_file_uri` = ?,`img_thumb_file_name` = ?,`img_thumb_file_type` = ?,`img_thumb_file_size` = ?,`img_thumb_file_uri` = ?,`img_file_file_name` = ?,`img_file_file_type` = ?,`img_file_file_size` = ?,`img_file_file_uri` = ?,`speaker` = ?,`hide_empty_photo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Positions 1 to 25 are bound exactly as in the insertion adapter; when Person gains or
        // loses a field, both bind methods have to change in step.
        if (value.getPrefix() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrefix());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPostfix() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostfix());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionLong());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEvent());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // The update rewrites the whole row, so a Person with a null document clears all four
        // document columns; an update cannot keep a stored document that the passed Person lacks.
        cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDocument.getUri());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // A null options object likewise clears both speaker and hide_empty_photo in the stored
        // row.
        cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          final Integer _tmp_3;
          if (_tmpOptions.getSpeaker() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpOptions.getSpeaker() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_3);
          }
          final Integer _tmp_4;
          if (_tmpOptions.getHideEmptyPhoto() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpOptions.getHideEmptyPhoto() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_4);
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Position 26 feeds the WHERE clause. A null id binds NULL, which matches no row, so such
        // a Person changes nothing and counts as zero updated rows.
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getId());
        }
      }
    };
    // Shared statement with no parameters; it empties the person table for every event at once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM person";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the sync flag as 1 or 0 and parameter 2 the event id; rows of other
        // events keep their flag.
        final String _query = "UPDATE person SET sync = ? WHERE event_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given persons in one transaction and returns their row ids in argument order. If
   * any insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
   * back the rows already written by this call, so the batch is stored whole or not at all.
   */
  @Override
  public long[] insert(final Person... persons) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfPerson.insertAndReturnIdsArray(persons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-Person form of insert, returning the one row id reported for the written row; it uses
   * the same transaction pattern.
   */
  @Override
  public long insertSingle(final Person person) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPerson.insertAndReturnId(person);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert that returns no ids. The whole list is still one transaction, so an
   * exception part-way leaves none of its rows stored.
   */
  @Override
  public void insertAll(final List<Person> persons) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(persons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each Person by id inside one transaction; handleMultiple runs the statement once per
   * element. A Person whose id is not stored is passed over without error.
   */
  @Override
  public void delete(final Person... persons) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPerson.handleMultiple(persons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List counterpart of the varargs delete, with the same id-only matching and single transaction.
   */
  @Override
  public void delete(final List<Person> persons) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPerson.handleMultiple(persons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update statement for each Person in one transaction and drops the changed-row count
   * that handleMultiple reports.
   */
  @Override
  public void update(final Person... persons) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPerson.handleMultiple(persons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed, for example 0 when no row has that id. _total
   * starts at 0 and only adds the single result, so the value is exactly what handle reports.
   */
  @Override
  public int updateSingle(final Person person) {
    int _total = 0;
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfPerson.handle(person);
      _total +=_result;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the changed-row count summed over the list. Example: three persons where one id is not
   * stored and the other two each match one row give 2.
   */
  @Override
  public int updateAll(final List<Person> persons) {
    int _total = 0;
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfPerson.handleMultiple(persons);
      _total +=_result;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The steps of the upsert live in the superclass; running them inside this transaction commits
   * them together, or rolls all of them back if the call throws.
   */
  @Override
  public void upsert(final Person person) {
    __db.beginTransaction();
    try {
      super.upsert(person);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction covers only the super.upsert call that builds the Observable. It has ended by
   * the time this method returns, so any work the Observable does when it is subscribed later runs
   * outside it.
   */
  @Override
  public io.reactivex.Observable<List<?>> upsert(final List<Person> persons) {
    __db.beginTransaction();
    try {
      io.reactivex.Observable<List<?>> _result = super.upsert(persons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is taken before the transaction opens and released in finally after
   * endTransaction, so it is handed back even when the delete throws.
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
   * Marks every person of one event as synced or not. A null event binds NULL, and event_id = NULL
   * matches nothing, so the call then changes no row.
   */
  @Override
  public void setSync(final boolean sync, final Long event) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      // Parameters follow the order of the placeholders in the SQL: the flag first, the event
      // second.
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (event == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, event);
      }
      // executeUpdateDelete reports how many rows changed; this method discards that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Returns all persons sorted by last_name as a Flowable that emits a fresh list whenever Room
   * reports a change to the person table. The Callable below is run once for each emission.
   */
  @Override
  public Flowable<List<Person>> get() {
    final String _sql = "SELECT * FROM person ORDER BY last_name";
    // The query takes no parameters, hence 0 arguments. Because the Flowable re-runs this same
    // statement on every change, it cannot be released after one query; release waits for finalize
    // at the end of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists the tables whose changes trigger a re-query; writes to any other table
    // do not cause a new emission.
    return RxRoom.createFlowable(__db, new String[]{"person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        // Each run opens a new Cursor and closes it in finally, so a mapping that throws does not
        // leave the cursor open.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws
          // IllegalArgumentException for an unknown column, so a schema mismatch fails the query
          // instead of reading the wrong column.
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUri_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSize_2 = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUri_2 = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          // moveToNext from the position before the first row visits each row exactly once, in the
          // ORDER BY order.
          while(_cursor.moveToNext()) {
            final Person _item;
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpDocument;
            // The document is rebuilt only if at least one of its four columns holds a value. When
            // all four are NULL the document stays null, so a stored ResourceFile whose name,
            // type, size and uri were all null comes back as null, not as an empty object.
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              // size is a nullable Long; the isNull check keeps a NULL size as null rather than
              // relying on what getLong returns for NULL.
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageThumb;
            // The thumbnail applies the same all-NULL rule to its own four columns, independently
            // of the document.
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageFile;
            // The full image follows the same rule on the img_file columns.
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions _tmpOptions;
            // PersonOptions is null only when both flags are NULL. When one is set, the other
            // stays null inside the object. Example: speaker 1 and hide_empty_photo NULL give
            // speaker TRUE and hideEmptyPhoto null.
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp == null) {
                _tmpSpeaker = null;
              } else {
                // Any non-zero stored value reads as TRUE, so 2 would also come back TRUE, while
                // the write side stores only 1 or 0.
                _tmpSpeaker = _tmp != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Long _tmpEvent;
            // event and id keep NULL as null through the isNull check, matching the nullable Longs
            // the write side accepts.
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            // sync is read without a NULL check because the field is a primitive boolean; any
            // non-zero value means true.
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
            // The stored long goes back through DateConverter.toDate, which receives null when the
            // column is NULL.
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
            // The embedded parts built above are attached last; one that was rebuilt as null
            // leaves the matching Person field null.
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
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
        // Releases the statement once the Callable is finalized by the garbage collector, which
        // can only happen after the Flowable no longer references it. The exact moment of release
        // is left to the garbage collector.
        _statement.release();
      }
    });
  }

  /**
   * Synchronous lookup by id, run on the calling thread. It returns null when no row has that id;
   * the statement is acquired for this call alone.
   */
  @Override
  public Person load(final long id) {
    final String _sql = "SELECT * FROM person WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike the Flowable queries, the result is produced exactly once, so the cursor and the
    // statement are both closed and released in the finally below.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
      final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
      final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
      final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfUri_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfSize_2 = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfUri_2 = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
      final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
      final Person _result;
      // LIMIT 1 leaves at most one row; when moveToFirst finds none, the method returns null. The
      // mapping inside matches the one in get(), with the same NULL rules for the embedded
      // objects.
      if(_cursor.moveToFirst()) {
        final Person _item;
        final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpDocument;
        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
          _tmpDocument = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpDocument.setName(_tmpName);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _tmpDocument.setType(_tmpType);
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          _tmpDocument.setSize(_tmpSize);
          final String _tmpUri;
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
          _tmpDocument.setUri(_tmpUri);
        }  else  {
          _tmpDocument = null;
        }
        final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageThumb;
        if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
          _tmpImageThumb = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpImageThumb.setName(_tmpName_1);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          _tmpImageThumb.setType(_tmpType_1);
          final Long _tmpSize_1;
          if (_cursor.isNull(_cursorIndexOfSize_1)) {
            _tmpSize_1 = null;
          } else {
            _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
          }
          _tmpImageThumb.setSize(_tmpSize_1);
          final String _tmpUri_1;
          _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
          _tmpImageThumb.setUri(_tmpUri_1);
        }  else  {
          _tmpImageThumb = null;
        }
        final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageFile;
        if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
          _tmpImageFile = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          _tmpImageFile.setName(_tmpName_2);
          final String _tmpType_2;
          _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
          _tmpImageFile.setType(_tmpType_2);
          final Long _tmpSize_2;
          if (_cursor.isNull(_cursorIndexOfSize_2)) {
            _tmpSize_2 = null;
          } else {
            _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
          }
          _tmpImageFile.setSize(_tmpSize_2);
          final String _tmpUri_2;
          _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
          _tmpImageFile.setUri(_tmpUri_2);
        }  else  {
          _tmpImageFile = null;
        }
        final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions _tmpOptions;
        if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
          _tmpOptions = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions();
          final Boolean _tmpSpeaker;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSpeaker)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSpeaker);
          }
          if (_tmp == null) {
            _tmpSpeaker = null;
          } else {
            _tmpSpeaker = _tmp != 0;
          }
          _tmpOptions.setSpeaker(_tmpSpeaker);
          final Boolean _tmpHideEmptyPhoto;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
          }
          if (_tmp_1 == null) {
            _tmpHideEmptyPhoto = null;
          } else {
            _tmpHideEmptyPhoto = _tmp_1 != 0;
          }
          _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
        }  else  {
          _tmpOptions = null;
        }
        _item = new Person();
        final String _tmpPrefix;
        _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        _item.setPrefix(_tmpPrefix);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpPostfix;
        _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
        _item.setPostfix(_tmpPostfix);
        final String _tmpDescriptionShort;
        _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
        _item.setDescriptionShort(_tmpDescriptionShort);
        final String _tmpDescriptionLong;
        _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
        _item.setDescriptionLong(_tmpDescriptionLong);
        final Long _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        }
        _item.setEvent(_tmpEvent);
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
        _item.setDocument(_tmpDocument);
        _item.setImageThumb(_tmpImageThumb);
        _item.setImageFile(_tmpImageFile);
        _item.setOptions(_tmpOptions);
        _result = _item;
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
   * Deferred form of load. The id is bound now, but the query runs only when the Maybe is
   * subscribed. A null from the Callable makes Maybe.fromCallable complete empty, so a missing id
   * yields no item and no error.
   */
  @Override
  public Maybe<Person> get(final long id) {
    final String _sql = "SELECT * FROM person WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        // The cursor opens on whichever thread the subscription runs on, not on the thread that
        // called get.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUri_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSize_2 = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUri_2 = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final Person _result;
          // A found row becomes the single item; otherwise null is returned and the Maybe
          // completes without a value.
          if(_cursor.moveToFirst()) {
            final Person _item;
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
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
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setOptions(_tmpOptions);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released at the end of this first run, inside the Callable.
          _statement.release();
        }
      }
    });
  }

  /**
   * Returns whether a person row has the given value in its id column; the parameter named eventId
   * is compared with id, not with event_id. SELECT EXISTS yields exactly one row holding 1 or 0,
   * so moveToFirst succeeds and the false branch only covers a missing row.
   */
  @Override
  public boolean exists(final long eventId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM person WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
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
  public boolean existsOlder(final long eventId, final Date updatedOn) {
    // True when the row with this id has no updated_on or has one strictly earlier than the
    // argument. Example: stored 100 with argument 200 gives true; stored 200 with argument 200
    // gives false. A null updatedOn binds NULL, making the comparison unknown, so only a row whose
    // updated_on is NULL then counts.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM person WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    final Long _tmp;
    // The argument goes through the same DateConverter as the stored column, so both sides of the
    // < compare values in the same units.
    _tmp = DateConverter.toTimestamp(updatedOn);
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
        // getInt(0) reads the single 0-or-1 column produced by EXISTS; any non-zero value means
        // true.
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
   * Reads only updated_on for one id. A null result has two causes, no row with that id or a row
   * whose updated_on is NULL; a caller that must tell them apart needs exists as well.
   */
  @Override
  public Date updatedOn(final long eventId) {
    final String _sql = "SELECT updated_on FROM person WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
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
        // A NULL column is handed to DateConverter.toDate as null, and whatever that returns
        // becomes the result.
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
   * Counts all persons when the Single is subscribed. count(*) returns one non-null row even for
   * an empty table, giving 0.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM person";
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
          // Single.fromCallable cannot emit null, so a missing or NULL result is turned into
          // EmptyResultSetException carrying the SQL text.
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
   * Counts persons of one event. A null eventId binds NULL and gives 0, since event_id = NULL
   * matches no row.
   */
  @Override
  public Single<Long> count(final Long eventId) {
    final String _sql = "SELECT count(*) FROM person WHERE event_id = ?";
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
   * Lists the persons linked to one programme item through programme_item_person, ordered by the
   * link's sequence. The Flowable watches both tables, so changes to the links re-run the query as
   * well as changes to persons. There is no DISTINCT, so a person linked twice to the same item
   * appears twice.
   */
  @Override
  public Flowable<List<Person>> getByProgrammeItemID(final Long programmeItemId) {
    // p.* keeps the person column names unchanged, which the name lookups below rely on.
    final String _sql = "SELECT p.* FROM person p, programme_item_person pip WHERE pip.person_id = p.id and pip.programme_item_id = ? ORDER BY pip.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null programmeItemId binds NULL and so yields an empty list on every emission.
    if (programmeItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeItemId);
    }
    return RxRoom.createFlowable(__db, new String[]{"person","programme_item_person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUri_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSize_2 = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUri_2 = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          // Rows arrive in pip.sequence order and are appended to the list in that order.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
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
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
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
        // The statement with the bound programme item id is reused for every re-query and released
        // only when this Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Matches the keyword against upper-cased first and last names and sorts by last_name. The
   * keyword is bound as given; any % or _ wildcards and any upper-casing of the keyword itself are
   * left to the caller. Example: the keyword NOV% matches a last name Novak, which UPPER turns
   * into NOVAK.
   */
  @Override
  public Flowable<List<Person>> search(final String keyword) {
    final String _sql = "SELECT * FROM person WHERE (UPPER(first_name) LIKE ? or UPPER(last_name) LIKE ?) ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same keyword fills both LIKE parameters. A null keyword binds NULL to both, and LIKE
    // NULL is never true, so the list is empty.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Only the person table is watched; any change to it re-runs the search with the same keyword.
    return RxRoom.createFlowable(__db, new String[]{"person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUri_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSize_2 = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUri_2 = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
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
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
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

  /**
   * Counts rows whose speaker column is 1; rows with 0 or NULL there are not counted.
   */
  @Override
  public Single<Long> countSpeakers() {
    final String _sql = "SELECT count(*) FROM person WHERE speaker = 1";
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
          // count(*) always produces a row, so this guard only fires for a missing or NULL value.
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
   * Speakers only, sorted by last_name. A person stored with null PersonOptions has NULL speaker
   * and is left out.
   */
  @Override
  public Flowable<List<Person>> getSpeakers() {
    final String _sql = "SELECT * FROM person WHERE speaker = 1 ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUri_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSize_2 = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUri_2 = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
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
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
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
        // Released only when the Callable is finalized, since the Flowable reuses the statement
        // for every re-query.
        _statement.release();
      }
    });
  }

  /**
   * Counts link rows, not distinct persons: count(p.id) over the join adds one for each
   * programme_item_person row with option_chair = 1. Example: one person chairing three items adds
   * 3 here, while getChairs lists that person once. Unlike the Flowables, this runs once per
   * subscription.
   */
  @Override
  public Single<Long> countChairs() {
    final String _sql = "SELECT count(p.id) FROM person p, programme_item_person pip WHERE pip.person_id = p.id and pip.option_chair = 1";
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
  public Flowable<List<Person>> getChairs() {
    // DISTINCT collapses the join so each chairing person appears once, ordered by last name.
    final String _sql = "SELECT DISTINCT p.* FROM person p, programme_item_person pip WHERE pip.person_id = p.id and pip.option_chair = 1 ORDER BY p.last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so the list follows changes to chair flags as well as to person
    // rows.
    return RxRoom.createFlowable(__db, new String[]{"person","programme_item_person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUri_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSize_2 = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUri_2 = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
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
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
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

  /**
   * Deletes the persons of one event whose id is not in the array, leaving other events untouched.
   * The IN list needs one placeholder per id, so the SQL is built and compiled on each call rather
   * than shared. Example: ids {4, 7} and event 2 give DELETE FROM person WHERE id NOT IN (?,?) and
   * event_id = ? with 4, 7 and 2 bound at positions 1, 2 and 3.
   */
  @Override
  public void deleteExcept(final long[] eventIds, final Long event) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM person WHERE id NOT IN (");
    // eventIds must not be null; reading length would throw NullPointerException before any SQL is
    // built.
    final int _inputSize = eventIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and event_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // compileStatement returns a statement for this exact SQL text, separate from the shared
    // statements built in the constructor.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids bind at positions 1 to n in array order, matching the placeholders appended above.
    for (long _item : eventIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The event parameter comes after the n id placeholders, at 1 + n. A null event binds NULL, so
    // no row matches and nothing is deleted.
    _argIndex = 1 + _inputSize;
    if (event == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, event);
    }
    // Only the execution runs inside the transaction; building the SQL and binding happen before
    // it opens.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the other deleteExcept but without the event filter: every person in any event whose
   * id is not listed is deleted.
   */
  @Override
  public void deleteExcept(final long[] eventIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM person WHERE id NOT IN (");
    final int _inputSize = eventIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : eventIds) {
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
   * Sets the sync flag on the persons whose ids are listed. Example: sync true and ids {5, 9} give
   * UPDATE person SET sync = ? WHERE id IN (?,?) bound as 1, 5 and 9.
   */
  @Override
  public void setSync(final boolean sync, final long[] eventIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE person SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = eventIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Ids start at position 2 because position 1 holds the flag; starting them at 1 would
    // overwrite the flag and shift every id by one placeholder.
    _argIndex = 2;
    for (long _item : eventIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The update executes inside its own transaction, so all listed rows change together or none
    // do if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
