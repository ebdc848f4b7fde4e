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

/**
 * Data access for programme items together with their child items, read as ProgrammeHierarchy
 * rows.
 */
@SuppressWarnings("unchecked")
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  /**
   * Used both to build the query and, on every emission, to run it inside a transaction.
   */
  private final RoomDatabase __db;

  /**
   * Builds the favourites query filtered by tags and a date range, binds its
   * arguments, and maps the resulting rows into a flowable list of programme
   * hierarchies.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getFavoritesByDateWithTags(final Date from,
      final Date till, final List<Long> tagIds) {
    // The tag list is written into the SQL twice: once to match tags on the item itself and once
    // to match tags on its parent. So a favourite is returned when either it or its parent carries
    // one of the tags.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit WHERE ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    // A null tagIds throws here, before any SQL is built, because the placeholder count comes from
    // the list size.
    final int _inputSize = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    final int _inputSize_1 = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")))");
    // Only items marked favourite qualify. The date filter applies to the item's own start time,
    // not the parent's.
    _stringBuilder.append(" and ph.favorite = 1");
    _stringBuilder.append(" and ph.day_time_from");
    _stringBuilder.append(" BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    // Skips an item whose parent is itself a favourite, so each favourite subtree is listed only
    // once, through its top favourite.
    _stringBuilder.append(" and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.favorite = 1)");
    _stringBuilder.append(" ORDER BY ph.day_time_from");
    final String _sql = _stringBuilder.toString();
    // The tag list is used twice and the two dates once each. With three tags this is 8 arguments:
    // tags at 1 to 3, the same tags again at 4 to 6, from at 7 and till at 8. This count, the
    // placeholder order and the bind indexes below must change together.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the first IN list, starting at index 1. A null tag is bound as NULL, which never
    // equals a tag id.
    for (Long _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The second IN list starts right after the first. It reuses the same tags in the same order.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : tagIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The from date comes after both tag lists. A null date is bound as NULL, and a BETWEEN with a
    // NULL bound matches no row.
    _argIndex = 1 + _inputSize + _inputSize_1;
    final Long _tmp = DateConverter.toTimestamp(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The till date is the last argument. BETWEEN includes both ends, so an item starting exactly
    // at till is kept.
    _argIndex = 2 + _inputSize + _inputSize_1;
    final Long _tmp_1 = DateConverter.toTimestamp(till);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The query runs again whenever either listed table changes. A new dependent table, such as
    // one used by the children fetch, would not trigger a refresh unless it is added here.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The item rows and the child rows fetched afterwards are read in one transaction, so both
        // reflect the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each parent id to its children list. Rows with the same id share one list, and
            // the lists are filled only after the cursor loop.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionchildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            // Sized from the cursor's row count, so the list does not grow while rows are added.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeHierarchy _item_2;
              final ProgrammeItem _tmpItem;
              // The item is left null only when every column is NULL. Any single non-null column
              // produces an item, and columns left NULL are set on it as nulls.
              if (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) {
                _tmpItem = null;
              } else {
                _tmpItem = new ProgrammeItem();
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpItem.setDayTimeFrom(DateConverter.toDate(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpItem.setDayTimeTill(DateConverter.toDate(_tmp_3));
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmp_4);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpItem.setProgrammeHall(_tmp_5);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpItem.setParent(_tmp_6);
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                final Boolean _tmp_8;
                if(_tmp_7 == null) {
                  _tmp_8 = null;
                } else {
                  // Stored integers map to Boolean as non-zero is true, zero is false, and NULL
                  // stays null. The same rule applies to every flag below.
                  _tmp_8 = _tmp_7 != 0;
                }
                _tmpItem.setOpenedBlock(_tmp_8);
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Boolean _tmp_10;
                if(_tmp_9 == null) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _tmp_9 != 0;
                }
                _tmpItem.setFavorite(_tmp_10);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfRated);
                }
                final Boolean _tmp_12;
                if(_tmp_11 == null) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _tmp_11 != 0;
                }
                _tmpItem.setRated(_tmp_12);
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfAsked);
                }
                final Boolean _tmp_14;
                if(_tmp_13 == null) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _tmp_13 != 0;
                }
                _tmpItem.setAsked(_tmp_14);
                _tmpItem.setNote(_cursor.getString(_cursorIndexOfNote));
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfNotified);
                }
                final Boolean _tmp_16;
                if(_tmp_15 == null) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _tmp_15 != 0;
                }
                _tmpItem.setNotified(_tmp_16);
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmp_17);
                // Unlike the other flags, sync has no null check. A NULL here reads as 0 and gives
                // false.
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfSync);
                _tmpItem.setSync(_tmp_18 != 0);
                final Long _tmp_19;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_19));
                final Long _tmp_20;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_20));
                final ResourceFile _tmpDocument;
                // The document is null only if all four file columns are NULL. Otherwise a
                // ResourceFile is built, and any of its fields may still be null.
                if (_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri)) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmp_21;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmp_21 = null;
                  } else {
                    _tmp_21 = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmp_21);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                }
                _tmpItem.setDocument(_tmpDocument);
                final ProgrammeItemOptions _tmpOptions;
                // Options follow the same rule: null only when all six option columns are NULL.
                if (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Integer _tmp_22;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_22 = null;
                  } else {
                    _tmp_22 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  final Boolean _tmp_23;
                  if(_tmp_22 == null) {
                    _tmp_23 = null;
                  } else {
                    _tmp_23 = _tmp_22 != 0;
                  }
                  _tmpOptions.setCanceled(_tmp_23);
                  final Integer _tmp_24;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_24 = null;
                  } else {
                    _tmp_24 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  final Boolean _tmp_25;
                  if(_tmp_24 == null) {
                    _tmp_25 = null;
                  } else {
                    _tmp_25 = _tmp_24 != 0;
                  }
                  _tmpOptions.setCanNote(_tmp_25);
                  final Integer _tmp_26;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_26 = null;
                  } else {
                    _tmp_26 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  final Boolean _tmp_27;
                  if(_tmp_26 == null) {
                    _tmp_27 = null;
                  } else {
                    _tmp_27 = _tmp_26 != 0;
                  }
                  _tmpOptions.setCanRate(_tmp_27);
                  final Integer _tmp_28;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_28 = null;
                  } else {
                    _tmp_28 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  final Boolean _tmp_29;
                  if(_tmp_28 == null) {
                    _tmp_29 = null;
                  } else {
                    _tmp_29 = _tmp_28 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmp_29);
                  final Integer _tmp_30;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_30 = null;
                  } else {
                    _tmp_30 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  final Boolean _tmp_31;
                  if(_tmp_30 == null) {
                    _tmp_31 = null;
                  } else {
                    _tmp_31 = _tmp_30 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmp_31);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                }
                _tmpItem.setOptions(_tmpOptions);
              }
              _item_2 = new ProgrammeHierarchy();
              // A row with a NULL id gets no children list, so its children field keeps whatever
              // ProgrammeHierarchy sets by default.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionchildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionchildren.put(_tmpKey, _tmpChildrenCollection);
                }
                // The list is attached now while still empty. It is filled in place by the
                // relationship fetch after the loop, which is why that fetch must run before the
                // result is returned.
                _item_2.children = _tmpChildrenCollection;
              }
              _item_2.item = _tmpItem;
              _result.add(_item_2);
            }
            // Loads children for every collected parent id into the shared lists, inside the same
            // transaction.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionchildren);
            // Marked successful only after both reads finish. An exception from either one ends
            // the transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, including when mapping throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused for every re-run of the query, so it is released only when this
      // callable is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
