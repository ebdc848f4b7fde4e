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
import java.util.List;
import java.util.concurrent.Callable;

public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ProgrammeHierarchy>> search(String search, Long programmeId) {
    // Only items whose parent also matches the search are dropped; an item without a parent, or
    // whose parent fails the caption/description test, is kept. So a matching child appears once
    // on its own, unless its parent matches too and will bring it in through its children list.
    // The parent test checks caption and description only, not code.
    final String _sql = "SELECT ph.* FROM programme_item ph, programme_hall hall, programme_day day WHERE ph.programme_hall_id = hall.id and hall.programme_day_id = day.id and day.programme_id = ? and (UPPER(ph.code) LIKE ? or UPPER(ph.caption) LIKE ? or UPPER(ph.description) LIKE ?) and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and not (UPPER(pph.caption) LIKE ? or UPPER(pph.description) LIKE ?)) ORDER BY ph.day_time_from";
    // The count of 6 must equal the number of ? placeholders in the SQL; adding or removing a
    // placeholder without changing it breaks binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Slot 1 is the programme id; slots 2 to 6 all take the same search string, in the order of
    // the placeholders in the SQL.
    int _argIndex = 1;
    if (programmeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeId);
    }
    _argIndex = 2;
    if (search == null) {
      // With a null search every LIKE evaluates to NULL, so no row matches and the result is
      // empty.
      _statement.bindNull(_argIndex);
    } else {
      // The search string is bound as given, so the caller must supply any % wildcards and
      // upper-case it, because the column side is wrapped in UPPER and LIKE compares against the
      // raw pattern.
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The listed tables are the ones watched for invalidation; a write to any of them re-runs this
    // callable and emits a fresh list. A table added to the query must be added here too, or its
    // changes will not refresh subscribers.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_hall","programme_day"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The main query and the child fetch run in one transaction so both read the same snapshot
        // of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each result row's id to the list that will hold its children; the children are
            // filled in later, in one batch, after the cursor loop.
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
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final ProgrammeItem _tmpItem;
              // The item is built only if at least one of its columns is non-null; a row where
              // every column is null yields a hierarchy with a null item rather than an empty
              // ProgrammeItem.
              if (! (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                final ResourceFile _tmpDocument;
                // The document object exists only when some doc_file column is set; with all four
                // null the item gets a null document, not an empty one.
                if (! (_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri))) {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                }  else  {
                  _tmpDocument = null;
                }
                final ProgrammeItemOptions _tmpOptions;
                // Likewise the options object is null when all six option columns are null.
                if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  // SQLite stores booleans as integers: 0 becomes false, any other value true, and
                  // NULL stays null so an unset flag stays distinguishable from false.
                  _tmpCanceled = _tmp == null ? null : _tmp != 0;
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  _tmpCanNote = _tmp_1 == null ? null : _tmp_1 != 0;
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  _tmpCanRate = _tmp_2 == null ? null : _tmp_2 != 0;
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  _tmpCanAsk = _tmp_3 == null ? null : _tmp_3 != 0;
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  _tmpCanFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                }  else  {
                  _tmpOptions = null;
                }
                _tmpItem = new ProgrammeItem();
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpItem.setDayTimeFrom(DateConverter.toDate(_tmp_5));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpItem.setDayTimeTill(DateConverter.toDate(_tmp_6));
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmp_7);
                final Long _tmpProgrammeHall;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmpProgrammeHall = null;
                } else {
                  _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpItem.setProgrammeHall(_tmpProgrammeHall);
                final Long _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmpParent = null;
                } else {
                  _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpItem.setParent(_tmpParent);
                final Boolean _tmpOpenedBlock;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                _tmpOpenedBlock = _tmp_8 == null ? null : _tmp_8 != 0;
                _tmpItem.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                _tmpFavorite = _tmp_9 == null ? null : _tmp_9 != 0;
                _tmpItem.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
                }
                _tmpRated = _tmp_10 == null ? null : _tmp_10 != 0;
                _tmpItem.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
                }
                _tmpAsked = _tmp_11 == null ? null : _tmp_11 != 0;
                _tmpItem.setAsked(_tmpAsked);
                _tmpItem.setNote(_cursor.getString(_cursorIndexOfNote));
                final Boolean _tmpNotified;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
                }
                _tmpNotified = _tmp_12 == null ? null : _tmp_12 != 0;
                _tmpItem.setNotified(_tmpNotified);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                // Unlike the other flags, sync is read as a primitive with no null check, so a
                // NULL in that column reads as 0 and becomes false.
                final boolean _tmpSync;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_13 != 0;
                _tmpItem.setSync(_tmpSync);
                final Long _tmp_14;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_14));
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_15));
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              }  else  {
                _tmpItem = null;
              }
              _item = new ProgrammeHierarchy();
              // A row with a null id gets no children list, so its children field is left unset,
              // and it is left out of the batch fetch.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Rows sharing the same id share one children list, so each parent's children are
                // loaded once and every such row sees the same list.
                ArrayList<ProgrammeItem> _tmpChildren = _collectionChildren.get(_tmpKey);
                if (_tmpChildren == null) {
                  _tmpChildren = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildren);
                }
                // The list is attached before it is filled; the fetch after the loop adds to these
                // same list objects, which is why the rows see their children by the time the
                // result is returned.
                _item.children = _tmpChildren;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Must run after the loop, when every parent key is known, and inside the transaction
            // so the children match the parent rows already read.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            // Marked successful only after both reads succeed; an exception skips this, and
            // endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even when mapping or the child fetch throws, before the
            // transaction ends.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every re-run of the flowable, so it is released only when
        // this callable is garbage-collected, not after each query.
        _statement.release();
      }
    });
  }
}
