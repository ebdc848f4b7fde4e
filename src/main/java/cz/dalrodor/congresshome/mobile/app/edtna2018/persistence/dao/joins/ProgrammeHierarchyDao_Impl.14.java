package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  // Loads the programme items whose parent id is a key of the map and adds each to its parent's list.
  private void __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(
      ArrayMap<Long, ArrayList<ProgrammeItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set returns before any query, because "IN ()" with no placeholders is not valid
    // SQLite syntax.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT block_type,code,caption,description,abstractText,day_time_from,day_time_till,sequence,programme_hall_id,parent_id,openedBlock,favorite,rated,asked,note,notified,id,sync,updated_on,created_on,doc_file_name,doc_file_type,doc_file_size,doc_file_uri,canceled,can_note,can_rate,can_ask,can_favorite,canceled_text FROM `programme_item` WHERE parent_id IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, one per map key.
    // For three keys the clause is "IN (?,?,?)" and the count is 3.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    // SQLite bind indexes start at 1, not 0, and follow the key set's iteration order.
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key is bound as SQL NULL. "parent_id IN (NULL)" never matches, so a null key's list
      // stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("parent_id");
      // Without a parent_id column no row can be matched to a list, so the method returns and
      // leaves every list unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
      final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
      final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
      final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
      final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
      final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
      while(_cursor.moveToNext()) {
        // Rows with a null parent_id cannot belong to any key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ProgrammeItem> _tmpRelation = _map.get(_tmpKey);
        // Rows whose parent_id is not a key get no list and are dropped rather than creating new
        // entries.
        if (_tmpRelation != null) {
          final ProgrammeItem _item_1;
          final ResourceFile _tmpDocumentTmp;
          // The embedded document is left null only when all four doc_file columns are null. If
          // any one of them has a value, a ResourceFile is built, and its other fields may still
          // be null.
          if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
            _tmpDocumentTmp = new ResourceFile();
            _tmpDocumentTmp.setName(_cursor.getString(_cursorIndexOfDocumentName));
            _tmpDocumentTmp.setType(_cursor.getString(_cursorIndexOfDocumentType));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
            }
            _tmpDocumentTmp.setSize(_tmp);
            _tmpDocumentTmp.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
          }  else  {
            _tmpDocumentTmp = null;
          }
          final ProgrammeItemOptions _tmpOptionsTmp;
          // The options object is null only when all six option columns are null. Otherwise it is
          // built, and each flag keeps its own null.
          if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
            _tmpOptionsTmp = new ProgrammeItemOptions();
            final Boolean _tmpCanceled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanceled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
            }
            // A null column stays a null Boolean. Any nonzero integer becomes true, so 2 reads as
            // true and only 0 reads as false.
            _tmpCanceled = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpOptionsTmp.setCanceled(_tmpCanceled);
            final Boolean _tmpCanNote;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanNote)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanNote);
            }
            _tmpCanNote = _tmp_2 == null ? null : _tmp_2 != 0;
            _tmpOptionsTmp.setCanNote(_tmpCanNote);
            final Boolean _tmpCanRate;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanRate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanRate);
            }
            _tmpCanRate = _tmp_3 == null ? null : _tmp_3 != 0;
            _tmpOptionsTmp.setCanRate(_tmpCanRate);
            final Boolean _tmpCanAsk;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanAsk)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanAsk);
            }
            _tmpCanAsk = _tmp_4 == null ? null : _tmp_4 != 0;
            _tmpOptionsTmp.setCanAsk(_tmpCanAsk);
            final Boolean _tmpCanFavorite;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanFavorite);
            }
            _tmpCanFavorite = _tmp_5 == null ? null : _tmp_5 != 0;
            _tmpOptionsTmp.setCanFavorite(_tmpCanFavorite);
            _tmpOptionsTmp.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
          }  else  {
            _tmpOptionsTmp = null;
          }
          _item_1 = new ProgrammeItem();
          // The stored block_type string is turned into the enum by BlockTypeConverter, so the
          // stored text must match what that converter accepts.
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
          final String _tmpAbstractTxt;
          _tmpAbstractTxt = _cursor.getString(_cursorIndexOfAbstractText);
          _item_1.setAbstractText(_tmpAbstractTxt);
          final Date _tmpDayTimeFrom;
          final Long _tmp_6;
          // The day_time columns hold longs that DateConverter turns into a Date. A null column is
          // passed on as a null Long.
          if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
          }
          _tmpDayTimeFrom = DateConverter.toDate(_tmp_6);
          _item_1.setDayTimeFrom(_tmpDayTimeFrom);
          final Date _tmpDayTimeTill;
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
          }
          _tmpDayTimeTill = DateConverter.toDate(_tmp_7);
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
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
          }
          _tmpOpenedBlock = _tmp_8 == null ? null : _tmp_8 != 0;
          _item_1.setOpenedBlock(_tmpOpenedBlock);
          final Boolean _tmpFavorite;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfFavorite)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
          }
          _tmpFavorite = _tmp_9 == null ? null : _tmp_9 != 0;
          _item_1.setFavorite(_tmpFavorite);
          final Boolean _tmpRated;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfRated)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
          }
          _tmpRated = _tmp_10 == null ? null : _tmp_10 != 0;
          _item_1.setRated(_tmpRated);
          final Boolean _tmpAsked;
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfAsked)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
          }
          _tmpAsked = _tmp_11 == null ? null : _tmp_11 != 0;
          _item_1.setAsked(_tmpAsked);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _item_1.setNote(_tmpNote);
          final Boolean _tmpNotified;
          final Integer _tmp_12;
          if (_cursor.isNull(_cursorIndexOfNotified)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
          }
          _tmpNotified = _tmp_12 == null ? null : _tmp_12 != 0;
          _item_1.setNotified(_tmpNotified);
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          // sync is read as a primitive without a null check, so a NULL stored here reads as 0 and
          // becomes false.
          final boolean _tmpSync;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_13 != 0;
          _item_1.setSync(_tmpSync);
          final Date _tmpUpdatedOn;
          final Long _tmp_14;
          if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
          }
          _tmpUpdatedOn = DateConverter.toDate(_tmp_14);
          _item_1.setUpdatedOn(_tmpUpdatedOn);
          final Date _tmpCreatedOn;
          final Long _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
          }
          _tmpCreatedOn = DateConverter.toDate(_tmp_15);
          _item_1.setCreatedOn(_tmpCreatedOn);
          // The document and options built at the top of the row are attached last. This keeps
          // them together with the rest of the fields read from the same cursor row.
          _item_1.setDocument(_tmpDocumentTmp);
          _item_1.setOptions(_tmpOptionsTmp);
          // Items are appended in cursor order. The query has no ORDER BY, so the order within
          // each parent's list is not guaranteed, and sequence is only a field on the item.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so it is also released on the early return and when a
      // getColumnIndexOrThrow or a converter throws.
      _cursor.close();
    }
  }

  // Throws the given throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T { throw (T) thrown; }
}
