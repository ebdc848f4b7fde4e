package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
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

@SuppressWarnings("unchecked")
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchyWithTags(final List<Long> tagIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both tables are joined without DISTINCT, so an item matching several tags, or matching
    // through itself and its parent, can appear more than once.
    _stringBuilder.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit ");
    _stringBuilder.append("WHERE ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second branch matches items whose parent carries one of the tags, so children of a
    // tagged item qualify even if they are not tagged themselves.
    _stringBuilder.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    final int _inputSize_1 = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // A noted item is left out when its parent also has a note, so only the topmost noted item of
    // a branch is listed; results come back in start-time order.
    _stringBuilder.append("))) and ph.note is not null and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.note is not null) ORDER BY ph.day_time_from");
    final String _sql = _stringBuilder.toString();
    // Each tag id is bound twice, once per IN list, so three tag ids need six arguments; an empty
    // list yields "IN ()" in both places.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The second IN list starts right after the first: with three tag ids the first list binds
    // indexes 1 to 3 and this one binds 4 to 6.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : tagIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The flowable re-runs the query whenever either listed table changes; both tables must be
    // named here or tag edits would not refresh the list.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      // The statement is shared by every emission of the flowable, so it is released only when the
      // callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The query and the relationship fetch run in one transaction so the children map is built
        // against the same data the parent rows came from; the transaction only commits after the
        // fetch succeeds.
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
            final int _cursorIndexOfDocument1DocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocument1DocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocument1DocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocument1DocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfOptions1Canceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfOptions1CanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfOptions1CanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfOptions1CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfOptions1CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfOptions1CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            // The cursor count sizes the list up front; rows are added one per cursor row,
            // duplicates included.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProgrammeItem _item_1;
              final boolean _tmp;
              // The item is null only when every mapped column is null, which a table row with its
              // id column filled cannot produce; one non-null column is enough to build it.
              _tmp = _cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocument1DocFileName) && _cursor.isNull(_cursorIndexOfDocument1DocFileType) && _cursor.isNull(_cursorIndexOfDocument1DocFileSize) && _cursor.isNull(_cursorIndexOfDocument1DocFileUri) && _cursor.isNull(_cursorIndexOfOptions1Canceled) && _cursor.isNull(_cursorIndexOfOptions1CanNote) && _cursor.isNull(_cursorIndexOfOptions1CanRate) && _cursor.isNull(_cursorIndexOfOptions1CanAsk) && _cursor.isNull(_cursorIndexOfOptions1CanFavorite) && _cursor.isNull(_cursorIndexOfOptions1CanceledText);
              if (_tmp) {
                _item_1 = null;
              } else {
                final ResourceFile _tmpDocument;
                final boolean _tmp_1;
                // The document is null only when all four file columns are null; any single filled
                // column creates a ResourceFile with the rest left null.
                _tmp_1 = _cursor.isNull(_cursorIndexOfDocument1DocFileName) && _cursor.isNull(_cursorIndexOfDocument1DocFileType) && _cursor.isNull(_cursorIndexOfDocument1DocFileSize) && _cursor.isNull(_cursorIndexOfDocument1DocFileUri);
                if (_tmp_1) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfDocument1DocFileName);
                  _tmpDocument.setName(_tmpName);
                  final String _tmpType;
                  _tmpType = _cursor.getString(_cursorIndexOfDocument1DocFileType);
                  _tmpDocument.setType(_tmpType);
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocument1DocFileSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocument1DocFileSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  final String _tmpUri;
                  _tmpUri = _cursor.getString(_cursorIndexOfDocument1DocFileUri);
                  _tmpDocument.setUri(_tmpUri);
                }
                final ProgrammeItemOptions _tmpOptions;
                final boolean _tmp_2;
                // The options object is null only when all six option columns are null, mirroring
                // the document rule above.
                _tmp_2 = _cursor.isNull(_cursorIndexOfOptions1Canceled) && _cursor.isNull(_cursorIndexOfOptions1CanNote) && _cursor.isNull(_cursorIndexOfOptions1CanRate) && _cursor.isNull(_cursorIndexOfOptions1CanAsk) && _cursor.isNull(_cursorIndexOfOptions1CanFavorite) && _cursor.isNull(_cursorIndexOfOptions1CanceledText);
                if (_tmp_2) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp_3;
                  // Stored integers map to Boolean as nonzero true and zero false; a null column
                  // stays null rather than becoming false.
                  if (_cursor.isNull(_cursorIndexOfOptions1Canceled)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfOptions1Canceled);
                  }
                  if (_tmp_3 == null) {
                    _tmpCanceled = null;
                  } else {
                    _tmpCanceled = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfOptions1CanNote)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfOptions1CanNote);
                  }
                  if (_tmp_4 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_4 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfOptions1CanRate)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfOptions1CanRate);
                  }
                  if (_tmp_5 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_5 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfOptions1CanAsk)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfOptions1CanAsk);
                  }
                  if (_tmp_6 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_6 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfOptions1CanFavorite)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfOptions1CanFavorite);
                  }
                  if (_tmp_7 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_7 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  final String _tmpCanceledText;
                  _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions1CanceledText);
                  _tmpOptions.setCanceledText(_tmpCanceledText);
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
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                // The null check before the converter keeps a missing time as a null Long, and the
                // converter receives that null directly.
                _tmpDayTimeFrom = DateConverter.toDate(_tmp_8);
                _item_1.setDayTimeFrom(_tmpDayTimeFrom);
                final Date _tmpDayTimeTill;
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpDayTimeTill = DateConverter.toDate(_tmp_9);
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
                final Boolean _tmpOpenedBlock;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_10 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_10 != 0;
                }
                _item_1.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_11 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_11 != 0;
                }
                _item_1.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_12 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_12 != 0;
                }
                _item_1.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_13 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_13 != 0;
                }
                _item_1.setAsked(_tmpAsked);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _item_1.setNote(_tmpNote);
                final Boolean _tmpNotified;
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_14 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_14 != 0;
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
                final int _tmp_15;
                // Sync is read as a primitive, so a null column becomes zero and therefore false
                // instead of null.
                _tmp_15 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_15 != 0;
                _item_1.setSync(_tmpSync);
                final Date _tmpUpdatedOn;
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = DateConverter.toDate(_tmp_16);
                _item_1.setUpdatedOn(_tmpUpdatedOn);
                final Date _tmpCreatedOn;
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpCreatedOn = DateConverter.toDate(_tmp_17);
                _item_1.setCreatedOn(_tmpCreatedOn);
                _item_1.setDocument(_tmpDocument);
                _item_1.setOptions(_tmpOptions);
              }
              final ProgrammeHierarchy _tmp_18;
              _tmp_18 = new ProgrammeHierarchy();
              // children lists are filled in afterwards by the relationship fetch
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                // Duplicate rows for the same id share one list object, so filling it once fills
                // every copy in the result.
                ArrayList<ProgrammeItem> _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
                if (_tmpChildrenCollection_1 == null) {
                  _tmpChildrenCollection_1 = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey_1, _tmpChildrenCollection_1);
                }
                _tmp_18.children = _tmpChildrenCollection_1;
              }
              _tmp_18.item = _item_1;
              _result.add(_tmp_18);
            }
            // This fills the lists collected in the map in place; it must run after the loop so
            // every parent id is already present.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whether mapping succeeds or
            // throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
