/*
 * Stores and reads ListItem rows in the list_item table through a Room database. Writes go through
 * three entity adapters (insert, delete, update) or four shared prepared statements. Reads turn
 * cursor rows back into ListItem objects, rebuilding the embedded Icon, MapCoordinates and five
 * ResourceFile parts from their column groups. Each ListItem is flattened into 35 columns, and the
 * column order in the SQL, the bind positions and the cursor mapping must all stay in step. Every
 * write runs inside a transaction on the shared RoomDatabase. Reads are either synchronous or
 * wrapped in RxJava types, and the Flowable reads re-query whenever Room reports a change to the
 * tables they name.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.MapCoordinates;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The constructor creates every adapter and shared statement once, and they are kept for the life
 * of the instance. All calls on one object therefore share the same SQL holders, and each holder
 * is bound to the single RoomDatabase passed in.
 */
public class ListItemDao_Impl extends ListItemDao {
  /**
   * All queries, compiled statements and transactions in this class run against this database. A
   * transaction begun here nests inside any transaction the caller already holds on it.
   */
  private final RoomDatabase __db;
  /**
   * Writes whole ListItem rows with INSERT OR REPLACE. An insert that collides with an existing
   * row on a uniqueness constraint deletes that row and stores the new one, instead of failing
   * with a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfListItem;
  /**
   * Deletes rows by the id column alone. No other field of the passed ListItem affects which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfListItem;
  /**
   * Rewrites all 35 columns of the row whose id matches the entity's id, with OR REPLACE conflict
   * handling.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfListItem;
  /**
   * Shared holder for the statement that empties the table. It has no parameters, so nothing is
   * bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  /**
   * Shared holder for the statement that sets sync for one category. Parameter 1 is the flag as 0
   * or 1, and parameter 2 is the category id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;
  /**
   * Shared holder for the statement that deletes the rows of one category whose sync equals the
   * given flag. Its parameter order matches the sync update: flag first, category second.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;
  /**
   * Shared holder for the statement that sets read for one category, with the flag first and the
   * category id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetRead;
  /**
   * Only builds the adapters and statement holders. The SQL each one returns from createQuery is
   * compiled when the holder is first acquired, not here, so constructing the DAO does no database
   * work.
   */
  public ListItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the SQL text and bind fills it for one entity. Room
    // calls bind once per item, so a batch insert reuses one compiled statement for all items.
    this.__insertionAdapterOfListItem = new EntityInsertionAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        // The column list and the VALUES list both have 35 entries, and bind fills them purely by
        // position. Adding or moving a column therefore means changing this list, the placeholder
        // count and the bind order together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `list_item`(`caption`,`link`,`description_short`,`description_long`,`sequence`,`list_category_id`,`read`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`,`longitude`,`latitude`,`document_file_name`,`document_file_type`,`document_file_size`,`document_file_uri`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`,`video_thumb_file_name`,`video_thumb_file_type`,`video_thumb_file_size`,`video_thumb_file_uri`,`video_file_file_name`,`video_file_file_type`,`video_file_file_size`,`video_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one ListItem to positions 1 to 35 in the column order above. Any null field, and any
      // null embedded object, becomes SQL NULL instead of throwing, so a ListItem with only an id
      // set still writes a row with every other nullable column empty.
      @Override
      public void bind(SupportSQLiteStatement stmt, ListItem value) {
        // Positions 1 to 4 are text columns bound with bindString. A null string must go through
        // bindNull, because the statement takes no null text.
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
        // sequence is an Integer and list_category_id a Long. Both are widened to long for
        // bindLong, and each is NULL when the getter returns null.
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getListCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getListCategory());
        }
        // read is a nullable Boolean stored as an integer: null stays NULL, true becomes 1 and
        // false 0. The column thus keeps three states, which the readers and countUnread depend
        // on.
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // The id is bound like any other column. A null id is written as NULL, and SQLite then
        // decides the key according to the table's definition.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        // sync is a primitive boolean, so this position always receives 0 or 1 and never NULL.
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Dates are stored as the Long that DateConverter.toTimestamp returns. When that Long is
        // null the column is written as NULL, so updated_on can be absent, which existsOlder
        // treats as older than any date.
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // The embedded Icon occupies positions 12 and 13. A null Icon writes NULL to both, and a
        // reader then hands back a null Icon rather than an empty one.
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Longitude and latitude are stored as strings exactly as the MapCoordinates getters
        // return them, with no numeric conversion. Comparing or sorting them in SQL therefore
        // works on text.
        final MapCoordinates _tmpMapCoordinates = value.getMapCoordinates();
        if (_tmpMapCoordinates != null) {
          if (_tmpMapCoordinates.getLongitude() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMapCoordinates.getLongitude());
          }
          if (_tmpMapCoordinates.getLatitude() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMapCoordinates.getLatitude());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Each ResourceFile takes four consecutive positions in the order name, type, size, uri,
        // with size bound as a long. The document uses 16 to 19, and each later group starts four
        // positions higher.
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDocument.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The image thumbnail uses positions 20 to 23 in the same four-column layout. A null
        // thumbnail clears all four columns at once.
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The full image uses positions 24 to 27. Its columns are prefixed img_file, matching the
        // reader's lookup names.
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // The video thumbnail uses positions 28 to 31.
        final ResourceFile _tmpVideoThumb = value.getVideoThumb();
        if (_tmpVideoThumb != null) {
          if (_tmpVideoThumb.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpVideoThumb.getName());
          }
          if (_tmpVideoThumb.getType() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpVideoThumb.getType());
          }
          if (_tmpVideoThumb.getSize() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpVideoThumb.getSize());
          }
          if (_tmpVideoThumb.getUri() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpVideoThumb.getUri());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The video file uses the last group, 32 to 35. Position 35 must equal the placeholder
        // count of the INSERT; one more or one fewer makes the bind or the statement fail.
        final ResourceFile _tmpVideoFile = value.getVideoFile();
        if (_tmpVideoFile != null) {
          if (_tmpVideoFile.getName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpVideoFile.getName());
          }
          if (_tmpVideoFile.getType() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpVideoFile.getType());
          }
          if (_tmpVideoFile.getSize() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpVideoFile.getSize());
          }
          if (_tmpVideoFile.getUri() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpVideoFile.getUri());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // The deletion adapter keys on the id column only and takes one parameter per entity.
    this.__deletionAdapterOfListItem = new EntityDeletionOrUpdateAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `list_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListItem value) {
        // A null id binds NULL. Because id = NULL is never true in SQL, such an entity deletes
        // nothing and contributes zero to any affected-row count.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The update adapter binds the same 35 SET values as the insert, plus the id again at position
    // 36 for the WHERE clause.
    this.__updateAdapterOfListItem = new EntityDeletionOrUpdateAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        // The SET list also assigns id from the entity's own id, so the row keeps its key. OR
        // REPLACE means that if the new values violate a uniqueness constraint held by another
        // row, that other row is removed and the update goes through.
        return "UPDATE OR REPLACE `list_item` SET `caption` = ?,`link` = ?,`description_short` = ?,`description_long` = ?,`sequence` = ?,`list_category_id` = ?,`read` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_type` = ?,`icon_color` = ?,`longitude` = ?,`latitude` = ?,`document_file_name` = ?,`document_file_type` = ?,`document_file_size` = ?,`document_file_uri` = ?,`img_thumb_file_name` = ?,`img_thumb_file_type` = ?,`img_thumb_file_size` = ?,`img_thumb_file_uri` = ?,`img_file_file_name` = ?,`img_file_file_type` = ?,`img_file_file_size` = ?,`img_file_file_uri` = ?,`video_thumb_file_name` = ?,`video_thumb_file_type` = ?,`video_thumb_file_size` = ?,`video_thumb_file_uri` = ?,`video_file_file_name` = ?,`video_file_file_type` = ?,`video_file_file_size` = ?,`video_file_file_uri` = ? WHERE `id` = ?";
      }

      // Positions 1 to 35 here mirror the insertion adapter one for one. Both bind methods must
      // change together when ListItem gains or loses a field.
      @Override
      public void bind(SupportSQLiteStatement stmt, ListItem value) {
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
        if (value.getListCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getListCategory());
        }
        // Uses the same three-state read encoding as the insert: null to NULL, true to 1, false to
        // 0.
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        // sync is again bound as 0 or 1 with no NULL case.
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // The embedded groups follow the insert layout column for column, so a null embedded
        // object clears its whole group here too.
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final MapCoordinates _tmpMapCoordinates = value.getMapCoordinates();
        if (_tmpMapCoordinates != null) {
          if (_tmpMapCoordinates.getLongitude() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMapCoordinates.getLongitude());
          }
          if (_tmpMapCoordinates.getLatitude() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMapCoordinates.getLatitude());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDocument.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        final ResourceFile _tmpVideoThumb = value.getVideoThumb();
        if (_tmpVideoThumb != null) {
          if (_tmpVideoThumb.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpVideoThumb.getName());
          }
          if (_tmpVideoThumb.getType() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpVideoThumb.getType());
          }
          if (_tmpVideoThumb.getSize() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpVideoThumb.getSize());
          }
          if (_tmpVideoThumb.getUri() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpVideoThumb.getUri());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        final ResourceFile _tmpVideoFile = value.getVideoFile();
        if (_tmpVideoFile != null) {
          if (_tmpVideoFile.getName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpVideoFile.getName());
          }
          if (_tmpVideoFile.getType() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpVideoFile.getType());
          }
          if (_tmpVideoFile.getSize() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpVideoFile.getSize());
          }
          if (_tmpVideoFile.getUri() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpVideoFile.getUri());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Position 36 feeds the WHERE clause. For a null id the update matches no row, and the
        // adapter reports zero for this entity.
        if (value.getId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getId());
        }
      }
    };
    // A constant statement with no parameters, reused by every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM list_item";
        return _query;
      }
    };
    // setSync binds the flag to parameter 1 and the category to parameter 2. Swapping them would
    // compare the category with 0 or 1.
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE list_item SET sync = ? WHERE list_category_id = ?";
        return _query;
      }
    };
    // Deletes only rows that match both the flag and the category. A row with the opposite sync
    // value, or in another category, is kept.
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM list_item WHERE sync = ? and list_category_id = ?";
        return _query;
      }
    };
    // Same shape as the sync update but for read. It always writes 0 or 1, so afterwards no row in
    // that category has a NULL read.
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE list_item SET read = ? WHERE list_category_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given items in one transaction and returns their row ids in argument order; for
   * example, three items give a three-element array. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row of the call.
   */
  @Override
  public long[] insert(final ListItem... list) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfListItem.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id SQLite assigns to the inserted row, or to the row that replaced a
   * conflicting one.
   */
  @Override
  public long insertSingle(final ListItem o) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfListItem.insertAndReturnId(o);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch insert that discards the ids. An empty list opens and commits a
   * transaction that writes nothing.
   */
  @Override
  public void insertAll(final List<ListItem> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfListItem.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each item by its id inside one transaction. Items whose id matches no row are passed
   * over without error.
   */
  @Override
  public void delete(final ListItem... list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfListItem.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch delete, with the same id-only matching and the same all-or-nothing
   * transaction.
   */
  @Override
  public void delete(final List<ListItem> list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfListItem.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each item by id in one transaction and drops the affected-row count, unlike
   * updateSingle and updateAll, which return it.
   */
  @Override
  public void update(final ListItem... list) {
    __db.beginTransaction();
    try {
      __updateAdapterOfListItem.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update matched. It is 0 when no row has this id or the id is null,
   * and the change is rolled back if the statement throws.
   */
  @Override
  public int updateSingle(final ListItem o) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfListItem.handle(o);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of matched rows over the whole list. For example, three items of which two
   * exist in the table give 2.
   */
  @Override
  public int updateAll(final List<ListItem> o) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfListItem.handleMultiple(o);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited upsert in a transaction. Whatever database work it does before returning
   * is committed together, or rolled back together if it throws.
   */
  @Override
  public void upsert(final ListItem o) {
    __db.beginTransaction();
    try {
      super.upsert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction closes before the Observable is returned. Only the work super.upsert performs
   * during this call is covered; anything the Observable does when subscribed runs afterwards,
   * outside this transaction.
   */
  @Override
  public Observable<List<?>> upsert(final List<ListItem> o) {
    // Starts as null so the variable is definitely assigned for the return after the finally
    // block. If super.upsert throws, the exception propagates and this value is never returned.
    Observable<List<?>> __result_observable = null;
    __db.beginTransaction();
    try {
      __result_observable = super.upsert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return __result_observable;
  }

  /**
   * Empties the whole table in a transaction. The statement is acquired before the transaction
   * begins and released only after it ends, so no other call is handed the same compiled statement
   * while this one runs.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement even when the delete throws. Without it the
      // shared statement would stay marked in use, and later calls could not reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Marks every row of one category as synced or not synced in a single UPDATE, without reading
   * any rows first.
   */
  @Override
  public void setSync(final boolean sync, final Long listCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The flag goes in as 1 or 0 to match how the adapters store sync.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null category binds NULL. Since list_category_id = NULL matches no row, the call then
      // changes nothing and raises no error.
      if (listCategoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, listCategoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * For example, deleteAllSync(false, 5) removes the rows of category 5 whose sync is 0 and keeps
   * those with 1. The number of deleted rows is not reported back.
   */
  @Override
  public void deleteAllSync(final boolean sync, final Long listCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The flag is bound as 0 or 1, so only rows whose stored sync is exactly that integer are
      // deleted.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null category matches nothing here as well, so no row is deleted.
      if (listCategoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, listCategoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Unlike setSync, returns the number of rows the update matched. Rows whose read was already the
   * target value are still counted, because the WHERE clause tests only the category.
   */
  @Override
  public int setRead(final boolean read, final Long listCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = read ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (listCategoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, listCategoryId);
      }
      // The count is captured inside the transaction. It reaches the caller only after
      // endTransaction and the statement release in finally have both run.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRead.release(_stmt);
    }
  }

  /**
   * Emits the whole table as a list in no fixed order, and emits again each time Room reports that
   * list_item changed. Every emission is a newly built list of new ListItem objects.
   */
  @Override
  public Flowable<List<ListItem>> get() {
    final String _sql = "SELECT * FROM list_item";
    // The query object is acquired once and reused by every re-run of call. It goes back to Room's
    // pool only from finalize, not when a subscriber cancels.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"list_item"}, new Callable<List<ListItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ListItem> call() throws Exception {
        // Each re-run queries afresh. The cursor is closed in finally even when mapping throws, so
        // a failed emission leaves no cursor open.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query, so the physical column order of
          // the table does not matter. getColumnIndexOrThrow throws IllegalArgumentException if
          // any expected column is missing from the result.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfListCategory = _cursor.getColumnIndexOrThrow("list_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfMapCoordinatesLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfMapCoordinatesLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfVideoThumbName = _cursor.getColumnIndexOrThrow("video_thumb_file_name");
          final int _cursorIndexOfVideoThumbType = _cursor.getColumnIndexOrThrow("video_thumb_file_type");
          final int _cursorIndexOfVideoThumbSize = _cursor.getColumnIndexOrThrow("video_thumb_file_size");
          final int _cursorIndexOfVideoThumbUri = _cursor.getColumnIndexOrThrow("video_thumb_file_uri");
          final int _cursorIndexOfVideoFileName = _cursor.getColumnIndexOrThrow("video_file_file_name");
          final int _cursorIndexOfVideoFileType = _cursor.getColumnIndexOrThrow("video_file_file_type");
          final int _cursorIndexOfVideoFileSize = _cursor.getColumnIndexOrThrow("video_file_file_size");
          final int _cursorIndexOfVideoFileUri = _cursor.getColumnIndexOrThrow("video_file_file_uri");
          // The list is sized to the row count so it does not grow while filling. An empty table
          // gives an empty list, never null.
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListItem _item;
            final Icon _tmpIcon;
            // An Icon is created when at least one of its two columns is non-null. When both are
            // NULL the item gets a null Icon, so an Icon saved with both fields null reads back as
            // null, not as an empty Icon.
            if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            } else {
              _tmpIcon = null;
            }
            final MapCoordinates _tmpMapCoordinates;
            // The same rule applies to coordinates: one non-null value of longitude or latitude is
            // enough to create the object, and the other field is left null.
            if (! (_cursor.isNull(_cursorIndexOfMapCoordinatesLongitude) && _cursor.isNull(_cursorIndexOfMapCoordinatesLatitude))) {
              _tmpMapCoordinates = new MapCoordinates();
              _tmpMapCoordinates.setLongitude(_cursor.getString(_cursorIndexOfMapCoordinatesLongitude));
              _tmpMapCoordinates.setLatitude(_cursor.getString(_cursorIndexOfMapCoordinatesLatitude));
            } else {
              _tmpMapCoordinates = null;
            }
            final ResourceFile _tmpDocument;
            // A ResourceFile needs only one of its four columns to be set. For example, a row with
            // only document_file_uri filled yields a document whose name, type and size are null.
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmpSize;
              // size is checked with isNull first because getLong returns a primitive. The
              // nullable Long keeps "no size" distinct from a size of 0.
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            } else {
              _tmpDocument = null;
            }
            final ResourceFile _tmpImageThumb;
            // The image thumbnail follows the same any-column-set rule over its four img_thumb
            // columns.
            if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            } else {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            // The full image is rebuilt from the img_file columns with the same null handling for
            // size.
            if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            } else {
              _tmpImageFile = null;
            }
            final ResourceFile _tmpVideoThumb;
            // The video thumbnail is read from its own four columns, independently of the other
            // file groups.
            if (! (_cursor.isNull(_cursorIndexOfVideoThumbName) && _cursor.isNull(_cursorIndexOfVideoThumbType) && _cursor.isNull(_cursorIndexOfVideoThumbSize) && _cursor.isNull(_cursorIndexOfVideoThumbUri))) {
              _tmpVideoThumb = new ResourceFile();
              _tmpVideoThumb.setName(_cursor.getString(_cursorIndexOfVideoThumbName));
              _tmpVideoThumb.setType(_cursor.getString(_cursorIndexOfVideoThumbType));
              final Long _tmpSize_3;
              if (_cursor.isNull(_cursorIndexOfVideoThumbSize)) {
                _tmpSize_3 = null;
              } else {
                _tmpSize_3 = _cursor.getLong(_cursorIndexOfVideoThumbSize);
              }
              _tmpVideoThumb.setSize(_tmpSize_3);
              _tmpVideoThumb.setUri(_cursor.getString(_cursorIndexOfVideoThumbUri));
            } else {
              _tmpVideoThumb = null;
            }
            final ResourceFile _tmpVideoFile;
            // The video file group comes last. All five file groups are independent, so a row can
            // carry a video and no document.
            if (! (_cursor.isNull(_cursorIndexOfVideoFileName) && _cursor.isNull(_cursorIndexOfVideoFileType) && _cursor.isNull(_cursorIndexOfVideoFileSize) && _cursor.isNull(_cursorIndexOfVideoFileUri))) {
              _tmpVideoFile = new ResourceFile();
              _tmpVideoFile.setName(_cursor.getString(_cursorIndexOfVideoFileName));
              _tmpVideoFile.setType(_cursor.getString(_cursorIndexOfVideoFileType));
              final Long _tmpSize_4;
              if (_cursor.isNull(_cursorIndexOfVideoFileSize)) {
                _tmpSize_4 = null;
              } else {
                _tmpSize_4 = _cursor.getLong(_cursorIndexOfVideoFileSize);
              }
              _tmpVideoFile.setSize(_tmpSize_4);
              _tmpVideoFile.setUri(_cursor.getString(_cursorIndexOfVideoFileUri));
            } else {
              _tmpVideoFile = null;
            }
            // The embedded parts are built before the ListItem and attached at the end. Each part
            // comes from its own columns, so the order does not change the result.
            _item = new ListItem();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setLink(_cursor.getString(_cursorIndexOfLink));
            _item.setDescriptionShort(_cursor.getString(_cursorIndexOfDescriptionShort));
            _item.setDescriptionLong(_cursor.getString(_cursorIndexOfDescriptionLong));
            // sequence comes back as an Integer through getInt, or null when the column is NULL.
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpListCategory;
            if (_cursor.isNull(_cursorIndexOfListCategory)) {
              _tmpListCategory = null;
            } else {
              _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
            }
            _item.setListCategory(_tmpListCategory);
            // read maps NULL to null, 0 to false and any other number to true; for example, a
            // stored 2 reads as true.
            final Integer _tmpRead;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmpRead = null;
            } else {
              _tmpRead = _cursor.getInt(_cursorIndexOfRead);
            }
            _item.setRead(_tmpRead == null ? null : _tmpRead != 0);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // sync is read without a NULL check, because the entity holds a primitive boolean.
            // Only 0 gives false.
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            // Both timestamps go back through DateConverter.toDate. A NULL column passes null to
            // it rather than 0.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_2);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setIcon(_tmpIcon);
            _item.setMapCoordinates(_tmpMapCoordinates);
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setVideoThumb(_tmpVideoThumb);
            _item.setVideoFile(_tmpVideoFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Looks up one row by id synchronously on the calling thread. It returns null when no row has
   * this id, and LIMIT 1 stops after the first match.
   */
  @Override
  public ListItem load(final long id) {
    final String _sql = "SELECT * FROM list_item WHERE id = ? LIMIT 1";
    // The statement comes from Room's pool, sized for one parameter, and the id is bound at
    // position 1 as a primitive long, so it can never be NULL here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs immediately. Both the cursor and the pooled statement are released in
    // finally, so nothing is held after the method returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
      final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfListCategory = _cursor.getColumnIndexOrThrow("list_category_id");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final int _cursorIndexOfMapCoordinatesLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMapCoordinatesLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
      final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final int _cursorIndexOfVideoThumbName = _cursor.getColumnIndexOrThrow("video_thumb_file_name");
      final int _cursorIndexOfVideoThumbType = _cursor.getColumnIndexOrThrow("video_thumb_file_type");
      final int _cursorIndexOfVideoThumbSize = _cursor.getColumnIndexOrThrow("video_thumb_file_size");
      final int _cursorIndexOfVideoThumbUri = _cursor.getColumnIndexOrThrow("video_thumb_file_uri");
      final int _cursorIndexOfVideoFileName = _cursor.getColumnIndexOrThrow("video_file_file_name");
      final int _cursorIndexOfVideoFileType = _cursor.getColumnIndexOrThrow("video_file_file_type");
      final int _cursorIndexOfVideoFileSize = _cursor.getColumnIndexOrThrow("video_file_file_size");
      final int _cursorIndexOfVideoFileUri = _cursor.getColumnIndexOrThrow("video_file_file_uri");
      final ListItem _result;
      // moveToFirst is false on an empty result. That is the only path on which this method
      // returns null.
      if(_cursor.moveToFirst()) {
        final Icon _tmpIcon;
        // Embedded objects are rebuilt with the same any-column-non-null rule as the list readers,
        // so a single item read here equals one read through get().
        if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
          _tmpIcon = new Icon();
          _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
          _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
        } else {
          _tmpIcon = null;
        }
        final MapCoordinates _tmpMapCoordinates;
        if (! (_cursor.isNull(_cursorIndexOfMapCoordinatesLongitude) && _cursor.isNull(_cursorIndexOfMapCoordinatesLatitude))) {
          _tmpMapCoordinates = new MapCoordinates();
          _tmpMapCoordinates.setLongitude(_cursor.getString(_cursorIndexOfMapCoordinatesLongitude));
          _tmpMapCoordinates.setLatitude(_cursor.getString(_cursorIndexOfMapCoordinatesLatitude));
        } else {
          _tmpMapCoordinates = null;
        }
        final ResourceFile _tmpDocument;
        if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
          _tmpDocument = new ResourceFile();
          _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
          _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfDocumentSize);
          }
          _tmpDocument.setSize(_tmpSize);
          _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
        } else {
          _tmpDocument = null;
        }
        final ResourceFile _tmpImageThumb;
        if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
          _tmpImageThumb = new ResourceFile();
          _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
          _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
          final Long _tmpSize_1;
          if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
            _tmpSize_1 = null;
          } else {
            _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageThumbSize);
          }
          _tmpImageThumb.setSize(_tmpSize_1);
          _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
        } else {
          _tmpImageThumb = null;
        }
        final ResourceFile _tmpImageFile;
        if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
          _tmpImageFile = new ResourceFile();
          _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
          _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
          final Long _tmpSize_2;
          if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
            _tmpSize_2 = null;
          } else {
            _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageFileSize);
          }
          _tmpImageFile.setSize(_tmpSize_2);
          _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
        } else {
          _tmpImageFile = null;
        }
        final ResourceFile _tmpVideoThumb;
        if (! (_cursor.isNull(_cursorIndexOfVideoThumbName) && _cursor.isNull(_cursorIndexOfVideoThumbType) && _cursor.isNull(_cursorIndexOfVideoThumbSize) && _cursor.isNull(_cursorIndexOfVideoThumbUri))) {
          _tmpVideoThumb = new ResourceFile();
          _tmpVideoThumb.setName(_cursor.getString(_cursorIndexOfVideoThumbName));
          _tmpVideoThumb.setType(_cursor.getString(_cursorIndexOfVideoThumbType));
          final Long _tmpSize_3;
          if (_cursor.isNull(_cursorIndexOfVideoThumbSize)) {
            _tmpSize_3 = null;
          } else {
            _tmpSize_3 = _cursor.getLong(_cursorIndexOfVideoThumbSize);
          }
          _tmpVideoThumb.setSize(_tmpSize_3);
          _tmpVideoThumb.setUri(_cursor.getString(_cursorIndexOfVideoThumbUri));
        } else {
          _tmpVideoThumb = null;
        }
        final ResourceFile _tmpVideoFile;
        if (! (_cursor.isNull(_cursorIndexOfVideoFileName) && _cursor.isNull(_cursorIndexOfVideoFileType) && _cursor.isNull(_cursorIndexOfVideoFileSize) && _cursor.isNull(_cursorIndexOfVideoFileUri))) {
          _tmpVideoFile = new ResourceFile();
          _tmpVideoFile.setName(_cursor.getString(_cursorIndexOfVideoFileName));
          _tmpVideoFile.setType(_cursor.getString(_cursorIndexOfVideoFileType));
          final Long _tmpSize_4;
          if (_cursor.isNull(_cursorIndexOfVideoFileSize)) {
            _tmpSize_4 = null;
          } else {
            _tmpSize_4 = _cursor.getLong(_cursorIndexOfVideoFileSize);
          }
          _tmpVideoFile.setSize(_tmpSize_4);
          _tmpVideoFile.setUri(_cursor.getString(_cursorIndexOfVideoFileUri));
        } else {
          _tmpVideoFile = null;
        }
        // The ListItem fields are filled from the cursor in the same way as in the list readers:
        // text as is, numbers through isNull checks.
        _result = new ListItem();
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
        final Long _tmpListCategory;
        if (_cursor.isNull(_cursorIndexOfListCategory)) {
          _tmpListCategory = null;
        } else {
          _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
        }
        _result.setListCategory(_tmpListCategory);
        final Integer _tmpRead;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmpRead = null;
        } else {
          _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        }
        // read keeps its three states here too: NULL gives null, not false.
        _result.setRead(_tmpRead == null ? null : _tmpRead != 0);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp;
        // The primitive sync column gives false for 0 and true for any other value.
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        final Date _tmpCreatedOn;
        _tmpCreatedOn = DateConverter.toDate(_tmp_2);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setIcon(_tmpIcon);
        _result.setMapCoordinates(_tmpMapCoordinates);
        _result.setDocument(_tmpDocument);
        _result.setImageThumb(_tmpImageThumb);
        _result.setImageFile(_tmpImageFile);
        _result.setVideoThumb(_tmpVideoThumb);
        _result.setVideoFile(_tmpVideoFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The id is bound now, but the query runs only on subscription. A found row is emitted as a
   * success; when none matches, the callable returns null, which makes Maybe.fromCallable complete
   * empty instead of failing.
   */
  @Override
  public Maybe<ListItem> get(final long id) {
    final String _sql = "SELECT * FROM list_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<ListItem>() {
      @Override
      public ListItem call() throws Exception {
        // The cursor and the statement are both released in finally once the callable has run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfListCategory = _cursor.getColumnIndexOrThrow("list_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfMapCoordinatesLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfMapCoordinatesLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfVideoThumbName = _cursor.getColumnIndexOrThrow("video_thumb_file_name");
          final int _cursorIndexOfVideoThumbType = _cursor.getColumnIndexOrThrow("video_thumb_file_type");
          final int _cursorIndexOfVideoThumbSize = _cursor.getColumnIndexOrThrow("video_thumb_file_size");
          final int _cursorIndexOfVideoThumbUri = _cursor.getColumnIndexOrThrow("video_thumb_file_uri");
          final int _cursorIndexOfVideoFileName = _cursor.getColumnIndexOrThrow("video_file_file_name");
          final int _cursorIndexOfVideoFileType = _cursor.getColumnIndexOrThrow("video_file_file_type");
          final int _cursorIndexOfVideoFileSize = _cursor.getColumnIndexOrThrow("video_file_file_size");
          final int _cursorIndexOfVideoFileUri = _cursor.getColumnIndexOrThrow("video_file_file_uri");
          final ListItem _result;
          // The mapping is the same as in load. A missing row leaves _result null, which becomes
          // the empty completion of the Maybe.
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            } else {
              _tmpIcon = null;
            }
            final MapCoordinates _tmpMapCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfMapCoordinatesLongitude) && _cursor.isNull(_cursorIndexOfMapCoordinatesLatitude))) {
              _tmpMapCoordinates = new MapCoordinates();
              _tmpMapCoordinates.setLongitude(_cursor.getString(_cursorIndexOfMapCoordinatesLongitude));
              _tmpMapCoordinates.setLatitude(_cursor.getString(_cursorIndexOfMapCoordinatesLatitude));
            } else {
              _tmpMapCoordinates = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            } else {
              _tmpDocument = null;
            }
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            } else {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            } else {
              _tmpImageFile = null;
            }
            final ResourceFile _tmpVideoThumb;
            if (! (_cursor.isNull(_cursorIndexOfVideoThumbName) && _cursor.isNull(_cursorIndexOfVideoThumbType) && _cursor.isNull(_cursorIndexOfVideoThumbSize) && _cursor.isNull(_cursorIndexOfVideoThumbUri))) {
              _tmpVideoThumb = new ResourceFile();
              _tmpVideoThumb.setName(_cursor.getString(_cursorIndexOfVideoThumbName));
              _tmpVideoThumb.setType(_cursor.getString(_cursorIndexOfVideoThumbType));
              final Long _tmpSize_3;
              if (_cursor.isNull(_cursorIndexOfVideoThumbSize)) {
                _tmpSize_3 = null;
              } else {
                _tmpSize_3 = _cursor.getLong(_cursorIndexOfVideoThumbSize);
              }
              _tmpVideoThumb.setSize(_tmpSize_3);
              _tmpVideoThumb.setUri(_cursor.getString(_cursorIndexOfVideoThumbUri));
            } else {
              _tmpVideoThumb = null;
            }
            final ResourceFile _tmpVideoFile;
            if (! (_cursor.isNull(_cursorIndexOfVideoFileName) && _cursor.isNull(_cursorIndexOfVideoFileType) && _cursor.isNull(_cursorIndexOfVideoFileSize) && _cursor.isNull(_cursorIndexOfVideoFileUri))) {
              _tmpVideoFile = new ResourceFile();
              _tmpVideoFile.setName(_cursor.getString(_cursorIndexOfVideoFileName));
              _tmpVideoFile.setType(_cursor.getString(_cursorIndexOfVideoFileType));
              final Long _tmpSize_4;
              if (_cursor.isNull(_cursorIndexOfVideoFileSize)) {
                _tmpSize_4 = null;
              } else {
                _tmpSize_4 = _cursor.getLong(_cursorIndexOfVideoFileSize);
              }
              _tmpVideoFile.setSize(_tmpSize_4);
              _tmpVideoFile.setUri(_cursor.getString(_cursorIndexOfVideoFileUri));
            } else {
              _tmpVideoFile = null;
            }
            // The plain fields are copied in the same order as in the other single-row readers.
            _result = new ListItem();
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
            final Long _tmpListCategory;
            if (_cursor.isNull(_cursorIndexOfListCategory)) {
              _tmpListCategory = null;
            } else {
              _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
            }
            _result.setListCategory(_tmpListCategory);
            final Integer _tmpRead;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmpRead = null;
            } else {
              _tmpRead = _cursor.getInt(_cursorIndexOfRead);
            }
            _result.setRead(_tmpRead == null ? null : _tmpRead != 0);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            // Any non-zero stored integer gives a sync of true.
            _tmpSync = _tmp != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_2);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setIcon(_tmpIcon);
            _result.setMapCoordinates(_tmpMapCoordinates);
            _result.setDocument(_tmpDocument);
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
            _result.setVideoThumb(_tmpVideoThumb);
            _result.setVideoFile(_tmpVideoFile);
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

  /**
   * Checks whether a row with this id is present without reading its columns. EXISTS yields one
   * row holding 1 or 0, read here as true or false.
   */
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM list_item WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the EXISTS result, since the query selects a single unnamed expression.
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

  /**
   * True when the row exists and its updated_on is NULL or strictly earlier than the given date.
   * For example, a stored value of 1000 with a converted argument of 2000 gives true; stored 2000
   * with argument 2000 gives false, since the comparison is strict.
   */
  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM list_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    // If the conversion gives null, updated_on < NULL is never true. Only a row whose updated_on
    // is NULL then makes the result true.
    _tmp = DateConverter.toTimestamp(updatedOn);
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

  /**
   * Returns null both when no row has the id and when the row's updated_on is NULL. The result
   * alone cannot tell these apart; exists separates them.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM list_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // The column is checked for NULL before getLong, so DateConverter.toDate receives null and
        // not 0 for an empty timestamp.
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

  /**
   * Single of the total row count, queried when subscribed. count(*) returns one row even for an
   * empty table, so an empty table gives 0 rather than an error.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM list_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          // A Single may not emit null, so a missing value becomes an EmptyResultSetException
          // delivered as the Single's error. The message includes the SQL text.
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

  /**
   * Live row count for one category, re-emitted on each change to list_item. A null category binds
   * NULL and counts 0, since list_category_id = NULL matches nothing.
   */
  @Override
  public Flowable<Long> count(final Long listCategoryId) {
    final String _sql = "SELECT count(*) FROM list_item WHERE list_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, listCategoryId);
    }
    return RxRoom.createFlowable(__db, new String[]{"list_item"}, new Callable<Long>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Counts only rows whose read is exactly 0. Rows with a NULL read are not counted, because NULL
   * = 0 is not true; for example, read values {0, 1, NULL, 0} give 2.
   */
  @Override
  public Flowable<Long> countUnread(final Long listCategoryId) {
    final String _sql = "SELECT count(*) FROM list_item WHERE list_category_id = ? and read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, listCategoryId);
    }
    // Only list_item is observed. Changing read through setRead or an update therefore triggers a
    // fresh count.
    return RxRoom.createFlowable(__db, new String[]{"list_item"}, new Callable<Long>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Counts items whose category has the given menuitem_id, through an inner join on list_category.
   * Items whose list_category_id has no matching category row are left out.
   */
  @Override
  public Flowable<Long> countForMenuItem(final Long menuitemId) {
    final String _sql = "SELECT count(*) FROM list_item li, list_category lc WHERE li.list_category_id = lc.id and lc.menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuitemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuitemId);
    }
    // Both tables are observed, so the count is recomputed when items change and also when a
    // category is moved to another menu item.
    return RxRoom.createFlowable(__db, new String[]{"list_item","list_category"}, new Callable<Long>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Combines the two filters above: items under the menu item whose read is exactly 0. NULL read
   * is again not counted as unread.
   */
  @Override
  public Flowable<Long> countUnreadForMenuItem(final Long menuitemId) {
    final String _sql = "SELECT count(*) FROM list_item li, list_category lc WHERE li.list_category_id = lc.id and lc.menuitem_id = ? and li.read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuitemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuitemId);
    }
    // Like countForMenuItem, this watches both joined tables so either side's changes re-run the
    // query.
    return RxRoom.createFlowable(__db, new String[]{"list_item","list_category"}, new Callable<Long>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Matches the caption by SQL text equality. With no LIMIT or ORDER BY, when several rows share
   * the caption only the first row the cursor returns is mapped, and which one that is is not
   * fixed.
   */
  @Override
  public Single<ListItem> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM list_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL, which matches no row, so the Single then fails with
    // EmptyResultSetException.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    // The statement is bound now and queried on subscription, then released in finally after the
    // single run.
    return Single.fromCallable(new Callable<ListItem>() {
      @Override
      public ListItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfListCategory = _cursor.getColumnIndexOrThrow("list_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfMapCoordinatesLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfMapCoordinatesLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfVideoThumbName = _cursor.getColumnIndexOrThrow("video_thumb_file_name");
          final int _cursorIndexOfVideoThumbType = _cursor.getColumnIndexOrThrow("video_thumb_file_type");
          final int _cursorIndexOfVideoThumbSize = _cursor.getColumnIndexOrThrow("video_thumb_file_size");
          final int _cursorIndexOfVideoThumbUri = _cursor.getColumnIndexOrThrow("video_thumb_file_uri");
          final int _cursorIndexOfVideoFileName = _cursor.getColumnIndexOrThrow("video_file_file_name");
          final int _cursorIndexOfVideoFileType = _cursor.getColumnIndexOrThrow("video_file_file_type");
          final int _cursorIndexOfVideoFileSize = _cursor.getColumnIndexOrThrow("video_file_file_size");
          final int _cursorIndexOfVideoFileUri = _cursor.getColumnIndexOrThrow("video_file_file_uri");
          final ListItem _result;
          // Only the first row is read; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            } else {
              _tmpIcon = null;
            }
            final MapCoordinates _tmpMapCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfMapCoordinatesLongitude) && _cursor.isNull(_cursorIndexOfMapCoordinatesLatitude))) {
              _tmpMapCoordinates = new MapCoordinates();
              _tmpMapCoordinates.setLongitude(_cursor.getString(_cursorIndexOfMapCoordinatesLongitude));
              _tmpMapCoordinates.setLatitude(_cursor.getString(_cursorIndexOfMapCoordinatesLatitude));
            } else {
              _tmpMapCoordinates = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            } else {
              _tmpDocument = null;
            }
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            } else {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            } else {
              _tmpImageFile = null;
            }
            final ResourceFile _tmpVideoThumb;
            if (! (_cursor.isNull(_cursorIndexOfVideoThumbName) && _cursor.isNull(_cursorIndexOfVideoThumbType) && _cursor.isNull(_cursorIndexOfVideoThumbSize) && _cursor.isNull(_cursorIndexOfVideoThumbUri))) {
              _tmpVideoThumb = new ResourceFile();
              _tmpVideoThumb.setName(_cursor.getString(_cursorIndexOfVideoThumbName));
              _tmpVideoThumb.setType(_cursor.getString(_cursorIndexOfVideoThumbType));
              final Long _tmpSize_3;
              if (_cursor.isNull(_cursorIndexOfVideoThumbSize)) {
                _tmpSize_3 = null;
              } else {
                _tmpSize_3 = _cursor.getLong(_cursorIndexOfVideoThumbSize);
              }
              _tmpVideoThumb.setSize(_tmpSize_3);
              _tmpVideoThumb.setUri(_cursor.getString(_cursorIndexOfVideoThumbUri));
            } else {
              _tmpVideoThumb = null;
            }
            final ResourceFile _tmpVideoFile;
            if (! (_cursor.isNull(_cursorIndexOfVideoFileName) && _cursor.isNull(_cursorIndexOfVideoFileType) && _cursor.isNull(_cursorIndexOfVideoFileSize) && _cursor.isNull(_cursorIndexOfVideoFileUri))) {
              _tmpVideoFile = new ResourceFile();
              _tmpVideoFile.setName(_cursor.getString(_cursorIndexOfVideoFileName));
              _tmpVideoFile.setType(_cursor.getString(_cursorIndexOfVideoFileType));
              final Long _tmpSize_4;
              if (_cursor.isNull(_cursorIndexOfVideoFileSize)) {
                _tmpSize_4 = null;
              } else {
                _tmpSize_4 = _cursor.getLong(_cursorIndexOfVideoFileSize);
              }
              _tmpVideoFile.setSize(_tmpSize_4);
              _tmpVideoFile.setUri(_cursor.getString(_cursorIndexOfVideoFileUri));
            } else {
              _tmpVideoFile = null;
            }
            _result = new ListItem();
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
            final Long _tmpListCategory;
            if (_cursor.isNull(_cursorIndexOfListCategory)) {
              _tmpListCategory = null;
            } else {
              _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
            }
            _result.setListCategory(_tmpListCategory);
            final Integer _tmpRead;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmpRead = null;
            } else {
              _tmpRead = _cursor.getInt(_cursorIndexOfRead);
            }
            // read is mapped with the same null, 0 and non-zero rule as the other readers.
            _result.setRead(_tmpRead == null ? null : _tmpRead != 0);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_2);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setIcon(_tmpIcon);
            _result.setMapCoordinates(_tmpMapCoordinates);
            _result.setDocument(_tmpDocument);
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
            _result.setVideoThumb(_tmpVideoThumb);
            _result.setVideoFile(_tmpVideoFile);
          } else {
            _result = null;
          }
          // No match becomes an error rather than null, because a Single cannot emit null.
          // Subscribers must handle the error to tell "not found" apart from a result.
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

  /**
   * Live list of one category's items ordered by sequence. ORDER BY sequence ASC puts rows with a
   * NULL sequence first, as SQLite sorts NULL below every value.
   */
  @Override
  public Flowable<List<ListItem>> getByCategory(final Long listCategoryId) {
    final String _sql = "SELECT * FROM list_item WHERE list_category_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, listCategoryId);
    }
    // Only list_item is observed, so changes to other tables do not re-run this query even if they
    // relate to the category.
    return RxRoom.createFlowable(__db, new String[]{"list_item"}, new Callable<List<ListItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfListCategory = _cursor.getColumnIndexOrThrow("list_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfMapCoordinatesLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfMapCoordinatesLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfVideoThumbName = _cursor.getColumnIndexOrThrow("video_thumb_file_name");
          final int _cursorIndexOfVideoThumbType = _cursor.getColumnIndexOrThrow("video_thumb_file_type");
          final int _cursorIndexOfVideoThumbSize = _cursor.getColumnIndexOrThrow("video_thumb_file_size");
          final int _cursorIndexOfVideoThumbUri = _cursor.getColumnIndexOrThrow("video_thumb_file_uri");
          final int _cursorIndexOfVideoFileName = _cursor.getColumnIndexOrThrow("video_file_file_name");
          final int _cursorIndexOfVideoFileType = _cursor.getColumnIndexOrThrow("video_file_file_type");
          final int _cursorIndexOfVideoFileSize = _cursor.getColumnIndexOrThrow("video_file_file_size");
          final int _cursorIndexOfVideoFileUri = _cursor.getColumnIndexOrThrow("video_file_file_uri");
          // Rows are added in cursor order, which preserves the ORDER BY; an unknown category
          // gives an empty list.
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListItem _item;
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            } else {
              _tmpIcon = null;
            }
            final MapCoordinates _tmpMapCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfMapCoordinatesLongitude) && _cursor.isNull(_cursorIndexOfMapCoordinatesLatitude))) {
              _tmpMapCoordinates = new MapCoordinates();
              _tmpMapCoordinates.setLongitude(_cursor.getString(_cursorIndexOfMapCoordinatesLongitude));
              _tmpMapCoordinates.setLatitude(_cursor.getString(_cursorIndexOfMapCoordinatesLatitude));
            } else {
              _tmpMapCoordinates = null;
            }
            final ResourceFile _tmpDocument;
            // The file groups follow the same any-column-set rule as in the other readers, so a
            // partly filled group still produces an object.
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            } else {
              _tmpDocument = null;
            }
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            } else {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            } else {
              _tmpImageFile = null;
            }
            final ResourceFile _tmpVideoThumb;
            if (! (_cursor.isNull(_cursorIndexOfVideoThumbName) && _cursor.isNull(_cursorIndexOfVideoThumbType) && _cursor.isNull(_cursorIndexOfVideoThumbSize) && _cursor.isNull(_cursorIndexOfVideoThumbUri))) {
              _tmpVideoThumb = new ResourceFile();
              _tmpVideoThumb.setName(_cursor.getString(_cursorIndexOfVideoThumbName));
              _tmpVideoThumb.setType(_cursor.getString(_cursorIndexOfVideoThumbType));
              final Long _tmpSize_3;
              if (_cursor.isNull(_cursorIndexOfVideoThumbSize)) {
                _tmpSize_3 = null;
              } else {
                _tmpSize_3 = _cursor.getLong(_cursorIndexOfVideoThumbSize);
              }
              _tmpVideoThumb.setSize(_tmpSize_3);
              _tmpVideoThumb.setUri(_cursor.getString(_cursorIndexOfVideoThumbUri));
            } else {
              _tmpVideoThumb = null;
            }
            final ResourceFile _tmpVideoFile;
            if (! (_cursor.isNull(_cursorIndexOfVideoFileName) && _cursor.isNull(_cursorIndexOfVideoFileType) && _cursor.isNull(_cursorIndexOfVideoFileSize) && _cursor.isNull(_cursorIndexOfVideoFileUri))) {
              _tmpVideoFile = new ResourceFile();
              _tmpVideoFile.setName(_cursor.getString(_cursorIndexOfVideoFileName));
              _tmpVideoFile.setType(_cursor.getString(_cursorIndexOfVideoFileType));
              final Long _tmpSize_4;
              if (_cursor.isNull(_cursorIndexOfVideoFileSize)) {
                _tmpSize_4 = null;
              } else {
                _tmpSize_4 = _cursor.getLong(_cursorIndexOfVideoFileSize);
              }
              _tmpVideoFile.setSize(_tmpSize_4);
              _tmpVideoFile.setUri(_cursor.getString(_cursorIndexOfVideoFileUri));
            } else {
              _tmpVideoFile = null;
            }
            _item = new ListItem();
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
            final Long _tmpListCategory;
            if (_cursor.isNull(_cursorIndexOfListCategory)) {
              _tmpListCategory = null;
            } else {
              _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
            }
            _item.setListCategory(_tmpListCategory);
            final Integer _tmpRead;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmpRead = null;
            } else {
              _tmpRead = _cursor.getInt(_cursorIndexOfRead);
            }
            // read keeps three states: NULL gives null, 0 gives false, and anything else gives
            // true.
            _item.setRead(_tmpRead == null ? null : _tmpRead != 0);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_2);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setIcon(_tmpIcon);
            _item.setMapCoordinates(_tmpMapCoordinates);
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setVideoThumb(_tmpVideoThumb);
            _item.setVideoFile(_tmpVideoFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Removes every item of one category whose id is not in the given array and keeps those listed.
   * Items of other categories are never touched, whatever their ids.
   */
  @Override
  public void deleteExcept(final long[] listItemIds, final Long listCategoryId) {
    // The SQL is built on each call because the placeholder count depends on the array. For
    // example, ids {4, 7} and category 2 give DELETE FROM list_item WHERE id NOT IN (?,?) and
    // list_category_id = ?, with 4, 7 and 2 at positions 1, 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM list_item WHERE id NOT IN (");
    // A null array throws NullPointerException here, before any SQL is compiled.
    final int _inputSize = listItemIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and list_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound outside the transaction; only its execution runs inside
    // it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids take positions 1 to length in array order. Duplicate ids just repeat a value inside NOT
    // IN and change nothing.
    for (long _item : listItemIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The category goes right after the last id, at position length + 1; for two ids that is 3.
    _argIndex = 1 + _inputSize;
    // A null category binds NULL, and list_category_id = NULL matches no row, so nothing is
    // deleted.
    if (listCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, listCategoryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the sync flag on each listed id, whatever its category. Ids with no row are ignored, and
   * nothing reports how many matched.
   */
  @Override
  public void setSync(final boolean sync, final long[] listItemIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The flag takes position 1, so the ids start at 2. For example, sync = true with ids {3, 9}
    // binds 1, 3 and 9 to UPDATE list_item SET sync = ? WHERE id IN (?,?).
    _stringBuilder.append("UPDATE list_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    // The array length fixes the number of placeholders, so the bind loop below must cover exactly
    // that many positions.
    final int _inputSize = listItemIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : listItemIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The update runs in its own transaction, and the affected-row count from executeUpdateDelete
    // is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
