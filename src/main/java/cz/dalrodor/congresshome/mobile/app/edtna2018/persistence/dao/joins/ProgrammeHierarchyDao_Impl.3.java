package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public List<ProgrammeHierarchy> quietGetByProgrammeHallId(Long programmeHallId) {
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programmeHallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallId);
    }
    // The top-level rows and the child rows loaded afterwards are read inside one transaction, so
    // both see the same database state; without it a write in between could attach children that
    // no longer match their parents.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem>>();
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
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("doc_file_name");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("doc_file_type");
        final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("doc_file_size");
        final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
        final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
        final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
        final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
        final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
        final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
        final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
        // The list is sized to the row count so that adding one entry per row never makes it grow.
        final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem _item;
          final boolean _tmp;
          // When every mapped column of the row is null, the item is left null instead of becoming
          // an empty ProgrammeItem. The ProgrammeHierarchy is still added to the result with a
          // null item.
          if ((_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
            _item = null;
          } else {
            final ResourceFile _tmpDocument;
            // The embedded document object is created only if at least one of its four columns is
            // non-null. An item with no file data gets a null document, not an empty ResourceFile.
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfUri));
            } else {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            // The options object follows the same rule as the document: it is null unless at least
            // one of the six option columns holds a value.
            if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
              }
              // SQLite stores booleans as integers. Any non-zero value reads as true, 0 as false,
              // and NULL stays null; for example 2 becomes true.
              _tmpOptions.setCanceled(_tmp_1 == null ? null : _tmp_1 != 0);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCanNote)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanNote);
              }
              _tmpOptions.setCanNote(_tmp_2 == null ? null : _tmp_2 != 0);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCanRate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanRate);
              }
              _tmpOptions.setCanRate(_tmp_3 == null ? null : _tmp_3 != 0);
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanAsk);
              }
              _tmpOptions.setCanAsk(_tmp_4 == null ? null : _tmp_4 != 0);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfCanFavorite);
              }
              _tmpOptions.setCanFavorite(_tmp_5 == null ? null : _tmp_5 != 0);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
            } else {
              _tmpOptions = null;
            }
            _item = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem();
            _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
            // Timestamps are stored as longs. A NULL column is passed to DateConverter.toDate as
            // null rather than being read as 0.
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _item.setDayTimeFrom(DateConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _item.setDayTimeTill(DateConverter.toDate(_tmp_7));
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmp_9);
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmp_10);
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            _item.setOpenedBlock(_tmp_11 == null ? null : _tmp_11 != 0);
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _item.setFavorite(_tmp_12 == null ? null : _tmp_12 != 0);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfRated);
            }
            _item.setRated(_tmp_13 == null ? null : _tmp_13 != 0);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfAsked);
            }
            _item.setAsked(_tmp_14 == null ? null : _tmp_14 != 0);
            _item.setNote(_cursor.getString(_cursorIndexOfNote));
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfNotified);
            }
            _item.setNotified(_tmp_15 == null ? null : _tmp_15 != 0);
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp_16);
            // Sync is read with getInt and no null check, unlike the other flags. A NULL in this
            // column therefore comes back as 0 and reads as false, never as null.
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfSync);
            _tmp = _tmp_17 != 0;
            _item.setSync(_tmp);
            final Long _tmp_18;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item.setUpdatedOn(DateConverter.toDate(_tmp_18));
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_19));
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
          }
          final ProgrammeHierarchy _item_1;
          _item_1 = new ProgrammeHierarchy();
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          // A row with a null id gets no map entry and keeps whatever children value
          // ProgrammeHierarchy starts with, since no child row can point at it.
          if(_tmpKey != null) {
            ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
            // Two parent rows with the same id share one list, so both receive the same children.
            if(_tmpChildrenCollection == null) {
              _tmpChildrenCollection = new ArrayList<cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem>();
              _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
            }
            _item_1.children = _tmpChildrenCollection;
          }
          _item_1.item = _item;
          _result.add(_item_1);
        }
        // Children are filled in only after every parent row has been read. The lists put in the
        // map are the same objects already assigned to each ProgrammeHierarchy, so filling them
        // here updates the results in place.
        __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // If setTransactionSuccessful was not reached because an exception was thrown, ending the
      // transaction rolls it back.
      __db.endTransaction();
    }
  }
}
