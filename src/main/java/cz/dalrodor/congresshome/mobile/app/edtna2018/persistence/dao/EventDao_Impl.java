/*
 * Stores and reads event rows in the SQLite table event through Room, and returns them either as
 * plain values or as RxJava streams. The constructor builds one insertion adapter, one deletion
 * adapter, one update adapter and three shared statements, all tied to the single database handle
 * in __db. Every write method wraps its adapter or statement call in a transaction on that handle,
 * so a failed call leaves nothing half-written. An Event is flattened into 35 columns: fourteen
 * scalar columns, three embedded ResourceFile groups of four columns each, and nine nullable
 * option flags. Dates pass through DateConverter in both directions. Each full-row reader rebuilds
 * that same shape from a cursor and turns an all-NULL column group back into a null embedded
 * object.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.EventOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract EventDao methods against the event table. The two upsert overloads are
 * the only overrides that call back into the base class; they add a transaction around the base
 * logic.
 */
public class EventDao_Impl extends EventDao {
  /**
   * Database handle that every adapter, shared statement and query in this class uses. Every
   * transaction here begins and ends on it, and every cursor is opened through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insert, insertSingle and insertAll. A
   * new row that clashes with an existing row on a unique key replaces that row instead of raising
   * a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEvent;

  /**
   * Deletes by id only; every other field of the passed Event is ignored. An Event object that
   * carries nothing but the right id is therefore enough to remove a stored row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEvent;

  /**
   * Rewrites all 35 columns of the row whose id matches the Event's id. update, updateSingle and
   * updateAll all go through this adapter, and the counts those methods return come from the rows
   * it reports as changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEvent;

  /**
   * Cached compiled form of the unconditional delete. deleteAll acquires it and releases it on
   * each call, so the text is compiled once and reused rather than rebuilt every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement with a single placeholder for the new sync value. It has no WHERE clause, so
   * it touches every row; the overload that takes ids builds its own statement instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Shared statement that deletes rows by their sync flag. The one placeholder receives 1 or 0
   * from deleteAllSync.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Only creates the adapter and statement wrappers and stores the handle; no SQL runs here. Each
   * wrapper supplies its text through createQuery when it is first acquired.
   */
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one Event onto the 35 parameters of the insert. The same binding order is repeated in
    // the update adapter further down, so a column added to the entity has to be added in both
    // places.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind indexes used below: 1 to 14 are the scalar
        // columns, 15 to 18, 19 to 22 and 23 to 26 are the three image groups, and 27 to 35 are
        // the option flags. Reordering one side without the other would write values into the
        // wrong columns.
        return "INSERT OR REPLACE INTO `event`(`code`,`title`,`subtitle`,`venue`,`language`,`color`,`date_from`,`date_till`,`security_agreement`,`security_password`,`id`,`sync`,`updated_on`,`created_on`,`img_load_screen_file_name`,`img_load_screen_file_type`,`img_load_screen_file_size`,`img_load_screen_file_uri`,`img_main_banner_file_name`,`img_main_banner_file_type`,`img_main_banner_file_size`,`img_main_banner_file_uri`,`img_menu_logo_file_name`,`img_menu_logo_file_type`,`img_menu_logo_file_size`,`img_menu_logo_file_uri`,`demo`,`hide_empty_photo`,`hide_detail_institutes`,`hide_detail_people`,`live_programme_disabled`,`personal_programme_disabled`,`surveys_disabled`,`questions_disabled`,`votes_disabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills every one of the 35 parameters on each call, binding NULL where a value is absent.
      // No parameter keeps a value left over from a previous Event when the statement is reused
      // for the next item in a batch.
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // A null string is bound as SQL NULL rather than passed to bindString. The same pattern
        // covers the text columns at indexes 1 to 6 and also 9 and 10.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getVenue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVenue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        // date_from is turned into a nullable Long by DateConverter.toTimestamp. When the
        // converter returns null, column 7 receives NULL; otherwise it receives the Long value.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getDateFrom());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // date_till follows the same conversion and fills parameter 8. The pair of dates is
        // therefore stored as two independent nullable numbers, with no ordering check between
        // them.
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getDateTill());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // The two security strings at indexes 9 and 10 are stored exactly as the getters return
        // them, with no transformation applied in this class.
        if (value.getSecurityAgreement() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSecurityAgreement());
        }
        if (value.getSecurityPassword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSecurityPassword());
        }
        // id is a boxed Long and a null id is bound as NULL at index 11. Whether the table then
        // assigns a key depends on the column definition, not on this code.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        // sync is a primitive boolean, so it needs no null check and is always stored as 1 or 0.
        // For example, true binds 1 at index 12.
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // updated_on and created_on at 13 and 14 use the same nullable-Long conversion as the two
        // event dates.
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        // The load-screen image is embedded in the row. A null ResourceFile writes NULL into all
        // four of its columns, 15 to 18, while a present one writes each field separately. A
        // ResourceFile holding only a uri therefore stores NULL, NULL, NULL and the uri.
        final ResourceFile _tmp_5 = value.getImageLoadScreen();
        if (_tmp_5 != null) {
          if (_tmp_5.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_5.getName());
          }
          if (_tmp_5.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_5.getType());
          }
          // size is a boxed Long and is bound with bindLong, unlike the three string fields of the
          // same group. A null size stays NULL rather than becoming 0.
          if (_tmp_5.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_5.getSize());
          }
          if (_tmp_5.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_5.getUri());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The main banner uses the same four-field layout, shifted to indexes 19 to 22.
        final ResourceFile _tmp_6 = value.getImageMainBanner();
        if (_tmp_6 != null) {
          if (_tmp_6.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_6.getName());
          }
          if (_tmp_6.getType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6.getType());
          }
          if (_tmp_6.getSize() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_6.getSize());
          }
          if (_tmp_6.getUri() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6.getUri());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The menu logo fills the last image group, indexes 23 to 26; its null handling matches
        // the two groups before it.
        final ResourceFile _tmp_7 = value.getImageMenuLogo();
        if (_tmp_7 != null) {
          if (_tmp_7.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_7.getName());
          }
          if (_tmp_7.getType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_7.getType());
          }
          if (_tmp_7.getSize() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_7.getSize());
          }
          if (_tmp_7.getUri() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_7.getUri());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // The options object holds nine nullable Booleans. Each flag is first turned into a
        // nullable Integer (TRUE to 1, FALSE to 0, null to null) and only then bound. Every flag
        // column 27 to 35 therefore has three possible states.
        final EventOptions _tmp_8 = value.getOptions();
        if (_tmp_8 != null) {
          // Example for demo: Boolean.FALSE gives _tmp_9 = 0 and binds 0 at 27, while a null demo
          // leaves _tmp_9 null and binds NULL. The remaining eight flags follow at 28 to 35 in the
          // order of the column list.
          final Integer _tmp_9;
          final Boolean _tmp_10 = _tmp_8.getDemo();
          if (_tmp_10 == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmp_8.getDemo() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_9);
          }
          final Integer _tmp_11;
          final Boolean _tmp_12 = _tmp_8.getHideEmptyPhoto();
          if (_tmp_12 == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmp_8.getHideEmptyPhoto() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_11);
          }
          final Integer _tmp_13;
          final Boolean _tmp_14 = _tmp_8.getHideDetailInstitutes();
          if (_tmp_14 == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmp_8.getHideDetailInstitutes() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_13);
          }
          final Integer _tmp_15;
          final Boolean _tmp_16 = _tmp_8.getHideDetailPeople();
          if (_tmp_16 == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmp_8.getHideDetailPeople() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_15);
          }
          final Integer _tmp_17;
          final Boolean _tmp_18 = _tmp_8.getLiveProgrammeDisabled();
          if (_tmp_18 == null) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _tmp_8.getLiveProgrammeDisabled() ? 1 : 0;
          }
          if (_tmp_17 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp_17);
          }
          final Integer _tmp_19;
          final Boolean _tmp_20 = _tmp_8.getPersonalProgrammeDisabled();
          if (_tmp_20 == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmp_8.getPersonalProgrammeDisabled() ? 1 : 0;
          }
          if (_tmp_19 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_19);
          }
          final Integer _tmp_21;
          final Boolean _tmp_22 = _tmp_8.getSurveysDisabled();
          if (_tmp_22 == null) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _tmp_8.getSurveysDisabled() ? 1 : 0;
          }
          if (_tmp_21 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_21);
          }
          final Integer _tmp_23;
          final Boolean _tmp_24 = _tmp_8.getQuestionsDisabled();
          if (_tmp_24 == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmp_8.getQuestionsDisabled() ? 1 : 0;
          }
          if (_tmp_23 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_23);
          }
          final Integer _tmp_25;
          final Boolean _tmp_26 = _tmp_8.getVotesDisabled();
          if (_tmp_26 == null) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _tmp_8.getVotesDisabled() ? 1 : 0;
          }
          if (_tmp_25 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_25);
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // Only the id is bound, and the single placeholder is the WHERE value.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so every other column of the stored row can differ from the passed
        // Event and the row is still removed.
        return "DELETE FROM `event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an Event deletes
        // nothing and adds 0 to any count.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter with 36 parameters: the 35 column values in insert order, followed by the id
    // for the WHERE clause.
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // id appears both in the SET list and in the WHERE clause, bound from the same getter, so
        // an update never moves a row to a different key. OR REPLACE means that a clash with a
        // unique constraint on another row removes that other row instead of failing the update.
        return "UPDATE OR REPLACE `event` SET `code` = ?,`title` = ?,`subtitle` = ?,`venue` = ?,`language` = ?,`color` = ?,`date_from` = ?,`date_till` = ?,`security_agreement` = ?,`security_password` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`img_load_screen_file_name` = ?,`img_load_screen_file_type` = ?,`img_load_screen_file_size` = ?,`img_load_screen_file_uri` = ?,`img_main_banner_file_name` = ?,`img_main_banner_file_type` = ?,`img_main_banner_file_size` = ?,`img_main_banner_file_uri` = ?,`img_menu_logo_file_name` = ?,`img_menu_logo_file_type` = ?,`img_menu_logo_file_size` = ?,`img_menu_logo_file_uri` = ?,`demo` = ?,`hide_empty_photo` = ?,`hide_detail_institutes` = ?,`hide_detail_people` = ?,`live_programme_disabled` = ?,`personal_programme_disabled` = ?,`surveys_disabled` = ?,`questions_disabled` = ?,`votes_disabled` = ? WHERE `id` = ?";
      }

      // Binds indexes 1 to 35 exactly as the insertion adapter does and then repeats the id at 36.
      // Both copies must stay in step with the SQL text above.
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getVenue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVenue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        // Dates are converted exactly as on insert, so a row written by one adapter and rewritten
        // by the other keeps the same stored numbers.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getDateFrom());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getDateTill());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getSecurityAgreement() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSecurityAgreement());
        }
        if (value.getSecurityPassword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSecurityPassword());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        // Updating always rewrites sync from the Event. A caller that passes an Event read earlier
        // can therefore set sync back to the value it held at that time.
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        // Same four-column expansion as on insert. Updating an Event whose load-screen image was
        // set to null clears all four of the stored columns.
        final ResourceFile _tmp_5 = value.getImageLoadScreen();
        if (_tmp_5 != null) {
          if (_tmp_5.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_5.getName());
          }
          if (_tmp_5.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_5.getType());
          }
          if (_tmp_5.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_5.getSize());
          }
          if (_tmp_5.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_5.getUri());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Replacing the banner with a ResourceFile that has a name but no size stores the name and
        // NULL for size. Nothing from the previous banner values survives the update.
        final ResourceFile _tmp_6 = value.getImageMainBanner();
        if (_tmp_6 != null) {
          if (_tmp_6.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_6.getName());
          }
          if (_tmp_6.getType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6.getType());
          }
          if (_tmp_6.getSize() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_6.getSize());
          }
          if (_tmp_6.getUri() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6.getUri());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The menu logo columns 23 to 26 are rewritten in full on every update, whether or not the
        // logo changed.
        final ResourceFile _tmp_7 = value.getImageMenuLogo();
        if (_tmp_7 != null) {
          if (_tmp_7.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_7.getName());
          }
          if (_tmp_7.getType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_7.getType());
          }
          if (_tmp_7.getSize() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_7.getSize());
          }
          if (_tmp_7.getUri() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_7.getUri());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Setting options to null and then updating clears all nine flag columns to NULL, which
        // reads back as a null options object.
        final EventOptions _tmp_8 = value.getOptions();
        if (_tmp_8 != null) {
          final Integer _tmp_9;
          final Boolean _tmp_10 = _tmp_8.getDemo();
          if (_tmp_10 == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmp_8.getDemo() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_9);
          }
          final Integer _tmp_11;
          final Boolean _tmp_12 = _tmp_8.getHideEmptyPhoto();
          if (_tmp_12 == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmp_8.getHideEmptyPhoto() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_11);
          }
          final Integer _tmp_13;
          final Boolean _tmp_14 = _tmp_8.getHideDetailInstitutes();
          if (_tmp_14 == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmp_8.getHideDetailInstitutes() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_13);
          }
          final Integer _tmp_15;
          final Boolean _tmp_16 = _tmp_8.getHideDetailPeople();
          if (_tmp_16 == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmp_8.getHideDetailPeople() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_15);
          }
          final Integer _tmp_17;
          final Boolean _tmp_18 = _tmp_8.getLiveProgrammeDisabled();
          if (_tmp_18 == null) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _tmp_8.getLiveProgrammeDisabled() ? 1 : 0;
          }
          if (_tmp_17 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp_17);
          }
          final Integer _tmp_19;
          final Boolean _tmp_20 = _tmp_8.getPersonalProgrammeDisabled();
          if (_tmp_20 == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmp_8.getPersonalProgrammeDisabled() ? 1 : 0;
          }
          if (_tmp_19 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_19);
          }
          final Integer _tmp_21;
          final Boolean _tmp_22 = _tmp_8.getSurveysDisabled();
          if (_tmp_22 == null) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _tmp_8.getSurveysDisabled() ? 1 : 0;
          }
          if (_tmp_21 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_21);
          }
          final Integer _tmp_23;
          final Boolean _tmp_24 = _tmp_8.getQuestionsDisabled();
          if (_tmp_24 == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmp_8.getQuestionsDisabled() ? 1 : 0;
          }
          if (_tmp_23 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_23);
          }
          final Integer _tmp_25;
          final Boolean _tmp_26 = _tmp_8.getVotesDisabled();
          if (_tmp_26 == null) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _tmp_8.getVotesDisabled() ? 1 : 0;
          }
          if (_tmp_25 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_25);
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Index 36 is the WHERE id. A null id matches no row, so handle reports 0 for that Event
        // and nothing changes.
        if (value.getId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getId());
        }
      }
    };
    // Deletes every row of the table unconditionally. Used only by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
    // Sets the sync column of every row to the single bound value.
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event SET sync = ?";
        return _query;
      }
    };
    // Deletes only the rows whose sync equals the bound value, leaving all others in place.
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event WHERE sync = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all the given events in one transaction and returns their row ids in argument order.
   * If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
   * whole batch, so no partial insert remains.
   */
  @Override
  public long[] insert(final Event... items) {
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, an event that replaces an existing row still gets an entry in the
      // returned array, at the same position as its argument.
      long[] _result = __insertionAdapterOfEvent.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one event in its own transaction and returns its row id. _result is assigned inside
   * the try block but returned after the finally block; if the insert throws, the exception
   * propagates and no value is returned.
   */
  @Override
  public long insertSingle(final Event item) {
    long _result;
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfEvent.insertAndReturnId(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Same all-or-nothing batch as insert, but for a List and without returning row ids.
   */
  @Override
  public void insertAll(final List<Event> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes each event in the list by its id inside one transaction. The count of deleted rows
   * that handleMultiple reports is discarded here.
   */
  @Override
  public void delete(final List<Event> items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of delete. An event whose id is missing or unknown is simply skipped by the
   * delete and does not roll back the others.
   */
  @Override
  public void delete(final Event... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given event by id in one transaction. The number of changed rows is not returned;
   * use updateSingle or updateAll when the count matters.
   */
  @Override
  public void update(final Event... items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update touched, which is 0 when no row has the Event's id. _total
   * starts at 0, so the returned sum is exactly the count reported by handle.
   */
  @Override
  public int updateSingle(final Event item) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEvent.handle(item);
      __db.setTransactionSuccessful();
      // Returning from inside the try block still runs the finally block, so endTransaction
      // commits the change before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds up the changed rows over the whole list within one transaction. For example, three events
   * of which one has no stored row give 2.
   */
  @Override
  public int updateAll(final List<Event> items) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEvent.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class upsert logic inside a transaction, so all of its reads and writes on this
   * database commit together or roll back together.
   */
  @Override
  public void upsert(final Event item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapper for the list form. Any work that the returned Observable defers until
   * subscription happens after endTransaction has already run, outside this transaction.
   */
  @Override
  public Observable<List<?>> upsert(final List<Event> items) {
    Observable<List<?>> _result;
    __db.beginTransaction();
    try {
      _result = super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Clears the table. The shared statement is acquired before the transaction opens and released
   * only after it ends, so it is never returned to the cache while still executing.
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
      // Releasing in the finally block returns the shared statement even when the delete throws,
      // so the next deleteAll can acquire it again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets the sync flag on every row at once. For example, setSync(false) binds 0, and every row
   * then reads back with sync false.
   */
  @Override
  public void setSync(final boolean sync) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      // The statement has a single placeholder, so the flag always goes to index 1.
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement after endTransaction keeps the one cached statement free for the
      // next caller, whether the update succeeded or not.
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Removes the rows that match the given flag. For example, deleteAllSync(true) deletes the rows
   * whose sync is 1 and keeps the rows with 0.
   */
  @Override
  public void deleteAllSync(final boolean sync) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The boolean is stored in the same 1-or-0 form the adapters write, so the equality test in
      // the SQL matches those rows exactly.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Streams the whole table as a list that is emitted again after each change to the event table.
   * The query is built once, and its callable runs again on every emission.
   */
  @Override
  public Flowable<List<Event>> get() {
    final String _sql = "SELECT * FROM event";
    // The query has zero arguments, so this pooled query holds no bindings. It is shared by every
    // run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array {"event"} is what Room watches: each committed write to event makes the
    // Flowable run call again and emit a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"event"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // Each run opens a new cursor on the shared query and closes it in the finally block once
        // the list is built, so no cursor outlives a single emission.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow fails at once if the result set lacks any expected column.
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
          final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
          final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
          final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImgLoadScreenFileName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
          final int _cursorIndexOfImgLoadScreenFileType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
          final int _cursorIndexOfImgLoadScreenFileSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
          final int _cursorIndexOfImgLoadScreenFileUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
          final int _cursorIndexOfImgMainBannerFileName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
          final int _cursorIndexOfImgMainBannerFileType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
          final int _cursorIndexOfImgMainBannerFileSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
          final int _cursorIndexOfImgMainBannerFileUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
          final int _cursorIndexOfImgMenuLogoFileName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
          final int _cursorIndexOfImgMenuLogoFileType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
          final int _cursorIndexOfImgMenuLogoFileSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
          final int _cursorIndexOfImgMenuLogoFileUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
          final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
          final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
          final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
          final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
          final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
          final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
          final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
          // The list is sized to the cursor's row count so it does not grow while filling. An
          // empty table yields an empty list, never null.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            final ResourceFile _tmp;
            // An image group becomes null only when all four of its columns are NULL. For example,
            // a row with only img_load_screen_file_uri set yields a ResourceFile whose name, type
            // and size are null.
            if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileName) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileType) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileSize) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileUri)) {
              _tmp = null;
            } else {
              _tmp = new ResourceFile();
              _tmp.setName(_cursor.getString(_cursorIndexOfImgLoadScreenFileName));
              _tmp.setType(_cursor.getString(_cursorIndexOfImgLoadScreenFileType));
              final Long _tmp_1;
              // Size is checked for NULL before getLong so that a NULL column stays a null Long
              // instead of being read as a number.
              if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImgLoadScreenFileSize);
              }
              _tmp.setSize(_tmp_1);
              _tmp.setUri(_cursor.getString(_cursorIndexOfImgLoadScreenFileUri));
            }
            final ResourceFile _tmp_2;
            // The banner group is decoded on its own, independently of the load-screen group. A
            // row can therefore have a banner object while its load-screen image is null.
            if (_cursor.isNull(_cursorIndexOfImgMainBannerFileName) && _cursor.isNull(_cursorIndexOfImgMainBannerFileType) && _cursor.isNull(_cursorIndexOfImgMainBannerFileSize) && _cursor.isNull(_cursorIndexOfImgMainBannerFileUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = new ResourceFile();
              _tmp_2.setName(_cursor.getString(_cursorIndexOfImgMainBannerFileName));
              _tmp_2.setType(_cursor.getString(_cursorIndexOfImgMainBannerFileType));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfImgMainBannerFileSize)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfImgMainBannerFileSize);
              }
              _tmp_2.setSize(_tmp_3);
              _tmp_2.setUri(_cursor.getString(_cursorIndexOfImgMainBannerFileUri));
            }
            final ResourceFile _tmp_4;
            // The logo group follows the same all-NULL test. This keeps the write-then-read round
            // trip stable: an object written with four null fields comes back as null, not as an
            // empty object.
            if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileName) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileType) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileSize) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileUri)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = new ResourceFile();
              _tmp_4.setName(_cursor.getString(_cursorIndexOfImgMenuLogoFileName));
              _tmp_4.setType(_cursor.getString(_cursorIndexOfImgMenuLogoFileType));
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileSize)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfImgMenuLogoFileSize);
              }
              _tmp_4.setSize(_tmp_5);
              _tmp_4.setUri(_cursor.getString(_cursorIndexOfImgMenuLogoFileUri));
            }
            final EventOptions _tmp_6;
            // Options become null only if all nine flag columns are NULL. A single stored 0 in
            // demo gives an EventOptions with demo FALSE and the other eight flags null.
            if (_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = new EventOptions();
              final Boolean _tmp_7;
              final Integer _tmp_8;
              // Each flag is decoded in two steps: a NULL column gives a null Integer, and a null
              // Integer gives a null Boolean. This keeps the three states that the adapters wrote.
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfDemo);
              }
              if (_tmp_8 == null) {
                _tmp_7 = null;
              } else {
                // Any nonzero integer maps to TRUE, so a stored 2 reads as true just like 1.
                _tmp_7 = _tmp_8 != 0;
              }
              _tmp_6.setDemo(_tmp_7);
              final Boolean _tmp_9;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_10 == null) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _tmp_10 != 0;
              }
              _tmp_6.setHideEmptyPhoto(_tmp_9);
              final Boolean _tmp_11;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
              }
              if (_tmp_12 == null) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _tmp_12 != 0;
              }
              _tmp_6.setHideDetailInstitutes(_tmp_11);
              final Boolean _tmp_13;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
              }
              if (_tmp_14 == null) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _tmp_14 != 0;
              }
              _tmp_6.setHideDetailPeople(_tmp_13);
              final Boolean _tmp_15;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
              }
              if (_tmp_16 == null) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _tmp_16 != 0;
              }
              _tmp_6.setLiveProgrammeDisabled(_tmp_15);
              final Boolean _tmp_17;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
              }
              if (_tmp_18 == null) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _tmp_18 != 0;
              }
              _tmp_6.setPersonalProgrammeDisabled(_tmp_17);
              final Boolean _tmp_19;
              final Integer _tmp_20;
              if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
              }
              if (_tmp_20 == null) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _tmp_20 != 0;
              }
              _tmp_6.setSurveysDisabled(_tmp_19);
              final Boolean _tmp_21;
              final Integer _tmp_22;
              if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
              }
              if (_tmp_22 == null) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _tmp_22 != 0;
              }
              _tmp_6.setQuestionsDisabled(_tmp_21);
              final Boolean _tmp_23;
              final Integer _tmp_24;
              if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getInt(_cursorIndexOfVotesDisabled);
              }
              if (_tmp_24 == null) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _tmp_24 != 0;
              }
              _tmp_6.setVotesDisabled(_tmp_23);
            }
            // The Event is created after its embedded parts, and those parts are attached near the
            // end with plain setters.
            _item = new Event();
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            _item.setVenue(_cursor.getString(_cursorIndexOfVenue));
            _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _item.setColor(_cursor.getString(_cursorIndexOfColor));
            final Long _tmp_25;
            // A NULL date column becomes a null Long, which is passed to DateConverter.toDate. A
            // present value goes through the same converter that produced it on write.
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _item.setDateFrom(DateConverter.toDate(_tmp_25));
            final Long _tmp_26;
            if (_cursor.isNull(_cursorIndexOfDateTill)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getLong(_cursorIndexOfDateTill);
            }
            _item.setDateTill(DateConverter.toDate(_tmp_26));
            _item.setSecurityAgreement(_cursor.getString(_cursorIndexOfSecurityAgreement));
            _item.setSecurityPassword(_cursor.getString(_cursorIndexOfSecurityPassword));
            final Long _tmp_27;
            // A NULL id becomes a null Long rather than 0, matching the boxed id the adapters
            // accept.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp_27);
            final boolean _tmp_28;
            // sync is read as an int, and any nonzero value gives true, matching the 1 or 0 that
            // every write path in this class stores.
            _tmp_28 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item.setSync(_tmp_28);
            final Long _tmp_29;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item.setUpdatedOn(DateConverter.toDate(_tmp_29));
            final Long _tmp_30;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_30));
            // The embedded objects built above are attached last. A null here means that the whole
            // column group was NULL in the row.
            _item.setImageLoadScreen(_tmp);
            _item.setImageMainBanner(_tmp_2);
            _item.setImageMenuLogo(_tmp_4);
            _item.setOptions(_tmp_6);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the callable may run many times, the pooled query is returned only when the
      // callable object itself is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous lookup by id on the calling thread. Returns the matching row, or null when no row
   * has that id.
   */
  @Override
  public Event load(final long id) {
    // LIMIT 1 stops the scan after the first match, and the mapping below reads only that first
    // row.
    final String _sql = "SELECT * FROM event WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs immediately in the caller's thread, unlike get(long), which defers the same
    // query until subscription.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
      final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
      final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
      final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
      final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfImgLoadScreenFileName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
      final int _cursorIndexOfImgLoadScreenFileType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
      final int _cursorIndexOfImgLoadScreenFileSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
      final int _cursorIndexOfImgLoadScreenFileUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
      final int _cursorIndexOfImgMainBannerFileName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
      final int _cursorIndexOfImgMainBannerFileType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
      final int _cursorIndexOfImgMainBannerFileSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
      final int _cursorIndexOfImgMainBannerFileUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
      final int _cursorIndexOfImgMenuLogoFileName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
      final int _cursorIndexOfImgMenuLogoFileType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
      final int _cursorIndexOfImgMenuLogoFileSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
      final int _cursorIndexOfImgMenuLogoFileUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
      final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
      final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
      final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
      final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
      final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
      final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
      final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
      final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
      final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
      final Event _result;
      // moveToFirst returns false for an empty result, which leads to the null return below rather
      // than an exception.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmp;
        // Decoding matches the list reader: a group of four NULL columns yields a null image, and
        // any non-NULL column yields an object whose other fields may still be null.
        if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileName) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileType) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileSize) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileUri)) {
          _tmp = null;
        } else {
          _tmp = new ResourceFile();
          _tmp.setName(_cursor.getString(_cursorIndexOfImgLoadScreenFileName));
          _tmp.setType(_cursor.getString(_cursorIndexOfImgLoadScreenFileType));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileSize)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfImgLoadScreenFileSize);
          }
          _tmp.setSize(_tmp_1);
          _tmp.setUri(_cursor.getString(_cursorIndexOfImgLoadScreenFileUri));
        }
        final ResourceFile _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImgMainBannerFileName) && _cursor.isNull(_cursorIndexOfImgMainBannerFileType) && _cursor.isNull(_cursorIndexOfImgMainBannerFileSize) && _cursor.isNull(_cursorIndexOfImgMainBannerFileUri)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = new ResourceFile();
          _tmp_2.setName(_cursor.getString(_cursorIndexOfImgMainBannerFileName));
          _tmp_2.setType(_cursor.getString(_cursorIndexOfImgMainBannerFileType));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfImgMainBannerFileSize)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfImgMainBannerFileSize);
          }
          _tmp_2.setSize(_tmp_3);
          _tmp_2.setUri(_cursor.getString(_cursorIndexOfImgMainBannerFileUri));
        }
        final ResourceFile _tmp_4;
        if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileName) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileType) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileSize) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileUri)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = new ResourceFile();
          _tmp_4.setName(_cursor.getString(_cursorIndexOfImgMenuLogoFileName));
          _tmp_4.setType(_cursor.getString(_cursorIndexOfImgMenuLogoFileType));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileSize)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfImgMenuLogoFileSize);
          }
          _tmp_4.setSize(_tmp_5);
          _tmp_4.setUri(_cursor.getString(_cursorIndexOfImgMenuLogoFileUri));
        }
        final EventOptions _tmp_6;
        // If any one of the nine flag columns holds a value, an EventOptions is created, and the
        // flags whose columns are NULL stay null inside it.
        if (_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = new EventOptions();
          final Boolean _tmp_7;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfDemo)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfDemo);
          }
          if (_tmp_8 == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmp_8 != 0;
          }
          _tmp_6.setDemo(_tmp_7);
          final Boolean _tmp_9;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
          }
          if (_tmp_10 == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmp_10 != 0;
          }
          _tmp_6.setHideEmptyPhoto(_tmp_9);
          final Boolean _tmp_11;
          final Integer _tmp_12;
          if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
          }
          if (_tmp_12 == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmp_12 != 0;
          }
          _tmp_6.setHideDetailInstitutes(_tmp_11);
          final Boolean _tmp_13;
          final Integer _tmp_14;
          if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
          }
          if (_tmp_14 == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmp_14 != 0;
          }
          _tmp_6.setHideDetailPeople(_tmp_13);
          final Boolean _tmp_15;
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
          }
          if (_tmp_16 == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmp_16 != 0;
          }
          _tmp_6.setLiveProgrammeDisabled(_tmp_15);
          final Boolean _tmp_17;
          final Integer _tmp_18;
          if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
          }
          if (_tmp_18 == null) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _tmp_18 != 0;
          }
          _tmp_6.setPersonalProgrammeDisabled(_tmp_17);
          final Boolean _tmp_19;
          final Integer _tmp_20;
          if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
          }
          if (_tmp_20 == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmp_20 != 0;
          }
          _tmp_6.setSurveysDisabled(_tmp_19);
          final Boolean _tmp_21;
          final Integer _tmp_22;
          if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
          }
          if (_tmp_22 == null) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _tmp_22 != 0;
          }
          _tmp_6.setQuestionsDisabled(_tmp_21);
          final Boolean _tmp_23;
          final Integer _tmp_24;
          if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getInt(_cursorIndexOfVotesDisabled);
          }
          if (_tmp_24 == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmp_24 != 0;
          }
          _tmp_6.setVotesDisabled(_tmp_23);
        }
        // Scalar fields are copied after the embedded parts are decoded. Every one of the 35
        // columns is read, so the Event mirrors the full stored row.
        _result = new Event();
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
        _result.setVenue(_cursor.getString(_cursorIndexOfVenue));
        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.setColor(_cursor.getString(_cursorIndexOfColor));
        final Long _tmp_25;
        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getLong(_cursorIndexOfDateFrom);
        }
        _result.setDateFrom(DateConverter.toDate(_tmp_25));
        final Long _tmp_26;
        if (_cursor.isNull(_cursorIndexOfDateTill)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getLong(_cursorIndexOfDateTill);
        }
        _result.setDateTill(DateConverter.toDate(_tmp_26));
        _result.setSecurityAgreement(_cursor.getString(_cursorIndexOfSecurityAgreement));
        _result.setSecurityPassword(_cursor.getString(_cursorIndexOfSecurityPassword));
        final Long _tmp_27;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmp_27);
        final boolean _tmp_28;
        // A stored 0 gives false and a stored 1 gives true for the sync flag of the single loaded
        // event.
        _tmp_28 = _cursor.getInt(_cursorIndexOfSync) != 0;
        _result.setSync(_tmp_28);
        final Long _tmp_29;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(DateConverter.toDate(_tmp_29));
        final Long _tmp_30;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(DateConverter.toDate(_tmp_30));
        _result.setImageLoadScreen(_tmp);
        _result.setImageMainBanner(_tmp_2);
        _result.setImageMenuLogo(_tmp_4);
        _result.setOptions(_tmp_6);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, since load runs the query exactly
      // once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Defers the same id lookup until subscription. Maybe.fromCallable turns a null result into an
   * empty completion, so a missing id completes without emitting a value.
   */
  @Override
  public Maybe<Event> get(final long id) {
    final String _sql = "SELECT * FROM event WHERE id = ? LIMIT 1";
    // The id is bound when get is called, while the query itself runs only when the returned Maybe
    // is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Callable<Event> _callable = new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        // The cursor opens on the subscribing thread, not on the thread that called get.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
          final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
          final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
          final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImgLoadScreenFileName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
          final int _cursorIndexOfImgLoadScreenFileType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
          final int _cursorIndexOfImgLoadScreenFileSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
          final int _cursorIndexOfImgLoadScreenFileUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
          final int _cursorIndexOfImgMainBannerFileName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
          final int _cursorIndexOfImgMainBannerFileType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
          final int _cursorIndexOfImgMainBannerFileSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
          final int _cursorIndexOfImgMainBannerFileUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
          final int _cursorIndexOfImgMenuLogoFileName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
          final int _cursorIndexOfImgMenuLogoFileType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
          final int _cursorIndexOfImgMenuLogoFileSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
          final int _cursorIndexOfImgMenuLogoFileUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
          final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
          final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
          final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
          final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
          final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
          final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
          final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
          final Event _result;
          // No row means _result stays null, which becomes the empty completion of the Maybe
          // instead of an error.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmp;
            // Same image decoding as in load. Three independent groups are tested, each with its
            // own all-NULL check.
            if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileName) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileType) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileSize) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileUri)) {
              _tmp = null;
            } else {
              _tmp = new ResourceFile();
              _tmp.setName(_cursor.getString(_cursorIndexOfImgLoadScreenFileName));
              _tmp.setType(_cursor.getString(_cursorIndexOfImgLoadScreenFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImgLoadScreenFileSize);
              }
              _tmp.setSize(_tmp_1);
              _tmp.setUri(_cursor.getString(_cursorIndexOfImgLoadScreenFileUri));
            }
            final ResourceFile _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImgMainBannerFileName) && _cursor.isNull(_cursorIndexOfImgMainBannerFileType) && _cursor.isNull(_cursorIndexOfImgMainBannerFileSize) && _cursor.isNull(_cursorIndexOfImgMainBannerFileUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = new ResourceFile();
              _tmp_2.setName(_cursor.getString(_cursorIndexOfImgMainBannerFileName));
              _tmp_2.setType(_cursor.getString(_cursorIndexOfImgMainBannerFileType));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfImgMainBannerFileSize)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfImgMainBannerFileSize);
              }
              _tmp_2.setSize(_tmp_3);
              _tmp_2.setUri(_cursor.getString(_cursorIndexOfImgMainBannerFileUri));
            }
            final ResourceFile _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileName) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileType) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileSize) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileUri)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = new ResourceFile();
              _tmp_4.setName(_cursor.getString(_cursorIndexOfImgMenuLogoFileName));
              _tmp_4.setType(_cursor.getString(_cursorIndexOfImgMenuLogoFileType));
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileSize)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfImgMenuLogoFileSize);
              }
              _tmp_4.setSize(_tmp_5);
              _tmp_4.setUri(_cursor.getString(_cursorIndexOfImgMenuLogoFileUri));
            }
            final EventOptions _tmp_6;
            // EventOptions is built only if at least one of the nine flag columns is non-NULL.
            if (_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = new EventOptions();
              final Boolean _tmp_7;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfDemo);
              }
              if (_tmp_8 == null) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _tmp_8 != 0;
              }
              _tmp_6.setDemo(_tmp_7);
              final Boolean _tmp_9;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_10 == null) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _tmp_10 != 0;
              }
              _tmp_6.setHideEmptyPhoto(_tmp_9);
              final Boolean _tmp_11;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
              }
              if (_tmp_12 == null) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _tmp_12 != 0;
              }
              _tmp_6.setHideDetailInstitutes(_tmp_11);
              final Boolean _tmp_13;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
              }
              if (_tmp_14 == null) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _tmp_14 != 0;
              }
              _tmp_6.setHideDetailPeople(_tmp_13);
              final Boolean _tmp_15;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
              }
              if (_tmp_16 == null) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _tmp_16 != 0;
              }
              _tmp_6.setLiveProgrammeDisabled(_tmp_15);
              final Boolean _tmp_17;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
              }
              if (_tmp_18 == null) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _tmp_18 != 0;
              }
              _tmp_6.setPersonalProgrammeDisabled(_tmp_17);
              final Boolean _tmp_19;
              final Integer _tmp_20;
              if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
              }
              if (_tmp_20 == null) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _tmp_20 != 0;
              }
              _tmp_6.setSurveysDisabled(_tmp_19);
              final Boolean _tmp_21;
              final Integer _tmp_22;
              if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
              }
              if (_tmp_22 == null) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _tmp_22 != 0;
              }
              _tmp_6.setQuestionsDisabled(_tmp_21);
              final Boolean _tmp_23;
              final Integer _tmp_24;
              if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getInt(_cursorIndexOfVotesDisabled);
              }
              if (_tmp_24 == null) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _tmp_24 != 0;
              }
              _tmp_6.setVotesDisabled(_tmp_23);
            }
            // The Event is filled in the same order as in load, so both paths give identical
            // objects for the same row.
            _result = new Event();
            _result.setCode(_cursor.getString(_cursorIndexOfCode));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            _result.setVenue(_cursor.getString(_cursorIndexOfVenue));
            _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _result.setColor(_cursor.getString(_cursorIndexOfColor));
            final Long _tmp_25;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _result.setDateFrom(DateConverter.toDate(_tmp_25));
            final Long _tmp_26;
            if (_cursor.isNull(_cursorIndexOfDateTill)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getLong(_cursorIndexOfDateTill);
            }
            _result.setDateTill(DateConverter.toDate(_tmp_26));
            _result.setSecurityAgreement(_cursor.getString(_cursorIndexOfSecurityAgreement));
            _result.setSecurityPassword(_cursor.getString(_cursorIndexOfSecurityPassword));
            final Long _tmp_27;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmp_27);
            final boolean _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _result.setSync(_tmp_28);
            final Long _tmp_29;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_29));
            final Long _tmp_30;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_30));
            _result.setImageLoadScreen(_tmp);
            _result.setImageMainBanner(_tmp_2);
            _result.setImageMenuLogo(_tmp_4);
            _result.setOptions(_tmp_6);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The pooled query is released after its one run, together with the cursor.
          _cursor.close();
          _statement.release();
        }
      }
    };
    return Maybe.fromCallable(_callable);
  }

  /**
   * Returns true when a row with the id exists. SELECT EXISTS yields one row holding 0 or 1, and
   * the false branch covers only a cursor that returns no row at all.
   */
  @Override
  public boolean exists(final long id) {
    // The inner SELECT 1 fetches no column data, so this check reads no event fields.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM event WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the single value from EXISTS: 1 gives true and 0 gives false.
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
   * True when the row exists and either was never updated or was updated before limit. For
   * example, a stored updated_on smaller than the converted limit gives true. If limit converts to
   * null, `updated_on < NULL` is never true, so only rows with a NULL updated_on count.
   */
  @Override
  public boolean existsOlder(final long id, final Date limit) {
    // The parentheses keep the OR inside the id match. Without them, a row with any other id and a
    // NULL updated_on would satisfy the condition.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM event WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The id takes placeholder 1 and the limit timestamp takes placeholder 2, in the order they
    // appear in the SQL.
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(limit);
    // A null result from the converter is bound as NULL, which makes the less-than comparison
    // unknown for every row.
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
   * Reads only the updated_on column of one row. Returns null both when no row has the id and when
   * the column is NULL; use exists to tell these cases apart.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM event WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // A NULL column must become a null Long before conversion; reading it with getLong
        // directly would not keep the null.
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
   * Counts the rows lazily. The Single runs the query only when subscribed and emits the count as
   * a Long.
   */
  @Override
  public Single<Long> count() {
    // count(*) returns exactly one row even for an empty table, so an empty table emits 0 rather
    // than an error.
    final String _sql = "SELECT count(*) FROM event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<Long> _callable = new Callable<Long>() {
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
          // A missing row or a NULL value makes the Single fail with EmptyResultSetException,
          // because a Single cannot complete without a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    };
    return Single.fromCallable(_callable);
  }

  /**
   * Looks up an event by its code when the Single is subscribed. There is no LIMIT, so if several
   * rows share a code only the first row from the cursor is mapped.
   */
  @Override
  public Single<Event> getByCode(final String code) {
    final String _sql = "SELECT * FROM event WHERE code = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and `code = NULL` never matches, so the Single then fails with
    // EmptyResultSetException.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final Callable<Event> _callable = new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        // Each subscription runs the query on the subscribing thread and maps at most the first
        // row.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
          final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
          final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
          final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImgLoadScreenFileName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
          final int _cursorIndexOfImgLoadScreenFileType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
          final int _cursorIndexOfImgLoadScreenFileSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
          final int _cursorIndexOfImgLoadScreenFileUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
          final int _cursorIndexOfImgMainBannerFileName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
          final int _cursorIndexOfImgMainBannerFileType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
          final int _cursorIndexOfImgMainBannerFileSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
          final int _cursorIndexOfImgMainBannerFileUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
          final int _cursorIndexOfImgMenuLogoFileName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
          final int _cursorIndexOfImgMenuLogoFileType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
          final int _cursorIndexOfImgMenuLogoFileSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
          final int _cursorIndexOfImgMenuLogoFileUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
          final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
          final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
          final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
          final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
          final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
          final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
          final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
          final Event _result;
          // moveToFirst places the cursor on the first matching row. Any further rows with the
          // same code are never read.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmp;
            // Image groups decode as in the other readers: four NULL columns give a null image,
            // and anything else gives an object.
            if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileName) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileType) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileSize) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileUri)) {
              _tmp = null;
            } else {
              _tmp = new ResourceFile();
              _tmp.setName(_cursor.getString(_cursorIndexOfImgLoadScreenFileName));
              _tmp.setType(_cursor.getString(_cursorIndexOfImgLoadScreenFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImgLoadScreenFileSize);
              }
              _tmp.setSize(_tmp_1);
              _tmp.setUri(_cursor.getString(_cursorIndexOfImgLoadScreenFileUri));
            }
            final ResourceFile _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImgMainBannerFileName) && _cursor.isNull(_cursorIndexOfImgMainBannerFileType) && _cursor.isNull(_cursorIndexOfImgMainBannerFileSize) && _cursor.isNull(_cursorIndexOfImgMainBannerFileUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = new ResourceFile();
              _tmp_2.setName(_cursor.getString(_cursorIndexOfImgMainBannerFileName));
              _tmp_2.setType(_cursor.getString(_cursorIndexOfImgMainBannerFileType));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfImgMainBannerFileSize)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfImgMainBannerFileSize);
              }
              _tmp_2.setSize(_tmp_3);
              _tmp_2.setUri(_cursor.getString(_cursorIndexOfImgMainBannerFileUri));
            }
            final ResourceFile _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileName) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileType) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileSize) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileUri)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = new ResourceFile();
              _tmp_4.setName(_cursor.getString(_cursorIndexOfImgMenuLogoFileName));
              _tmp_4.setType(_cursor.getString(_cursorIndexOfImgMenuLogoFileType));
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileSize)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfImgMenuLogoFileSize);
              }
              _tmp_4.setSize(_tmp_5);
              _tmp_4.setUri(_cursor.getString(_cursorIndexOfImgMenuLogoFileUri));
            }
            final EventOptions _tmp_6;
            // The nine-flag test that turns an all-NULL group into null options is the same one
            // used by every full-row reader here.
            if (_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = new EventOptions();
              final Boolean _tmp_7;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfDemo);
              }
              if (_tmp_8 == null) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _tmp_8 != 0;
              }
              _tmp_6.setDemo(_tmp_7);
              final Boolean _tmp_9;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_10 == null) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _tmp_10 != 0;
              }
              _tmp_6.setHideEmptyPhoto(_tmp_9);
              final Boolean _tmp_11;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
              }
              if (_tmp_12 == null) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _tmp_12 != 0;
              }
              _tmp_6.setHideDetailInstitutes(_tmp_11);
              final Boolean _tmp_13;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
              }
              if (_tmp_14 == null) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _tmp_14 != 0;
              }
              _tmp_6.setHideDetailPeople(_tmp_13);
              final Boolean _tmp_15;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
              }
              if (_tmp_16 == null) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _tmp_16 != 0;
              }
              _tmp_6.setLiveProgrammeDisabled(_tmp_15);
              final Boolean _tmp_17;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
              }
              if (_tmp_18 == null) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _tmp_18 != 0;
              }
              _tmp_6.setPersonalProgrammeDisabled(_tmp_17);
              final Boolean _tmp_19;
              final Integer _tmp_20;
              if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
              }
              if (_tmp_20 == null) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _tmp_20 != 0;
              }
              _tmp_6.setSurveysDisabled(_tmp_19);
              final Boolean _tmp_21;
              final Integer _tmp_22;
              if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
              }
              if (_tmp_22 == null) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _tmp_22 != 0;
              }
              _tmp_6.setQuestionsDisabled(_tmp_21);
              final Boolean _tmp_23;
              final Integer _tmp_24;
              if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getInt(_cursorIndexOfVotesDisabled);
              }
              if (_tmp_24 == null) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _tmp_24 != 0;
              }
              _tmp_6.setVotesDisabled(_tmp_23);
            }
            // The found row is mapped into a new Event with the same field order as in load.
            _result = new Event();
            _result.setCode(_cursor.getString(_cursorIndexOfCode));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            _result.setVenue(_cursor.getString(_cursorIndexOfVenue));
            _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _result.setColor(_cursor.getString(_cursorIndexOfColor));
            final Long _tmp_25;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _result.setDateFrom(DateConverter.toDate(_tmp_25));
            final Long _tmp_26;
            if (_cursor.isNull(_cursorIndexOfDateTill)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getLong(_cursorIndexOfDateTill);
            }
            _result.setDateTill(DateConverter.toDate(_tmp_26));
            _result.setSecurityAgreement(_cursor.getString(_cursorIndexOfSecurityAgreement));
            _result.setSecurityPassword(_cursor.getString(_cursorIndexOfSecurityPassword));
            final Long _tmp_27;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmp_27);
            final boolean _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _result.setSync(_tmp_28);
            final Long _tmp_29;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_29));
            final Long _tmp_30;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_30));
            _result.setImageLoadScreen(_tmp);
            _result.setImageMainBanner(_tmp_2);
            _result.setImageMenuLogo(_tmp_4);
            _result.setOptions(_tmp_6);
          } else {
            _result = null;
          }
          // Turns a missing code into an error signal for the Single, unlike load, which returns
          // null, and get(long), which completes empty.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    };
    return Single.fromCallable(_callable);
  }

  /**
   * Streams the event with the given code and re-runs the lookup after each change to the event
   * table. The code is bound once, when this method is called.
   */
  @Override
  public Flowable<Event> getLiveByCode(final String code) {
    final String _sql = "SELECT * FROM event WHERE code = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getByCode, a null code binds NULL and matches no row.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Only the event table is observed. A write to any event row, not just the one with this code,
    // triggers a new query and a new emission.
    return RxRoom.createFlowable(__db, new String[]{"event"}, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        // Each re-run opens a fresh cursor on the same bound query, so later emissions reflect the
        // current contents of the table.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
          final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
          final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
          final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImgLoadScreenFileName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
          final int _cursorIndexOfImgLoadScreenFileType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
          final int _cursorIndexOfImgLoadScreenFileSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
          final int _cursorIndexOfImgLoadScreenFileUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
          final int _cursorIndexOfImgMainBannerFileName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
          final int _cursorIndexOfImgMainBannerFileType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
          final int _cursorIndexOfImgMainBannerFileSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
          final int _cursorIndexOfImgMainBannerFileUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
          final int _cursorIndexOfImgMenuLogoFileName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
          final int _cursorIndexOfImgMenuLogoFileType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
          final int _cursorIndexOfImgMenuLogoFileSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
          final int _cursorIndexOfImgMenuLogoFileUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
          final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
          final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
          final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
          final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
          final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
          final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
          final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
          final Event _result;
          // Only the first matching row is mapped, as in getByCode.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmp;
            // Same three image decodings as the other readers, so a live emission and a one-off
            // read of the same row give equal objects.
            if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileName) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileType) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileSize) && _cursor.isNull(_cursorIndexOfImgLoadScreenFileUri)) {
              _tmp = null;
            } else {
              _tmp = new ResourceFile();
              _tmp.setName(_cursor.getString(_cursorIndexOfImgLoadScreenFileName));
              _tmp.setType(_cursor.getString(_cursorIndexOfImgLoadScreenFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImgLoadScreenFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImgLoadScreenFileSize);
              }
              _tmp.setSize(_tmp_1);
              _tmp.setUri(_cursor.getString(_cursorIndexOfImgLoadScreenFileUri));
            }
            final ResourceFile _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImgMainBannerFileName) && _cursor.isNull(_cursorIndexOfImgMainBannerFileType) && _cursor.isNull(_cursorIndexOfImgMainBannerFileSize) && _cursor.isNull(_cursorIndexOfImgMainBannerFileUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = new ResourceFile();
              _tmp_2.setName(_cursor.getString(_cursorIndexOfImgMainBannerFileName));
              _tmp_2.setType(_cursor.getString(_cursorIndexOfImgMainBannerFileType));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfImgMainBannerFileSize)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfImgMainBannerFileSize);
              }
              _tmp_2.setSize(_tmp_3);
              _tmp_2.setUri(_cursor.getString(_cursorIndexOfImgMainBannerFileUri));
            }
            final ResourceFile _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileName) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileType) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileSize) && _cursor.isNull(_cursorIndexOfImgMenuLogoFileUri)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = new ResourceFile();
              _tmp_4.setName(_cursor.getString(_cursorIndexOfImgMenuLogoFileName));
              _tmp_4.setType(_cursor.getString(_cursorIndexOfImgMenuLogoFileType));
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImgMenuLogoFileSize)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfImgMenuLogoFileSize);
              }
              _tmp_4.setSize(_tmp_5);
              _tmp_4.setUri(_cursor.getString(_cursorIndexOfImgMenuLogoFileUri));
            }
            final EventOptions _tmp_6;
            // Options decode to null when all nine flag columns are NULL, and otherwise to an
            // object with per-flag nulls.
            if (_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = new EventOptions();
              final Boolean _tmp_7;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfDemo);
              }
              if (_tmp_8 == null) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _tmp_8 != 0;
              }
              _tmp_6.setDemo(_tmp_7);
              final Boolean _tmp_9;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_10 == null) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _tmp_10 != 0;
              }
              _tmp_6.setHideEmptyPhoto(_tmp_9);
              final Boolean _tmp_11;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
              }
              if (_tmp_12 == null) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _tmp_12 != 0;
              }
              _tmp_6.setHideDetailInstitutes(_tmp_11);
              final Boolean _tmp_13;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
              }
              if (_tmp_14 == null) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _tmp_14 != 0;
              }
              _tmp_6.setHideDetailPeople(_tmp_13);
              final Boolean _tmp_15;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
              }
              if (_tmp_16 == null) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _tmp_16 != 0;
              }
              _tmp_6.setLiveProgrammeDisabled(_tmp_15);
              final Boolean _tmp_17;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
              }
              if (_tmp_18 == null) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _tmp_18 != 0;
              }
              _tmp_6.setPersonalProgrammeDisabled(_tmp_17);
              final Boolean _tmp_19;
              final Integer _tmp_20;
              if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
              }
              if (_tmp_20 == null) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _tmp_20 != 0;
              }
              _tmp_6.setSurveysDisabled(_tmp_19);
              final Boolean _tmp_21;
              final Integer _tmp_22;
              if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
              }
              if (_tmp_22 == null) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _tmp_22 != 0;
              }
              _tmp_6.setQuestionsDisabled(_tmp_21);
              final Boolean _tmp_23;
              final Integer _tmp_24;
              if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getInt(_cursorIndexOfVotesDisabled);
              }
              if (_tmp_24 == null) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _tmp_24 != 0;
              }
              _tmp_6.setVotesDisabled(_tmp_23);
            }
            // The Event for each emission is a new object, built with the same mapping as in
            // getByCode.
            _result = new Event();
            _result.setCode(_cursor.getString(_cursorIndexOfCode));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            _result.setVenue(_cursor.getString(_cursorIndexOfVenue));
            _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _result.setColor(_cursor.getString(_cursorIndexOfColor));
            final Long _tmp_25;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _result.setDateFrom(DateConverter.toDate(_tmp_25));
            final Long _tmp_26;
            if (_cursor.isNull(_cursorIndexOfDateTill)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getLong(_cursorIndexOfDateTill);
            }
            _result.setDateTill(DateConverter.toDate(_tmp_26));
            _result.setSecurityAgreement(_cursor.getString(_cursorIndexOfSecurityAgreement));
            _result.setSecurityPassword(_cursor.getString(_cursorIndexOfSecurityPassword));
            final Long _tmp_27;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmp_27);
            final boolean _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _result.setSync(_tmp_28);
            final Long _tmp_29;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_29));
            final Long _tmp_30;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_30));
            _result.setImageLoadScreen(_tmp);
            _result.setImageMainBanner(_tmp_2);
            _result.setImageMenuLogo(_tmp_4);
            _result.setOptions(_tmp_6);
          } else {
            _result = null;
          }
          // Returns null when no row matches. Unlike getByCode, this path has no empty-result
          // check.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query serves every re-run, so it is released only when the callable itself is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes every row whose id is not in ids. The SQL is built per call with one placeholder per
   * id. For example, ids {3, 8} gives `DELETE FROM event WHERE id NOT IN (?,?)`, with 3 bound at 1
   * and 8 at 2. ids must not be null, because its length is read first.
   */
  @Override
  public void deleteExcept(final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM event WHERE id NOT IN (");
    final int _inputSize = ids.length;
    // appendPlaceholders writes one question mark per id, separated by commas, so the placeholder
    // count always equals ids.length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call, because its placeholder count changes with
    // ids.length; a shared cached statement cannot serve varying counts.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound from index 1 upward in array order, since this statement has no other
    // parameter.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Binding happens before the transaction opens; only the execution runs inside it, so a failed
    // delete rolls back as a whole.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets sync only on the listed rows. For example, sync true with ids {5, 9} runs `UPDATE event
   * SET sync = ? WHERE id IN (?,?)`, binding 1 at index 1, 5 at index 2 and 9 at index 3.
   */
  @Override
  public void setSync(final boolean sync, final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The sync value is always the first placeholder, so the generated id placeholders start at
    // index 2.
    _stringBuilder.append("UPDATE event SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    // The flag is stored as 1 or 0, the same form the adapters write and the readers test with `!=
    // 0`.
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The id loop starts at 2 because index 1 already holds the sync value; starting at 1 would
    // overwrite that flag with the first id.
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The update runs in its own transaction, so either every listed row gets the new flag or none
    // does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
