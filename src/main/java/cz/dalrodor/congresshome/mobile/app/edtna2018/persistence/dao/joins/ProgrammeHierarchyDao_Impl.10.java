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
  public Flowable<List<ProgrammeHierarchy>> getByPersonId(Long personId) {
    // Returns the items this person is linked to, minus any item whose parent is also linked to
    // the same person, so only the topmost linked item of a branch appears. Rows come back ordered
    // by ph.day_time_from.
    final String _sql = "SELECT ph.* FROM programme_item ph, programme_item_person pip WHERE pip.programme_item_id = ph.id and pip.person_id = ? and NOT EXISTS (SELECT * FROM programme_item pph, programme_item_person ppip WHERE ph.parent_id = pph.id and ppip.programme_item_id = pph.id and ppip.person_id = ?) ORDER BY ph.day_time_from";
    // The query has two placeholders, one in the outer WHERE and one inside NOT EXISTS, and both
    // must get the same person id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "person_id = NULL" never matches, so a null personId always
    // gives an empty list.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, personId);
    }
    // The second binding repeats the first. If it were dropped, the subquery would compare against
    // NULL, match nothing, and the parent filter would stop excluding anything.
    _argIndex = 2;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, personId);
    }
    // The Flowable queries again whenever either named table changes. A join or subquery on any
    // other table would need that table added here, or changes to it would not emit a new list.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_person"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The transaction keeps the parent rows and the children loaded by the later relationship
        // fetch consistent with each other.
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
            // Maps each parent item id to the child list shared with its ProgrammeHierarchy. The
            // lists start empty and are filled in one batch after the cursor loop, so this map
            // must stay alive until that fetch runs.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            // The size hint comes from the cursor's row count. Every row adds exactly one
            // ProgrammeHierarchy, including rows whose item ends up null.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final Long _tmpKey;
              ProgrammeItem _tmpItem;
              // The item stays null only when every mapped column is NULL. A single non-null
              // column is enough to build a ProgrammeItem.
              if (!((_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)))) {
                final ResourceFile _tmpDocument;
                // The embedded ResourceFile exists only if at least one doc_file_* column is
                // non-null. Otherwise getDocument() returns null rather than an empty
                // ResourceFile.
                if (!(_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri))) {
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
                } else {
                  _tmpDocument = null;
                }
                final ProgrammeItemOptions _tmpOptions;
                // The ProgrammeItemOptions object follows the same rule. It is null only when all
                // six option columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp_1;
                  // SQLite stores booleans as integers. A NULL column stays a null Boolean, and
                  // any non-zero value reads as true, for example 2 becomes true.
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  if (_tmp_1 == null) {
                    _tmpCanceled = null;
                  } else {
                    _tmpCanceled = _tmp_1 != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  if (_tmp_2 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_2 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  if (_tmp_3 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  if (_tmp_4 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_4 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  if (_tmp_5 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_5 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                } else {
                  _tmpOptions = null;
                }
                _tmpItem = new ProgrammeItem();
                // The block type is stored as text and turned into the enum by BlockTypeConverter.
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_6;
                // Dates are stored as longs. The null check comes before getLong because getLong
                // would turn a NULL into 0.
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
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
                final Boolean _tmpOpenedBlock;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_11 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_11 != 0;
                }
                _tmpItem.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_12 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_12 != 0;
                }
                _tmpItem.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_13 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_13 != 0;
                }
                _tmpItem.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_14 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_14 != 0;
                }
                _tmpItem.setAsked(_tmpAsked);
                _tmpItem.setNote(_cursor.getString(_cursorIndexOfNote));
                final Boolean _tmpNotified;
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_15 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_15 != 0;
                }
                _tmpItem.setNotified(_tmpNotified);
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmp_16);
                // sync is the only flag read without a null check, so a NULL sync value reads as
                // false instead of null.
                _tmpItem.setSync(_cursor.getInt(_cursorIndexOfSync) != 0);
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_17));
                final Long _tmp_18;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_18));
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              } else {
                _tmpItem = null;
              }
              _item = new ProgrammeHierarchy();
              ArrayList<ProgrammeItem> _tmpChildrenCollection;
              // The children are keyed by the row's own id. A row with a NULL id gets no entry in
              // the map, and its children field is left unset.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Rows with the same id share one list, so the single fill later reaches every
                // ProgrammeHierarchy that holds it.
                _tmpChildrenCollection = _collectionRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem.put(_tmpKey, _tmpChildrenCollection);
                }
                _item.children = _tmpChildrenCollection;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // This must run after the loop, once every key is collected, and before
            // setTransactionSuccessful, so the children are read inside the same transaction.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement goes back to Room only when this Callable is garbage-collected,
      // because it is reused on every re-emission of the Flowable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
