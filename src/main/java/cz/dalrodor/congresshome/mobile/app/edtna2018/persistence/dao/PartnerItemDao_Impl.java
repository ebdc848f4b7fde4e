/*
 * Maps PartnerItem objects to rows of the partner_item SQLite table through Room and back, and
 * offers the DAO operations either as plain blocking calls or as RxJava Flowable, Maybe and Single
 * streams. Writes go through three entity adapters and three shared prepared statements, all built
 * once in the constructor, and each write runs inside a database transaction that commits only if
 * no exception escapes before setTransactionSuccessful. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, walk the cursor and rebuild each PartnerItem column by column, including two
 * embedded ResourceFile groups for the thumbnail and the full image. Dates travel through
 * DateConverter as Long timestamps, and the sync flag is stored as 1 or 0.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.PartnerCategoryTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.PartnerCategoryType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of the abstract PartnerItemDao. The adapter fields are declared with raw
 * types while the anonymous subclasses are typed for PartnerItem, so calls through those fields
 * need unchecked conversions, which this annotation silences.
 */
@SuppressWarnings("unchecked")
public class PartnerItemDao_Impl extends PartnerItemDao {
  /**
   * Database that every query, compiled statement and transaction in this class runs against;
   * every adapter and shared statement below is bound to this same instance in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so a row that clashes on a unique column, such as an
   * already stored key, is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPartnerItem;

  /**
   * Deletes by id only; every other field of the passed item is ignored when building the
   * statement.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPartnerItem;

  /**
   * Rewrites all eighteen columns of the stored row whose id equals the item's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPartnerItem;

  /**
   * Reusable compiled statement that empties the table; each use is bracketed by acquire and
   * release so the statement can be shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets the sync flag on every item of one category at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reusable statement that deletes the items of one category whose sync flag equals the given
   * value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Builds every adapter and shared statement up front. At this point each holds only its SQL text
   * through createQuery; Room compiles the statement when it is first acquired, and later
   * acquisitions reuse it.
   */
  public PartnerItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerItem = new EntityInsertionAdapter<PartnerItem>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder numbers used by bind below: 1 to 4
        // are the text fields, 5 is sequence, 6 the category id, 7 the id, 8 sync, 9 and 10 the
        // two timestamps, 11 to 14 the thumbnail and 15 to 18 the full image. Reordering one side
        // without the other would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `partner_item`(`caption`,`link`,`description_short`,`description_long`,`sequence`,`partner_category_id`,`id`,`sync`,`updated_on`,`created_on`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerItem value) {
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionLong());
        }
        // sequence is a nullable Integer bound through bindLong. A NULL sequence sorts before
        // every number in the ascending ORDER BY sequence used by the category reads.
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        // getPartnerCategory returns the category's id, not an object; it fills
        // partner_category_id, which setSync, deleteAllSync, deleteExcept, count and the category
        // reads all filter on.
        if (value.getPartnerCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPartnerCategory());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        // sync is a primitive boolean, so it is never NULL: true is stored as 1 and false as 0.
        // Every reader in this class treats any non-zero value as true.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final Long _tmp_1;
        // DateConverter turns the Date into a Long timestamp. A null result is stored as NULL,
        // which existsOlder counts as older than any date.
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // The embedded thumbnail spreads over columns 11 to 14. A null thumbnail writes NULL to
        // all four, and readers turn four NULLs back into a null reference. A thumbnail whose four
        // fields are all null is therefore also read back as null, not as an empty ResourceFile.
        final ResourceFile _tmpImageThumb;
        _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImageThumb.getType());
          }
          // size is a nullable Long, so it is bound through bindLong only when present.
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The full image uses columns 15 to 18 and follows the same null rules as the thumbnail,
        // including the all-NULL case being read back as null.
        final ResourceFile _tmpImageFile;
        _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    this.__deletionAdapterOfPartnerItem = new EntityDeletionOrUpdateAdapter<PartnerItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared. An item with a null id binds NULL, and id = NULL is never true
        // in SQL, so such an item deletes nothing.
        return "DELETE FROM `partner_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPartnerItem = new EntityDeletionOrUpdateAdapter<PartnerItem>(__db) {
      @Override
      public String createQuery() {
        // Uses the same eighteen SET columns as the insert, plus a nineteenth placeholder for the
        // WHERE id. Because of OR REPLACE, a uniqueness clash during the update removes the other
        // row instead of aborting the statement.
        return "UPDATE OR REPLACE `partner_item` SET `caption` = ?,`link` = ?,`description_short` = ?,`description_long` = ?,`sequence` = ?,`partner_category_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`img_thumb_file_name` = ?,`img_thumb_file_type` = ?,`img_thumb_file_size` = ?,`img_thumb_file_uri` = ?,`img_file_file_name` = ?,`img_file_file_type` = ?,`img_file_file_size` = ?,`img_file_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerItem value) {
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionLong());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getPartnerCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPartnerCategory());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        // The sync flag is converted to 1 or 0 just as in the insert adapter.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final ResourceFile _tmpImageThumb;
        _tmpImageThumb = value.getImageThumb();
        // The embedded groups are flattened exactly as in the insert, so a null thumbnail or image
        // clears all four of its columns in the stored row.
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final ResourceFile _tmpImageFile;
        _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // WHERE id placeholder. A null id matches no row, so the update changes nothing and its
        // count is 0.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Carries no placeholders, so acquire can hand it out with no binding step before it runs.
        final String _query = "DELETE FROM partner_item";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the sync value as 1 or 0 and placeholder 2 is the category id;
        // setSync(boolean, Long) binds them in that order.
        final String _query = "UPDATE partner_item SET sync = ? WHERE partner_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on both the sync value and the category; deleteAllSync binds sync first and the
        // category second.
        final String _query = "DELETE FROM partner_item WHERE sync = ? and partner_category_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final PartnerItem... items) {
    // If the caller already holds a transaction, this begin nests inside it, and these writes
    // become permanent only when the outer transaction also succeeds.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfPartnerItem.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final PartnerItem item) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPartnerItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PartnerItem> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnerItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PartnerItem... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartnerItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PartnerItem> items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartnerItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PartnerItem... items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPartnerItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final PartnerItem item) {
    int total = 0;
    __db.beginTransaction();
    try {
      total += __updateAdapterOfPartnerItem.handle(item);
      __db.setTransactionSuccessful();
      return total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<PartnerItem> item) {
    int total = 0;
    __db.beginTransaction();
    try {
      total += __updateAdapterOfPartnerItem.handleMultiple(item);
      __db.setTransactionSuccessful();
      return total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final PartnerItem item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<PartnerItem> list) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void setSync(final boolean sync, final Long partnerCategory) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      // The flag must be bound as a number because the column stores 1 or 0, not a boolean.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (partnerCategory == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, partnerCategory);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean sync, final Long partnerCategory) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (partnerCategory == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, partnerCategory);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Flowable<List<PartnerItem>> get() {
    final String _sql = "SELECT * FROM partner_item";
    // Takes no arguments. The pooled query stays acquired for the Flowable's whole lifetime,
    // because the callable may run many times, and it is returned to the pool only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"partner_item"}, new Callable<List<PartnerItem>>() {
      @Override
      public List<PartnerItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name on each run, so the mapping does not depend on
          // column order; getColumnIndexOrThrow throws IllegalArgumentException if a column is
          // missing.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          // Sized to the cursor's row count. An empty table gives an empty list, never null.
          final List<PartnerItem> _result = new ArrayList<PartnerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpImageThumb;
            // A ResourceFile is built only if at least one of its four columns is non-NULL. For
            // example, a stored name "a.png" with the other three NULL gives a ResourceFile with
            // that name and a null type, size and uri.
            if (!(_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp;
              // getLong cannot express NULL, so isNull is checked first to keep a missing size as
              // null.
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (!(_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            final PartnerItem _item = new PartnerItem();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setLink(_cursor.getString(_cursorIndexOfLink));
            _item.setDescriptionShort(_cursor.getString(_cursorIndexOfDescriptionShort));
            _item.setDescriptionLong(_cursor.getString(_cursorIndexOfDescriptionLong));
            final Integer _tmpSequence;
            // A stored NULL sequence stays null instead of becoming a number, and the same
            // isNull-first pattern is used for the category id and the id below.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _item.setPartnerCategory(_tmpPartnerCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            // Any non-zero stored value maps to true, so 1 reads as true and 0 as false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // A NULL timestamp reaches DateConverter.toDate as a null Long, and that converter
            // decides which Date results.
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _item.setCreatedOn(_tmpCreatedOn);
            // The embedded objects built at the top of the loop are attached only now, after every
            // scalar field has been set.
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _result.add(_item);
          }
          // The cursor is closed on every run, but the query is kept for the next re-run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage collected, that is, after the
      // Flowable and all its subscribers have let it go.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PartnerItem load(final long id) {
    final String _sql = "SELECT * FROM partner_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so unlike the nullable arguments elsewhere it has no NULL branch.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
      final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final PartnerItem _result;
      // Because of LIMIT 1 there is at most one row, and a false moveToFirst means no match, which
      // gives the null result.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpImageThumb;
        // The embedded groups use the same rule as the list reads: a ResourceFile exists only if
        // one of its four columns is non-NULL.
        if (!(_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
          _tmpImageThumb = new ResourceFile();
          _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
          _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
          }
          _tmpImageThumb.setSize(_tmp);
          _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
        }  else  {
          _tmpImageThumb = null;
        }
        final ResourceFile _tmpImageFile;
        if (!(_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
          _tmpImageFile = new ResourceFile();
          _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
          _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
          }
          _tmpImageFile.setSize(_tmp_1);
          _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
        }  else  {
          _tmpImageFile = null;
        }
        _result = new PartnerItem();
        _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        _result.setDescriptionShort(_cursor.getString(_cursorIndexOfDescriptionShort));
        _result.setDescriptionLong(_cursor.getString(_cursorIndexOfDescriptionLong));
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpPartnerCategory;
        if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
          _tmpPartnerCategory = null;
        } else {
          _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
        }
        _result.setPartnerCategory(_tmpPartnerCategory);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_2 != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_4);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setImageThumb(_tmpImageThumb);
        _result.setImageFile(_tmpImageFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<PartnerItem> get(final long id) {
    final String _sql = "SELECT * FROM partner_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<PartnerItem>() {
      @Override
      public PartnerItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final PartnerItem _result;
          // Same single-row mapping as load; only the delivery differs, with the item emitted as
          // the Maybe's value.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageThumb;
            if (!(_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (!(_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            _result = new PartnerItem();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setLink(_cursor.getString(_cursorIndexOfLink));
            _result.setDescriptionShort(_cursor.getString(_cursorIndexOfDescriptionShort));
            _result.setDescriptionLong(_cursor.getString(_cursorIndexOfDescriptionLong));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _result.setPartnerCategory(_tmpPartnerCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM partner_item WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    // Returns true only when the id exists and its stored updated_on is NULL or earlier than the
    // given date. Stored 1000 against a passed date that converts to 2000 gives true; stored 3000
    // gives false; a stored NULL gives true for any date; an unknown id gives false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM partner_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // A null updatedOn binds NULL. Then updated_on < NULL is never true, so only rows whose
    // updated_on is NULL count as older.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM partner_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = DateConverter.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM partner_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Single<Long> count(final Long partnerCategory) {
    final String _sql = "SELECT count(*) FROM partner_item WHERE partner_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, partnerCategory);
    }
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Single<PartnerItem> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM partner_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<PartnerItem>() {
      @Override
      public PartnerItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final PartnerItem _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageThumb;
            if (!(_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (!(_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            _result = new PartnerItem();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setLink(_cursor.getString(_cursorIndexOfLink));
            _result.setDescriptionShort(_cursor.getString(_cursorIndexOfDescriptionShort));
            _result.setDescriptionLong(_cursor.getString(_cursorIndexOfDescriptionLong));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _result.setPartnerCategory(_tmpPartnerCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
          } else {
            _result = null;
          }
          // This turns a missing row into an error, because a Single must emit exactly one value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Flowable<List<PartnerItem>> getByPartnerCategoryType(
      final PartnerCategoryType partnerCategoryType) {
    final String _sql = "SELECT pi.* FROM partner_item pi, partner_category pc WHERE pi.partner_category_id = pc.id and pc.partner_category_type = ? ORDER BY pi.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = PartnerCategoryTypeConverter.toString(partnerCategoryType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Both tables are observed, so a write to partner_category, such as a changed category type,
    // also re-runs the join and emits a new list.
    return RxRoom.createFlowable(__db, new String[]{"partner_item","partner_category"}, new Callable<List<PartnerItem>>() {
      @Override
      public List<PartnerItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // pi.* selects only partner_item columns, so the same unqualified names used by the
          // single-table reads resolve here without clashing with partner_category's id.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final List<PartnerItem> _result = new ArrayList<PartnerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpImageThumb;
            if (!(_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp_1);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (!(_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_2);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            final PartnerItem _item = new PartnerItem();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setLink(_cursor.getString(_cursorIndexOfLink));
            _item.setDescriptionShort(_cursor.getString(_cursorIndexOfDescriptionShort));
            _item.setDescriptionLong(_cursor.getString(_cursorIndexOfDescriptionLong));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _item.setPartnerCategory(_tmpPartnerCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_3 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_4);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_5);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<PartnerItem>> getByCategory(final Long partnerCategory) {
    final String _sql = "SELECT * FROM partner_item WHERE partner_category_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, partnerCategory);
    }
    return RxRoom.createFlowable(__db, new String[]{"partner_item"}, new Callable<List<PartnerItem>>() {
      @Override
      public List<PartnerItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final List<PartnerItem> _result = new ArrayList<PartnerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpImageThumb;
            if (!(_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (!(_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            final PartnerItem _item = new PartnerItem();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setLink(_cursor.getString(_cursorIndexOfLink));
            _item.setDescriptionShort(_cursor.getString(_cursorIndexOfDescriptionShort));
            _item.setDescriptionLong(_cursor.getString(_cursorIndexOfDescriptionLong));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _item.setPartnerCategory(_tmpPartnerCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteExcept(final long[] id, final Long partnerCategory) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM partner_item WHERE id NOT IN (");
    // id must not be null, since its length is read directly. An empty array adds no placeholders
    // and moves the category to index 1.
    final int _inputSize = id.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and partner_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the number of placeholders depends
    // on the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : id) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The category's index follows the ids: with two ids it is 3, and with none it is 1.
    _argIndex = 1 + _inputSize;
    if (partnerCategory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, partnerCategory);
    }
    // Only the execution is inside the transaction; building and binding happen before it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(final boolean sync, final long[] id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE partner_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    // id must not be null, since its length is read directly; its length fixes how many
    // placeholders are appended.
    final int _inputSize = id.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The ids start at index 2 because index 1 already holds the sync value.
    _argIndex = 2;
    for (long _item : id) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
