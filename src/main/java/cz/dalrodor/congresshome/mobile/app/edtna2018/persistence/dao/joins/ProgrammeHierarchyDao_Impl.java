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

  public ProgrammeHierarchyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallId(Long id) {
    // Only root items are returned, those with a null parent_id, ordered by sequence. Children
    // come from the relationship fetch, not from this query.
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and "= NULL" is never true in SQL, so a null hall id yields an
    // empty list rather than an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The Flowable queries again whenever the programme_item table is invalidated, so subscribers
    // get a fresh list after each write to it.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The parent query and the child fetch run in one transaction so both read the same
        // snapshot; a write between them cannot pair parents with children from a different state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each top-level item id to the list that becomes its children. A repeated id
            // reuses the same list, so two hierarchies with one id share one list object.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChilds = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            // Capacity is sized to the row count, which holds one ProgrammeHierarchy per row,
            // including rows whose item ends up null.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItem _item_1;
              // The embedded item is null only when every mapped column is null. The query filters
              // on programme_hall_id, so a returned row has that column set and this branch is not
              // reached for rows of this query.
              if (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) {
                _item_1 = null;
              } else {
                final ResourceFile _tmpDocument;
                // The document is null only when all four doc_file columns are null; if any one is
                // set, a ResourceFile is built and the missing parts stay null.
                if (_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri)) {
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
                // The options object follows the same rule as the document: null only when all six
                // option columns are null, otherwise built with per-field nulls kept.
                if (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  // SQLite stores booleans as integers. NULL maps to a null Boolean, 0 to false,
                  // and any other value to true, so 2 or -1 also read as true.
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
                _item_1 = new ProgrammeItem();
                _item_1.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _item_1.setCode(_cursor.getString(_cursorIndexOfCode));
                _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _item_1.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                // DateConverter gets the raw long, or null when the column is NULL, so conversion
                // of absent timestamps is left to it.
                _item_1.setDayTimeFrom(DateConverter.toDate(_tmp_6));
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _item_1.setDayTimeTill(DateConverter.toDate(_tmp_7));
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _item_1.setSequence(_tmp_8);
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _item_1.setProgrammeHall(_tmp_9);
                final Long _tmp_10;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getLong(_cursorIndexOfParent);
                }
                _item_1.setParent(_tmp_10);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                _item_1.setOpenedBlock(_tmp_11 == null ? null : _tmp_11 != 0);
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                _item_1.setFavorite(_tmp_12 == null ? null : _tmp_12 != 0);
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfRated);
                }
                _item_1.setRated(_tmp_13 == null ? null : _tmp_13 != 0);
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfAsked);
                }
                _item_1.setAsked(_tmp_14 == null ? null : _tmp_14 != 0);
                _item_1.setNote(_cursor.getString(_cursorIndexOfNote));
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfNotified);
                }
                _item_1.setNotified(_tmp_15 == null ? null : _tmp_15 != 0);
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfId);
                }
                _item_1.setId(_tmp_16);
                // Unlike the other flags, sync is read with no null check and held in a primitive
                // int. Cursor.getInt returns 0 for NULL, so a NULL sync reads as false instead of
                // null.
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfSync);
                _item_1.setSync(_tmp_17 != 0);
                final Long _tmp_18;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _item_1.setUpdatedOn(DateConverter.toDate(_tmp_18));
                final Long _tmp_19;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _item_1.setCreatedOn(DateConverter.toDate(_tmp_19));
                _item_1.setDocument(_tmpDocument);
                _item_1.setOptions(_tmpOptions);
              }
              final ProgrammeHierarchy _item;
              _item = new ProgrammeHierarchy();
              // A row with a null id gets no entry in the map, and its children field is left as
              // the ProgrammeHierarchy default rather than an empty list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildList = _collectionChilds.get(_tmpKey);
                if (_tmpChildList == null) {
                  _tmpChildList = new ArrayList<ProgrammeItem>();
                  _collectionChilds.put(_tmpKey, _tmpChildList);
                }
                _item.children = _tmpChildList;
              }
              _item.item = _item_1;
              _result.add(_item);
            }
            // Runs after every top-level row is read, so each list in the map is already shared by
            // its ProgrammeHierarchy; filling the lists fills the children in place. Calling it
            // before the loop would leave the map empty and no children would load.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChilds);
            // The transaction is marked successful only after the child fetch returns. If anything
            // throws first, endTransaction rolls it back and the exception reaches the Flowable.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs, because the inner finally completes
            // first; this holds on both success and exception.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every re-run of this callable, so it is released only when
        // the callable is finalized, not after each query.
        _statement.release();
      }
    });
  }
}
