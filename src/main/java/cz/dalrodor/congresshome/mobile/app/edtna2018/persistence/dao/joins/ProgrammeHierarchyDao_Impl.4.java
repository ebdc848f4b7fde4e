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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public List<ProgrammeHierarchy> quietGetByProgrammeHallIdWithTags(final Long hallId,
      final List<Long> tagsId) {
    try {
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // The join returns one row per matching tag, so an item tagged with several of the requested
      // tags appears more than once.
      _stringBuilder.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit WHERE pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
      final int _inputSize = tagsId.size();
      // An empty tag list produces "IN ()", which SQLite accepts and which matches nothing, so the
      // result is empty.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") and ph.parent_id is null");
      _stringBuilder.append(" and ph.programme_hall_id = ");
      _stringBuilder.append("?");
      // Only top-level items are selected, ordered by sequence; an unqualified sequence column
      // resolves to ph because pit is not given one here.
      _stringBuilder.append(" ORDER BY sequence ASC");
      final String _sql = _stringBuilder.toString();
      // One placeholder per tag id plus one for the hall id. For example, three tags give four
      // arguments, with the hall bound at index 4.
      final int _argCount = 1 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // SQLite bind indexes start at 1, and tag ids take indexes 1 through the list size in list
      // order.
      for (Long _item : tagsId) {
        // A null tag id is bound as SQL NULL, which never satisfies IN, so it matches no row.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      // The hall placeholder comes after the IN list in the SQL text, so its index must follow all
      // tag indexes.
      _argIndex = 1 + _inputSize;
      // Binding NULL here makes "programme_hall_id = ?" false for every row, because SQL equality
      // with NULL is never true, so a null hall yields an empty list rather than items without a
      // hall.
      if (hallId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, hallId);
      }
      // Parent rows and their children are read inside one transaction so both queries see the
      // same database state.
      __db.beginTransaction();
      try {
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
          // Presizing to the row count avoids resizing, since exactly one entry is added per row.
          final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
          final ArrayMap<Long, ArrayList<ProgrammeItem>> _arrayMapchildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
          while (_cursor.moveToNext()) {
            final ProgrammeHierarchy _item_1;
            final ProgrammeItem _tmpItem;
            // A row counts as absent only when every mapped column is null; then item stays null
            // but a hierarchy entry is still added, so the result size always equals the row
            // count.
            if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
              final ResourceFile _tmpDocument;
              // The document is left null when all four doc_file columns are null, so a stored
              // document with only some fields set still yields an object with null fields.
              if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
                _tmpDocument = new ResourceFile();
                _tmpDocument.setName(_cursor.getString(_cursorIndexOfName));
                _tmpDocument.setType(_cursor.getString(_cursorIndexOfType));
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfSize);
                }
                _tmpDocument.setSize(_tmp);
                _tmpDocument.setUri(_cursor.getString(_cursorIndexOfUri));
              } else {
                _tmpDocument = null;
              }
              final ProgrammeItemOptions _tmpOptions;
              // Options are built only when at least one option column is non-null; otherwise the
              // item's options are null rather than an empty object.
              if (!(_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                _tmpOptions = new ProgrammeItemOptions();
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCanceled)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
                }
                // Booleans are stored as integers, and any non-zero value reads as true while a
                // null column stays null.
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
              _tmpItem = new ProgrammeItem();
              _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
              _tmpItem.setCode(_cursor.getString(_cursorIndexOfCode));
              _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
              _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _tmpItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
              }
              // Dates are stored as longs, and a null column is passed through to the converter as
              // null.
              _tmpItem.setDayTimeFrom(DateConverter.toDate(_tmp_6));
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
              }
              _tmpItem.setDayTimeTill(DateConverter.toDate(_tmp_7));
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfSequence);
              }
              _tmpItem.setSequence(_tmp_8);
              final Long _tmp_9;
              if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfProgrammeHall);
              }
              _tmpItem.setProgrammeHall(_tmp_9);
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfParent)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfParent);
              }
              _tmpItem.setParent(_tmp_10);
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfOpenedBlock);
              }
              _tmpItem.setOpenedBlock(_tmp_11 == null ? null : _tmp_11 != 0);
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
              }
              _tmpItem.setFavorite(_tmp_12 == null ? null : _tmp_12 != 0);
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfRated)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfRated);
              }
              _tmpItem.setRated(_tmp_13 == null ? null : _tmp_13 != 0);
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfAsked)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfAsked);
              }
              _tmpItem.setAsked(_tmp_14 == null ? null : _tmp_14 != 0);
              _tmpItem.setNote(_cursor.getString(_cursorIndexOfNote));
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfNotified)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfNotified);
              }
              _tmpItem.setNotified(_tmp_15 == null ? null : _tmp_15 != 0);
              final Long _tmp_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getLong(_cursorIndexOfId);
              }
              _tmpItem.setId(_tmp_16);
              final boolean _tmp_17;
              // sync is read without a null check, so a null column becomes 0 and therefore false.
              _tmp_17 = _cursor.getInt(_cursorIndexOfSync) != 0;
              _tmpItem.setSync(_tmp_17);
              final Long _tmp_18;
              if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getLong(_cursorIndexOfUpdatedOn);
              }
              _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_18));
              final Long _tmp_19;
              if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getLong(_cursorIndexOfCreatedOn);
              }
              _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_19));
              _tmpItem.setDocument(_tmpDocument);
              _tmpItem.setOptions(_tmpOptions);
            } else {
              _tmpItem = null;
            }
            _item_1 = new ProgrammeHierarchy();
            // Children are keyed by the row's own id. Rows sharing an id, which the tag join
            // yields when an item matches several tags, share one children list, and a null id
            // leaves children unset.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ProgrammeItem> _tmpChildrenCollection = _arrayMapchildren.get(_tmpKey);
              if (_tmpChildrenCollection == null) {
                _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                _arrayMapchildren.put(_tmpKey, _tmpChildrenCollection);
              }
              _item_1.children = _tmpChildrenCollection;
            }
            _item_1.item = _tmpItem;
            _result.add(_item_1);
          }
          // Children are filled after the cursor loop, in a separate query over all collected ids,
          // so the lists already attached to each hierarchy are populated in place. This must run
          // before the transaction is marked successful.
          __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_arrayMapchildren);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        // Without setTransactionSuccessful, ending the transaction rolls it back, which for these
        // reads only releases it.
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

}
