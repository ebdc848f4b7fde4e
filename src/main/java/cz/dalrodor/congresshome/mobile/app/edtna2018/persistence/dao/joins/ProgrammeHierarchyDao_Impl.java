/*
 * Reads conference programme items from a Room/SQLite database and returns them as observable or
 * one-off lists of ProgrammeHierarchy objects, each holding one item row plus that row's direct
 * child items. Every query method runs one SELECT inside a database transaction and turns each
 * cursor row into a ProgrammeItem, including its embedded ResourceFile and ProgrammeItemOptions
 * parts. It also registers an empty child list per item id in an ArrayMap. After the cursor loop,
 * the shared helper at the end of the class loads every row whose parent_id is one of those ids
 * and appends it to the matching list, so the hierarchies already returned receive their children
 * in place. Flowable variants acquire their statement once, re-run the same callable whenever a
 * listed table changes, and release the statement in the callable's finalize. The synchronous
 * variants release it in a finally block instead.
 */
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
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements each query of ProgrammeHierarchyDao against one RoomDatabase; it keeps no state
 * besides the database handle, so a single instance can serve all callers and every call builds
 * its own statement, cursor and child map.
 */
@SuppressWarnings("unchecked")
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  /**
   * Database used for every query, every transaction and the change tracking behind each Flowable;
   * it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Stores the database handle only; no query runs and no statement is prepared until one of the
   * methods below is called.
   */
  public ProgrammeHierarchyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Emits the top-level items of one programme hall, ordered by sequence, each with its direct
   * children attached; a new list is emitted whenever programme_item changes.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallId(Long id) {
    // Only rows with a NULL parent_id are selected, so children never appear at top level and
    // arrive only through the relationship fetch; a NULL hall id makes "programme_hall_id = ?"
    // match nothing, giving an empty list.
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ? ORDER BY sequence ASC";
    // The statement is acquired with room for exactly one argument and bound once here; every
    // re-run of the callable below reuses these same bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null Long cannot go through bindLong's primitive parameter, so NULL is bound explicitly
    // instead of unboxing and throwing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // RxRoom re-runs the callable each time the programme_item table is invalidated, so
    // subscribers receive a fresh list, including fresh children, after every write to that table.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The transaction spans both the main query and the child query, so the parents and their
        // children are read from the same database state.
        __db.beginTransaction();
        try {
          // Runs the bound statement; the cursor must be closed in the finally block below even if
          // mapping throws.
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each parent item id to the list that will hold its children; the same list
            // object is stored in a hierarchy, so filling the map later fills the hierarchy.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChilds = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            // Column positions are resolved once per run by name; getColumnIndexOrThrow throws
            // IllegalArgumentException if a name is absent, so a renamed column fails here rather
            // than inside the row loop.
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
            // The list is presized to the row count, and because every row adds exactly one
            // hierarchy its final size always equals that count.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Each iteration maps the current row into one ProgrammeItem, wraps it in one
            // ProgrammeHierarchy and registers that row's id for the child lookup.
            while(_cursor.moveToNext()) {
              final ProgrammeItem _item_1;
              // The item becomes null only when all 30 columns of the row are NULL; a single
              // non-NULL column, for example only a caption, is enough to build the object.
              if (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) {
                _item_1 = null;
              } else {
                final ResourceFile _tmpDocument;
                // The embedded document stays null only when all four doc_file columns are NULL;
                // if just doc_file_uri is set, a ResourceFile is still built with a null name,
                // type and size.
                if (_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri)) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  // doc_file_size is read as a nullable Long, so a NULL size stays null instead of
                  // being read as 0 by getLong.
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
                // Options are built when at least one of the six option columns is non-NULL;
                // otherwise the item's options stay null rather than holding an object full of
                // nulls.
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
                  // Stored integers become three-state Booleans: NULL gives null, 0 gives false
                  // and any other value, for example 1 or 2, gives true.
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
                // The item is populated field by field through its setters from the column indexes
                // resolved above.
                _item_1 = new ProgrammeItem();
                // block_type is stored as text and mapped to its enum by BlockTypeConverter; the
                // raw string, possibly null, is handed over unchanged.
                _item_1.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _item_1.setCode(_cursor.getString(_cursorIndexOfCode));
                _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _item_1.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                // Date columns hold integers; a NULL column is passed to DateConverter as null,
                // and the converter decides what Date, if any, results.
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _item_1.setDayTimeFrom(DateConverter.toDate(_tmp_6));
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _item_1.setDayTimeTill(DateConverter.toDate(_tmp_7));
                // sequence is the ordering key of the SQL above; it is kept nullable so a NULL
                // sequence stays null on the item.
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
                // parent_id is always NULL for rows of this query, so the item's parent is set to
                // null here.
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
                // openedBlock, favorite, rated, asked and notified all use the same
                // null-preserving 0/non-zero mapping as the option flags.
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
                // The item id read here is the same value later used as the key for its child
                // list.
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfId);
                }
                _item_1.setId(_tmp_16);
                final int _tmp_17;
                // sync is read as a primitive with no NULL check and stored as a plain boolean, so
                // the item's sync flag is never null, unlike the other flags.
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
                // Document and options were prepared before the item existed; they are attached
                // last, so either may be null.
                _item_1.setDocument(_tmpDocument);
                _item_1.setOptions(_tmpOptions);
              }
              final ProgrammeHierarchy _item;
              _item = new ProgrammeHierarchy();
              // A row with a NULL id gets no child list and is never queried for children;
              // otherwise the row's id is looked up so two rows with the same id share one list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildList = _collectionChilds.get(_tmpKey);
                if (_tmpChildList == null) {
                  _tmpChildList = new ArrayList<ProgrammeItem>();
                  _collectionChilds.put(_tmpKey, _tmpChildList);
                }
                // The hierarchy holds the very list stored in the map, not a copy, which is what
                // lets the relationship fetch fill it after the loop.
                _item.children = _tmpChildList;
              }
              // item may be null when the whole row was NULL; the hierarchy is still added to the
              // result.
              _item.item = _item_1;
              _result.add(_item);
            }
            // Runs one extra query for all ids collected above and appends the child rows into the
            // shared lists; with no ids it returns without querying.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChilds);
            // Marking success before returning lets endTransaction in the outer finally commit; if
            // anything above throws, this line is skipped and the transaction ends without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing in finally releases the cursor even when mapping or the child fetch throws.
            _cursor.close();
          }
        } finally {
          // Always ends the transaction started above, on success and on failure alike.
          __db.endTransaction();
        }
      }

      // The statement acquired outside the callable lives as long as the callable does, so it is
      // returned to Room's pool only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the top-level items of one hall that carry at least one of the given tags, ordered by
   * sequence, with direct children attached; changes to programme_item or programme_item_tag
   * trigger a new emission.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallIdWithTags(Long hallId,
      List<Long> tagIds) {
    // The SQL is assembled at call time because the number of tag placeholders depends on the size
    // of tagIds.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Joins each item to its tag links; an item with several matching tag links produces one row
    // per match.
    _sb.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit WHERE pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    // tagIds must not be null, since size() is called on it directly and a null list throws
    // NullPointerException here.
    final int _inputSize = tagIds.size();
    // Appends one "?" per tag, comma separated; with two tags the clause becomes "IN (?,?)", and
    // with none it becomes "IN ()", which SQLite treats as matching no rows.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // Only top-level items of the hall are kept; children are added later by the relationship
    // fetch.
    _sb.append(") and ph.parent_id is null and ph.programme_hall_id = ");
    _sb.append("?");
    // The unqualified sequence resolves to the item's column, since programme_item_tag is only
    // used for its id columns in this query.
    _sb.append(" ORDER BY sequence ASC");
    // The finished SQL text is fixed from here on; the placeholder count in it must equal
    // _argCount below.
    final String _sql = _sb.toString();
    // One argument per tag plus one for the hall; for tags [4, 7] that is 3 arguments.
    final int _argCount = 1 + _inputSize;
    // Acquiring with exactly _argCount slots keeps the statement's argument array aligned with the
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Tag ids take positions 1 to n, in the list's iteration order.
    int _argIndex = 1;
    // Each tag id is bound in turn; a null element is bound as NULL, which matches no tag link.
    for (Long _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // The index advances once per tag so the next tag lands on the next placeholder.
      _argIndex ++;
    }
    // The hall placeholder comes after all tag placeholders; for tags [4, 7] it is position 3.
    _argIndex = 1 + _inputSize;
    // A null hall id is bound as NULL, which leaves no row matching the hall condition.
    if (hallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, hallId);
    }
    // Both tables are watched, so adding or removing a tag link re-runs the query just like
    // editing an item.
    return RxRoom.createFlowable(__db, new String[]{"programme_item", "programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The transaction keeps the join query and the child query on one consistent state of the
        // database.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction and closed in the inner finally.
          final Cursor _cursor = __db.query(_statement);
          try {
            // Collects one child list per returned item id; rows that repeat an id reuse the list
            // already stored.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionProgrammeItemId = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            // Resolving column names through "ph.*" yields the programme_item columns only; a
            // missing one throws before any row is mapped.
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
            // Presized to the row count; rows repeated by several matching tags are all kept in
            // the result.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Every row yields exactly one hierarchy, whether or not its item is null.
            while(_cursor.moveToNext()) {
              final ProgrammeItem _tmpProgrammeItem;
              // The negated all-NULL test builds the item whenever any column has a value; only a
              // row with all 30 columns NULL leaves it null.
              if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                // The item is created before its fields are read, and the document and options are
                // attached after the scalar fields.
                _tmpProgrammeItem = new ProgrammeItem();
                _tmpProgrammeItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpProgrammeItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpProgrammeItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpProgrammeItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpProgrammeItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                // Each nullable integer column goes through an isNull check first, because getLong
                // on a NULL column cannot signal absence.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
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
                // Boolean flags are kept three-state: NULL yields null, 0 yields false and any
                // other stored integer yields true.
                final Boolean _tmp_6;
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
                // sync is required to be a primitive boolean here; there is no NULL check before
                // getInt.
                final boolean _tmpSync;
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
                // The document is attached only if one of its four columns is non-NULL, so a row
                // with no document data gives a null document.
                final ResourceFile _tmpDocument;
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
                // Options follow the same rule as the document: all six option columns NULL means
                // no options object.
                final ProgrammeItemOptions _tmpOptions;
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
              // The wrapper is created for every row, including rows whose item ended up null.
              final ProgrammeHierarchy _item_1 = new ProgrammeHierarchy();
              // The id is read again from the cursor, independent of the item, so the key exists
              // even if the item object was not built.
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              // A NULL id means no child list is registered or assigned for this row.
              if (_tmpKey != null) {
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionProgrammeItemId.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionProgrammeItemId.put(_tmpKey, _tmpChildrenCollection);
                }
                // Assigning the map's list, not a copy, lets the later fetch fill this hierarchy's
                // children.
                _item_1.children = _tmpChildrenCollection;
              }
              // The possibly null item is stored next to its children list.
              _item_1.item = _tmpProgrammeItem;
              _result.add(_item_1);
            }
            // Loads children for every distinct id collected above in a single IN query.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionProgrammeItemId);
            // Success is recorded only after children are loaded, so a failing child query ends
            // the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the join cursor on both success and failure paths.
            _cursor.close();
          }
        } finally {
          // Ends the transaction regardless of outcome; without the success mark it is not
          // committed.
          __db.endTransaction();
        }
      }

      // Returns the shared statement to the pool when the callable itself is collected, since each
      // re-run reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous form of getByProgrammeHallId: runs on the calling thread, returns the top-level
   * items of a hall once, with children, and does not observe later changes.
   */
  @Override
  public List<ProgrammeHierarchy> quietGetByProgrammeHallId(Long programmeHallId) {
    // Same SQL as the observable version: top-level items only, ordered by ascending sequence.
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ? ORDER BY sequence ASC";
    // Acquired per call with one argument slot; this method releases it itself in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hall id binds NULL, so the comparison matches nothing and an empty list is returned.
    if (programmeHallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallId);
    }
    // Both the main query and the child query run in this transaction, keeping parents and
    // children consistent.
    __db.beginTransaction();
    try {
      // The query runs inside the transaction so the cursor reads the same state the child fetch
      // will see.
      final Cursor _cursor = __db.query(_statement);
      try {
        // Holds one children list per returned id, to be filled by the relationship fetch after
        // the loop.
        final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem>>();
        // Column indexes are looked up once, before the loop; a missing column throws here.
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
        // Sized from the cursor count; the result always contains one hierarchy per row.
        final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
        // Iterates every row; moveToNext returns false after the last row, or at once for an empty
        // result.
        while(_cursor.moveToNext()) {
          // Declared without final because it is assigned in exactly one of the two branches
          // below.
          cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem _item;
          // Holds the converted sync flag for this row; it is assigned only when the item is
          // built.
          final boolean _tmp;
          // The item is left null only when every one of the 30 columns is NULL.
          if ((_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
            _item = null;
          } else {
            final ResourceFile _tmpDocument;
            // A ResourceFile is built when any of name, type, size or uri is present; a row with
            // only a size still gets a document.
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
            // An options object is created if any flag or the canceled text is present; missing
            // flags inside it stay null.
            if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
              }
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
            // The item is built after its embedded parts so they can be attached at the end.
            _item = new cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem();
            _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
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
            // sync has no NULL check: the integer read from the cursor becomes true when non-zero
            // and false when 0.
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
          // The key is read straight from the id column, so even a null item can register a child
          // list when its id is present.
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          // Rows without an id skip the child-list registration and keep whatever children value
          // the hierarchy starts with.
          if(_tmpKey != null) {
            ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
            if(_tmpChildrenCollection == null) {
              _tmpChildrenCollection = new ArrayList<cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem>();
              _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
            }
            _item_1.children = _tmpChildrenCollection;
          }
          // The item, possibly null, is attached after the children list.
          _item_1.item = _item;
          _result.add(_item_1);
        }
        // Fills the lists stored in the map with one query over all collected ids; an empty map
        // returns immediately.
        __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
        // Marks the transaction successful only after both queries have completed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed first, then the statement is released, on every exit path.
        _cursor.close();
        // Unlike the Flowable variants, this statement is used once, so it is released right after
        // use.
        _statement.release();
      }
    } finally {
      // Ends the transaction on every path; it commits only if the success mark above was reached.
      __db.endTransaction();
    }
  }

  /**
   * Synchronous, tag-filtered lookup of the top-level items of one hall, ordered by sequence and
   * returned once with children.
   */
  @Override
  public List<ProgrammeHierarchy> quietGetByProgrammeHallIdWithTags(final Long hallId,
      final List<Long> tagsId) {
    // Everything, including statement building, runs inside this try so any Throwable is passed to
    // rethrow$ below.
    try {
      // The SQL is built per call because the IN list length follows the size of tagsId.
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Each item is joined with its tag links; an item matching two requested tags appears twice.
      _stringBuilder.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit WHERE pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
      // tagsId must be non-null; a null list throws NullPointerException here, which the outer
      // catch passes on unchanged.
      final int _inputSize = tagsId.size();
      // Inserts one placeholder per tag; an empty list gives "IN ()", which SQLite evaluates as
      // false for every row.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      // Restricts the result to items without a parent; children come from the relationship fetch.
      _stringBuilder.append(") and ph.parent_id is null");
      _stringBuilder.append(" and ph.programme_hall_id = ");
      _stringBuilder.append("?");
      _stringBuilder.append(" ORDER BY sequence ASC");
      final String _sql = _stringBuilder.toString();
      // One slot per tag plus one for the hall; with three tags that makes 4 arguments.
      final int _argCount = 1 + _inputSize;
      // The statement is sized to the computed count so every placeholder has a slot.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Binds tag ids at positions 1 to n in list order; null elements become NULL.
      for (Long _item : tagsId) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      // The hall placeholder follows the tag list; with three tags it is position 4.
      _argIndex = 1 + _inputSize;
      if (hallId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, hallId);
      }
      // Starts the transaction that covers both the main query and the child query.
      __db.beginTransaction();
      try {
        // Opens the cursor inside the transaction; it is closed in the inner finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          // All 30 columns are located by name; getColumnIndexOrThrow throws if any is missing
          // from "ph.*".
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
          // Sized from the row count; one hierarchy is added per row.
          final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
          // The children map is created after the column lookup here, but it is still filled only
          // inside the loop, before the fetch.
          final ArrayMap<Long, ArrayList<ProgrammeItem>> _arrayMapchildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
          // Each row produces one hierarchy, including rows repeated by multiple matching tags.
          while (_cursor.moveToNext()) {
            final ProgrammeHierarchy _item_1;
            final ProgrammeItem _tmpItem;
            // The item is built unless every column is NULL, in which case it is set to null in
            // the else branch.
            if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
              final ResourceFile _tmpDocument;
              // A document exists for the row as soon as any of its four columns holds a value.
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
              // An options object is created only if at least one of the six option columns is
              // set.
              if (!(_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                _tmpOptions = new ProgrammeItemOptions();
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCanceled)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
                }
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
              // The item is created after its document and options are ready.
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
              // sync is mapped straight from its integer with "!= 0"; no NULL check is made.
              final boolean _tmp_17;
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
            // Only rows with an id register a children list; rows sharing an id share the same
            // list.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ProgrammeItem> _tmpChildrenCollection = _arrayMapchildren.get(_tmpKey);
              if (_tmpChildrenCollection == null) {
                _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                _arrayMapchildren.put(_tmpKey, _tmpChildrenCollection);
              }
              _item_1.children = _tmpChildrenCollection;
            }
            // The item, possibly null, goes into the hierarchy, which is added to the result.
            _item_1.item = _tmpItem;
            _result.add(_item_1);
          }
          // Loads all direct children for the collected ids and appends them to the shared lists.
          __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_arrayMapchildren);
          // Success is marked after the child fetch, so a failure in it prevents commit.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Cursor closed on every path, before the statement is released.
          _cursor.close();
          // Statement released here because this synchronous call is its only user.
          _statement.release();
        }
      } finally {
        // Ends the transaction whether or not the body completed.
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      // Rethrows the caught Throwable unchanged; checked exceptions pass through because rethrow$
      // is typed to throw an unchecked type here.
      throw rethrow$(thrown);
    }
  }

    // Reads one programme item row and attaches its children, inside a database transaction.
    @Override
    public ProgrammeHierarchy load(long id) {
        // The whole body sits in a try whose catch passes any Throwable to rethrow$ unchanged.
        try {
            // Selects by primary id with LIMIT 1, so at most one row comes back; parent_id is not
            // restricted, so a child item can be loaded too.
            final String _sql = "SELECT * FROM " + "programme_item" + " WHERE " + "id" + " = ? LIMIT 1";
            // One argument slot for the id; the statement is released in the inner finally.
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            int _argIndex = 1;
            // id is a primitive long, so no NULL binding is needed or possible.
            _statement.bindLong(_argIndex, id);
            // The transaction covers the row query and the child query, so the item and its
            // children match.
            __db.beginTransaction();
            try {
                // The cursor is opened inside the transaction and always closed below.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Assigned exactly once: to the built hierarchy when a row exists, otherwise
                    // to null.
                    final ProgrammeHierarchy _result;
                    // At most one key is ever added, because at most one row is read.
                    final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
                    // Column positions are resolved before moveToFirst, so a missing column throws
                    // even when no row matches.
                    final int _columnIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
                    final int _columnIndexOfCode = _cursor.getColumnIndexOrThrow("code");
                    final int _columnIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
                    final int _columnIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _columnIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
                    final int _columnIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
                    final int _columnIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
                    final int _columnIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
                    final int _columnIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
                    final int _columnIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
                    final int _columnIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
                    final int _columnIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
                    final int _columnIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
                    final int _columnIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
                    final int _columnIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _columnIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
                    final int _columnIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _columnIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
                    final int _columnIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
                    final int _columnIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
                    final int _columnIndexOfName = _cursor.getColumnIndexOrThrow("doc_file_name");
                    final int _columnIndexOfType = _cursor.getColumnIndexOrThrow("doc_file_type");
                    final int _columnIndexOfSize = _cursor.getColumnIndexOrThrow("doc_file_size");
                    final int _columnIndexOfUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
                    final int _columnIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
                    final int _columnIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
                    final int _columnIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
                    final int _columnIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
                    final int _columnIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
                    final int _columnIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
                    // moveToFirst returns false when no row has this id, which leads to a null
                    // result.
                    if(_cursor.moveToFirst()) {
                        final ProgrammeHierarchy _item;
                        final ProgrammeItem _tmpItem;
                        // Builds the item unless all 30 columns are NULL.
                        if (! (_cursor.isNull(_columnIndexOfBlockType) && _cursor.isNull(_columnIndexOfCode) && _cursor.isNull(_columnIndexOfCaption) && _cursor.isNull(_columnIndexOfDescription) && _cursor.isNull(_columnIndexOfAbstractText) && _cursor.isNull(_columnIndexOfDayTimeFrom) && _cursor.isNull(_columnIndexOfDayTimeTill) && _cursor.isNull(_columnIndexOfSequence) && _cursor.isNull(_columnIndexOfProgrammeHall) && _cursor.isNull(_columnIndexOfParent) && _cursor.isNull(_columnIndexOfOpenedBlock) && _cursor.isNull(_columnIndexOfFavorite) && _cursor.isNull(_columnIndexOfRated) && _cursor.isNull(_columnIndexOfAsked) && _cursor.isNull(_columnIndexOfNote) && _cursor.isNull(_columnIndexOfNotified) && _cursor.isNull(_columnIndexOfId) && _cursor.isNull(_columnIndexOfSync) && _cursor.isNull(_columnIndexOfUpdatedOn) && _cursor.isNull(_columnIndexOfCreatedOn) && _cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfType) && _cursor.isNull(_columnIndexOfSize) && _cursor.isNull(_columnIndexOfUri) && _cursor.isNull(_columnIndexOfCanceled) && _cursor.isNull(_columnIndexOfCanNote) && _cursor.isNull(_columnIndexOfCanRate) && _cursor.isNull(_columnIndexOfCanAsk) && _cursor.isNull(_columnIndexOfCanFavorite) && _cursor.isNull(_columnIndexOfCanceledText))) {
                            final ResourceFile _tmpDocument;
                            // Document is null when its four columns are all NULL; otherwise a
                            // ResourceFile is filled with whatever is present.
                            if (_cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfType) && _cursor.isNull(_columnIndexOfSize) && _cursor.isNull(_columnIndexOfUri)) {
                                _tmpDocument = null;
                            } else {
                                _tmpDocument = new ResourceFile();
                                _tmpDocument.setName(_cursor.getString(_columnIndexOfName));
                                _tmpDocument.setType(_cursor.getString(_columnIndexOfType));
                                final Long _tmpSize;
                                if (_cursor.isNull(_columnIndexOfSize)) {
                                    _tmpSize = null;
                                } else {
                                    _tmpSize = _cursor.getLong(_columnIndexOfSize);
                                }
                                _tmpDocument.setSize(_tmpSize);
                                _tmpDocument.setUri(_cursor.getString(_columnIndexOfUri));
                            }
                            // Options are assembled in _tmpOptions_1 and then copied to
                            // _tmpOptions before being attached to the item.
                            final ProgrammeItemOptions _tmpOptions;
                            final ProgrammeItemOptions _tmpOptions_1;
                            // All six option columns NULL means no options object at all.
                            if (_cursor.isNull(_columnIndexOfCanceled) && _cursor.isNull(_columnIndexOfCanNote) && _cursor.isNull(_columnIndexOfCanRate) && _cursor.isNull(_columnIndexOfCanAsk) && _cursor.isNull(_columnIndexOfCanFavorite) && _cursor.isNull(_columnIndexOfCanceledText)) {
                                _tmpOptions_1 = null;
                            } else {
                                _tmpOptions_1 = new ProgrammeItemOptions();
                                final Boolean _tmpCanceled;
                                final Integer _tmp;
                                if (_cursor.isNull(_columnIndexOfCanceled)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_columnIndexOfCanceled);
                                }
                                if(_tmp == null) {
                                    _tmpCanceled = null;
                                } else {
                                    _tmpCanceled = _tmp != 0;
                                }
                                _tmpOptions_1.setCanceled(_tmpCanceled);
                                final Boolean _tmpCanNote;
                                final Integer _tmp_1;
                                if (_cursor.isNull(_columnIndexOfCanNote)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getInt(_columnIndexOfCanNote);
                                }
                                if(_tmp_1 == null) {
                                    _tmpCanNote = null;
                                } else {
                                    _tmpCanNote = _tmp_1 != 0;
                                }
                                _tmpOptions_1.setCanNote(_tmpCanNote);
                                final Boolean _tmpCanRate;
                                final Integer _tmp_2;
                                if (_cursor.isNull(_columnIndexOfCanRate)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getInt(_columnIndexOfCanRate);
                                }
                                if(_tmp_2 == null) {
                                    _tmpCanRate = null;
                                } else {
                                    _tmpCanRate = _tmp_2 != 0;
                                }
                                _tmpOptions_1.setCanRate(_tmpCanRate);
                                final Boolean _tmpCanAsk;
                                final Integer _tmp_3;
                                if (_cursor.isNull(_columnIndexOfCanAsk)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(_columnIndexOfCanAsk);
                                }
                                if(_tmp_3 == null) {
                                    _tmpCanAsk = null;
                                } else {
                                    _tmpCanAsk = _tmp_3 != 0;
                                }
                                _tmpOptions_1.setCanAsk(_tmpCanAsk);
                                final Boolean _tmpCanFavorite;
                                final Integer _tmp_4;
                                if (_cursor.isNull(_columnIndexOfCanFavorite)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getInt(_columnIndexOfCanFavorite);
                                }
                                if(_tmp_4 == null) {
                                    _tmpCanFavorite = null;
                                } else {
                                    _tmpCanFavorite = _tmp_4 != 0;
                                }
                                _tmpOptions_1.setCanFavorite(_tmpCanFavorite);
                                _tmpOptions_1.setCanceledText(_cursor.getString(_columnIndexOfCanceledText));
                            }
                            // Hands the options built above, possibly null, to the variable
                            // attached to the item at the end.
                            _tmpOptions = _tmpOptions_1;
                            // The item is created only after document and options are ready.
                            _tmpItem = new ProgrammeItem();
                            _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_columnIndexOfBlockType)));
                            _tmpItem.setCode(_cursor.getString(_columnIndexOfCode));
                            _tmpItem.setCaption(_cursor.getString(_columnIndexOfCaption));
                            _tmpItem.setDescription(_cursor.getString(_columnIndexOfDescription));
                            _tmpItem.setAbstractText(_cursor.getString(_columnIndexOfAbstractText));
                            final Date _tmpDayTimeFrom;
                            final Long _tmp_5;
                            if (_cursor.isNull(_columnIndexOfDayTimeFrom)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getLong(_columnIndexOfDayTimeFrom);
                            }
                            _tmpDayTimeFrom = DateConverter.toDate(_tmp_5);
                            _tmpItem.setDayTimeFrom(_tmpDayTimeFrom);
                            final Date _tmpDayTimeTill;
                            final Long _tmp_6;
                            if (_cursor.isNull(_columnIndexOfDayTimeTill)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getLong(_columnIndexOfDayTimeTill);
                            }
                            _tmpDayTimeTill = DateConverter.toDate(_tmp_6);
                            _tmpItem.setDayTimeTill(_tmpDayTimeTill);
                            final Integer _tmpSequence;
                            if (_cursor.isNull(_columnIndexOfSequence)) {
                                _tmpSequence = null;
                            } else {
                                _tmpSequence = _cursor.getInt(_columnIndexOfSequence);
                            }
                            _tmpItem.setSequence(_tmpSequence);
                            final Long _tmpProgrammeHall;
                            if (_cursor.isNull(_columnIndexOfProgrammeHall)) {
                                _tmpProgrammeHall = null;
                            } else {
                                _tmpProgrammeHall = _cursor.getLong(_columnIndexOfProgrammeHall);
                            }
                            _tmpItem.setProgrammeHall(_tmpProgrammeHall);
                            final Long _tmpParent;
                            if (_cursor.isNull(_columnIndexOfParent)) {
                                _tmpParent = null;
                            } else {
                                _tmpParent = _cursor.getLong(_columnIndexOfParent);
                            }
                            _tmpItem.setParent(_tmpParent);
                            final Boolean _tmpOpenedBlock;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_columnIndexOfOpenedBlock)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_columnIndexOfOpenedBlock);
                            }
                            if(_tmp_7 == null) {
                                _tmpOpenedBlock = null;
                            } else {
                                _tmpOpenedBlock = _tmp_7 != 0;
                            }
                            _tmpItem.setOpenedBlock(_tmpOpenedBlock);
                            final Boolean _tmpFavorite;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_columnIndexOfFavorite)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_columnIndexOfFavorite);
                            }
                            if(_tmp_8 == null) {
                                _tmpFavorite = null;
                            } else {
                                _tmpFavorite = _tmp_8 != 0;
                            }
                            _tmpItem.setFavorite(_tmpFavorite);
                            final Boolean _tmpRated;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_columnIndexOfRated)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_columnIndexOfRated);
                            }
                            if(_tmp_9 == null) {
                                _tmpRated = null;
                            } else {
                                _tmpRated = _tmp_9 != 0;
                            }
                            _tmpItem.setRated(_tmpRated);
                            final Boolean _tmpAsked;
                            final Integer _tmp_10;
                            if (_cursor.isNull(_columnIndexOfAsked)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_columnIndexOfAsked);
                            }
                            if(_tmp_10 == null) {
                                _tmpAsked = null;
                            } else {
                                _tmpAsked = _tmp_10 != 0;
                            }
                            _tmpItem.setAsked(_tmpAsked);
                            _tmpItem.setNote(_cursor.getString(_columnIndexOfNote));
                            final Boolean _tmpNotified;
                            final Integer _tmp_11;
                            if (_cursor.isNull(_columnIndexOfNotified)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getInt(_columnIndexOfNotified);
                            }
                            if(_tmp_11 == null) {
                                _tmpNotified = null;
                            } else {
                                _tmpNotified = _tmp_11 != 0;
                            }
                            _tmpItem.setNotified(_tmpNotified);
                            final Long _tmpId;
                            if (_cursor.isNull(_columnIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_columnIndexOfId);
                            }
                            _tmpItem.setId(_tmpId);
                            // sync is required to map to a plain boolean; the integer is read
                            // without a NULL check.
                            final boolean _tmpSync;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_columnIndexOfSync);
                            _tmpSync = _tmp_12 != 0;
                            _tmpItem.setSync(_tmpSync);
                            final Date _tmpUpdatedOn;
                            final Long _tmp_13;
                            if (_cursor.isNull(_columnIndexOfUpdatedOn)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getLong(_columnIndexOfUpdatedOn);
                            }
                            _tmpUpdatedOn = DateConverter.toDate(_tmp_13);
                            _tmpItem.setUpdatedOn(_tmpUpdatedOn);
                            final Date _tmpCreatedOn;
                            final Long _tmp_14;
                            if (_cursor.isNull(_columnIndexOfCreatedOn)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getLong(_columnIndexOfCreatedOn);
                            }
                            _tmpCreatedOn = DateConverter.toDate(_tmp_14);
                            _tmpItem.setCreatedOn(_tmpCreatedOn);
                            _tmpItem.setDocument(_tmpDocument);
                            _tmpItem.setOptions(_tmpOptions);
                        } else  {
                            _tmpItem = null;
                        }
                        // The wrapper is created for the single row, whether the item was built or
                        // left null.
                        _item = new ProgrammeHierarchy();
                        // Registers this item's id so the fetch below can fill its children; a
                        // NULL id leaves the children unset.
                        if (!_cursor.isNull(_columnIndexOfId)) {
                            final Long _tmpKey = _cursor.getLong(_columnIndexOfId);
                            ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                            if (_tmpChildrenCollection == null) {
                                _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                                _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                            }
                            _item.children = _tmpChildrenCollection;
                        }
                        // Stores the item, which is null only if the whole row was NULL.
                        _item.item = _tmpItem;
                        // The single hierarchy becomes the method's result.
                        _result = _item;
                    } else  {
                        // No row means the method returns null; the map stays empty and the fetch
                        // below does nothing.
                        _result = null;
                    }
                    // Fills the single children list, if one was registered, with one query; with
                    // an empty map it returns immediately.
                    __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
                    // Marks success so the transaction commits when it ends.
                    __db.setTransactionSuccessful();
                    // Returns the hierarchy or null; the finally blocks still close the cursor and
                    // end the transaction.
                    return _result;
                } finally {
                    // Closes the cursor on every path.
                    _cursor.close();
                    // Releases the statement because it was acquired for this call only.
                    _statement.release();
                }
            } finally {
                // Ends the transaction whether the read succeeded or threw.
                __db.endTransaction();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method as the original Throwable through
            // rethrow$.
            throw rethrow$(thrown);
        }
    }

  /**
   * Emits favourite items whose start time falls within the given range, ordered by start time,
   * omitting items whose parent is itself a favourite; children are attached.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getFavoritesByDate(Date start, Date end) {
    // BETWEEN includes both ends, so if the bound values are 1000 and 2000, items starting at
    // exactly 1000 or 2000 are included; the NOT EXISTS part drops a favourite child whose parent
    // is also favourite, leaving it to appear only under that parent.
    final String _sql = "SELECT * FROM programme_item ph WHERE ph.favorite = 1 and ph.day_time_from BETWEEN ? and ? and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.favorite = 1) ORDER BY ph.day_time_from";
    // Two argument slots, one for each end of the range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The start Date is turned into the stored integer form by DateConverter before binding.
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(start);
    // If the converter yields null, NULL is bound and BETWEEN matches no row.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The end of the range takes the second placeholder.
    _argIndex = 2;
    final Long _tmp_1;
    // The end Date goes through the same conversion as the start.
    _tmp_1 = DateConverter.toTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Only programme_item is watched, so marking or unmarking a favourite triggers a new emission.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The transaction wraps the favourite query and the child lookup.
        __db.beginTransaction();
        try {
          // The cursor is opened within the transaction and closed in the inner finally.
          final Cursor _cursor = __db.query(_statement);
          try {
            // Collects one child list per favourite id; children are appended by the fetch after
            // the loop.
            final ArrayMap<Long, ArrayList<cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem>>();
            // Columns are looked up by name once; a missing column throws before the loop.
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
            // The embedded document's four columns are named doc_file_*; these indexes drive both
            // the null test and the field reads.
            final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocumentMimeType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocumentUrl = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfOptionsCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            // Presized to the row count; each row yields one hierarchy.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Iterates every favourite row returned by the query.
            while(_cursor.moveToNext()) {
              final ProgrammeItem _tmpProgramme;
              // The item stays null only when all 30 columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentMimeType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUrl) && _cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanFavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
                final ResourceFile _tmpDocument;
                // A document is built if any of its four columns is set.
                if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentMimeType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUrl))) {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentMimeType));
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocumentSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUrl));
                } else {
                  _tmpDocument = null;
                }
                final ProgrammeItemOptions _tmpOptions;
                // An options object is built if any of the six option columns is set.
                if (! (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanFavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfOptionsCanceled);
                  }
                  final Boolean _tmpCanceled;
                  if (_tmp == null) {
                    _tmpCanceled = null;
                  } else {
                    _tmpCanceled = _tmp != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
                  }
                  final Boolean _tmpCanNote;
                  if (_tmp_1 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_1 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
                  }
                  final Boolean _tmpCanRate;
                  if (_tmp_2 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_2 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
                  }
                  final Boolean _tmpCanAsk;
                  if (_tmp_3 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanFavorite)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfOptionsCanFavorite);
                  }
                  final Boolean _tmpCanFavorite;
                  if (_tmp_4 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_4 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
                } else {
                  _tmpOptions = null;
                }
                // The favourite item is created after its embedded parts are ready.
                _tmpProgramme = new ProgrammeItem();
                _tmpProgramme.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpProgramme.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpProgramme.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpProgramme.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpProgramme.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpProgramme.setDayTimeFrom(DateConverter.toDate(_tmp_5));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpProgramme.setDayTimeTill(DateConverter.toDate(_tmp_6));
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpProgramme.setSequence(_tmp_7);
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpProgramme.setProgrammeHall(_tmp_8);
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpProgramme.setParent(_tmp_9);
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                final Boolean _tmpOpenedBlock;
                if (_tmp_10 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_10 != 0;
                }
                _tmpProgramme.setOpenedBlock(_tmpOpenedBlock);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Boolean _tmpFavorite;
                if (_tmp_11 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_11 != 0;
                }
                _tmpProgramme.setFavorite(_tmpFavorite);
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfRated);
                }
                final Boolean _tmpRated;
                if (_tmp_12 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_12 != 0;
                }
                _tmpProgramme.setRated(_tmpRated);
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfAsked);
                }
                final Boolean _tmpAsked;
                if (_tmp_13 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_13 != 0;
                }
                _tmpProgramme.setAsked(_tmpAsked);
                _tmpProgramme.setNote(_cursor.getString(_cursorIndexOfNote));
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfNotified);
                }
                final Boolean _tmpNotified;
                if (_tmp_14 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_14 != 0;
                }
                _tmpProgramme.setNotified(_tmpNotified);
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpProgramme.setId(_tmp_15);
                // sync goes straight from its integer to a primitive boolean with no NULL check.
                final boolean _tmpSync;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_16 != 0;
                _tmpProgramme.setSync(_tmpSync);
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpProgramme.setUpdatedOn(DateConverter.toDate(_tmp_17));
                final Long _tmp_18;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpProgramme.setCreatedOn(DateConverter.toDate(_tmp_18));
                _tmpProgramme.setDocument(_tmpDocument);
                _tmpProgramme.setOptions(_tmpOptions);
              } else {
                _tmpProgramme = null;
              }
              // Each row gets its own wrapper, even when its item is null.
              final ProgrammeHierarchy _item = new ProgrammeHierarchy();
              // Holds the list shared with the map, or null when the row has no id.
              ArrayList<ProgrammeItem> _tmpChildrenProgrammeHierarchyCollection;
              // Looks up or creates the list for this id; repeated ids share one list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _key = _cursor.getLong(_cursorIndexOfId);
                _tmpChildrenProgrammeHierarchyCollection = _collectionChildren.get(_key);
                if (_tmpChildrenProgrammeHierarchyCollection == null) {
                  _tmpChildrenProgrammeHierarchyCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_key, _tmpChildrenProgrammeHierarchyCollection);
                }
              } else {
                // No id means no children list can be assigned for this row.
                _tmpChildrenProgrammeHierarchyCollection = null;
              }
              // The children field is set only when a list exists.
              if(_tmpChildrenProgrammeHierarchyCollection != null) {
                _item.children = _tmpChildrenProgrammeHierarchyCollection;
              }
              // The item, possibly null, is attached after the children.
              _item.item = _tmpProgramme;
              _result.add(_item);
            }
            // Appends the direct children of every collected favourite to its list.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            // Marks success after the child fetch has finished.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor even if mapping threw.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path.
          __db.endTransaction();
        }
      }

      // Returns the reused statement to the pool when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the favourites query filtered by tags and a date range, binds its
   * arguments, and maps the resulting rows into a flowable list of programme
   * hierarchies.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getFavoritesByDateWithTags(final Date from,
      final Date till, final List<Long> tagIds) {
    // The SQL is assembled at call time because the tag list appears twice and its length varies.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The first IN list matches tags linked to the item itself; items with several matching links
    // produce several rows.
    _stringBuilder.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit WHERE ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    // tagIds must be non-null, since size() is called on it directly.
    final int _inputSize = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second IN list matches tags linked to the item's parent, so a child qualifies through
    // its parent's tags too.
    _stringBuilder.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    // The same list length is used again because the same ids are bound a second time for the
    // parent branch.
    final int _inputSize_1 = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Closes both IN lists and the OR group before the remaining conditions.
    _stringBuilder.append(")))");
    // Only items flagged as favourite are kept.
    _stringBuilder.append(" and ph.favorite = 1");
    // The start time must fall inside the inclusive range bound at the end of the argument list.
    _stringBuilder.append(" and ph.day_time_from");
    _stringBuilder.append(" BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    // Drops favourite children whose parent is also favourite; those children reach the caller
    // inside their parent's children list instead.
    _stringBuilder.append(" and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.favorite = 1)");
    // Results are ordered by start time.
    _stringBuilder.append(" ORDER BY ph.day_time_from");
    final String _sql = _stringBuilder.toString();
    // Two ranges of tag ids plus two dates; for tags [4, 7] that gives 2 + 2 + 2 = 6 arguments.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // First copy of the tag ids goes to positions 1 to n.
    int _argIndex = 1;
    // Null elements are bound as NULL and match no tag link.
    for (Long _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The second copy starts right after the first; for two tags it starts at position 3.
    _argIndex = 1 + _inputSize;
    // Binds the same ids again for the parent-tag branch.
    for (Long _item_1 : tagIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The start date follows both tag lists; with two tags it is position 5.
    _argIndex = 1 + _inputSize + _inputSize_1;
    // The converted start value, or NULL if the converter returns null.
    final Long _tmp = DateConverter.toTimestamp(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The end date is the last argument; with two tags it is position 6.
    _argIndex = 2 + _inputSize + _inputSize_1;
    // The converted end value, or NULL if the converter returns null.
    final Long _tmp_1 = DateConverter.toTimestamp(till);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Watching both tables re-runs the query when favourites change or when tag links change.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // Main query and child query share one transaction.
        __db.beginTransaction();
        try {
          // The cursor is opened within the transaction.
          final Cursor _cursor = __db.query(_statement);
          try {
            // One children list per distinct returned id.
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
            // Presized to the row count, including rows repeated by several matching tag links.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Every row, repeated or not, becomes a hierarchy.
            while(_cursor.moveToNext()) {
              final ProgrammeHierarchy _item_2;
              final ProgrammeItem _tmpItem;
              // The positive all-NULL test leaves the item null; any value in any column sends
              // control to the else branch.
              if (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) {
                _tmpItem = null;
              } else {
                // Scalar fields are set first; document and options are built and attached after
                // them.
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
                // sync becomes a primitive boolean from its integer, with no NULL check.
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
                // Document is null only when its four columns are all NULL.
                final ResourceFile _tmpDocument;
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
                // Options are null only when all six option columns are NULL.
                final ProgrammeItemOptions _tmpOptions;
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
              // The wrapper is created for every row.
              _item_2 = new ProgrammeHierarchy();
              // Rows with an id register or reuse a children list keyed by that id.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionchildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionchildren.put(_tmpKey, _tmpChildrenCollection);
                }
                _item_2.children = _tmpChildrenCollection;
              }
              // Stores the item, possibly null.
              _item_2.item = _tmpItem;
              _result.add(_item_2);
            }
            // Loads the children of every collected id into the shared lists.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionchildren);
            // Success is set only after both queries succeed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path.
            _cursor.close();
          }
        } finally {
          // Ends the transaction; it commits only if success was marked.
          __db.endTransaction();
        }
      }

      // Releases the reused statement when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the items of one programme whose code, caption or description matches the search
   * pattern, ordered by start time, with children attached.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> search(String search, Long programmeId) {
    // Items are linked to a programme through hall and day; an item is dropped when it has a
    // parent whose caption and description both fail the same pattern, so children of a matching
    // parent stay in. No wildcards are added, so callers must include % themselves for a substring
    // match.
    final String _sql = "SELECT ph.* FROM programme_item ph, programme_hall hall, programme_day day WHERE ph.programme_hall_id = hall.id and hall.programme_day_id = day.id and day.programme_id = ? and (UPPER(ph.code) LIKE ? or UPPER(ph.caption) LIKE ? or UPPER(ph.description) LIKE ?) and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and not (UPPER(pph.caption) LIKE ? or UPPER(pph.description) LIKE ?)) ORDER BY ph.day_time_from";
    // Six placeholders: the programme id first, then the search text five times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The programme id fills the first placeholder, in "day.programme_id = ?".
    if (programmeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeId);
    }
    // Positions 2 to 6 all receive the same search text, three for the item's columns and two for
    // the parent's.
    _argIndex = 2;
    // A null search binds NULL, so LIKE yields NULL and no item's own columns match.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Third placeholder: the same text against ph.caption.
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Last placeholder: the text against the parent's description inside NOT EXISTS.
    _argIndex = 6;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Watching the hall and day tables as well re-runs the search when an item moves between halls
    // or days.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_hall","programme_day"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The search query and the child query share one transaction.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction.
          final Cursor _cursor = __db.query(_statement);
          try {
            // Holds one children list per matching item id.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            // Columns are resolved once by name; "ph.*" provides only programme_item columns.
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
            // Presized to the number of matching rows.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Each matching row becomes one hierarchy.
            while(_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final ProgrammeItem _tmpItem;
              // The item is built unless all 30 columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                final ResourceFile _tmpDocument;
                // A document exists if any of its four columns has a value.
                if (! (_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri))) {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                }  else  {
                  _tmpDocument = null;
                }
                final ProgrammeItemOptions _tmpOptions;
                // Options exist if any of the six option columns has a value.
                if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  // Null-preserving conversion: NULL gives null, 0 gives false, anything else
                  // gives true.
                  _tmpCanceled = _tmp == null ? null : _tmp != 0;
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  _tmpCanNote = _tmp_1 == null ? null : _tmp_1 != 0;
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  _tmpCanRate = _tmp_2 == null ? null : _tmp_2 != 0;
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  _tmpCanAsk = _tmp_3 == null ? null : _tmp_3 != 0;
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  _tmpCanFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                }  else  {
                  _tmpOptions = null;
                }
                // The item is created after document and options so both can be attached at the
                // end.
                _tmpItem = new ProgrammeItem();
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpItem.setDayTimeFrom(DateConverter.toDate(_tmp_5));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpItem.setDayTimeTill(DateConverter.toDate(_tmp_6));
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmp_7);
                final Long _tmpProgrammeHall;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmpProgrammeHall = null;
                } else {
                  _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpItem.setProgrammeHall(_tmpProgrammeHall);
                final Long _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmpParent = null;
                } else {
                  _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpItem.setParent(_tmpParent);
                final Boolean _tmpOpenedBlock;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                _tmpOpenedBlock = _tmp_8 == null ? null : _tmp_8 != 0;
                _tmpItem.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                _tmpFavorite = _tmp_9 == null ? null : _tmp_9 != 0;
                _tmpItem.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
                }
                _tmpRated = _tmp_10 == null ? null : _tmp_10 != 0;
                _tmpItem.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
                }
                _tmpAsked = _tmp_11 == null ? null : _tmp_11 != 0;
                _tmpItem.setAsked(_tmpAsked);
                _tmpItem.setNote(_cursor.getString(_cursorIndexOfNote));
                final Boolean _tmpNotified;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
                }
                _tmpNotified = _tmp_12 == null ? null : _tmp_12 != 0;
                _tmpItem.setNotified(_tmpNotified);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                // sync is read without a NULL check and converted with "!= 0".
                final boolean _tmpSync;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_13 != 0;
                _tmpItem.setSync(_tmpSync);
                final Long _tmp_14;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_14));
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_15));
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              }  else  {
                _tmpItem = null;
              }
              // The wrapper is created even when the item is null.
              _item = new ProgrammeHierarchy();
              // Registers or reuses the children list for this row's id.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildren = _collectionChildren.get(_tmpKey);
                if (_tmpChildren == null) {
                  _tmpChildren = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildren);
                }
                _item.children = _tmpChildren;
              }
              // Attaches the item, possibly null.
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Fills every collected list with that item's direct children, whether or not the
            // children themselves match the search.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            // Success is marked only after the child fetch.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on every path.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path.
          __db.endTransaction();
        }
      }

      // Releases the reused statement when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the items of one programme that match the search pattern and carry one of the tags
   * directly or through their parent, ordered by start time, with children attached.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> searchWithTags(final String searchCode, final Long id,
      final List<Long> tagIds) {
    // Built at call time because the tag list appears twice with variable length.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The programme placeholder comes first in the SQL, so it takes argument position 1.
    _sb.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit, programme_hall hall, programme_day day WHERE ph.programme_hall_id = hall.id and hall.programme_day_id = day.id and day.programme_id = ");
    _sb.append("?");
    // First tag branch: the tag is linked to the item itself.
    _sb.append(" and ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    // tagIds must be non-null; its size sets the first IN list length.
    final int _inputSize = tagIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // Second tag branch: the tag is linked to the item's parent.
    _sb.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    // The same ids are used again, so the second list has the same length.
    final int _inputSize_1 = tagIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    // After the tag lists come three placeholders for the item's code, caption and description.
    _sb.append("))) and (UPPER(ph.code) LIKE ");
    _sb.append("?");
    _sb.append(" or UPPER(ph.caption) LIKE ");
    _sb.append("?");
    _sb.append(" or UPPER(ph.description) LIKE ");
    _sb.append("?");
    // The NOT EXISTS drops items whose parent exists and fails the pattern on both caption and
    // description.
    _sb.append(") and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and not (UPPER(pph.caption) LIKE ");
    _sb.append("?");
    _sb.append(" or UPPER(pph.description) LIKE ");
    _sb.append("?");
    // Results are ordered by start time.
    _sb.append(")) ORDER BY ph.day_time_from");
    final String _sql = _sb.toString();
    // One programme id, two tag lists and five search copies; for tags [4, 7] that is 6 + 2 + 2 =
    // 10 arguments.
    final int _argCount = 6 + _inputSize + _inputSize_1;
    // Acquired with the full count so every placeholder has a slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The programme id is bound at position 1, or NULL if absent, which makes the query return
    // nothing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Tag ids start at position 2 because the programme id comes first.
    _argIndex = 2;
    // First copy of the tag ids; for [4, 7] they occupy positions 2 and 3.
    for (Long _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The second copy starts after the first; for two tags it starts at position 4.
    _argIndex = 2 + _inputSize;
    // Binds the same ids again for the parent-tag branch.
    for (Long _item_1 : tagIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The first search copy follows both tag lists; for two tags it is position 6.
    _argIndex = 2 + _inputSize + _inputSize_1;
    // A null search binds NULL, so none of the LIKE tests can be true.
    if (searchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchCode);
    }
    // Second search copy, for the item's caption; position 7 with two tags.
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
    // Fifth and last search copy, for the parent's description; position 10 with two tags.
    _argIndex = 6 + _inputSize + _inputSize_1;
    if (searchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchCode);
    }
    // Four tables are watched, so a change to items, tag links, halls or days re-runs the search.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag","programme_hall","programme_day"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // Both queries run in one transaction.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction.
          final Cursor _cursor = __db.query(_statement);
          try {
            // Holds one children list per returned item id.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionItem = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            // Columns located once by name; a missing one throws before any mapping.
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
            // Presized to the row count; rows repeated by multiple tag links are kept.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Every row yields one hierarchy.
            while(_cursor.moveToNext()) {
              final ProgrammeItem _tmpItem;
              // The item is built unless every column is NULL.
              if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                final ResourceFile _tmpDocument;
                // Document null only when all four of its columns are NULL.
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
                // Options null only when all six of their columns are NULL.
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
                // The item object is created after its embedded parts.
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
                // sync is converted with "!= 0" and no NULL check.
                final int _tmp_17;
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
              // A wrapper is created for every row.
              final ProgrammeHierarchy _item_2;
              _item_2 = new ProgrammeHierarchy();
              // Rows with an id register or reuse a children list; repeated ids share one list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpProgrammeItemsCollection = _collectionItem.get(_tmpKey_1);
                if (_tmpProgrammeItemsCollection == null) {
                  _tmpProgrammeItemsCollection = new ArrayList<ProgrammeItem>();
                  _collectionItem.put(_tmpKey_1, _tmpProgrammeItemsCollection);
                }
                _item_2.children = _tmpProgrammeItemsCollection;
              }
              // Attaches the item, possibly null.
              _item_2.item = _tmpItem;
              _result.add(_item_2);
            }
            // Loads the direct children of all collected ids, unfiltered by tag or search text.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionItem);
            // Success is marked after the child fetch completes.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on every path.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path.
          __db.endTransaction();
        }
      }
      // Releases the reused statement when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the items linked to one person, ordered by start time, omitting items whose parent is
   * linked to the same person; children are attached.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getByPersonId(Long personId) {
    // The NOT EXISTS looks for a parent linked to the same person; when one exists the child is
    // left out, since it reaches the caller inside that parent's children.
    final String _sql = "SELECT ph.* FROM programme_item ph, programme_item_person pip WHERE pip.programme_item_id = ph.id and pip.person_id = ? and NOT EXISTS (SELECT * FROM programme_item pph, programme_item_person ppip WHERE ph.parent_id = pph.id and ppip.programme_item_id = pph.id and ppip.person_id = ?) ORDER BY ph.day_time_from";
    // Two argument slots, both for the person id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // First person placeholder, in the outer link condition.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, personId);
    }
    // Second person placeholder, in the parent check; the same id is bound again.
    _argIndex = 2;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, personId);
    }
    // Watching programme_item_person re-runs the query when a person's links change.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_person"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // Both queries run in one transaction.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction.
          final Cursor _cursor = __db.query(_statement);
          try {
            // Columns are located before the children map is created; the order of these two steps
            // does not matter.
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
            // One children list per returned item id, filled by the fetch after the loop.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            // Presized to the row count.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Each linked item row becomes one hierarchy.
            while(_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              // Assigned only inside the id branch below, where the row's id is used as the map
              // key.
              final Long _tmpKey;
              // Not final because each branch assigns it once.
              ProgrammeItem _tmpItem;
              // The item is built unless all 30 columns are NULL.
              if (!((_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)))) {
                final ResourceFile _tmpDocument;
                // A document is built when any of its four columns has a value.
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
                // Options are built when any of the six option columns has a value.
                if (!(_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp_1;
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
                // The item is created after document and options are ready.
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
                // sync goes straight from getInt to a boolean with no NULL check.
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
              // A wrapper is made for every row.
              _item = new ProgrammeHierarchy();
              ArrayList<ProgrammeItem> _tmpChildrenCollection;
              // Rows without an id get no children list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // The key read here is the same id the item carries.
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _tmpChildrenCollection = _collectionRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem.put(_tmpKey, _tmpChildrenCollection);
                }
                // Assigns the shared list so the fetch fills this hierarchy's children.
                _item.children = _tmpChildrenCollection;
              }
              // Stores the item, possibly null.
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Fills the collected lists with the direct children of each item, regardless of
            // whether those children are linked to the person.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem);
            // Success is marked only after both queries finish.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on every path.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path.
          __db.endTransaction();
        }
      }

      // Returns the reused statement to the pool when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every item that has a note, in no set order, with its direct children attached.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchy() {
    // Unlike the tag variant, this query has no ORDER BY and no parent check, so a noted child can
    // appear both alone and inside its noted parent's children.
    final String _sql = "SELECT * FROM programme_item WHERE note is not null";
    // No arguments are needed, so the statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only programme_item is watched; adding or clearing a note triggers a new emission.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // Both the note query and the child query run in one transaction.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction.
          final Cursor _cursor = __db.query(_statement);
          try {
            // One children list per returned item id.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            // All columns are located once by name before the loop.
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
            // Presized to the number of noted rows.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Each noted row becomes one hierarchy.
            while(_cursor.moveToNext()) {
              // Declared here but assigned in the favorite conversion below.
              final Boolean _tmpFavorite;
              final String _tmpCode;
              // All scalar fields are read into locals before the all-NULL check; they are used
              // only if the item is built.
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpAbstractText;
              _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
              // Dates are converted through DateConverter; a NULL column passes null to it.
              final Date _tmpDayTimeFrom;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDayTimeFrom);
              }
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
              // sync is read without a NULL check and stored as a primitive.
              final boolean _tmpSync;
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
              // The document is built ahead of the item and discarded if the item ends up null.
              final ResourceFile _tmpDocument;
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
              // Options are also prepared before the item decision.
              final ProgrammeItemOptions _tmpOptions;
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
              // Decided after all fields have been read; a row with every column NULL leaves the
              // item null.
              final ProgrammeItem _tmpItem;
              // The all-NULL test covers the same 30 columns as the reads above.
              if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                _tmpItem = new ProgrammeItem();
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                // Copies the values read earlier instead of reading the cursor again.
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
                // The primitive sync value read earlier is set here.
                _tmpItem.setSync(_tmpSync);
                _tmpItem.setUpdatedOn(_tmpUpdatedOn);
                _tmpItem.setCreatedOn(_tmpCreatedOn);
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              }  else  {
                _tmpItem = null;
              }
              // A wrapper is made for each row.
              final ProgrammeHierarchy _item;
              _item = new ProgrammeHierarchy();
              // Rows with an id register or reuse a children list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                }
                _item.children = _tmpChildrenCollection;
              }
              // Attaches the item, possibly null.
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Fills each collected list with that item's direct children.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            // Marks success after both queries have run.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on every path.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path.
          __db.endTransaction();
        }
      }

      // Releases the reused statement when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits noted items that carry one of the tags directly or through their parent, ordered by
   * start time, omitting items whose parent also has a note; children are attached.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchyWithTags(final List<Long> tagIds) {
    // Built at call time because the tag list appears twice with variable length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The trailing space separates this fragment from the WHERE clause appended next.
    _stringBuilder.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit ");
    // First branch: the tag is linked to the item itself.
    _stringBuilder.append("WHERE ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    // tagIds must be non-null; its size sets the first IN list length.
    final int _inputSize = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    // The same list is used again for the parent branch.
    final int _inputSize_1 = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // A noted child is dropped when its parent has a note too, leaving it to appear among that
    // parent's children.
    _stringBuilder.append("))) and ph.note is not null and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.note is not null) ORDER BY ph.day_time_from");
    final String _sql = _stringBuilder.toString();
    // Only tag ids are bound, twice; with tags [4, 7] that is 4 arguments.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // Acquired with slots for both copies of the tag list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // First copy at positions 1 to n.
    int _argIndex = 1;
    // Null elements are bound as NULL and match no tag link.
    for (Long _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Second copy starts at n + 1; with two tags, position 3.
    _argIndex = 1 + _inputSize;
    // Binds the same ids for the parent-tag branch.
    for (Long _item_1 : tagIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Watching both tables re-runs the query when notes or tag links change.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      // Declared before call, but it does the same thing as in the other Flowable variants: the
      // reused statement is released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Maps the current query result into hierarchies, runs the child fetch and returns the list.
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // Both queries run in one transaction.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction.
          final Cursor _cursor = __db.query(_statement);
          try {
            // One children list per returned item id.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            // These four indexes feed the document's null test and its field reads.
            final int _cursorIndexOfDocument1DocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocument1DocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocument1DocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocument1DocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            // These six indexes feed the options' null test and its field reads.
            final int _cursorIndexOfOptions1Canceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfOptions1CanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfOptions1CanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfOptions1CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfOptions1CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfOptions1CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            // Presized to the row count, including rows repeated by several matching tag links.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Each row becomes one hierarchy.
            while (_cursor.moveToNext()) {
              final ProgrammeItem _item_1;
              final boolean _tmp;
              // The all-NULL result is computed once into a boolean before branching.
              _tmp = _cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocument1DocFileName) && _cursor.isNull(_cursorIndexOfDocument1DocFileType) && _cursor.isNull(_cursorIndexOfDocument1DocFileSize) && _cursor.isNull(_cursorIndexOfDocument1DocFileUri) && _cursor.isNull(_cursorIndexOfOptions1Canceled) && _cursor.isNull(_cursorIndexOfOptions1CanNote) && _cursor.isNull(_cursorIndexOfOptions1CanRate) && _cursor.isNull(_cursorIndexOfOptions1CanAsk) && _cursor.isNull(_cursorIndexOfOptions1CanFavorite) && _cursor.isNull(_cursorIndexOfOptions1CanceledText);
              // Only a fully NULL row leaves the item null.
              if (_tmp) {
                _item_1 = null;
              } else {
                final ResourceFile _tmpDocument;
                final boolean _tmp_1;
                // True only when the four document columns are all NULL.
                _tmp_1 = _cursor.isNull(_cursorIndexOfDocument1DocFileName) && _cursor.isNull(_cursorIndexOfDocument1DocFileType) && _cursor.isNull(_cursorIndexOfDocument1DocFileSize) && _cursor.isNull(_cursorIndexOfDocument1DocFileUri);
                if (_tmp_1) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfDocument1DocFileName);
                  _tmpDocument.setName(_tmpName);
                  final String _tmpType;
                  _tmpType = _cursor.getString(_cursorIndexOfDocument1DocFileType);
                  _tmpDocument.setType(_tmpType);
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocument1DocFileSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocument1DocFileSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  final String _tmpUri;
                  _tmpUri = _cursor.getString(_cursorIndexOfDocument1DocFileUri);
                  _tmpDocument.setUri(_tmpUri);
                }
                final ProgrammeItemOptions _tmpOptions;
                final boolean _tmp_2;
                // True only when the six option columns are all NULL.
                _tmp_2 = _cursor.isNull(_cursorIndexOfOptions1Canceled) && _cursor.isNull(_cursorIndexOfOptions1CanNote) && _cursor.isNull(_cursorIndexOfOptions1CanRate) && _cursor.isNull(_cursorIndexOfOptions1CanAsk) && _cursor.isNull(_cursorIndexOfOptions1CanFavorite) && _cursor.isNull(_cursorIndexOfOptions1CanceledText);
                if (_tmp_2) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfOptions1Canceled)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfOptions1Canceled);
                  }
                  if (_tmp_3 == null) {
                    _tmpCanceled = null;
                  } else {
                    _tmpCanceled = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfOptions1CanNote)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfOptions1CanNote);
                  }
                  if (_tmp_4 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_4 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfOptions1CanRate)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfOptions1CanRate);
                  }
                  if (_tmp_5 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_5 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfOptions1CanAsk)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfOptions1CanAsk);
                  }
                  if (_tmp_6 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_6 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfOptions1CanFavorite)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfOptions1CanFavorite);
                  }
                  if (_tmp_7 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_7 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  final String _tmpCanceledText;
                  _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions1CanceledText);
                  _tmpOptions.setCanceledText(_tmpCanceledText);
                }
                // The item is created after document and options are ready.
                _item_1 = new ProgrammeItem();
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
                final String _tmpAbstractText;
                _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
                _item_1.setAbstractText(_tmpAbstractText);
                final Date _tmpDayTimeFrom;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpDayTimeFrom = DateConverter.toDate(_tmp_8);
                _item_1.setDayTimeFrom(_tmpDayTimeFrom);
                final Date _tmpDayTimeTill;
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpDayTimeTill = DateConverter.toDate(_tmp_9);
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
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_10 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_10 != 0;
                }
                _item_1.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_11 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_11 != 0;
                }
                _item_1.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_12 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_12 != 0;
                }
                _item_1.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_13 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_13 != 0;
                }
                _item_1.setAsked(_tmpAsked);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _item_1.setNote(_tmpNote);
                final Boolean _tmpNotified;
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_14 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_14 != 0;
                }
                _item_1.setNotified(_tmpNotified);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item_1.setId(_tmpId);
                // sync is read without a NULL check and converted with "!= 0".
                final boolean _tmpSync;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_15 != 0;
                _item_1.setSync(_tmpSync);
                final Date _tmpUpdatedOn;
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = DateConverter.toDate(_tmp_16);
                _item_1.setUpdatedOn(_tmpUpdatedOn);
                final Date _tmpCreatedOn;
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpCreatedOn = DateConverter.toDate(_tmp_17);
                _item_1.setCreatedOn(_tmpCreatedOn);
                _item_1.setDocument(_tmpDocument);
                _item_1.setOptions(_tmpOptions);
              }
              // A wrapper is made for every row, even when its item is null.
              final ProgrammeHierarchy _tmp_18;
              _tmp_18 = new ProgrammeHierarchy();
              // children lists are filled in afterwards by the relationship fetch
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // The row's id becomes the key under which its children will be collected.
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
                if (_tmpChildrenCollection_1 == null) {
                  _tmpChildrenCollection_1 = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey_1, _tmpChildrenCollection_1);
                }
                _tmp_18.children = _tmpChildrenCollection_1;
              }
              // Attaches the item, possibly null.
              _tmp_18.item = _item_1;
              _result.add(_tmp_18);
            }
            // Fills the collected lists with each item's direct children.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            // Success is marked after the child fetch.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on every path.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the items in one hall that are running at the given moment, omitting items whose parent
   * is also running then; children are attached.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> searchActualInHall(final Long programmeHallId,
      final Date dayTimeNow) {
    // Both bounds are strict, so an item from 10:00 to 11:00 is included at 10:30 but not at
    // exactly 10:00 or 11:00; a NULL day_time_till never satisfies the "greater than" test, and
    // results are ordered by id, then by start.
    final String _sql = "SELECT * FROM programme_item ph"
        + " WHERE ph.programme_hall_id = ?"
        + " and ph.day_time_from is not null and ph.day_time_from < ? and ph.day_time_till > ?"
        + " and NOT EXISTS (SELECT * FROM programme_item pph"
        + " WHERE ph.parent_id = pph.id and pph.day_time_from is not null"
        + " and pph.day_time_from < ? and pph.day_time_till > ?)"
        + " ORDER BY ph.id, ph.day_time_from";
    // Five slots: the hall id, then the same moment four times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // The hall id takes position 1.
    int _argIndex = 1;
    if (programmeHallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallId);
    }
    // Positions 2 and 3 test the item's own start and end against the moment.
    _argIndex = 2;
    // The moment is converted to the stored integer form; a null result binds NULL and then no row
    // can match.
    final Long _tmp = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toTimestamp(dayTimeNow);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Same moment for the "day_time_till > ?" test of the item.
    _argIndex = 3;
    final Long _tmp_1 = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toTimestamp(dayTimeNow);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Positions 4 and 5 repeat the test for the parent inside NOT EXISTS.
    _argIndex = 4;
    final Long _tmp_2 = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toTimestamp(dayTimeNow);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    // Last placeholder: the parent's end must lie after the moment.
    _argIndex = 5;
    final Long _tmp_3 = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toTimestamp(dayTimeNow);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Only programme_item is watched, so a change in wall-clock time alone does not re-run the
    // query; a new moment needs a new call.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // Both queries run in one transaction.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction.
          final Cursor _cursor = __db.query(_statement);
          try {
            // One children list per returned item id.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            // Presized to the number of running items.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Each running item becomes one hierarchy.
            while(_cursor.moveToNext()) {
              final ProgrammeItem _item;
              // Assigned only in the branch that builds the item.
              final Long _tmpId;
              // The item is left null only when every one of the 30 columns is NULL.
              if (_cursor.isNull(_cursorIndexOfBlockType)
                  && _cursor.isNull(_cursorIndexOfCode)
                  && _cursor.isNull(_cursorIndexOfCaption)
                  && _cursor.isNull(_cursorIndexOfDescription)
                  && _cursor.isNull(_cursorIndexOfAbstractText)
                  && _cursor.isNull(_cursorIndexOfDayTimeFrom)
                  && _cursor.isNull(_cursorIndexOfDayTimeTill)
                  && _cursor.isNull(_cursorIndexOfSequence)
                  && _cursor.isNull(_cursorIndexOfProgrammeHall)
                  && _cursor.isNull(_cursorIndexOfParent)
                  && _cursor.isNull(_cursorIndexOfOpenedBlock)
                  && _cursor.isNull(_cursorIndexOfFavorite)
                  && _cursor.isNull(_cursorIndexOfRated)
                  && _cursor.isNull(_cursorIndexOfAsked)
                  && _cursor.isNull(_cursorIndexOfNote)
                  && _cursor.isNull(_cursorIndexOfNotified)
                  && _cursor.isNull(_cursorIndexOfId)
                  && _cursor.isNull(_cursorIndexOfSync)
                  && _cursor.isNull(_cursorIndexOfUpdatedOn)
                  && _cursor.isNull(_cursorIndexOfCreatedOn)
                  && _cursor.isNull(_cursorIndexOfDocFileName)
                  && _cursor.isNull(_cursorIndexOfDocFileType)
                  && _cursor.isNull(_cursorIndexOfDocFileSize)
                  && _cursor.isNull(_cursorIndexOfDocFileUri)
                  && _cursor.isNull(_cursorIndexOfCanceled)
                  && _cursor.isNull(_cursorIndexOfCanNote)
                  && _cursor.isNull(_cursorIndexOfCanRate)
                  && _cursor.isNull(_cursorIndexOfCanAsk)
                  && _cursor.isNull(_cursorIndexOfCanFavorite)
                  && _cursor.isNull(_cursorIndexOfCanceledText)) {
                _item = null;
              } else {
                final ResourceFile _tmpDocument;
                // Document null only when its four columns are all NULL.
                if (_cursor.isNull(_cursorIndexOfDocFileName)
                    && _cursor.isNull(_cursorIndexOfDocFileType)
                    && _cursor.isNull(_cursorIndexOfDocFileSize)
                    && _cursor.isNull(_cursorIndexOfDocFileUri)) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfDocFileName);
                  _tmpDocument.setName(_tmpName);
                  final String _tmpType;
                  _tmpType = _cursor.getString(_cursorIndexOfDocFileType);
                  _tmpDocument.setType(_tmpType);
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  final String _tmpUri;
                  _tmpUri = _cursor.getString(_cursorIndexOfDocFileUri);
                  _tmpDocument.setUri(_tmpUri);
                }
                final ProgrammeItemOptions _tmpOptions;
                // Options null only when its six columns are all NULL.
                if (_cursor.isNull(_cursorIndexOfCanceled)
                    && _cursor.isNull(_cursorIndexOfCanNote)
                    && _cursor.isNull(_cursorIndexOfCanRate)
                    && _cursor.isNull(_cursorIndexOfCanAsk)
                    && _cursor.isNull(_cursorIndexOfCanFavorite)
                    && _cursor.isNull(_cursorIndexOfCanceledText)) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  if (_tmp == null) {
                    _tmpCanceled = null;
                  } else {
                    _tmpCanceled = _tmp != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  if (_tmp_1 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_1 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  if (_tmp_2 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_2 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  if (_tmp_3 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  if (_tmp_4 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_4 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  final String _tmpCanceledText;
                  _tmpCanceledText = _cursor.getString(_cursorIndexOfCanceledText);
                  _tmpOptions.setCanceledText(_tmpCanceledText);
                }
                // The item is created after its embedded parts are ready.
                _item = new ProgrammeItem();
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
                _item.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpCaption;
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                _item.setCaption(_tmpCaption);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpAbstractText;
                _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
                _item.setAbstractText(_tmpAbstractText);
                final Date _tmpDayTimeFrom;
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpDayTimeFrom = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toDate(_tmp_6);
                _item.setDayTimeFrom(_tmpDayTimeFrom);
                final Date _tmpDayTimeTill;
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpDayTimeTill = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toDate(_tmp_7);
                _item.setDayTimeTill(_tmpDayTimeTill);
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _item.setSequence(_tmpSequence);
                final Long _tmpProgrammeHall;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmpProgrammeHall = null;
                } else {
                  _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _item.setProgrammeHall(_tmpProgrammeHall);
                final Long _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmpParent = null;
                } else {
                  _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                }
                _item.setParent(_tmpParent);
                final Boolean _tmpOpenedBlock;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_8 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_8 != 0;
                }
                _item.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_9 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_9 != 0;
                }
                _item.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_10 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_10 != 0;
                }
                _item.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_11 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_11 != 0;
                }
                _item.setAsked(_tmpAsked);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _item.setNote(_tmpNote);
                final Boolean _tmpNotified;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_12 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_12 != 0;
                }
                _item.setNotified(_tmpNotified);
                // The id read here is stored on the item; the child key below is read from the
                // cursor separately.
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                // sync becomes a primitive boolean with no NULL check.
                final boolean _tmpSync;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_13 != 0;
                _item.setSync(_tmpSync);
                final Date _tmpUpdatedOn;
                final Long _tmp_14;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toDate(_tmp_14);
                _item.setUpdatedOn(_tmpUpdatedOn);
                final Date _tmpCreatedOn;
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpCreatedOn = cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter.toDate(_tmp_15);
                _item.setCreatedOn(_tmpCreatedOn);
                _item.setDocument(_tmpDocument);
                _item.setOptions(_tmpOptions);
              }
              // A wrapper is made for every row.
              final ProgrammeHierarchy _pojo = new ProgrammeHierarchy();
              // Rows with an id register or reuse a children list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                }
                _pojo.children = _tmpChildrenCollection;
              }
              // Attaches the item, possibly null.
              _pojo.item = _item;
              _result.add(_pojo);
            }
            // Fills each collected list with that item's direct children, whether or not the
            // children are running.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
            // Success is marked after the child fetch.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on every path.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path.
          __db.endTransaction();
        }
      }

      // Releases the reused statement when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the programme items whose parent id is a key of the map and adds each to its parent's list.
  private void __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(
      ArrayMap<Long, ArrayList<ProgrammeItem>> _map) {
    // The keys are the parent ids collected by the caller; each value is the list already placed
    // in a hierarchy.
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no parents, so the method returns without building or running a query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Built per call because the IN list has one placeholder per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, so the indexes below do not depend on the table's column
    // order.
    _stringBuilder.append("SELECT block_type,code,caption,description,abstractText,day_time_from,day_time_till,sequence,programme_hall_id,parent_id,openedBlock,favorite,rated,asked,note,notified,id,sync,updated_on,created_on,doc_file_name,doc_file_type,doc_file_size,doc_file_uri,canceled,can_note,can_rate,can_ask,can_favorite,canceled_text FROM `programme_item` WHERE parent_id IN (");
    // One placeholder per distinct key; three parents give "IN (?,?,?)".
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one slot per key; the "+ 0" adds no fixed arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    // Keys are bound at positions 1 to n in the key set's iteration order.
    int _argIndex = 1;
    // Each parent id is bound in turn; a null key is bound as NULL and matches no row.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs inside the caller's transaction, so the children come from the same state as their
    // parents.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 rather than throwing, which the next check handles.
      final int _itemKeyIndex = _cursor.getColumnIndex("parent_id");
      // Without a parent_id column no row can be assigned to a parent, so the method returns; the
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining columns are required; a missing one throws here.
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
      // Rows come in the order SQLite returns them, since the query has no ORDER BY, so children
      // are appended in that order.
      while(_cursor.moveToNext()) {
        // A row with a NULL parent_id has no list to join and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        // The parent id is the map key that selects the target list.
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the list registered for this parent.
        final ArrayList<ProgrammeItem> _tmpRelation = _map.get(_tmpKey);
        // Rows whose parent id has no list are skipped; every matched row is appended to the one
        // list shared by all hierarchies with that id.
        if (_tmpRelation != null) {
          final ProgrammeItem _item_1;
          final ResourceFile _tmpDocumentTmp;
          // The child's document is built when any of its four columns has a value.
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
          // The child's options are built when any of the six option columns has a value.
          if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
            _tmpOptionsTmp = new ProgrammeItemOptions();
            final Boolean _tmpCanceled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanceled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
            }
            // Null-preserving conversion: NULL gives null, 0 gives false, any other value gives
            // true.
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
          // Unlike the parent rows, a child is always built here; there is no all-NULL test.
          _item_1 = new ProgrammeItem();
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
          // openedBlock and the other flags follow the same three-state mapping as the options.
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
          // sync is read with no NULL check and converted with "!= 0".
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
          _item_1.setDocument(_tmpDocumentTmp);
          _item_1.setOptions(_tmpOptionsTmp);
          // Appends to the list held by the parent hierarchy, so the caller's result sees the
          // child; the child's own children are never loaded, so only one level is filled.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the child cursor on every path, including the early return when parent_id is
      // missing.
      _cursor.close();
    }
  }

  // Throws the given throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T { throw (T) thrown; }
}
