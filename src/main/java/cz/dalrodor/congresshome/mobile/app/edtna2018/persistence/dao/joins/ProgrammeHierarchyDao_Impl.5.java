package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import java.util.ArrayList;
import java.util.Date;

/**
 * Loads one programme item together with its child items, using the programme_item table and the
 * relationship fetch on the base class.
 */
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
    private final RoomDatabase __db;

    // Reads one programme item row and attaches its children, inside a database transaction.
    @Override
    public ProgrammeHierarchy load(long id) {
        try {
            // LIMIT 1 caps the result at a single row, so at most one hierarchy is built and the
            // cursor is only moved to its first row.
            final String _sql = "SELECT * FROM " + "programme_item" + " WHERE " + "id" + " = ? LIMIT 1";
            // The pooled statement is sized for one bound argument. It must be released after use,
            // which the inner finally does.
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            // SQLite bind indexes start at 1, matching the single placeholder in the query.
            int _argIndex = 1;
            _statement.bindLong(_argIndex, id);
            // The transaction keeps the parent query and the child fetch together. A write between
            // them could otherwise return a parent whose children no longer match.
            __db.beginTransaction();
            try {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final ProgrammeHierarchy _result;
                    // The map is created before the cursor is read, so the child fetch always
                    // receives a map, even an empty one.
                    final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
                    // Every column index is resolved before checking for a row. A column missing
                    // from the table throws IllegalArgumentException even when the id matches
                    // nothing. Renaming a column in the entity without updating this query fails
                    // here.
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
                    // No matching row gives a null result rather than an empty hierarchy. Callers
                    // must handle null.
                    if(_cursor.moveToFirst()) {
                        final ProgrammeHierarchy _item;
                        final ProgrammeItem _tmpItem;
                        // The item is built only if at least one column in the row is non-null. A
                        // row where every column is null gives a ProgrammeHierarchy whose item is
                        // null, not a null result.
                        if (! (_cursor.isNull(_columnIndexOfBlockType) && _cursor.isNull(_columnIndexOfCode) && _cursor.isNull(_columnIndexOfCaption) && _cursor.isNull(_columnIndexOfDescription) && _cursor.isNull(_columnIndexOfAbstractText) && _cursor.isNull(_columnIndexOfDayTimeFrom) && _cursor.isNull(_columnIndexOfDayTimeTill) && _cursor.isNull(_columnIndexOfSequence) && _cursor.isNull(_columnIndexOfProgrammeHall) && _cursor.isNull(_columnIndexOfParent) && _cursor.isNull(_columnIndexOfOpenedBlock) && _cursor.isNull(_columnIndexOfFavorite) && _cursor.isNull(_columnIndexOfRated) && _cursor.isNull(_columnIndexOfAsked) && _cursor.isNull(_columnIndexOfNote) && _cursor.isNull(_columnIndexOfNotified) && _cursor.isNull(_columnIndexOfId) && _cursor.isNull(_columnIndexOfSync) && _cursor.isNull(_columnIndexOfUpdatedOn) && _cursor.isNull(_columnIndexOfCreatedOn) && _cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfType) && _cursor.isNull(_columnIndexOfSize) && _cursor.isNull(_columnIndexOfUri) && _cursor.isNull(_columnIndexOfCanceled) && _cursor.isNull(_columnIndexOfCanNote) && _cursor.isNull(_columnIndexOfCanRate) && _cursor.isNull(_columnIndexOfCanAsk) && _cursor.isNull(_columnIndexOfCanFavorite) && _cursor.isNull(_columnIndexOfCanceledText))) {
                            final ResourceFile _tmpDocument;
                            // The document is null only when all four doc_file columns are null.
                            // If, for example, only doc_file_size is set, the result is a
                            // ResourceFile with a size and a null name, type and uri.
                            if (_cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfType) && _cursor.isNull(_columnIndexOfSize) && _cursor.isNull(_columnIndexOfUri)) {
                                _tmpDocument = null;
                            } else {
                                _tmpDocument = new ResourceFile();
                                _tmpDocument.setName(_cursor.getString(_columnIndexOfName));
                                _tmpDocument.setType(_cursor.getString(_columnIndexOfType));
                                final Long _tmpSize;
                                // Size is boxed so that a NULL column stays null instead of
                                // becoming 0. This keeps a missing size distinct from an empty
                                // file.
                                if (_cursor.isNull(_columnIndexOfSize)) {
                                    _tmpSize = null;
                                } else {
                                    _tmpSize = _cursor.getLong(_columnIndexOfSize);
                                }
                                _tmpDocument.setSize(_tmpSize);
                                _tmpDocument.setUri(_cursor.getString(_columnIndexOfUri));
                            }
                            final ProgrammeItemOptions _tmpOptions;
                            final ProgrammeItemOptions _tmpOptions_1;
                            // Options follow the same rule as the document. They are null only
                            // when all six option columns are null. Otherwise each flag is read on
                            // its own and may still be null.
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
                                // Nullable booleans are stored as integers and keep three states:
                                // NULL stays null, 0 becomes false, and any other value becomes
                                // true. For example, 2 becomes true and -1 becomes true.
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
                            // The options are copied into a second variable so that a single final
                            // value is handed to setOptions below.
                            _tmpOptions = _tmpOptions_1;
                            _tmpItem = new ProgrammeItem();
                            // The raw string is passed to the converter even when the column is
                            // NULL. How null maps to an enum is decided there.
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
                            // The converter is handed null when the column is NULL. A stored value
                            // is passed through as the raw long from the column.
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
                            // id is read a second time at the key step below, from the same cursor
                            // position. Both reads see the same value.
                            if (_cursor.isNull(_columnIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_columnIndexOfId);
                            }
                            _tmpItem.setId(_tmpId);
                            final boolean _tmpSync;
                            final int _tmp_12;
                            // sync is a primitive boolean, so it is read with no null check. On
                            // Android's SQLite cursor, getInt on a NULL value returns 0, so a NULL
                            // sync reads as false.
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
                            // The document and options are attached last, after all the scalar
                            // fields, once their null-or-object decision has been made above.
                            _tmpItem.setDocument(_tmpDocument);
                            _tmpItem.setOptions(_tmpOptions);
                        } else  {
                            _tmpItem = null;
                        }
                        _item = new ProgrammeHierarchy();
                        // Children are keyed by the row's id. The list is put in the map here but
                        // stays empty until the fetch below fills it in place. Because the
                        // hierarchy holds that same list object, the filled children show up in
                        // the result. If id is null, no key is registered and children keeps its
                        // default value.
                        if (!_cursor.isNull(_columnIndexOfId)) {
                            final Long _tmpKey = _cursor.getLong(_columnIndexOfId);
                            ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                            if (_tmpChildrenCollection == null) {
                                _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                                _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                            }
                            _item.children = _tmpChildrenCollection;
                        }
                        _item.item = _tmpItem;
                        _result = _item;
                    } else  {
                        _result = null;
                    }
                    // This runs even when no row was found. In that case the map is empty, so
                    // there are no parents to look up. It runs inside the same transaction, so the
                    // parent row and its children come from one consistent state of the database.
                    __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEdtna2018PersistenceEntityImplProgrammeItem(_collectionChildren);
                    // This must come after every read and before the finally blocks.
                    // endTransaction commits only if the transaction was marked successful. Any
                    // exception thrown earlier skips this line, so the transaction is rolled back
                    // rather than committed.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // The cursor is closed and the pooled statement is released before
                    // endTransaction runs, on both success and failure. The statement must not be
                    // used after release, because acquire may hand it out again.
                    _cursor.close();
                    _statement.release();
                }
            } finally {
                __db.endTransaction();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is passed through rethrow. The method therefore needs
            // no throws clause, and callers still see the original failure.
            throw rethrow(thrown);
        }
    }
}
