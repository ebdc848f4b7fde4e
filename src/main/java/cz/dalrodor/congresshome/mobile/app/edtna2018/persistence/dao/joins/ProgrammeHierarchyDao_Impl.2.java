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

/**
 * Room data access implementation for programme items joined with their tags and their child
 * items.
 */
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  /**
   * Returns top-level items (parent_id is null) in the given hall that carry any of the given
   * tags, ordered by sequence. Each item comes with its list of children.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallIdWithTags(Long hallId,
      List<Long> tagIds) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit WHERE pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tagIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") and ph.parent_id is null and ph.programme_hall_id = ");
    _sb.append("?");
    _sb.append(" ORDER BY sequence ASC");
    final String _sql = _sb.toString();
    // One argument slot per tag id plus one for the hall id.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : tagIds) {
      // A null entry in tagIds binds NULL into the IN list. It can never match a tag row, but it
      // still uses up a slot, so the argument count stays 1 + tagIds.size().
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The hall id always takes the last slot, after every tag placeholder. For example, with 3 tag
    // ids the tags bind to slots 1 to 3 and the hall binds to slot 4. If the SQL text is edited,
    // this index and the placeholder order must stay in step.
    _argIndex = 1 + _inputSize;
    // A null hall id is bound as SQL NULL. Since "programme_hall_id = NULL" is never true in SQL,
    // the query then returns no rows rather than matching items with no hall.
    if (hallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, hallId);
    }
    // The Flowable queries again whenever either observed table changes. Children live in
    // programme_item as well, so a change to a child item also triggers a refresh.
    return RxRoom.createFlowable(__db, new String[]{"programme_item", "programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The main query and the relationship fetch must see the same data. Without the
        // transaction, a write landing between them could give parents whose children lists no
        // longer match.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // This map is keyed by programme item id and holds the children list that each result
            // row points to. The relationship fetch fills the lists in place.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionProgrammeItemId = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            // The cursor count only sizes the list up front. Rows are still added one by one,
            // including rows whose item is null.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItem _tmpProgrammeItem;
              // An item object is built only if at least one column is non-null. A row where every
              // column is null yields a hierarchy entry whose item is null, but which is still
              // added to the result.
              if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                _tmpProgrammeItem = new ProgrammeItem();
                // The block type is read as a string and converted to its enum, whether or not the
                // column is null.
                _tmpProgrammeItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpProgrammeItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpProgrammeItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpProgrammeItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpProgrammeItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                // Timestamps are stored as longs. A NULL column becomes null, and any other value
                // goes through DateConverter.
                _tmpProgrammeItem.setDayTimeFrom(DateConverter.toDate(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpProgrammeItem.setDayTimeTill(DateConverter.toDate(_tmp_1));
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpProgrammeItem.setSequence(_tmp_2);
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpProgrammeItem.setProgrammeHall(_tmp_3);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpProgrammeItem.setParent(_tmp_4);
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                final Boolean _tmp_6;
                // Integer columns map to Boolean as follows: null stays null, 0 becomes false, and
                // any other value becomes true.
                if (_tmp_5 == null) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _tmp_5 != 0;
                }
                _tmpProgrammeItem.setOpenedBlock(_tmp_6);
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Boolean _tmp_8;
                if (_tmp_7 == null) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _tmp_7 != 0;
                }
                _tmpProgrammeItem.setFavorite(_tmp_8);
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfRated);
                }
                final Boolean _tmp_10;
                if (_tmp_9 == null) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _tmp_9 != 0;
                }
                _tmpProgrammeItem.setRated(_tmp_10);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
                }
                final Boolean _tmp_12;
                if (_tmp_11 == null) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _tmp_11 != 0;
                }
                _tmpProgrammeItem.setAsked(_tmp_12);
                _tmpProgrammeItem.setNote(_cursor.getString(_cursorIndexOfNote));
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfNotified);
                }
                final Boolean _tmp_14;
                if (_tmp_13 == null) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _tmp_13 != 0;
                }
                _tmpProgrammeItem.setNotified(_tmp_14);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpProgrammeItem.setId(_tmpId);
                final boolean _tmpSync;
                // Sync is read as a primitive with no null check. A NULL sync column becomes 0 and
                // so false, unlike the nullable boolean columns, which keep null.
                _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmpProgrammeItem.setSync(_tmpSync);
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpProgrammeItem.setUpdatedOn(DateConverter.toDate(_tmp_15));
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpProgrammeItem.setCreatedOn(DateConverter.toDate(_tmp_16));
                final ResourceFile _tmpDocument;
                // The embedded document is left null when all four of its columns are null. If any
                // one of them is set, a ResourceFile is built, and its remaining fields may still
                // be null.
                if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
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
                _tmpProgrammeItem.setDocument(_tmpDocument);
                final ProgrammeItemOptions _tmpOptions;
                // The same rule applies to the options: they are null only when all six option
                // columns are null.
                if (!(_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Integer _tmp_17;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_17 = null;
                  } else {
                    _tmp_17 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  final Boolean _tmp_18;
                  if (_tmp_17 == null) {
                    _tmp_18 = null;
                  } else {
                    _tmp_18 = _tmp_17 != 0;
                  }
                  _tmpOptions.setCanceled(_tmp_18);
                  final Integer _tmp_19;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_19 = null;
                  } else {
                    _tmp_19 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  final Boolean _tmp_20;
                  if (_tmp_19 == null) {
                    _tmp_20 = null;
                  } else {
                    _tmp_20 = _tmp_19 != 0;
                  }
                  _tmpOptions.setCanNote(_tmp_20);
                  final Integer _tmp_21;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_21 = null;
                  } else {
                    _tmp_21 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  final Boolean _tmp_22;
                  if (_tmp_21 == null) {
                    _tmp_22 = null;
                  } else {
                    _tmp_22 = _tmp_21 != 0;
                  }
                  _tmpOptions.setCanRate(_tmp_22);
                  final Integer _tmp_23;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_23 = null;
                  } else {
                    _tmp_23 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  final Boolean _tmp_24;
                  if (_tmp_23 == null) {
                    _tmp_24 = null;
                  } else {
                    _tmp_24 = _tmp_23 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmp_24);
                  final Integer _tmp_25;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_25 = null;
                  } else {
                    _tmp_25 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  final Boolean _tmp_26;
                  if (_tmp_25 == null) {
                    _tmp_26 = null;
                  } else {
                    _tmp_26 = _tmp_25 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmp_26);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                } else {
                  _tmpOptions = null;
                }
                _tmpProgrammeItem.setOptions(_tmpOptions);
              } else {
                _tmpProgrammeItem = null;
              }
              // A hierarchy entry is created for every row, including rows whose item is null.
              final ProgrammeHierarchy _item_1 = new ProgrammeHierarchy();
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              // A row with a null id gets no entry in the map. Its children field is left unset,
              // and the relationship fetch never fills it.
              if (_tmpKey != null) {
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionProgrammeItemId.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  // The join yields one row per matching tag. An item that carries two of the
                  // requested tags therefore appears twice in the result, and both entries share
                  // this one children list, because the map hands back the list that was stored
                  // first.
                  _collectionProgrammeItemId.put(_tmpKey, _tmpChildrenCollection);
                }
                _item_1.children = _tmpChildrenCollection;
              }
              _item_1.item = _tmpProgrammeItem;
              _result.add(_item_1);
            }
            // Loads the children for every id collected in the loop. It runs inside the same
            // transaction as the main query, so parents and children come from one consistent view
            // of the database. It fills the lists already attached to each result, so it must run
            // after the loop and before the result is returned.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionProgrammeItemId);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, even when mapping or the
            // relationship fetch throws. If setTransactionSuccessful was never reached, the
            // transaction is rolled back.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected. It
        // therefore stays bound to these arguments for as long as the Flowable can still re-run
        // the query.
        _statement.release();
      }
    });
  }

}
