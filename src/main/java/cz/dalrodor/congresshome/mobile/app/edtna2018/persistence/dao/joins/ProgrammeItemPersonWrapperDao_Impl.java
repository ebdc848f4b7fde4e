/*
 * Loads the people linked to one programme item as a reactive stream of wrapper objects, ordered
 * by the join row's sequence. RxRoom runs the callable on subscription and again whenever the
 * person or programme_item_person table changes. Each run reads the join rows first, giving each
 * row's wrapper a person list keyed by its person id. A second query then fetches every collected
 * person id in one batch and appends each person to its list. Both queries run inside one
 * transaction, so the join rows and their persons reflect the same database state.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeItemPersonOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class ProgrammeItemPersonWrapperDao_Impl extends ProgrammeItemPersonWrapperDao {
  /**
   * Database used for the query, the transaction and the batched person lookup; the lookup only
   * runs inside the transaction that the stream's callable opens.
   */
  private final RoomDatabase __db;

  public ProgrammeItemPersonWrapperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The statement is built and bound once here and reused by every emission of the stream. A null
   * id binds SQL NULL, and because "= NULL" never matches in SQL, the stream then emits empty
   * lists.
   */
  @Override
  public Flowable<List<ProgrammeItemPersonWrapper>> getByProgrammeItemID(final Long programmeID) {
    final String _sql = "SELECT pip.* FROM programme_item_person pip WHERE pip.programme_item_id = ? ORDER BY pip.sequence";
    // The argument count of 1 matches the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programmeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeID);
    }
    // These two tables are the ones watched for invalidation; a change to either re-runs the
    // callable and emits a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"person","programme_item_person"}, new Callable<List<ProgrammeItemPersonWrapper>>() {
      @Override
      public List<ProgrammeItemPersonWrapper> call() throws Exception {
        // The transaction spans the join query and the person lookup, so persons cannot change
        // between the two reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each person id seen in the join rows to the list that will receive that person;
            // it stays empty until the batch lookup fills it.
            final ArrayMap<Long, ArrayList<Person>> _collectionPersons = new ArrayMap<Long, ArrayList<Person>>();
            // Column positions are resolved once per run; getColumnIndexOrThrow throws if the
            // query's result lacks a column the entity expects.
            final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
            final int _cursorIndexOfProgrammeItemId = _cursor.getColumnIndexOrThrow("programme_item_id");
            final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfHighlight = _cursor.getColumnIndexOrThrow("option_highlight");
            final int _cursorIndexOfChair = _cursor.getColumnIndexOrThrow("option_chair");
            // Pre-sizes the result with the row count, since exactly one wrapper is added per row.
            final List<ProgrammeItemPersonWrapper> _result = new ArrayList<ProgrammeItemPersonWrapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItemPersonWrapper _item;
              final ProgrammeItemPerson _tmpItem;
              // When every mapped column is NULL, the join entity is null, but a wrapper is still
              // added for the row, so the result size always equals the row count.
              if (_cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeItemId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfHighlight) && _cursor.isNull(_cursorIndexOfChair)) {
                _tmpItem = null;
              } else {
                ProgrammeItemPersonOptions options = null;
                // The embedded options object is created only when at least one of its two columns
                // is non-null. For example, highlight 1 and chair NULL yield options with
                // highlight true and chair null, while both NULL leave options null.
                if (!(_cursor.isNull(_cursorIndexOfHighlight) && _cursor.isNull(_cursorIndexOfChair))) {
                  options = new ProgrammeItemPersonOptions();
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfHighlight)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                  }
                  // Stored integers map to a nullable Boolean: 0 gives false, any other value
                  // gives true, and NULL gives null.
                  options.setHighlight(_tmp == null ? null : _tmp != 0);
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfChair)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfChair);
                  }
                  options.setChair(_tmp_1 == null ? null : _tmp_1 != 0);
                }
                _tmpItem = new ProgrammeItemPerson();
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmpSequence);
                final Long _tmpProgrammeItemId;
                if (_cursor.isNull(_cursorIndexOfProgrammeItemId)) {
                  _tmpProgrammeItemId = null;
                } else {
                  _tmpProgrammeItemId = _cursor.getLong(_cursorIndexOfProgrammeItemId);
                }
                _tmpItem.setProgrammeItem(_tmpProgrammeItemId);
                final Long _tmpPersonId;
                if (_cursor.isNull(_cursorIndexOfPersonId)) {
                  _tmpPersonId = null;
                } else {
                  _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
                }
                _tmpItem.setPersonId(_tmpPersonId);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                final boolean _tmpSync;
                // Sync is read as a primitive with no null check; any nonzero value gives true.
                _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmpItem.setSync(_tmpSync);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                // The stored long timestamp is passed through DateConverter.toDate, the same
                // conversion used for created_on below.
                _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_3));
                // Options are attached last, after all scalar fields; they stay null when both
                // flag columns are NULL.
                _tmpItem.setOptions(options);
              }
              _item = new ProgrammeItemPersonWrapper();
              ArrayList<Person> _tmpPersonsCollection;
              // A list is attached only when person_id is non-null; otherwise persons is left
              // unset on the wrapper. Rows sharing a person id share one list object. For example,
              // two rows with person_id 7 both point to the list that will receive person 7.
              if (!_cursor.isNull(_cursorIndexOfPersonId)) {
                final Long _key = _cursor.getLong(_cursorIndexOfPersonId);
                _tmpPersonsCollection = _collectionPersons.get(_key);
                if (_tmpPersonsCollection == null) {
                  _tmpPersonsCollection = new ArrayList<Person>();
                  _collectionPersons.put(_key, _tmpPersonsCollection);
                }
                _item.persons = _tmpPersonsCollection;
              }
              // The join entity is attached even when it was set to null for an all-NULL row.
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Must run after the loop because the map's keys are only complete then. It fills the
            // lists in place, so the wrappers already in the result see the persons without
            // further work.
            ProgrammeItemPersonWrapperDao_Impl.this.__fetchRelationshippersonAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplPerson(_collectionPersons);
            // Marking success before returning makes endTransaction in the outer finally commit.
            // If anything above throws, the transaction ends without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even when mapping throws, before the transaction ends.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is shared by every emission. It is released only when this callable
      // is garbage collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads all persons whose id is a key of the map in one IN query and appends each to the list
   * under its id. An empty map returns before any query, which avoids building an invalid "IN ()"
   * clause.
   */
  private void __fetchRelationshippersonAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplPerson(final ArrayMap<Long, ArrayList<Person>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("prefix,first_name,last_name,postfix,description_short,description_long,event_id,id,sync,updated_on,created_on,document_file_name,document_file_type,document_file_size,document_file_uri,img_thumb_file_name,img_thumb_file_type,img_thumb_file_size,img_thumb_file_uri,img_file_file_name,img_file_file_type,img_file_file_size,img_file_file_uri,speaker,hide_empty_photo");
    _stringBuilder.append(" FROM `person` WHERE id IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key. For example, keys {3, 5, 9} produce "id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the key set in its iteration order, starting at index 1. Order does not affect
    // an IN match, only that each placeholder gets one key.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 rather than throwing. In that case the method returns quietly
      // and leaves every list empty.
      final int _cursorIndexOfId = _cursor.getColumnIndex("id");
      if (_cursorIndexOfId == -1) {
        return;
      }
      final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
      final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
      final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
      final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      // The same id column is read again here to populate the entity's own id field.
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfUri_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfSize_2 = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfUri_2 = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
      final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
      while(_cursor.moveToNext()) {
        final Long _key;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _key = _cursor.getLong(_cursorIndexOfId);
        } else {
          _key = null;
        }
        // Rows with a NULL id, or an id with no list in the map, add nothing.
        if (_key != null) {
          final ArrayList<Person> _personsList;
          _personsList = _map.get(_key);
          if (_personsList != null) {
            final ResourceFile _tmpDocument;
            // Each embedded file object is null only when all four of its columns are NULL. If any
            // one is set, an object is built and the rest may be null.
            if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfType));
              // The size is kept as a nullable Long so a NULL size stays null instead of becoming
              // 0.
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmp_3);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfUri));
            }
            final ResourceFile _tmpImageThumb;
            if (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1)) {
              _tmpImageThumb = null;
            } else {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfName_1));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfType_1));
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmp_4);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfUri_1));
            }
            final ResourceFile _tmpImageFile;
            if (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2)) {
              _tmpImageFile = null;
            } else {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfName_2));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfType_2));
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmp_5);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUri_2));
            }
            PersonOptions options = null;
            // Same rule as the join row's options: the object exists only if the speaker or
            // hide-empty-photo column is non-null, with 0, nonzero and NULL mapping to false, true
            // and null.
            if (!(_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              options = new PersonOptions();
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              options.setSpeaker(_tmp_6 == null ? null : _tmp_6 != 0);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              options.setHideEmptyPhoto(_tmp_7 == null ? null : _tmp_7 != 0);
            }
            final Person _item_1;
            _item_1 = new Person();
            _item_1.setPrefix(_cursor.getString(_cursorIndexOfPrefix));
            _item_1.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _item_1.setLastName(_cursor.getString(_cursorIndexOfLastName));
            _item_1.setPostfix(_cursor.getString(_cursorIndexOfPostfix));
            _item_1.setDescriptionShort(_cursor.getString(_cursorIndexOfDescriptionShort));
            _item_1.setDescriptionLong(_cursor.getString(_cursorIndexOfDescriptionLong));
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item_1.setEvent(_tmpEvent);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item_1.setId(_tmpId_1);
            final boolean _tmpSync_1;
            // As with the join row, sync is read without a null check; nonzero means true.
            _tmpSync_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item_1.setSync(_tmpSync_1);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item_1.setUpdatedOn(DateConverter.toDate(_tmp_8));
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item_1.setCreatedOn(DateConverter.toDate(_tmp_9));
            _item_1.setDocument(_tmpDocument);
            _item_1.setImageThumb(_tmpImageThumb);
            _item_1.setImageFile(_tmpImageFile);
            _item_1.setOptions(options);
            // Because the list is shared, every wrapper whose row had this person id now holds
            // this person.
            _personsList.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed whether the method returns early at the missing-id check or finishes
      // the loop.
      _cursor.close();
    }
  }
}
