package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for programme items together with their direct children, built from rows of the
 * programme_item table.
 */
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ProgrammeHierarchy>> getFavoritesByDate(Date start, Date end) {
    // Returns favourites whose day_time_from lies in [start, end], both ends inclusive, skipping
    // any item whose parent is also a favourite. A favourited block and a favourited talk inside
    // it therefore yield only the block row. Rows are ordered by start time.
    final String _sql = "SELECT * FROM programme_item ph WHERE ph.favorite = 1 and ph.day_time_from BETWEEN ? and ? and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.favorite = 1) ORDER BY ph.day_time_from";
    // The 2 is the number of ? placeholders in _sql and must change if the query gains or loses
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // Dates are bound as the Long produced by DateConverter, so the stored day_time_from values
    // must use the same encoding for BETWEEN to compare correctly.
    _tmp = DateConverter.toTimestamp(start);
    // A null timestamp is bound as SQL NULL. BETWEEN with a NULL bound is never true, so that call
    // emits empty lists.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = DateConverter.toTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The Flowable re-runs the query whenever programme_item changes. That table is listed because
    // both the main rows and the children come from it.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The transaction keeps the parent rows and the child lookup on one consistent snapshot;
        // otherwise a write between the two reads could pair parents with stale children.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each parent id to the list that will receive its children, filled in one batch
            // after the cursor loop. The same list instance is shared with the ProgrammeHierarchy,
            // so filling the map fills the results.
            final ArrayMap<Long, ArrayList<cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem>>();
            // Indices are resolved once by name; getColumnIndexOrThrow fails fast if a column is
            // renamed in the entity without this query changing.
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
            final int _cursorIndexOfDocumentMimeType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocumentUrl = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfOptionsCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            // Presized from the cursor's row count, since every row adds exactly one
            // ProgrammeHierarchy.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItem _tmpProgramme;
              // A ProgrammeItem is built only if at least one column is non-null; an all-null row
              // gives a hierarchy whose item is null.
              if (! (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentMimeType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUrl) && _cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanFavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
                final ResourceFile _tmpDocument;
                // The embedded document stays null unless at least one of its four columns holds a
                // value.
                if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentMimeType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUrl))) {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentMimeType));
                  final Long _tmpSize;
                  // Size is read as a nullable Long so a missing size stays null instead of
                  // becoming 0.
                  if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocumentSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUrl));
                } else {
                  _tmpDocument = null;
                }
                final ProgrammeItemOptions _tmpOptions;
                // The embedded options stay null when all six option columns are null. Otherwise
                // any single null flag stays null rather than false.
                if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanFavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfOptionsCanceled);
                  }
                  final Boolean _tmpCanceled;
                  if (_tmp == null) {
                    _tmpCanceled = null;
                  } else {
                    // Booleans are stored as integers, and any non-zero value reads as true, e.g.
                    // 1 or 2 gives true, 0 gives false.
                    _tmpCanceled = _tmp != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
                  }
                  final Boolean _tmpCanNote;
                  if (_tmp_1 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_1 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
                  }
                  final Boolean _tmpCanRate;
                  if (_tmp_2 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_2 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
                  }
                  final Boolean _tmpCanAsk;
                  if (_tmp_3 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanFavorite)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfOptionsCanFavorite);
                  }
                  final Boolean _tmpCanFavorite;
                  if (_tmp_4 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_4 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
                } else {
                  _tmpOptions = null;
                }
                _tmpProgramme = new ProgrammeItem();
                // Block type is stored as a string and mapped back through BlockTypeConverter.
                _tmpProgramme.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpProgramme.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpProgramme.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpProgramme.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpProgramme.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpProgramme.setDayTimeFrom(DateConverter.toDate(_tmp_5));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpProgramme.setDayTimeTill(DateConverter.toDate(_tmp_6));
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpProgramme.setSequence(_tmp_7);
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpProgramme.setProgrammeHall(_tmp_8);
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpProgramme.setParent(_tmp_9);
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                final Boolean _tmpOpenedBlock;
                if (_tmp_10 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_10 != 0;
                }
                _tmpProgramme.setOpenedBlock(_tmpOpenedBlock);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Boolean _tmpFavorite;
                if (_tmp_11 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_11 != 0;
                }
                _tmpProgramme.setFavorite(_tmpFavorite);
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfRated);
                }
                final Boolean _tmpRated;
                if (_tmp_12 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_12 != 0;
                }
                _tmpProgramme.setRated(_tmpRated);
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfAsked);
                }
                final Boolean _tmpAsked;
                if (_tmp_13 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_13 != 0;
                }
                _tmpProgramme.setAsked(_tmpAsked);
                _tmpProgramme.setNote(_cursor.getString(_cursorIndexOfNote));
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfNotified);
                }
                final Boolean _tmpNotified;
                if (_tmp_14 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_14 != 0;
                }
                _tmpProgramme.setNotified(_tmpNotified);
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpProgramme.setId(_tmp_15);
                // sync is read as a primitive, so a NULL in that column reads as 0 and becomes
                // false, unlike the nullable flags above.
                final boolean _tmpSync;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_16 != 0;
                _tmpProgramme.setSync(_tmpSync);
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpProgramme.setUpdatedOn(DateConverter.toDate(_tmp_17));
                final Long _tmp_18;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpProgramme.setCreatedOn(DateConverter.toDate(_tmp_18));
                // Document and options are attached last, after they were assembled from their own
                // column groups.
                _tmpProgramme.setDocument(_tmpDocument);
                _tmpProgramme.setOptions(_tmpOptions);
              } else {
                _tmpProgramme = null;
              }
              final ProgrammeHierarchy _item = new ProgrammeHierarchy();
              ArrayList<ProgrammeItem> _tmpChildrenProgrammeHierarchyCollection;
              // Only rows with an id get a children list. Rows sharing an id share one list, and
              // rows without an id keep whatever default children the ProgrammeHierarchy has.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _key = _cursor.getLong(_cursorIndexOfId);
                _tmpChildrenProgrammeHierarchyCollection = _collectionChildren.get(_key);
                if (_tmpChildrenProgrammeHierarchyCollection == null) {
                  _tmpChildrenProgrammeHierarchyCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_key, _tmpChildrenProgrammeHierarchyCollection);
                }
              } else {
                _tmpChildrenProgrammeHierarchyCollection = null;
              }
              if(_tmpChildrenProgrammeHierarchyCollection != null) {
                _item.children = _tmpChildrenProgrammeHierarchyCollection;
              }
              _item.item = _tmpProgramme;
              _result.add(_item);
            }
            // Loads every child row for all collected parent ids in one pass and appends them into
            // the lists already held by the results. It must run inside the transaction and before
            // the result is returned.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            // Marks success only after the children are loaded; an exception skips this, and
            // endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even when mapping throws, before the transaction ends.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The acquired statement is handed back to Room's pool only when this callable is
        // garbage-collected. It cannot be released sooner because every re-emission of the
        // Flowable reuses it.
        _statement.release();
      }
    });
  }

}
