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
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ProgrammeHierarchy>> searchWithTags(final String searchCode, final Long id,
      final List<Long> tagIds) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The comma join with programme_item_tag has no DISTINCT. An item comes back once per matching
    // tag row, and it can repeat when several of its tags, or its parent's tags, are in the list.
    _sb.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit, programme_hall hall, programme_day day WHERE ph.programme_hall_id = hall.id and hall.programme_day_id = day.id and day.programme_id = ");
    _sb.append("?");
    // The tag filter matches an item tagged directly, or one whose parent carries the tag. The
    // same tag list is therefore expanded into two IN clauses and bound twice.
    _sb.append(" and ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tagIds.size();
    // An empty tag list produces "IN ()". SQLite accepts this and treats it as false, so no row
    // passes the tag condition.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    final int _inputSize_1 = tagIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    // The search text is bound as given and only the columns are upper-cased. The caller therefore
    // has to supply the LIKE wildcards and an upper-case pattern for matches to work.
    _sb.append("))) and (UPPER(ph.code) LIKE ");
    _sb.append("?");
    _sb.append(" or UPPER(ph.caption) LIKE ");
    _sb.append("?");
    _sb.append(" or UPPER(ph.description) LIKE ");
    _sb.append("?");
    // An item whose parent exists is dropped unless the parent's caption or description also
    // matches the search text. An item with no parent row is not restricted by this clause.
    _sb.append(") and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and not (UPPER(pph.caption) LIKE ");
    _sb.append("?");
    _sb.append(" or UPPER(pph.description) LIKE ");
    _sb.append("?");
    _sb.append(")) ORDER BY ph.day_time_from");
    final String _sql = _sb.toString();
    // The count must match every "?" in the SQL: the owning programme id, the tag list twice, then
    // the search text five times. With three tags that is 6 + 3 + 3 = 12 arguments.
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    for (Long _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding positions must follow the order of the placeholders in the SQL. With three tags, the
    // second copy of the list starts at index 5 and the search text takes indices 8 to 12.
    // Reordering any appended clause means recomputing these offsets.
    _argIndex = 2 + _inputSize;
    for (Long _item_1 : tagIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    // The same searchCode fills all five LIKE slots. A null binds NULL, and "LIKE NULL" is never
    // true, so the three column tests on the item itself then match nothing.
    if (searchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchCode);
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (searchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchCode);
    }
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (searchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchCode);
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    if (searchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchCode);
    }
    _argIndex = 6 + _inputSize + _inputSize_1;
    if (searchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchCode);
    }
    // The Flowable re-runs the query whenever any of these four tables changes. A table added to
    // the join must also be listed here, or its changes will not refresh subscribers.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag","programme_hall","programme_day"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The main query and the children fetch share one transaction, so both read the same state
        // of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Child lists keyed by the row's id are filled in one batch after the cursor loop.
            // Rows that repeat the same id share a single list instance.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionItem = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            // Each column must exist in the result of "ph.*". A missing or renamed column throws
            // at the first emission instead of reading a wrong index.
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
            // The list is sized from the cursor row count. It keeps the ORDER BY day_time_from
            // order, including repeated items.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItem _tmpItem;
              // The item is built only if at least one selected column is non-null. A row with
              // every column null yields a hierarchy whose item is null.
              if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                final ResourceFile _tmpDocument;
                // The document stays null only when all four doc_file columns are null. If any one
                // is set, a ResourceFile is created and the rest may still be null.
                if ((_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri))) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmp);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                }
                final ProgrammeItemOptions _tmpOptions;
                // The options stay null only when all six option columns are null. Each Boolean
                // inside keeps null separate from false.
                if ((_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  // Stored integers map to Boolean as follows: null stays null, 0 becomes false,
                  // and any other value becomes true.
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
                // Times are stored as longs and turned back into dates by DateConverter. A null
                // column is passed through as a null Long.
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
                final int _tmp_17;
                // sync is read without a null check, unlike the other flags. On a null column the
                // value read is 0, so the item gets false.
                _tmp_17 = _cursor.getInt(_cursorIndexOfSync);
                _tmpItem.setSync(_tmp_17 != 0);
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
              }  else  {
                _tmpItem = null;
              }
              final ProgrammeHierarchy _item_2;
              _item_2 = new ProgrammeHierarchy();
              // A row without an id gets no children list at all, so children is left unset
              // instead of an empty list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpProgrammeItemsCollection = _collectionItem.get(_tmpKey_1);
                if (_tmpProgrammeItemsCollection == null) {
                  _tmpProgrammeItemsCollection = new ArrayList<ProgrammeItem>();
                  _collectionItem.put(_tmpKey_1, _tmpProgrammeItemsCollection);
                }
                _item_2.children = _tmpProgrammeItemsCollection;
              }
              _item_2.item = _tmpItem;
              _result.add(_item_2);
            }
            // This fills every list in _collectionItem in place. The ProgrammeHierarchy objects
            // already added to _result see the children through those shared lists.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionItem);
            // The transaction is marked successful only after the children are loaded. An
            // exception in either step ends it without commit, and the finally blocks still close
            // the cursor.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
      @Override
      protected void finalize() {
        // The statement is reused on every emission, so it goes back to Room's pool only when this
        // callable is garbage-collected, not after each query.
        _statement.release();
      }
    });
  }


}
