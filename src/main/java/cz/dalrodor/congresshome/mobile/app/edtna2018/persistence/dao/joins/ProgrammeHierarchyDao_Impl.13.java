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
 * Room-style implementation that maps programme_item rows, plus their children, into
 * ProgrammeHierarchy objects.
 */
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  /**
   * Emits the items of one hall that are running at dayTimeNow and whose parent is not running at
   * that time, each with its children. It emits again whenever programme_item changes.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> searchActualInHall(final Long programmeHallId,
      final Date dayTimeNow) {
    // The NOT EXISTS clause drops an item whose parent is running at the same moment, so only the
    // topmost running item in the hall is returned. The bounds are strict: with from 10:00, till
    // 11:00 and now 10:00 or 11:00, the item is not returned. A NULL day_time_till never compares
    // true, so such an item is not returned either.
    final String _sql = "SELECT * FROM programme_item ph"
        + " WHERE ph.programme_hall_id = ?"
        + " and ph.day_time_from is not null and ph.day_time_from < ? and ph.day_time_till > ?"
        + " and NOT EXISTS (SELECT * FROM programme_item pph"
        + " WHERE ph.parent_id = pph.id and pph.day_time_from is not null"
        + " and pph.day_time_from < ? and pph.day_time_till > ?)"
        + " ORDER BY ph.id, ph.day_time_from";
    // Five placeholders: the hall id, then dayTimeNow four times, for the item bounds and the
    // parent bounds. The order of the bindings below must follow the order of the ? marks in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null hall id binds NULL, and "= NULL" is never true in SQL, so the result is then always
    // empty.
    if (programmeHallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallId);
    }
    _argIndex = 2;
    // The same instant is converted separately for each placeholder. All four bind the same value.
    final Long _tmp = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toTimestamp(dayTimeNow);
    // If the date converts to null, every time comparison is NULL and no row matches.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toTimestamp(dayTimeNow);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final Long _tmp_2 = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toTimestamp(dayTimeNow);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    final Long _tmp_3 = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toTimestamp(dayTimeNow);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Each change to programme_item makes the Flowable run this callable again, so the same bound
    // statement is reused for every emission. The table list names only programme_item, and the
    // children are also read from programme_item.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The transaction keeps the parent query and the later children fetch on one consistent
        // view of the table. Without it, a write between the two reads could give children that do
        // not match the parents.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            final int _cursorIndexOfDocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            // Capacity matches the row count. There is exactly one ProgrammeHierarchy per row.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItem _item;
              final Long _tmpId;
              // Only a row with every mapped column NULL yields a null item. Any single non-NULL
              // column produces a ProgrammeItem.
              if (_cursor.isNull(_cursorIndexOfBlockType)
                  && _cursor.isNull(_cursorIndexOfCode)
                  && _cursor.isNull(_cursorIndexOfCaption)
                  && _cursor.isNull(_cursorIndexOfDescription)
                  && _cursor.isNull(_cursorIndexOfAbstractText)
                  && _cursor.isNull(_cursorIndexOfDayTimeFrom)
                  && _cursor.isNull(_cursorIndexOfDayTimeTill)
                  && _cursor.isNull(_cursorIndexOfSequence)
                  && _cursor.isNull(_cursorIndexOfProgrammeHall)
                  && _cursor.isNull(_cursorIndexOfParent)
                  && _cursor.isNull(_cursorIndexOfOpenedBlock)
                  && _cursor.isNull(_cursorIndexOfFavorite)
                  && _cursor.isNull(_cursorIndexOfRated)
                  && _cursor.isNull(_cursorIndexOfAsked)
                  && _cursor.isNull(_cursorIndexOfNote)
                  && _cursor.isNull(_cursorIndexOfNotified)
                  && _cursor.isNull(_cursorIndexOfId)
                  && _cursor.isNull(_cursorIndexOfSync)
                  && _cursor.isNull(_cursorIndexOfUpdatedOn)
                  && _cursor.isNull(_cursorIndexOfCreatedOn)
                  && _cursor.isNull(_cursorIndexOfDocFileName)
                  && _cursor.isNull(_cursorIndexOfDocFileType)
                  && _cursor.isNull(_cursorIndexOfDocFileSize)
                  && _cursor.isNull(_cursorIndexOfDocFileUri)
                  && _cursor.isNull(_cursorIndexOfCanceled)
                  && _cursor.isNull(_cursorIndexOfCanNote)
                  && _cursor.isNull(_cursorIndexOfCanRate)
                  && _cursor.isNull(_cursorIndexOfCanAsk)
                  && _cursor.isNull(_cursorIndexOfCanFavorite)
                  && _cursor.isNull(_cursorIndexOfCanceledText)) {
                _item = null;
              } else {
                final ResourceFile _tmpDocument;
                // The document stays null only when all four doc_file columns are NULL. If just
                // one is set, a ResourceFile is built with the others null.
                if (_cursor.isNull(_cursorIndexOfDocFileName)
                    && _cursor.isNull(_cursorIndexOfDocFileType)
                    && _cursor.isNull(_cursorIndexOfDocFileSize)
                    && _cursor.isNull(_cursorIndexOfDocFileUri)) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfDocFileName);
                  _tmpDocument.setName(_tmpName);
                  final String _tmpType;
                  _tmpType = _cursor.getString(_cursorIndexOfDocFileType);
                  _tmpDocument.setType(_tmpType);
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  final String _tmpUri;
                  _tmpUri = _cursor.getString(_cursorIndexOfDocFileUri);
                  _tmpDocument.setUri(_tmpUri);
                }
                final ProgrammeItemOptions _tmpOptions;
                // Options follow the same rule: a single non-NULL option column creates the
                // object.
                if (_cursor.isNull(_cursorIndexOfCanceled)
                    && _cursor.isNull(_cursorIndexOfCanNote)
                    && _cursor.isNull(_cursorIndexOfCanRate)
                    && _cursor.isNull(_cursorIndexOfCanAsk)
                    && _cursor.isNull(_cursorIndexOfCanFavorite)
                    && _cursor.isNull(_cursorIndexOfCanceledText)) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  if (_tmp == null) {
                    _tmpCanceled = null;
                  } else {
                    // Any non-zero stored value counts as true, for example 2 maps to true. NULL
                    // stays null rather than false.
                    _tmpCanceled = _tmp != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  if (_tmp_1 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_1 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  if (_tmp_2 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_2 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  if (_tmp_3 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  if (_tmp_4 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_4 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  final String _tmpCanceledText;
                  _tmpCanceledText = _cursor.getString(_cursorIndexOfCanceledText);
                  _tmpOptions.setCanceledText(_tmpCanceledText);
                }
                _item = new ProgrammeItem();
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
                // The raw block_type string, possibly null, is passed to BlockTypeConverter for
                // the enum mapping.
                _item.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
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
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                // A NULL timestamp reaches DateConverter as null. The resulting Date is whatever
                // toDate returns for null.
                _tmpDayTimeFrom = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toDate(_tmp_6);
                _item.setDayTimeFrom(_tmpDayTimeFrom);
                final Date _tmpDayTimeTill;
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpDayTimeTill = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toDate(_tmp_7);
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
                final Boolean _tmpOpenedBlock;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_8 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_8 != 0;
                }
                _item.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_9 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_9 != 0;
                }
                _item.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_10 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_10 != 0;
                }
                _item.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_11 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_11 != 0;
                }
                _item.setAsked(_tmpAsked);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _item.setNote(_tmpNote);
                final Boolean _tmpNotified;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_12 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_12 != 0;
                }
                _item.setNotified(_tmpNotified);
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final boolean _tmpSync;
                final int _tmp_13;
                // Unlike the other flags, sync is read without a null check into a primitive
                // boolean.
                _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_13 != 0;
                _item.setSync(_tmpSync);
                final Date _tmpUpdatedOn;
                final Long _tmp_14;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toDate(_tmp_14);
                _item.setUpdatedOn(_tmpUpdatedOn);
                final Date _tmpCreatedOn;
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpCreatedOn = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toDate(_tmp_15);
                _item.setCreatedOn(_tmpCreatedOn);
                _item.setDocument(_tmpDocument);
                _item.setOptions(_tmpOptions);
              }
              final ProgrammeHierarchy _pojo = new ProgrammeHierarchy();
              // Children are attached only when the row has an id. A row with a NULL id keeps
              // children null rather than getting an empty list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Rows that share an id share one list instance, so the children fetched for that
                // id appear in every such row.
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                }
                // The list stored here is the map's own instance, which the relationship fetch
                // fills afterwards.
                _pojo.children = _tmpChildrenCollection;
              }
              _pojo.item = _item;
              _result.add(_pojo);
            }
            // This runs only after the loop. It fills, in place, the lists already attached to
            // each ProgrammeHierarchy. Moving it earlier, or replacing the lists instead of
            // filling them, would leave children empty.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage-collected.
      // Releasing it sooner would break later re-emissions, which reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
