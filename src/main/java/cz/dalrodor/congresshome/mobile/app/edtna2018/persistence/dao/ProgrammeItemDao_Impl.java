/*
 * Stores and loads ProgrammeItem rows of the programme_item SQLite table through Android Room's
 * runtime helpers. Each item, its embedded ResourceFile and its embedded ProgrammeItemOptions are
 * flattened into thirty columns on write and rebuilt from them on read. The constructor builds the
 * entity adapters and six shared statements once, and each write method runs inside its own
 * beginTransaction, setTransactionSuccessful, endTransaction bracket, so an exception rolls that
 * write back. Reads come in three shapes: blocking calls that query at once, Single and Maybe
 * sources that query once per subscription, and Flowable sources that query again whenever the
 * programme_item table changes. Methods that take id arrays build their SQL text per call, with
 * one placeholder per element bound in array order, while Booleans travel as 1, 0 or NULL and
 * dates pass through DateConverter as Long values.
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

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.query.ProgrammeItemDate;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class ProgrammeItemDao_Impl extends ProgrammeItemDao {
  /**
   * Database that every statement, query and transaction in this class runs against. The adapters
   * and shared statements below are bound to it in the constructor, so all of them share its
   * connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ProgrammeItem rows with INSERT OR REPLACE. insert, insertSingle and insertAll all
   * go through this one adapter, so its column list and its bind method decide the on-disk layout
   * of every inserted item.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgrammeItem;

  /**
   * Deletes rows matched only by id. Both delete overloads use it, and no other column of the
   * passed item is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgrammeItem;

  /**
   * Rewrites all thirty columns of a row matched by id. update, updateSingle and updateAll use it,
   * and updateSingle and updateAll return the row counts it reports.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgrammeItem;

  /**
   * Shared statement that empties the whole table. deleteAll acquires it and releases it after
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement behind the two-argument setSync, which updates the sync flag of one hall.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Shared statement behind the two-argument deleteAllSync, which removes rows of one hall that
   * carry a given sync flag.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Three-placeholder variant of the sync update that also filters on parent_id. It backs
   * setSync(boolean, Long, Long).
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync_1;

  /**
   * Three-placeholder variant of the sync delete that also filters on parent_id. It backs
   * deleteAllSync(boolean, Long, Long).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync_1;

  /**
   * Shared statement that sets the notified flag of one row by id. setNotified uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetNotified;

  /**
   * Builds every adapter and shared statement once for the given database. Each one only supplies
   * SQL text and bind logic, so the write methods below can reuse the same compiled statement
   * instead of preparing the SQL on every call.
   */
  public ProgrammeItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgrammeItem = new EntityInsertionAdapter<ProgrammeItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind index of every value in bind(): block_type is ?1,
        // id is ?17 and canceled_text is ?30. Adding or moving a column therefore means
        // renumbering every bind call in this adapter. OR REPLACE means that a row clashing on a
        // unique key, such as an existing id, is deleted and replaced by the new row instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `programme_item`(`block_type`,`code`,`caption`,`description`,`abstractText`,`day_time_from`,`day_time_till`,`sequence`,`programme_hall_id`,`parent_id`,`openedBlock`,`favorite`,`rated`,`asked`,`note`,`notified`,`id`,`sync`,`updated_on`,`created_on`,`doc_file_name`,`doc_file_type`,`doc_file_size`,`doc_file_uri`,`canceled`,`can_note`,`can_rate`,`can_ask`,`can_favorite`,`canceled_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItem value) {
        final String _tmp;
        // The block type is stored as text produced by BlockTypeConverter. The readers turn it
        // back with BlockTypeConverter.toEnum, so the two converter methods must stay inverse to
        // each other for items to round-trip.
        _tmp = BlockTypeConverter.toString(value.getBlockType());
        // A null from the converter binds SQL NULL, because the Android statement API does not
        // accept a null argument to bindString.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Each nullable text column follows the same rule: NULL for a null getter, otherwise the
        // string itself.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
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
        if (value.getAbstractText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAbstractText());
        }
        final Long _tmp_1;
        // DateConverter turns the start Date into a Long, or null. That number is what
        // day_time_from stores, and it is the value that the range filter in
        // getFavoriteOncomingProgrammeItems and the ordering in getMyProgrammeDays compare.
        _tmp_1 = DateConverter.toTimestamp(value.getDayTimeFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        // The end time uses the same Date to Long conversion as the start time, into day_time_till
        // at ?7.
        _tmp_2 = DateConverter.toTimestamp(value.getDayTimeTill());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Sequence, hall id and parent id are boxed numbers, and a null becomes SQL NULL.
        // getByProgrammeHallID relies on a NULL parent_id to recognise top-level items.
        if (value.getSequence() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSequence());
        }
        // The hall id stored at ?9 is the programme_hall_id that setSync, deleteAllSync, the count
        // overloads and both deleteExcept overloads filter on.
        if (value.getProgrammeHall() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProgrammeHall());
        }
        if (value.getParent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParent());
        }
        final Integer _tmp_3;
        // Nullable Boolean flags have three states: true is stored as 1, false as 0 and null as
        // NULL. The readers map 0 back to false, any other number to true and NULL to null, so all
        // three states survive a round trip.
        if(value.getOpenedBlock() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getOpenedBlock() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        // favorite uses the same 1, 0 or NULL encoding. The favourite queries test favorite = 1,
        // so both 0 and NULL count as not a favourite.
        if(value.getFavorite() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if(value.getRated() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getRated() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if(value.getAsked() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getAsked() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        // A null note binds NULL, which keeps the row out of countNotes, because that query counts
        // only rows whose note is not null.
        if (value.getNote() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNote());
        }
        final Integer _tmp_7;
        // notified follows the same encoding. getFavoriteOncomingProgrammeItems treats both 0 and
        // NULL as not yet notified, so a null flag and false behave alike there.
        if(value.getNotified() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNotified() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_7);
        }
        // The id is bound as an ordinary column at ?17, in the middle of the list rather than
        // first, because its bind index follows the column string above.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
        final int _tmp_8;
        // sync is a primitive boolean, so it is always written as 1 or 0 and never as NULL. The
        // readers read it back without a null check.
        _tmp_8 = value.isSync() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        final Long _tmp_9;
        // updated_on and created_on use the same Long conversion. existsOlder later compares
        // updated_on with a converted Date numerically, so both sides must come from the same
        // converter.
        _tmp_9 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        // The embedded document is spread over the four doc_file_* columns at ?21 to ?24. A null
        // document writes four NULLs. When a row is read back, four NULLs produce a null document
        // again, so a non-null document whose name, type, size and uri are all null also comes
        // back as null.
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument!= null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDocument.getType());
          }
          // Size is a boxed Long, bound with bindLong only when it is present.
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDocument.getUri());
          }
        } else {
          // The missing document's four slots are filled with NULL explicitly. The statement is
          // reused for every entity of a batch, and a slot left unbound could keep the previous
          // item's value.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Options map to the six columns at ?25 to ?30 by the same rule as the document. Null
        // options write six NULLs, and a row with all six NULL reads back as null options.
        final ProgrammeItemOptions _tmpOptions = value.getOptions();
        if (_tmpOptions!= null) {
          final Integer _tmp_11;
          // Each optional flag of the options is encoded as 1, 0 or NULL, like the top-level
          // flags.
          if(_tmpOptions.getCanceled() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpOptions.getCanceled() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_11);
          }
          final Integer _tmp_12;
          if(_tmpOptions.getCanNote() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpOptions.getCanNote() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmp_12);
          }
          final Integer _tmp_13;
          if(_tmpOptions.getCanRate() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpOptions.getCanRate() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_13);
          }
          final Integer _tmp_14;
          if(_tmpOptions.getCanAsk() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpOptions.getCanAsk() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_14);
          }
          final Integer _tmp_15;
          if(_tmpOptions.getCanFavorite() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmpOptions.getCanFavorite() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_15);
          }
          // canceled_text is the only text column among the options. It uses the plain
          // null-or-string rule.
          if (_tmpOptions.getCanceledText() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpOptions.getCanceledText());
          }
        } else {
          // As with the document, all six option slots are bound to NULL so that no value from an
          // earlier item in the same batch remains bound.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    this.__deletionAdapterOfProgrammeItem = new EntityDeletionOrUpdateAdapter<ProgrammeItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, and handleMultiple runs this statement once per entity.
        // A null id binds NULL, and since id = NULL is never true in SQL, that item deletes
        // nothing.
        return "DELETE FROM `programme_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItem value) {
        // This is the only value bound for a delete. The item's other fields play no part in which
        // row is removed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProgrammeItem = new EntityDeletionOrUpdateAdapter<ProgrammeItem>(__db) {
      @Override
      public String createQuery() {
        // Sets all thirty columns, including id itself, then picks the row by id at ?31. OR
        // REPLACE means that if the new values clash with another row's unique key, that other row
        // is removed instead of the update failing.
        return "UPDATE OR REPLACE `programme_item` SET `block_type` = ?,`code` = ?,`caption` = ?,`description` = ?,`abstractText` = ?,`day_time_from` = ?,`day_time_till` = ?,`sequence` = ?,`programme_hall_id` = ?,`parent_id` = ?,`openedBlock` = ?,`favorite` = ?,`rated` = ?,`asked` = ?,`note` = ?,`notified` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`doc_file_name` = ?,`doc_file_type` = ?,`doc_file_size` = ?,`doc_file_uri` = ?,`canceled` = ?,`can_note` = ?,`can_rate` = ?,`can_ask` = ?,`can_favorite` = ?,`canceled_text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItem value) {
        final String _tmp;
        // Binds ?1 to ?30 in the same order and by the same rules as the insertion adapter, so the
        // two bind methods must change together with their column lists.
        _tmp = BlockTypeConverter.toString(value.getBlockType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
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
        if (value.getAbstractText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAbstractText());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getDayTimeFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getDayTimeTill());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSequence());
        }
        if (value.getProgrammeHall() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProgrammeHall());
        }
        if (value.getParent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParent());
        }
        final Integer _tmp_3;
        if(value.getOpenedBlock() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getOpenedBlock() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if(value.getFavorite() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if(value.getRated() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getRated() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if(value.getAsked() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getAsked() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        if (value.getNote() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNote());
        }
        final Integer _tmp_7;
        if(value.getNotified() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNotified() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_7);
        }
        // The id appears twice in this statement: here at ?17 as the new value of the id column,
        // and again at ?31 in the WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
        final int _tmp_8;
        _tmp_8 = value.isSync() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        final Long _tmp_9;
        _tmp_9 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument!= null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDocument.getUri());
          }
        } else {
          // NULLs are bound for a missing document here too, so an update clears the four
          // doc_file_* columns instead of keeping the old file data.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final ProgrammeItemOptions _tmpOptions = value.getOptions();
        if (_tmpOptions!= null) {
          final Integer _tmp_11;
          if(_tmpOptions.getCanceled() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpOptions.getCanceled() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_11);
          }
          final Integer _tmp_12;
          if(_tmpOptions.getCanNote() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpOptions.getCanNote() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmp_12);
          }
          final Integer _tmp_13;
          if(_tmpOptions.getCanRate() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpOptions.getCanRate() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_13);
          }
          final Integer _tmp_14;
          if(_tmpOptions.getCanAsk() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpOptions.getCanAsk() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_14);
          }
          final Integer _tmp_15;
          if(_tmpOptions.getCanFavorite() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmpOptions.getCanFavorite() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_15);
          }
          if (_tmpOptions.getCanceledText() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpOptions.getCanceledText());
          }
        } else {
          // A null options object clears all six option columns of the stored row in the same way.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // This ?31 value selects the row to rewrite. A null id matches nothing, so handle reports
        // zero rows for that item.
        if (value.getId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered delete: every programme_item row goes, whatever its hall, parent or sync
        // state.
        final String _query = "DELETE FROM programme_item";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row of one hall with the given sync flag. parent_id is not checked, so
        // top-level items and their children change alike.
        final String _query = "UPDATE programme_item SET sync = ? WHERE programme_hall_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows of one hall whose sync column equals the flag. sync is stored as 1 or 0, so
        // passing false removes the rows whose stored flag is 0 and keeps those marked 1.
        final String _query = "DELETE FROM programme_item WHERE sync = ? and programme_hall_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the sync update to rows that have both the given hall and the given parent.
        final String _query = "UPDATE programme_item SET sync = ? WHERE programme_hall_id = ? and parent_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the sync delete to rows that have both the given hall and the given parent.
        final String _query = "DELETE FROM programme_item WHERE sync = ? and programme_hall_id = ? and parent_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNotified = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes notified for one row by id. setNotified returns the affected row count, so
        // callers can tell whether any row matched.
        final String _query = "UPDATE programme_item SET notified = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts each given item in one transaction and returns their row ids in argument order. If any
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back all of them,
   * so the batch never lands half-written.
   */
  @Override
  public long[] insert(ProgrammeItem... programmeList) {
    __db.beginTransaction();
    try {
      // The adapter binds and executes its shared statement once per element and collects each row
      // id into the array.
      long[] _result = __insertionAdapterOfProgrammeItem.insertAndReturnIdsArray(programmeList);
      // Marking success must come after the last write and before endTransaction; without it,
      // endTransaction would roll the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally, so the transaction is always closed, committing only if it
      // was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Single-item form that returns the row id reported for the inserted row, inside the same kind
   * of transaction.
   */
  @Override
  public long insertSingle(ProgrammeItem programmeItem) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProgrammeItem.insertAndReturnId(programmeItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form that inserts every element in one transaction and discards the row ids.
   */
  @Override
  public void insertAll(List<ProgrammeItem> programmeList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgrammeItem.insert(programmeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given item by its id inside one transaction, so either all the matching rows go
   * or, on an exception, none do.
   */
  @Override
  public void delete(ProgrammeItem... programmeItems) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgrammeItem.handleMultiple(programmeItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the delete above, with the same all-or-nothing behaviour.
   */
  @Override
  public void delete(List<ProgrammeItem> programmeItems) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgrammeItem.handleMultiple(programmeItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each item by id in one transaction. The per-row counts from handleMultiple are not
   * returned.
   */
  @Override
  public void update(ProgrammeItem... programmeItem) {
    __db.beginTransaction();
    try {
      __updateAdapterOfProgrammeItem.handleMultiple(programmeItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed: 1 when a row with the item's id was found, and
   * 0 when no row has that id.
   */
  @Override
  public int updateSingle(ProgrammeItem programmeItem) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the update statement for this one item and returns the affected row count,
      // which is added to a total that starts at 0.
      _total += __updateAdapterOfProgrammeItem.handle(programmeItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of changed rows across the list. For example, three items of which one has no
   * stored row give 2.
   */
  @Override
  public int updateAll(List<ProgrammeItem> programmeItemList) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfProgrammeItem.handleMultiple(programmeItemList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's upsert inside a transaction, so all database work it does during this
   * call commits or rolls back as one unit. On Android, a beginTransaction called while a
   * transaction is open joins the outer one.
   */
  @Override
  public void upsert(ProgrammeItem item) {
    __db.beginTransaction();
    try {
      // Delegates to the superclass implementation, which is called only while the transaction
      // opened above is active.
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction ends when this method returns. It therefore covers only work that super.upsert
   * does before handing back the Observable, not work done later when the Observable is
   * subscribed.
   */
  @Override
  public Observable<List<?>> upsert(List<ProgrammeItem> items) {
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
    // The shared statement is acquired before the transaction opens and released in finally after
    // endTransaction, so the compiled statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of removed rows, but deleteAll discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next caller reuse this compiled statement. Skipping it would make later
      // acquire calls build a fresh statement each time.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Binds the flag as 1 or 0 at ?1 and the hall at ?2. A null hall binds NULL, and because
   * programme_hall_id = NULL is never true, no row changes.
   */
  @Override
  public void setSync(boolean sync, Long programmeHallId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The primitive flag is converted to the same 1 or 0 that the entity adapters store in sync.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // Boxed ids are checked for null, because bindLong takes a primitive and unboxing a null
      // would throw.
      if (programmeHallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeHallId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Deletes rows of one hall whose stored sync flag matches, in its own transaction. A null hall
   * deletes nothing, for the same reason as in setSync.
   */
  @Override
  public void deleteAllSync(boolean sync, Long programmeHallId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (programmeHallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeHallId);
      }
      // Binding is complete before execution. The statement keeps its bindings until it is
      // released or bound again by the next caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Same as the two-argument setSync but limited to children of parentId. A null parentId binds
   * NULL and matches no rows, so top-level items cannot be reached through this overload.
   */
  @Override
  public void setSync(boolean sync, Long programmeHallId, Long parentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (programmeHallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeHallId);
      }
      // The parent id follows the hall id at ?3, matching the order of the conditions in the
      // shared statement's SQL.
      _argIndex = 3;
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync_1.release(_stmt);
    }
  }

  /**
   * Three-argument delete for one hall and parent. Top-level rows, whose parent_id is NULL, never
   * match parent_id = ?, so they are never removed here.
   */
  @Override
  public void deleteAllSync(boolean sync, Long programmeHallId, Long parentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (programmeHallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeHallId);
      }
      _argIndex = 3;
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync_1.release(_stmt);
    }
  }

  /**
   * Sets or clears notified for one id and returns how many rows executeUpdateDelete changed: 0
   * when the id is absent or null, since id = NULL matches nothing.
   */
  @Override
  public int setNotified(boolean notified, Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNotified.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = notified ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      // The count is read before setTransactionSuccessful and returned only after the finally
      // block has ended the transaction and released the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNotified.release(_stmt);
    }
  }

  /**
   * Emits the whole table as a list. Through RxRoom.createFlowable, it queries again and emits a
   * fresh list each time the programme_item table is reported changed, including after writes made
   * by this class.
   */
  @Override
  public Flowable<List<ProgrammeItem>> get() {
    final String _sql = "SELECT * FROM programme_item";
    // The query object is acquired once and shared by every re-run of call(), so it is released in
    // finalize below rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations should trigger a re-query; only
    // programme_item is observed.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        // Each emission opens a new cursor on the shared query. No transaction is opened here,
        // since the read is a single SELECT.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow throws if
          // a column is missing from the result, so SELECT * must keep returning all thirty names
          // the mapping expects.
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptionsCanfavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          // The list capacity is set to the cursor's row count, so the list does not have to grow
          // while it fills.
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItem _item;
            final ResourceFile _tmpDocument;
            // A ResourceFile is built only when at least one of its four columns is non-NULL.
            // Otherwise the item gets a null document, mirroring how the insertion adapter stores
            // a null document as four NULLs.
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              // Android's SQLite cursor returns null from getString for a NULL column, so text
              // fields are copied without an explicit null check.
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              // Numeric columns need the isNull check, because getLong on a NULL column would
              // yield 0 instead of null.
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            // Options are rebuilt only when at least one of the six option columns is non-NULL.
            // Otherwise the item's options stay null.
            if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanfavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanceled);
              }
              final Boolean _tmp_2;
              if(_tmp_1 == null) {
                _tmp_2 = null;
              } else {
                // Any non-zero stored number reads as true and 0 as false. For example, a stored 1
                // gives Boolean.TRUE, and a NULL column has already become null one step earlier.
                _tmp_2 = _tmp_1 != 0;
              }
              _tmpOptions.setCanceled(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _tmpOptions.setCanNote(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
              }
              final Boolean _tmp_6;
              if(_tmp_5 == null) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _tmp_5 != 0;
              }
              _tmpOptions.setCanRate(_tmp_6);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
              }
              final Boolean _tmp_8;
              if(_tmp_7 == null) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _tmp_7 != 0;
              }
              _tmpOptions.setCanAsk(_tmp_8);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOptionsCanfavorite)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfOptionsCanfavorite);
              }
              final Boolean _tmp_10;
              if(_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _tmpOptions.setCanFavorite(_tmp_10);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
            }  else  {
              _tmpOptions = null;
            }
            _item = new ProgrammeItem();
            // The stored text goes back through BlockTypeConverter.toEnum, which is the inverse of
            // the toString used when binding.
            _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            // The Long, or null, goes back through DateConverter.toDate to restore the Date
            // written by the adapters.
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_11);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_12);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              // Sequence is read as an int, even though it was bound with bindLong, because the
              // entity field is an Integer.
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            final Boolean _tmpOpenedBlock;
            if(_tmp_13 == null) {
              _tmpOpenedBlock = null;
            } else {
              // openedBlock, favorite, rated, asked and notified all follow the same three-state
              // read: NULL gives null, 0 gives false, and anything else gives true.
              _tmpOpenedBlock = _tmp_13 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_14 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_14 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfRated);
            }
            final Boolean _tmpRated;
            if(_tmp_15 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_15 != 0;
            }
            _item.setRated(_tmpRated);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAsked);
            }
            final Boolean _tmpAsked;
            if(_tmp_16 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_16 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfNotified);
            }
            final Boolean _tmpNotified;
            if(_tmp_17 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_17 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_18;
            // sync is read without a null check because the entity field is primitive. Only a
            // stored 0 yields false, and a NULL would also read as 0 and so as false.
            _tmp_18 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_18 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_19);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_20);
            _item.setCreatedOn(_tmpCreatedOn);
            // The document and options are attached after all scalar columns are set. Each may be
            // null according to the all-NULL checks above.
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The shared query object must stay alive for later
          // re-runs of this callable.
          _cursor.close();
        }
      }

      // Returns the shared query object to Room's pool only when this Callable is finalized, which
      // can happen only after the Flowable no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads, once per subscription, the items whose programme_hall_id equals any of the given ids.
   * Duplicate ids in the array are harmless, since each row matches the IN list at most once.
   */
  @Override
  public Single<List<ProgrammeItem>> getForParents(long[] programmeHalls) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM programme_item WHERE programme_hall_id IN (");
    final int _inputSize = programmeHalls.length;
    // The SQL text is built per call with one placeholder per element. For example, {3, 7} gives
    // ...IN (?,?), with 3 bound at ?1 and 7 at ?2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pooled query object is sized to the number of array elements, because the SQL has no
    // other arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding happens at call time, before subscription, so later changes to the caller's array do
    // not affect the query.
    for (long _item : programmeHalls) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Single.fromCallable defers the query until subscription and emits exactly one list or an
    // error.
    return Single.fromCallable(new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptionsCanfavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          // The list is sized to the row count. A hall list that matches nothing yields an empty
          // list.
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItem _item_1;
            final ResourceFile _tmpDocument;
            // The same embedded-object rule applies as in get(): four NULL document columns mean
            // no document.
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            // The same rule again for the options: six NULL option columns mean null options.
            if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanfavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanceled);
              }
              final Boolean _tmp_2;
              if(_tmp_1 == null) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _tmp_1 != 0;
              }
              _tmpOptions.setCanceled(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _tmpOptions.setCanNote(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
              }
              final Boolean _tmp_6;
              if(_tmp_5 == null) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _tmp_5 != 0;
              }
              _tmpOptions.setCanRate(_tmp_6);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
              }
              final Boolean _tmp_8;
              if(_tmp_7 == null) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _tmp_7 != 0;
              }
              _tmpOptions.setCanAsk(_tmp_8);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOptionsCanfavorite)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfOptionsCanfavorite);
              }
              final Boolean _tmp_10;
              if(_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _tmpOptions.setCanFavorite(_tmp_10);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
            }  else  {
              _tmpOptions = null;
            }
            _item_1 = new ProgrammeItem();
            _item_1.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item_1.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item_1.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_11);
            _item_1.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_12);
            _item_1.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item_1.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item_1.setParent(_tmpParent);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            final Boolean _tmpOpenedBlock;
            if(_tmp_13 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_13 != 0;
            }
            _item_1.setOpenedBlock(_tmpOpenedBlock);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_14 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_14 != 0;
            }
            _item_1.setFavorite(_tmpFavorite);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfRated);
            }
            final Boolean _tmpRated;
            if(_tmp_15 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_15 != 0;
            }
            _item_1.setRated(_tmpRated);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAsked);
            }
            final Boolean _tmpAsked;
            if(_tmp_16 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_16 != 0;
            }
            _item_1.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item_1.setNote(_tmpNote);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfNotified);
            }
            final Boolean _tmpNotified;
            if(_tmp_17 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_17 != 0;
            }
            _item_1.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_18 != 0;
            _item_1.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_19);
            _item_1.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_20);
            _item_1.setCreatedOn(_tmpCreatedOn);
            _item_1.setDocument(_tmpDocument);
            _item_1.setOptions(_tmpOptions);
            _result.add(_item_1);
          }
          // An empty match still produces a non-null empty list, which the Single emits as its
          // value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          // This query object serves a single run, so it goes back to the pool as soon as the
          // cursor closes.
          _statement.release();
        }
      }
    });
  }

  /**
   * Blocking lookup by id on the calling thread. It returns null when no row has that id.
   */
  @Override
  public ProgrammeItem load(long id) {
    // LIMIT 1 stops the scan after the first match, and only that first row is mapped.
    final String _sql = "SELECT * FROM programme_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs at once, not deferred, so this method must be called off any thread that must
    // not wait on disk.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
      final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
      final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
      final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
      final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("doc_file_type");
      final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
      final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
      final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
      final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
      final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
      final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
      final int _cursorIndexOfOptionsCanfavorite = _cursor.getColumnIndexOrThrow("can_favorite");
      final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
      final ProgrammeItem _result;
      // moveToFirst is false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final ProgrammeItem _item_1;
        final ResourceFile _tmpDocument;
        if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
          _tmpDocument = new ResourceFile();
          // The document's text fields come straight from getString, so NULL name, type or uri
          // columns become null fields on a document that does exist.
          _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
          _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
          }
          _tmpDocument.setSize(_tmp);
          _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
        }  else  {
          _tmpDocument = null;
        }
        final ProgrammeItemOptions _tmpOptions;
        if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanfavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
          _tmpOptions = new ProgrammeItemOptions();
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanceled);
          }
          final Boolean _tmp_2;
          if(_tmp_1 == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmp_1 != 0;
          }
          _tmpOptions.setCanceled(_tmp_2);
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
          }
          final Boolean _tmp_4;
          if(_tmp_3 == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmp_3 != 0;
          }
          _tmpOptions.setCanNote(_tmp_4);
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
          }
          final Boolean _tmp_6;
          if(_tmp_5 == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmp_5 != 0;
          }
          _tmpOptions.setCanRate(_tmp_6);
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
          }
          final Boolean _tmp_8;
          if(_tmp_7 == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmp_7 != 0;
          }
          _tmpOptions.setCanAsk(_tmp_8);
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfOptionsCanfavorite)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfOptionsCanfavorite);
          }
          final Boolean _tmp_10;
          if(_tmp_9 == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmp_9 != 0;
          }
          _tmpOptions.setCanFavorite(_tmp_10);
          _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
        }  else  {
          _tmpOptions = null;
        }
        _item_1 = new ProgrammeItem();
        _item_1.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item_1.setCode(_tmpCode);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _item_1.setCaption(_tmpCaption);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item_1.setDescription(_tmpDescription);
        final String _tmpAbstractText;
        _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
        _item_1.setAbstractText(_tmpAbstractText);
        final Date _tmpDayTimeFrom;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
        }
        // Start time conversion, the same as in the list readers.
        _tmpDayTimeFrom = DateConverter.toDate(_tmp_11);
        _item_1.setDayTimeFrom(_tmpDayTimeFrom);
        final Date _tmpDayTimeTill;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeTill);
        }
        _tmpDayTimeTill = DateConverter.toDate(_tmp_12);
        _item_1.setDayTimeTill(_tmpDayTimeTill);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item_1.setSequence(_tmpSequence);
        final Long _tmpProgrammeHall;
        if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
          _tmpProgrammeHall = null;
        } else {
          _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
        }
        _item_1.setProgrammeHall(_tmpProgrammeHall);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _item_1.setParent(_tmpParent);
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfOpenedBlock);
        }
        final Boolean _tmpOpenedBlock;
        if(_tmp_13 == null) {
          _tmpOpenedBlock = null;
        } else {
          _tmpOpenedBlock = _tmp_13 != 0;
        }
        _item_1.setOpenedBlock(_tmpOpenedBlock);
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        final Boolean _tmpFavorite;
        if(_tmp_14 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_14 != 0;
        }
        _item_1.setFavorite(_tmpFavorite);
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfRated)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfRated);
        }
        final Boolean _tmpRated;
        if(_tmp_15 == null) {
          _tmpRated = null;
        } else {
          _tmpRated = _tmp_15 != 0;
        }
        _item_1.setRated(_tmpRated);
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfAsked)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfAsked);
        }
        final Boolean _tmpAsked;
        if(_tmp_16 == null) {
          _tmpAsked = null;
        } else {
          _tmpAsked = _tmp_16 != 0;
        }
        _item_1.setAsked(_tmpAsked);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item_1.setNote(_tmpNote);
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfNotified)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfNotified);
        }
        final Boolean _tmpNotified;
        if(_tmp_17 == null) {
          _tmpNotified = null;
        } else {
          _tmpNotified = _tmp_17 != 0;
        }
        _item_1.setNotified(_tmpNotified);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_18 != 0;
        // sync always ends up true or false on the loaded item, never null.
        _item_1.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_19;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_19);
        _item_1.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_20);
        _item_1.setCreatedOn(_tmpCreatedOn);
        _item_1.setDocument(_tmpDocument);
        _item_1.setOptions(_tmpOptions);
        _result = _item_1;
      } else {
        // No row for the id means null rather than an exception; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released here, because this blocking form uses it only once.
      _statement.release();
    }
  }

  /**
   * Deferred lookup by id. The Maybe emits the item when it is found and completes without a value
   * when call() returns null for a missing row.
   */
  @Override
  public Maybe<ProgrammeItem> get(long id) {
    final String _sql = "SELECT * FROM programme_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable treats a null return as empty completion, which is how the missing-row
    // case below turns into an empty Maybe.
    return Maybe.fromCallable(new Callable<ProgrammeItem>() {
      @Override
      public ProgrammeItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptionsCanfavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final ProgrammeItem _result;
          if(_cursor.moveToFirst()) {
            final ProgrammeItem _item;
            final ResourceFile _tmpDocument;
            // Embedded document rebuild, as in the other readers.
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanfavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanceled);
              }
              final Boolean _tmp_2;
              if(_tmp_1 == null) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _tmp_1 != 0;
              }
              _tmpOptions.setCanceled(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _tmpOptions.setCanNote(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
              }
              final Boolean _tmp_6;
              if(_tmp_5 == null) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _tmp_5 != 0;
              }
              _tmpOptions.setCanRate(_tmp_6);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
              }
              final Boolean _tmp_8;
              if(_tmp_7 == null) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _tmp_7 != 0;
              }
              _tmpOptions.setCanAsk(_tmp_8);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOptionsCanfavorite)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfOptionsCanfavorite);
              }
              final Boolean _tmp_10;
              if(_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _tmpOptions.setCanFavorite(_tmp_10);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
            }  else  {
              _tmpOptions = null;
            }
            _item = new ProgrammeItem();
            _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_11);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_12);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            final Boolean _tmpOpenedBlock;
            if(_tmp_13 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_13 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_14 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_14 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfRated);
            }
            final Boolean _tmpRated;
            if(_tmp_15 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_15 != 0;
            }
            _item.setRated(_tmpRated);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAsked);
            }
            final Boolean _tmpAsked;
            if(_tmp_16 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_16 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfNotified);
            }
            final Boolean _tmpNotified;
            if(_tmp_17 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_17 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_18 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_19);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_20);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
            _result = _item;
          } else {
            // A null here becomes an empty Maybe, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after the single run, so the callable relies on it being
          // invoked only once.
          _statement.release();
        }
      }
    });
  }

  /**
   * Returns whether a row with this id exists. The EXISTS subquery always yields one row holding 1
   * or 0, so no full item is mapped.
   */
  @Override
  public boolean exists(long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // The false branch covers a cursor with no row at all; normally the single EXISTS row is
      // present and decides the result.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // 1 becomes true and 0 becomes false.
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
   * True when the row exists and its updated_on is NULL or earlier than the given date. For
   * example, a stored value of 100 against a converted than of 150 gives true, while a stored 200
   * gives false. With than null, ?2 binds NULL, and since updated_on < NULL is never true, only
   * rows with no updated_on qualify.
   */
  @Override
  public boolean existsOlder(long id, Date than) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    // than is converted with the same DateConverter used to store updated_on, so the numeric
    // comparison is between like values.
    _tmp = DateConverter.toTimestamp(than);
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
   * Returns the stored updated_on for the id. null is returned both when no row exists and when
   * the column is NULL, so the value alone cannot tell the two cases apart.
   */
  @Override
  public Date updatedOn(long id) {
    final String _sql = "SELECT updated_on FROM programme_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // The NULL check has to come before getLong, otherwise a NULL column would become 0 and
        // then a Date instead of null.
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
   * Counts all rows when the Single is subscribed. count(*) returns one row even for an empty
   * table, giving 0.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM programme_item";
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
              // The count is read as a long from the first and only column.
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          // A missing value is turned into an EmptyResultSetException, which Single.fromCallable
          // delivers as an error instead of a null.
          if(_result == null) {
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
   * Counts the rows of one hall; the parameter is bound to programme_hall_id. A null binds NULL,
   * which matches no row, so the Single emits 0.
   */
  @Override
  public Single<Long> count(Long programmeStructureID) {
    final String _sql = "SELECT count(*) FROM programme_item WHERE programme_hall_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programmeStructureID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeStructureID);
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
          if(_result == null) {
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
   * Counts rows with both the given hall and the given parent. Either argument being null yields
   * 0, because = NULL matches nothing.
   */
  @Override
  public Single<Long> count(Long programmeHallID, Long parent) {
    final String _sql = "SELECT count(*) FROM programme_item WHERE programme_hall_id = ? and parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (programmeHallID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallID);
    }
    // The parent id goes to ?2, after the hall, matching the order of conditions in the SQL.
    _argIndex = 2;
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parent);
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
          if(_result == null) {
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
   * Counts the children of one item: hallID is bound to parent_id, not to programme_hall_id.
   * Top-level rows never count, because their parent_id is NULL.
   */
  @Override
  public Single<Long> countByParent(Long hallID) {
    final String _sql = "SELECT count(*) FROM programme_item WHERE parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hallID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, hallID);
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
          if(_result == null) {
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
   * Finds an item by exact caption. The query has no LIMIT, so when several rows share a caption
   * only the first row the cursor yields is mapped. With no match, the Single fails with
   * EmptyResultSetException.
   */
  @Override
  public Single<ProgrammeItem> getByCaption(String caption) {
    final String _sql = "SELECT * FROM programme_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL, and caption = NULL matches no row, so the Single then fails.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<ProgrammeItem>() {
      @Override
      public ProgrammeItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptionsCanfavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final ProgrammeItem _result;
          // Only the first row is read; any further rows are left unread in the cursor and closed
          // with it.
          if(_cursor.moveToFirst()) {
            final ProgrammeItem _item;
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanfavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanceled);
              }
              final Boolean _tmp_2;
              if(_tmp_1 == null) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _tmp_1 != 0;
              }
              _tmpOptions.setCanceled(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _tmpOptions.setCanNote(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
              }
              final Boolean _tmp_6;
              if(_tmp_5 == null) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _tmp_5 != 0;
              }
              _tmpOptions.setCanRate(_tmp_6);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
              }
              final Boolean _tmp_8;
              if(_tmp_7 == null) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _tmp_7 != 0;
              }
              _tmpOptions.setCanAsk(_tmp_8);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOptionsCanfavorite)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfOptionsCanfavorite);
              }
              final Boolean _tmp_10;
              if(_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _tmpOptions.setCanFavorite(_tmp_10);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
            }  else  {
              _tmpOptions = null;
            }
            _item = new ProgrammeItem();
            _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_11);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_12);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            final Boolean _tmpOpenedBlock;
            if(_tmp_13 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_13 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_14 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_14 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfRated);
            }
            final Boolean _tmpRated;
            if(_tmp_15 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_15 != 0;
            }
            _item.setRated(_tmpRated);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAsked);
            }
            final Boolean _tmpAsked;
            if(_tmp_16 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_16 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfNotified);
            }
            final Boolean _tmpNotified;
            if(_tmp_17 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_17 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_18 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_19);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_20);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
            _result = _item;
          } else {
            _result = null;
          }
          // A missing row becomes an error on the Single, unlike get(long), whose Maybe completes
          // empty.
          if(_result == null) {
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
   * Observes the children of one item and re-emits whenever the table changes. A null parentID
   * matches no rows, so the Flowable keeps emitting empty lists.
   */
  @Override
  public Flowable<List<ProgrammeItem>> getByParentID(Long parentID) {
    // The condition is plain equality on parent_id, so grandchildren are not included; each level
    // needs its own query.
    final String _sql = "SELECT * FROM programme_item WHERE parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentID);
    }
    // Any write to programme_item, whether or not it touches this parent's rows, triggers a
    // re-query and a new emission.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptionsCanfavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItem _item;
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanfavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanceled);
              }
              final Boolean _tmp_2;
              if(_tmp_1 == null) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _tmp_1 != 0;
              }
              _tmpOptions.setCanceled(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _tmpOptions.setCanNote(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
              }
              final Boolean _tmp_6;
              if(_tmp_5 == null) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _tmp_5 != 0;
              }
              _tmpOptions.setCanRate(_tmp_6);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
              }
              final Boolean _tmp_8;
              if(_tmp_7 == null) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _tmp_7 != 0;
              }
              _tmpOptions.setCanAsk(_tmp_8);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOptionsCanfavorite)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfOptionsCanfavorite);
              }
              final Boolean _tmp_10;
              if(_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _tmpOptions.setCanFavorite(_tmp_10);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
            }  else  {
              _tmpOptions = null;
            }
            _item = new ProgrammeItem();
            _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_11);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_12);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            final Boolean _tmpOpenedBlock;
            if(_tmp_13 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_13 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_14 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_14 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfRated);
            }
            final Boolean _tmpRated;
            if(_tmp_15 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_15 != 0;
            }
            _item.setRated(_tmpRated);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAsked);
            }
            final Boolean _tmpAsked;
            if(_tmp_16 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_16 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfNotified);
            }
            final Boolean _tmpNotified;
            if(_tmp_17 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_17 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_18 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_19);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_20);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes after each emission, while the shared query object stays alive until
          // finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the callable is finalized, as in the other Flowable
        // queries.
        _statement.release();
      }
    });
  }

  /**
   * Observes the top-level items of one hall. The parent_id is null condition drops every item
   * that has a parent, so only the first level of the hall's programme is emitted.
   */
  @Override
  public Flowable<List<ProgrammeItem>> getByProgrammeHallID(Long programmeHallID) {
    // is null is used rather than = NULL, because only is null is true for NULL columns.
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programmeHallID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallID);
    }
    // Re-queries on every change to programme_item, and the statement is released in finalize.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptionsCanfavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItem _item;
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanfavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanceled);
              }
              final Boolean _tmp_2;
              if(_tmp_1 == null) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _tmp_1 != 0;
              }
              _tmpOptions.setCanceled(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _tmpOptions.setCanNote(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
              }
              final Boolean _tmp_6;
              if(_tmp_5 == null) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _tmp_5 != 0;
              }
              _tmpOptions.setCanRate(_tmp_6);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
              }
              final Boolean _tmp_8;
              if(_tmp_7 == null) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _tmp_7 != 0;
              }
              _tmpOptions.setCanAsk(_tmp_8);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOptionsCanfavorite)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfOptionsCanfavorite);
              }
              final Boolean _tmp_10;
              if(_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _tmpOptions.setCanFavorite(_tmp_10);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
            }  else  {
              _tmpOptions = null;
            }
            _item = new ProgrammeItem();
            _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_11);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_12);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            final Boolean _tmpOpenedBlock;
            if(_tmp_13 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_13 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_14 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_14 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfRated);
            }
            final Boolean _tmpRated;
            if(_tmp_15 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_15 != 0;
            }
            _item.setRated(_tmpRated);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAsked);
            }
            final Boolean _tmpAsked;
            if(_tmp_16 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_16 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfNotified);
            }
            final Boolean _tmpNotified;
            if(_tmp_17 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_17 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_18 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_19);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_20);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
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
   * Observes the start times of favourite items in ascending order. Only day_time_from is
   * selected, so each ProgrammeItemDate carries just that one Date. There is no DISTINCT, so two
   * favourites starting together give two entries.
   */
  @Override
  public Flowable<List<ProgrammeItemDate>> getMyProgrammeDays() {
    // favorite = 1 excludes both 0 and NULL. SQLite sorts NULL before all other values, so
    // favourites without a start time come first in the list.
    final String _sql = "SELECT day_time_from FROM programme_item WHERE favorite = 1 ORDER BY day_time_from";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeItemDate>>() {
      @Override
      public List<ProgrammeItemDate> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // The cursor holds a single column, and its position is still looked up by name.
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final List<ProgrammeItemDate> _result = new ArrayList<ProgrammeItemDate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItemDate _item;
            _item = new ProgrammeItemDate();
            final Date _tmpDayTimeFrom;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            // NULL start times pass through DateConverter.toDate as a null Long.
            _tmpDayTimeFrom = DateConverter.toDate(_tmp);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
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
   * Counts favourite items whose parent is not itself a favourite. For example, a favourite block
   * P with favourite children C1 and C2 counts 1 (P only), but if P is not a favourite, C1 and C2
   * count 2. A favourite with no parent always counts, since the subquery finds no row with id =
   * NULL.
   */
  @Override
  public Single<Long> countFavorites() {
    final String _sql = "SELECT count(*) FROM programme_item ph WHERE ph.favorite = 1 and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.favorite = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is opened and closed within call(), so it spans exactly this one query
        // on each subscription.
        __db.beginTransaction();
        try {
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
            // The exception is thrown before setTransactionSuccessful, so endTransaction then
            // closes the transaction without marking it successful.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Success is marked only after the count has been read without error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The outer finally ends the transaction after the inner finally has closed the cursor
          // and released the query.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Counts rows whose note is not NULL. An empty-string note still counts, since only NULL is
   * excluded.
   */
  @Override
  public Single<Long> countNotes() {
    final String _sql = "SELECT count(*) FROM programme_item ph WHERE ph.note is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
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
            // Same empty-result handling as countFavorites, followed by marking the transaction
            // successful.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns unnotified favourites whose start falls in a window. from is bound to the upper bound
   * (day_time_from <= ?1) and till to the lower bound (day_time_from >= ?2), so a row matches only
   * when till <= start <= from. For example, converted values from = 10 and till = 5 match starts
   * from 5 to 10, while from = 5 and till = 10 match nothing.
   */
  @Override
  public Single<List<ProgrammeItem>> getFavoriteOncomingProgrammeItems(Date from, Date till) {
    // notified = 0 or notified is null treats a never-set flag like false. After setNotified(true,
    // id), that item drops out of later results.
    final String _sql = "SELECT * FROM programme_item WHERE favorite = 1 and day_time_from <= ? and day_time_from >= ? and (notified = 0 or notified is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // from is converted and goes to ?1. A null from binds NULL, and then no row satisfies
    // day_time_from <= NULL.
    _tmp = DateConverter.toTimestamp(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    // till goes to ?2. A null till likewise makes the window match nothing.
    _tmp_1 = DateConverter.toTimestamp(till);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return Single.fromCallable(new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptionsCanfavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          // The list is sized to the number of matching rows. An empty window yields an empty list
          // as the Single's value.
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItem _item;
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanfavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanceled);
              }
              final Boolean _tmp_2;
              if(_tmp_1 == null) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _tmp_1 != 0;
              }
              _tmpOptions.setCanceled(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _tmpOptions.setCanNote(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
              }
              final Boolean _tmp_6;
              if(_tmp_5 == null) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _tmp_5 != 0;
              }
              _tmpOptions.setCanRate(_tmp_6);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
              }
              final Boolean _tmp_8;
              if(_tmp_7 == null) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _tmp_7 != 0;
              }
              _tmpOptions.setCanAsk(_tmp_8);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOptionsCanfavorite)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfOptionsCanfavorite);
              }
              final Boolean _tmp_10;
              if(_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _tmpOptions.setCanFavorite(_tmp_10);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
            }  else  {
              _tmpOptions = null;
            }
            _item = new ProgrammeItem();
            _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_11);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_12);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            final Boolean _tmpOpenedBlock;
            if(_tmp_13 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_13 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_14 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_14 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfRated);
            }
            final Boolean _tmpRated;
            if(_tmp_15 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_15 != 0;
            }
            _item.setRated(_tmpRated);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAsked);
            }
            final Boolean _tmpAsked;
            if(_tmp_16 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_16 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfNotified);
            }
            final Boolean _tmpNotified;
            if(_tmp_17 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_17 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_18 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_19);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_20);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after the one run, the same as in the other Single
          // queries.
          _statement.release();
        }
      }
    });
  }

  /**
   * Deletes rows of one hall whose id and parent_id are both absent from the array. A row with a
   * NULL parent_id is never deleted here, because parent_id NOT IN (...) is NULL rather than true
   * for it, so only child items are pruned. A null hall binds NULL and deletes nothing.
   */
  @Override
  public void deleteExcept(long[] allObjectsInTheCollections, Long programmeHallId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM programme_item WHERE id NOT IN (");
    final int _inputSize = allObjectsInTheCollections.length;
    // The same array fills two IN lists, so the SQL gets two runs of n placeholders each, followed
    // by one for the hall.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and parent_id NOT IN (");
    final int _inputSize_1 = allObjectsInTheCollections.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and programme_hall_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // compileStatement prepares a fresh statement for this exact placeholder count; no shared
    // statement is acquired or released here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The first copy of the ids takes ?1 to ?n.
    for (long _item : allObjectsInTheCollections) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The second copy starts after the first n. For example, n = 2 puts the ids at ?1 and ?2 and
    // again at ?3 and ?4, and the hall at ?5.
    _argIndex = 1 + _inputSize;
    for (long _item_1 : allObjectsInTheCollections) {
      _stmt.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    // The hall is bound after both id lists, at 1 + 2n.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (programmeHallId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, programmeHallId);
    }
    // Binding happens before the transaction opens; only the execution is wrapped in it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the children of one parent in one hall whose id is not in the array. For example, ids
   * {4, 9}, hall 2 and parent 5 give ...NOT IN (?,?) and programme_hall_id = ? and parent_id = ?,
   * with 4, 9, 2 and 5 at ?1 to ?4. A null hall or parent binds NULL and deletes nothing.
   */
  @Override
  public void deleteExcept(long[] allObjectsInTheCollections, Long programmeHallId, Long parentId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM programme_item WHERE id NOT IN (");
    final int _inputSize = allObjectsInTheCollections.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and programme_hall_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and parent_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : allObjectsInTheCollections) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The hall follows the n id placeholders at ?(n + 1).
    _argIndex = 1 + _inputSize;
    if (programmeHallId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, programmeHallId);
    }
    // The parent follows the hall at ?(n + 2), for example ?4 when n = 2.
    _argIndex = 2 + _inputSize;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    __db.beginTransaction();
    try {
      // The number of rows removed is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets sync for every row whose id is in the array. The flag is bound first at ?1, so the ids
   * start at ?2; for example, {4, 9} puts 4 at ?2 and 9 at ?3. Ids with no stored row are simply
   * skipped by the IN match.
   */
  @Override
  public void setSync(boolean sync, long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE programme_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    // The flag is encoded as 1 or 0, the same as in the entity adapters.
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Only the single UPDATE runs inside the transaction, so all the listed rows change together
    // or, on an exception, not at all.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
