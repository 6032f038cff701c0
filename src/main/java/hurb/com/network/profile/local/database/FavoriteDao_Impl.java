/*
 * Persists favorited items in the favorite_items table through Room, with inserts that overwrite,
 * deletes keyed on sku, a full wipe and four reads. Each write wraps one adapter or
 * prepared-statement call in a transaction that commits only when the call returns without
 * throwing. The three list queries share one row mapping: column indexes are looked up by name
 * once, then every row's nineteen columns are read, all but count with a null check, and passed by
 * position to the FavoriteEntity constructor. That constructor order, the INSERT column order and
 * the bind indexes must stay aligned. Query objects come from Room's pool and are released in
 * finally blocks after the cursor closes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter fields are raw types, so calls such as insert(favorite) go through unchecked; the
 * annotation keeps those warnings quiet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  // One adapter instance serves every insert call and reuses its compiled statement.
  private final EntityInsertionAdapter __insertionAdapterOfFavoriteEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteEntity;

  // Compiled once and shared; every acquire must be paired with a release, which
  // deleteAllFavorites does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavorites;

  public FavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes a clashing row and writes the new one whole, so no column keeps its
        // old value; a re-saved favorite carries exactly the count, amounts and createdAt of the
        // entity passed in.
        return "INSERT OR REPLACE INTO `favorite_items` (`sku`,`title`,`place`,`image`,`amount`,`updatedAmount`,`tag`,`stars`,`people`,`duration`,`labelDuration`,`productType`,`createdAt`,`count`,`checkin`,`checkout`,`adults`,`children`,`childrenAge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteEntity entity) {
        // Indexes 1 to 19 follow the column list of the INSERT; shifting one column means
        // renumbering every later bind.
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
        // Boxed Double fields are unboxed into bindDouble only after the null check, so a missing
        // amount is stored as NULL rather than throwing.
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
          // Integer fields go through intValue and widen to long for bindLong; no value is lost in
          // that widening.
          statement.bindLong(9, entity.getPeople().intValue());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDuration().intValue());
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
          // createdAt is the value that getAllFavorites sorts on and getFavoritedItemsInLast30Days
          // compares against its bounds.
          statement.bindLong(13, entity.getCreatedAt());
        }
        // count is a primitive int and is always bound, so this column is never written as NULL
        // from here.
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
          statement.bindLong(17, entity.getAdults().intValue());
        }
        if (entity.getChildren() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getChildren().intValue());
        }
        if (entity.getChildrenAge() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getChildrenAge());
        }
      }
    };
    // Removal matches on sku only; an entity whose sku is null binds NULL, and sku = NULL is never
    // true, so nothing is deleted.
    this.__deletionAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `favorite_items` WHERE `sku` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteEntity entity) {
        if (entity.getSku() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSku());
        }
      }
    };
    // This statement has no placeholders, so the same compiled form can be reused without binding
    // anything.
    this.__preparedStmtOfDeleteAllFavorites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorite_items";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final FavoriteEntity... favorite) {
    // Room rejects this blocking call when the thread is inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteEntity.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteEntity favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so removing a sku that is not stored is a silent
      // no-op.
      __deletionAdapterOfFavoriteEntity.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFavorites() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavorites.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the returned number of rows deleted is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavorites.release(_stmt);
    }
  }

  @NonNull
  @Override
  public List<FavoriteEntity> getAllFavorites() {
    // Rows with the largest createdAt come first; SQLite treats NULL as lower than any value, so
    // favorites without createdAt land at the end.
    final String _sql = "SELECT * FROM favorite_items ORDER BY createdAt DESC";
    // The 0 is the number of bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null last argument means the query runs with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop and reused for every row; a missing column
      // throws here instead of mid-loop.
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUpdatedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAmount");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
      final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLabelDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDuration");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
      final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout");
      final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfChildrenAge = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenAge");
      // getCount only sizes the list up front; the loop below still decides how many entities are
      // added.
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfSku);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _item_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfImage);
        }
        final Double _item_4;
        // The cursor's getDouble cannot express NULL, so isNull is checked first and a missing
        // amount becomes a null Double rather than 0.0.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _item_4 = null;
        } else {
          _item_4 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final Double _item_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAmount)) {
          _item_5 = null;
        } else {
          _item_5 = _cursor.getDouble(_cursorIndexOfUpdatedAmount);
        }
        final String _item_6;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item_6 = null;
        } else {
          _item_6 = _cursor.getString(_cursorIndexOfTag);
        }
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfStars)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfStars);
        }
        final Integer _item_8;
        if (_cursor.isNull(_cursorIndexOfPeople)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getInt(_cursorIndexOfPeople);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfDuration);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfLabelDuration)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfLabelDuration);
        }
        final String _item_11;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getString(_cursorIndexOfProductType);
        }
        final Long _item_12;
        // createdAt is read as a long and boxed, matching the Long the insert binds with bindLong.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final int _tmpCount;
        // count is read without a null check because the entity holds it as a primitive int,
        // matching the always-bound write above.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfCheckin)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfCheckin);
        }
        final String _item_14;
        if (_cursor.isNull(_cursorIndexOfCheckout)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getString(_cursorIndexOfCheckout);
        }
        final Integer _item_15;
        if (_cursor.isNull(_cursorIndexOfAdults)) {
          _item_15 = null;
        } else {
          _item_15 = _cursor.getInt(_cursorIndexOfAdults);
        }
        final Integer _item_16;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _item_16 = null;
        } else {
          _item_16 = _cursor.getInt(_cursorIndexOfChildren);
        }
        final String _item_17;
        if (_cursor.isNull(_cursorIndexOfChildrenAge)) {
          _item_17 = null;
        } else {
          _item_17 = _cursor.getString(_cursorIndexOfChildrenAge);
        }
        // Arguments are positional: swapping two of the same type, such as title and place, still
        // compiles but stores each value in the other field.
        _result.add(new FavoriteEntity(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_tmpCount,_item_13,_item_14,_item_15,_item_16,_item_17));
      }
      return _result;
    } finally {
      // Closing the cursor comes first; only then is the query object handed back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public List<FavoriteEntity> getAllFavoritesByType(@NonNull final String productType) {
    // productType is compared with =, so only rows whose stored type equals the argument under the
    // column's collation are returned, newest createdAt first.
    final String _sql = "SELECT * FROM favorite_items WHERE productType = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and productType = NULL is never true, so the result would be an
    // empty list.
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUpdatedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAmount");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
      final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLabelDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDuration");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
      final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout");
      final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfChildrenAge = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenAge");
      // Same mapping as getAllFavorites; a change to one row mapping has to be repeated in each of
      // the three list queries.
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfSku);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _item_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfImage);
        }
        final Double _item_4;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _item_4 = null;
        } else {
          // The boxed Double from getDouble keeps the stored amount; a NULL column has already
          // been turned into null above.
          _item_4 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final Double _item_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAmount)) {
          _item_5 = null;
        } else {
          _item_5 = _cursor.getDouble(_cursorIndexOfUpdatedAmount);
        }
        final String _item_6;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item_6 = null;
        } else {
          _item_6 = _cursor.getString(_cursorIndexOfTag);
        }
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfStars)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfStars);
        }
        final Integer _item_8;
        if (_cursor.isNull(_cursorIndexOfPeople)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getInt(_cursorIndexOfPeople);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfDuration);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfLabelDuration)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfLabelDuration);
        }
        final String _item_11;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getString(_cursorIndexOfProductType);
        }
        final Long _item_12;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final int _tmpCount;
        // As in the other queries, count skips the null check because the entity field is a
        // primitive int.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfCheckin)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfCheckin);
        }
        final String _item_14;
        if (_cursor.isNull(_cursorIndexOfCheckout)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getString(_cursorIndexOfCheckout);
        }
        final Integer _item_15;
        if (_cursor.isNull(_cursorIndexOfAdults)) {
          _item_15 = null;
        } else {
          _item_15 = _cursor.getInt(_cursorIndexOfAdults);
        }
        final Integer _item_16;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _item_16 = null;
        } else {
          _item_16 = _cursor.getInt(_cursorIndexOfChildren);
        }
        final String _item_17;
        if (_cursor.isNull(_cursorIndexOfChildrenAge)) {
          _item_17 = null;
        } else {
          _item_17 = _cursor.getString(_cursorIndexOfChildrenAge);
        }
        // Same positional constructor call as the other queries; the argument order has to match
        // FavoriteEntity's constructor.
        _result.add(new FavoriteEntity(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_tmpCount,_item_13,_item_14,_item_15,_item_16,_item_17));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the pool after the cursor is closed, even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public Integer isFavorited(@NonNull final String sku) {
    // COUNT(sku) over an aggregate with no GROUP BY returns exactly one row, so an unknown sku
    // yields 0 rather than an empty result; a result above 0 means at least one stored row has
    // this sku.
    final String _sql = "SELECT COUNT(sku) FROM favorite_items WHERE sku = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sku binds NULL, sku = NULL matches nothing, and the count comes back as 0.
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // moveToFirst positions the cursor on the single aggregate row before column 0 is read.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The count is read as an int and boxed into the Integer the method returns.
          _result = _cursor.getInt(0);
        }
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
  public List<FavoriteEntity> getFavoritedItemsInLast30Days(final long thirtyDaysAgo,
      final long today) {
    // BETWEEN is inclusive at both ends: with bounds 1000 and 2000, createdAt values 1000, 1500
    // and 2000 match and 2001 does not. If the first bound is larger than the second, nothing
    // matches. Rows whose createdAt is NULL are never returned, and with no ORDER BY the row order
    // is whatever SQLite yields.
    final String _sql = "SELECT * FROM favorite_items WHERE createdAt BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds are primitive longs, so there is no null case; they must use the same unit as
    // the stored createdAt values for the range to mean anything.
    _statement.bindLong(_argIndex, thirtyDaysAgo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUpdatedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAmount");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
      final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLabelDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDuration");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
      final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout");
      final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfChildrenAge = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenAge");
      // The mapping below repeats the other list queries column for column.
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfSku);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _item_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfImage);
        }
        final Double _item_4;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _item_4 = null;
        } else {
          // A NULL amount stays null instead of being read as 0.0.
          _item_4 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final Double _item_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAmount)) {
          _item_5 = null;
        } else {
          _item_5 = _cursor.getDouble(_cursorIndexOfUpdatedAmount);
        }
        final String _item_6;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item_6 = null;
        } else {
          _item_6 = _cursor.getString(_cursorIndexOfTag);
        }
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfStars)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfStars);
        }
        final Integer _item_8;
        if (_cursor.isNull(_cursorIndexOfPeople)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getInt(_cursorIndexOfPeople);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfDuration);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfLabelDuration)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfLabelDuration);
        }
        final String _item_11;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getString(_cursorIndexOfProductType);
        }
        final Long _item_12;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final int _tmpCount;
        // count is read straight as an int, as in the other two list queries.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfCheckin)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfCheckin);
        }
        final String _item_14;
        if (_cursor.isNull(_cursorIndexOfCheckout)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getString(_cursorIndexOfCheckout);
        }
        final Integer _item_15;
        if (_cursor.isNull(_cursorIndexOfAdults)) {
          _item_15 = null;
        } else {
          _item_15 = _cursor.getInt(_cursorIndexOfAdults);
        }
        final Integer _item_16;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _item_16 = null;
        } else {
          _item_16 = _cursor.getInt(_cursorIndexOfChildren);
        }
        final String _item_17;
        if (_cursor.isNull(_cursorIndexOfChildrenAge)) {
          _item_17 = null;
        } else {
          _item_17 = _cursor.getString(_cursorIndexOfChildrenAge);
        }
        // Each row becomes a new FavoriteEntity built by position, in the same argument order as
        // the other list queries.
        _result.add(new FavoriteEntity(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_tmpCount,_item_13,_item_14,_item_15,_item_16,_item_17));
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping throws, so neither
      // leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }
}
