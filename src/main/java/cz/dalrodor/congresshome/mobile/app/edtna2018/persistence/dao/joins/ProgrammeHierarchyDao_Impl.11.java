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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchy() {
    final String _sql = "SELECT * FROM programme_item WHERE note is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flowable re-runs this query whenever the programme_item table is invalidated. It watches
    // only that table, which the children lookup also reads.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The main query and the children lookup run in one transaction so that both read the same
        // snapshot of programme_item. A write between them would otherwise give parents whose
        // children lists no longer match.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            // Columns are looked up by name once per query. getColumnIndexOrThrow fails
            // immediately if the schema no longer has one of these columns.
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
            // Sizing to the cursor count avoids regrowth, because the loop adds exactly one
            // hierarchy for each row.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              // This is declared early because it is assigned further down in the same loop pass,
              // before the item is built. It is final, so it must be assigned exactly once on each
              // branch.
              final Boolean _tmpFavorite;
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpAbstractText;
              _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
              final Date _tmpDayTimeFrom;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDayTimeFrom);
              }
              // Dates are stored as nullable longs and converted by DateConverter. A null column
              // is passed as null and is not read as 0.
              _tmpDayTimeFrom = DateConverter.toDate(_tmp);
              final Date _tmpDayTimeTill;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDayTimeTill);
              }
              _tmpDayTimeTill = DateConverter.toDate(_tmp_1);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              final Long _tmpProgrammeHall;
              if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                _tmpProgrammeHall = null;
              } else {
                _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
              }
              final Long _tmpParent;
              if (_cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = _cursor.getLong(_cursorIndexOfParent);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfOpenedBlock);
              }
              final Boolean _tmpOpenedBlock;
              // Nullable integer flags map to a three-state Boolean. Null stays null, 0 becomes
              // false, and any other value becomes true. For example, a stored 2 reads as true.
              if (_tmp_2 == null) {
                _tmpOpenedBlock = null;
              } else {
                _tmpOpenedBlock = _tmp_2 != 0;
              }
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_3 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_3 != 0;
              }
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfRated);
              }
              final Boolean _tmpRated;
              if (_tmp_4 == null) {
                _tmpRated = null;
              } else {
                _tmpRated = _tmp_4 != 0;
              }
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAsked)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfAsked);
              }
              final Boolean _tmpAsked;
              if (_tmp_5 == null) {
                _tmpAsked = null;
              } else {
                _tmpAsked = _tmp_5 != 0;
              }
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfNotified)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfNotified);
              }
              final Boolean _tmpNotified;
              if (_tmp_6 == null) {
                _tmpNotified = null;
              } else {
                _tmpNotified = _tmp_6 != 0;
              }
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final boolean _tmpSync;
              // sync is read without a null check, so a null in that column becomes false rather
              // than null, unlike the nullable Boolean flags.
              _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
              final Date _tmpUpdatedOn;
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedOn);
              }
              _tmpUpdatedOn = DateConverter.toDate(_tmp_7);
              final Date _tmpCreatedOn;
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedOn);
              }
              _tmpCreatedOn = DateConverter.toDate(_tmp_8);
              final ResourceFile _tmpDocument;
              // The embedded document is built only if at least one of its four columns is
              // non-null. With all four null, the item carries a null document rather than an
              // empty ResourceFile.
              if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
                _tmpDocument = new ResourceFile();
                _tmpDocument.setName(_cursor.getString(_cursorIndexOfName));
                _tmpDocument.setType(_cursor.getString(_cursorIndexOfType));
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfSize);
                }
                _tmpDocument.setSize(_tmp_9);
                _tmpDocument.setUri(_cursor.getString(_cursorIndexOfUri));
              }  else  {
                _tmpDocument = null;
              }
              final ProgrammeItemOptions _tmpOptions;
              // Options follow the same rule as the document: if all six option columns are null,
              // the options are null and no object with all-null flags is created.
              if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                _tmpOptions = new ProgrammeItemOptions();
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfCanceled)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfCanceled);
                }
                final Boolean _tmpCanceled;
                if (_tmp_10 == null) {
                  _tmpCanceled = null;
                } else {
                  _tmpCanceled = _tmp_10 != 0;
                }
                _tmpOptions.setCanceled(_tmpCanceled);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfCanNote)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfCanNote);
                }
                final Boolean _tmpCanNote;
                if (_tmp_11 == null) {
                  _tmpCanNote = null;
                } else {
                  _tmpCanNote = _tmp_11 != 0;
                }
                _tmpOptions.setCanNote(_tmpCanNote);
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfCanRate)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfCanRate);
                }
                final Boolean _tmpCanRate;
                if (_tmp_12 == null) {
                  _tmpCanRate = null;
                } else {
                  _tmpCanRate = _tmp_12 != 0;
                }
                _tmpOptions.setCanRate(_tmpCanRate);
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfCanAsk);
                }
                final Boolean _tmpCanAsk;
                if (_tmp_13 == null) {
                  _tmpCanAsk = null;
                } else {
                  _tmpCanAsk = _tmp_13 != 0;
                }
                _tmpOptions.setCanAsk(_tmpCanAsk);
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfCanFavorite);
                }
                final Boolean _tmpCanFavorite;
                if (_tmp_14 == null) {
                  _tmpCanFavorite = null;
                } else {
                  _tmpCanFavorite = _tmp_14 != 0;
                }
                _tmpOptions.setCanFavorite(_tmpCanFavorite);
                _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
              }  else  {
                _tmpOptions = null;
              }
              final ProgrammeItem _tmpItem;
              // The item is null only when every selected column is null, including the embedded
              // document and option columns. Because the query requires a non-null note, a row
              // from this query always produces a ProgrammeItem.
              if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                _tmpItem = new ProgrammeItem();
                // The block type is converted directly from the column string inside this branch,
                // so BlockTypeConverter receives null when that column is null.
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpItem.setCode(_tmpCode);
                _tmpItem.setCaption(_tmpCaption);
                _tmpItem.setDescription(_tmpDescription);
                _tmpItem.setAbstractText(_tmpAbstractText);
                _tmpItem.setDayTimeFrom(_tmpDayTimeFrom);
                _tmpItem.setDayTimeTill(_tmpDayTimeTill);
                _tmpItem.setSequence(_tmpSequence);
                _tmpItem.setProgrammeHall(_tmpProgrammeHall);
                _tmpItem.setParent(_tmpParent);
                _tmpItem.setOpenedBlock(_tmpOpenedBlock);
                _tmpItem.setFavorite(_tmpFavorite);
                _tmpItem.setRated(_tmpRated);
                _tmpItem.setAsked(_tmpAsked);
                _tmpItem.setNote(_tmpNote);
                _tmpItem.setNotified(_tmpNotified);
                _tmpItem.setId(_tmpId);
                _tmpItem.setSync(_tmpSync);
                _tmpItem.setUpdatedOn(_tmpUpdatedOn);
                _tmpItem.setCreatedOn(_tmpCreatedOn);
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              }  else  {
                _tmpItem = null;
              }
              final ProgrammeHierarchy _item;
              _item = new ProgrammeHierarchy();
              // When id is null, no key is registered and children stays unset on the hierarchy.
              // It is not given an empty list, so callers must allow a null children field for
              // such rows.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Two rows with the same id share one list object, so the children fetched for
                // that key appear under both. A new key gets an empty list that stays empty if no
                // children are found.
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                }
                _item.children = _tmpChildrenCollection;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Children lists are filled only after the cursor loop, in one batched lookup keyed by
            // parent id. Each ProgrammeHierarchy already holds a reference to its list in
            // _collectionChildren, so filling the map's lists in place updates every result row
            // without a second pass over _result.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            // The transaction is marked successful only after the children fetch completes. If
            // anything throws earlier, endTransaction rolls back and the exception reaches the
            // subscriber.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whether or not the loop and the
            // fetch succeed.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is garbage-collected. It is not
        // released after each call, because the flowable may run the query many times.
        _statement.release();
      }
    });
  }
}
