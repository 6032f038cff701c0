/*
 * Implements LastViewedDao on a RoomDatabase. The constructor prepares three entity adapters, for
 * insert, delete and update, and three shared statements whose SQL never changes. Each write
 * method wraps one of them in its own transaction. Reads acquire a pooled RoomSQLiteQuery, bind
 * their arguments and run it through DBUtil.query. __querySingle and __queryInteger serve the
 * single-row reads, and __entityCursorConverter turns each row into a LastViewedEntity for every
 * read that returns entities.
 */
package hurb.com.network.profile.local.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the last_viewed_items table, in the shape of FavoriteDao_Impl (same columns). Writes
 * run in transactions; reads close their cursor and release their pooled query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LastViewedDao_Impl implements LastViewedDao {
  // The database every statement runs on. It opens and ends the transaction around each write.
  private final RoomDatabase __db;

  // Binds the INSERT OR REPLACE used by insert, so an entity whose sku already has a row replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<LastViewedEntity> __insertionAdapterOfLastViewedEntity;

  // Deletes by sku alone, the key Room's delete matches on. The entity's other fields play no
  // part.
  private final EntityDeletionOrUpdateAdapter<LastViewedEntity> __deletionAdapterOfLastViewedEntity;

  // Rewrites every column of the row with the entity's sku. OR ABORT makes a constraint conflict
  // fail the statement.
  private final EntityDeletionOrUpdateAdapter<LastViewedEntity> __updateAdapterOfLastViewedEntity;

  // A shared statement: acquire hands out the compiled statement and release returns it, so every
  // use must release it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLastViewed;

  // The shared statement for deleting a single sku, bound per call with that sku.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLastViewedBySku;

  // The shared statement that resets one sku's count to 0 and leaves every other row as it is.
  private final SharedSQLiteStatement __preparedStmtOfCleanCountBySku;

  // The constructor only prepares adapters and SQL text; nothing touches the database until a
  // method runs.
  public LastViewedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastViewedEntity = new EntityInsertionAdapter<LastViewedEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes the binding positions below: sku is 1, count is 14 and childrenAge
        // is 19.
        return "INSERT OR REPLACE INTO `last_viewed_items` (`sku`,`title`,`place`,`image`,`amount`,`updatedAmount`,`tag`,`stars`,`people`,`duration`,`labelDuration`,`productType`,`createdAt`,`count`,`checkin`,`checkout`,`adults`,`children`,`childrenAge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastViewedEntity entity) {
        // Each nullable field binds SQL NULL explicitly when absent; the typed bind calls take
        // only present values.
        if (entity.getSku() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSku());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getPlace() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlace());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        // Amounts bind as REAL through bindDouble, while people, duration, createdAt, adults and
        // children bind as INTEGER through bindLong.
        if (entity.getAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getAmount());
        }
        if (entity.getUpdatedAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getUpdatedAmount());
        }
        if (entity.getTag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTag());
        }
        if (entity.getStars() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStars());
        }
        if (entity.getPeople() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPeople());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDuration());
        }
        if (entity.getLabelDuration() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLabelDuration());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProductType());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCreatedAt());
        }
        // count is a non-null Int on the entity, so it binds without a null check.
        statement.bindLong(14, entity.getCount());
        if (entity.getCheckin() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCheckin());
        }
        if (entity.getCheckout() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCheckout());
        }
        if (entity.getAdults() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getAdults());
        }
        if (entity.getChildren() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getChildren());
        }
        if (entity.getChildrenAge() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getChildrenAge());
        }
      }
    };
    // Only the key is bound. An entity with a null sku binds NULL, and since sku = NULL is never
    // true in SQL, no row is removed.
    this.__deletionAdapterOfLastViewedEntity = new EntityDeletionOrUpdateAdapter<LastViewedEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `last_viewed_items` WHERE `sku` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastViewedEntity entity) {
        if (entity.getSku() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSku());
        }
      }
    };
    this.__updateAdapterOfLastViewedEntity = new EntityDeletionOrUpdateAdapter<LastViewedEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty placeholders: the nineteen SET values, then the sku again for the WHERE clause.
        return "UPDATE OR ABORT `last_viewed_items` SET `sku` = ?,`title` = ?,`place` = ?,`image` = ?,`amount` = ?,`updatedAmount` = ?,`tag` = ?,`stars` = ?,`people` = ?,`duration` = ?,`labelDuration` = ?,`productType` = ?,`createdAt` = ?,`count` = ?,`checkin` = ?,`checkout` = ?,`adults` = ?,`children` = ?,`childrenAge` = ? WHERE `sku` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastViewedEntity entity) {
        if (entity.getSku() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSku());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getPlace() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlace());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getAmount());
        }
        if (entity.getUpdatedAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getUpdatedAmount());
        }
        if (entity.getTag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTag());
        }
        if (entity.getStars() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStars());
        }
        if (entity.getPeople() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPeople());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDuration());
        }
        if (entity.getLabelDuration() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLabelDuration());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProductType());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCreatedAt());
        }
        statement.bindLong(14, entity.getCount());
        if (entity.getCheckin() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCheckin());
        }
        if (entity.getCheckout() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCheckout());
        }
        if (entity.getAdults() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getAdults());
        }
        if (entity.getChildren() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getChildren());
        }
        if (entity.getChildrenAge() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getChildrenAge());
        }
        // Placeholder 20 is the entity's own sku, the same value set at 1, so an update can never
        // move a row to another sku.
        if (entity.getSku() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSku());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLastViewed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the whole table, taking every view count with it.
        return "DELETE FROM last_viewed_items";
      }
    };
    this.__preparedStmtOfDeleteLastViewedBySku = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the row for one sku; a sku with no row removes nothing.
        return "DELETE FROM last_viewed_items WHERE sku = ?";
      }
    };
    this.__preparedStmtOfCleanCountBySku = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE last_viewed_items SET count = 0 WHERE sku = ?";
      }
    };
  }

  // No type converters are needed, because every column maps to a string, a number or their
  // nullable forms.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs in a single transaction. An exception before setTransactionSuccessful makes
  // endTransaction roll the insert back.
  @Override
  public void insert(final LastViewedEntity lastViewed) {
    // Fails fast when called inside a suspending Room transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastViewedEntity.insert(lastViewed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the UPDATE and its row count is dropped, so an entity whose sku has no row changes
  // nothing and raises no error.
  @Override
  public void updateLastViewed(final LastViewedEntity lastViewed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLastViewedEntity.handle(lastViewed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like the update, deleting a sku that has no row changes nothing and raises no error.
  @Override
  public void delete(final LastViewedEntity lastViewed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLastViewedEntity.handle(lastViewed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released after endTransaction in finally,
  // so it goes back to the pool even when the delete throws.
  @Override
  public void deleteAllLastViewed() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLastViewed.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLastViewed.release(_stmt);
    }
  }

  // sku is non-null here and binds with bindString to the one placeholder.
  @Override
  public void deleteLastViewedBySku(@NonNull final String sku) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastViewedBySku.acquire();
    _stmt.bindString(1, sku);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLastViewedBySku.release(_stmt);
    }
  }

  // Zeroes the count of one sku. A sku with no row updates nothing.
  @Override
  public void cleanCountBySku(@NonNull final String sku) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanCountBySku.acquire();
    _stmt.bindString(1, sku);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanCountBySku.release(_stmt);
    }
  }

  // Lowers count by one for each listed sku in a single statement. For example, [a, b] builds IN
  // (?,?) with a at 1 and b at 2. No floor is applied, so a listed sku at 0 drops to -1, and count
  // > 0 still leaves it out. An empty list gives IN (), which SQLite accepts and which matches
  // nothing.
  @Override
  public void updateCountFromPossiblesItemsToSendNotification(@NonNull final List<String> skusList) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per sku, so the statement is built for each call rather than shared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE last_viewed_items SET count = count - 1 WHERE sku IN (");
    StringUtil.appendPlaceholders(_stringBuilder, skusList.size());
    _stringBuilder.append(")");
    // Compiled from the text built above, with one placeholder for each list entry.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    // Bind positions follow list order from 1. A null entry binds NULL and so matches no row.
    for (String _item : skusList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All matching rows change together: the transaction commits the whole update or none of it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Newest first by createdAt. Rows with a NULL createdAt come last, since SQLite sorts NULL
  // lowest. With no rows the result is an empty list, not null.
  @Override
  public List<LastViewedEntity> getLastViewedItems() {
    final String _sql = "SELECT * FROM last_viewed_items ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count.
      final List<LastViewedEntity> _result = new ArrayList<LastViewedEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row whose sku equals hotelId, through __querySingle, or null when there is none.
  @Override
  public LastViewedEntity getLastViewed(@NonNull final String hotelId) {
    final String _sql = "SELECT * FROM last_viewed_items WHERE sku = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, hotelId);
    return __querySingle(_statement);
  }

  // Picks the highest count, and a tie goes to the newest createdAt. For example, with counts a=3,
  // b=3 and c=1, and b newer than a, b is returned. Null when no row has a count above 0.
  @Override
  public LastViewedEntity getItemToSendNotification() {
    final String _sql = "SELECT * FROM last_viewed_items WHERE count > 0 ORDER BY count DESC, createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __querySingle(_statement);
  }

  // COUNT always yields one row, so the result is 0 or 1, because sku is the key the delete and
  // update adapters match on.
  @Override
  public int hasItem(@NonNull final String hotelId) {
    final String _sql = "SELECT COUNT(sku) FROM last_viewed_items WHERE sku = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, hotelId);
    final Integer _result = __queryInteger(_statement);
    // The fallback to 0 only covers a NULL value from __queryInteger.
    return _result == null ? 0 : _result;
  }

  // Null when the sku has no row; otherwise the stored count, which may be 0 or below.
  @Override
  public Integer getLastViewedCountBySku(@NonNull final String sku) {
    final String _sql = "SELECT count FROM last_viewed_items WHERE sku = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, sku);
    return __queryInteger(_statement);
  }

  // The skus of every row with a positive count, in no set order: the same rows that
  // getItemToSendNotification chooses from. With none, the result is an empty list.
  @Override
  public List<String> getPossiblesSkusToSendNotification() {
    final String _sql = "SELECT sku FROM last_viewed_items WHERE count > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL sku comes back as a null entry, not as an empty string.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first row, or null when the query matched nothing.
  private LastViewedEntity __querySingle(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read. For both callers the sku key or LIMIT 1 already allows at most
      // one row.
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first column of the first row, or null when there is no row or the value is NULL.
  private Integer __queryInteger(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A NULL value returns null instead of getInt's 0. This lets getLastViewedCountBySku tell a
      // missing value apart from a count of 0.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getInt(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name, so the column order of the table does not matter here.
  private LastViewedEntity __entityCursorConverter(@NonNull final Cursor cursor) {
    // getColumnIndexOrThrow throws when a column is missing from the result, so every caller
    // passes a cursor from SELECT *.
    final int _indexSku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
    final int _indexTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _indexPlace = CursorUtil.getColumnIndexOrThrow(cursor, "place");
    final int _indexImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _indexAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
    final int _indexUpdatedAmount = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAmount");
    final int _indexTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
    final int _indexStars = CursorUtil.getColumnIndexOrThrow(cursor, "stars");
    final int _indexPeople = CursorUtil.getColumnIndexOrThrow(cursor, "people");
    final int _indexDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _indexLabelDuration = CursorUtil.getColumnIndexOrThrow(cursor, "labelDuration");
    final int _indexProductType = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
    final int _indexCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _indexCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
    final int _indexCheckin = CursorUtil.getColumnIndexOrThrow(cursor, "checkin");
    final int _indexCheckout = CursorUtil.getColumnIndexOrThrow(cursor, "checkout");
    final int _indexAdults = CursorUtil.getColumnIndexOrThrow(cursor, "adults");
    final int _indexChildren = CursorUtil.getColumnIndexOrThrow(cursor, "children");
    final int _indexChildrenAge = CursorUtil.getColumnIndexOrThrow(cursor, "childrenAge");
    // NULL columns become null, keeping absent values apart from 0 or empty text.
    final String _tmpSku = cursor.isNull(_indexSku) ? null : cursor.getString(_indexSku);
    final String _tmpTitle = cursor.isNull(_indexTitle) ? null : cursor.getString(_indexTitle);
    final String _tmpPlace = cursor.isNull(_indexPlace) ? null : cursor.getString(_indexPlace);
    final String _tmpImage = cursor.isNull(_indexImage) ? null : cursor.getString(_indexImage);
    final Double _tmpAmount = cursor.isNull(_indexAmount) ? null : cursor.getDouble(_indexAmount);
    final Double _tmpUpdatedAmount = cursor.isNull(_indexUpdatedAmount) ? null : cursor.getDouble(_indexUpdatedAmount);
    final String _tmpTag = cursor.isNull(_indexTag) ? null : cursor.getString(_indexTag);
    final String _tmpStars = cursor.isNull(_indexStars) ? null : cursor.getString(_indexStars);
    final Integer _tmpPeople = cursor.isNull(_indexPeople) ? null : cursor.getInt(_indexPeople);
    final Integer _tmpDuration = cursor.isNull(_indexDuration) ? null : cursor.getInt(_indexDuration);
    final String _tmpLabelDuration = cursor.isNull(_indexLabelDuration) ? null : cursor.getString(_indexLabelDuration);
    final String _tmpProductType = cursor.isNull(_indexProductType) ? null : cursor.getString(_indexProductType);
    final Long _tmpCreatedAt = cursor.isNull(_indexCreatedAt) ? null : cursor.getLong(_indexCreatedAt);
    // count is read without a NULL check, matching the non-null Int it fills on the entity.
    final int _tmpCount = cursor.getInt(_indexCount);
    final String _tmpCheckin = cursor.isNull(_indexCheckin) ? null : cursor.getString(_indexCheckin);
    final String _tmpCheckout = cursor.isNull(_indexCheckout) ? null : cursor.getString(_indexCheckout);
    final Integer _tmpAdults = cursor.isNull(_indexAdults) ? null : cursor.getInt(_indexAdults);
    final Integer _tmpChildren = cursor.isNull(_indexChildren) ? null : cursor.getInt(_indexChildren);
    final String _tmpChildrenAge = cursor.isNull(_indexChildrenAge) ? null : cursor.getString(_indexChildrenAge);
    // The arguments follow the entity's constructor order, which is also the insert column order.
    return new LastViewedEntity(_tmpSku, _tmpTitle, _tmpPlace, _tmpImage, _tmpAmount, _tmpUpdatedAmount, _tmpTag, _tmpStars, _tmpPeople, _tmpDuration, _tmpLabelDuration, _tmpProductType, _tmpCreatedAt, _tmpCount, _tmpCheckin, _tmpCheckout, _tmpAdults, _tmpChildren, _tmpChildrenAge);
  }
}
