/*
 * Persists travel-search suggestions in the suggestion SQLite table through Room. The constructor
 * compiles one insert adapter, one update adapter and three shared delete statements against the
 * given database, and every write method wraps its statement in its own transaction. The two read
 * methods run a SELECT synchronously on the calling thread. Each maps every row into a
 * GenericSuggestionEntity, reading the columns in the same fixed order the adapters use when
 * binding: id, text, type, category, filter, sku, updatedAt, lat, lng, distance, checkin,
 * checkout, guest, adults, children, childrenAge, rooms.
 */
package hurb.com.network.suggestion.local.database;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SuggestionDao_Impl implements SuggestionDao {
  /**
   * Database that every statement, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that binds one entity to the insert SQL; one compiled statement is reused for each
   * entity in a batch.
   */
  private final EntityInsertionAdapter<GenericSuggestionEntity> __insertionAdapterOfGenericSuggestionEntity;

  /**
   * Adapter that binds one entity to the update SQL; it is used for updates only, although its
   * type also supports deletes.
   */
  private final EntityDeletionOrUpdateAdapter<GenericSuggestionEntity> __updateAdapterOfGenericSuggestionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSuggestionsByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSuggestions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSuggestionById;

  public SuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the seventeen-column list in createQuery exactly, or values
    // land in the wrong columns.
    this.__insertionAdapterOfGenericSuggestionEntity = new EntityInsertionAdapter<GenericSuggestionEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row whose key or unique column clashes and then writes the
        // new one. nullif(?, 0) turns an id of 0 into NULL, so with an INTEGER PRIMARY KEY
        // suggestion_id SQLite assigns a fresh id. An entity with id 0 is added as a new row,
        // while an entity with id 12 overwrites row 12.
        return "INSERT OR REPLACE INTO `suggestion` (`suggestion_id`,`suggestion_text`,`suggestion_type`,`suggestion_category`,`suggestion_filter`,`suggestion_sku`,`suggestion_updatedAt`,`suggestion_lat`,`suggestion_lng`,`suggestion_distance`,`suggestion_checkin`,`suggestion_checkout`,`suggestion_guest`,`suggestion_adults`,`suggestion_children`,`suggestion_children_age`,`suggestion_rooms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          GenericSuggestionEntity value) {
        // The id is a primitive and is always bound. Every other field is nullable and is written
        // as SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getSuggestionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSuggestionType());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getFilter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilter());
        }
        if (value.getSku() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSku());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          // updatedAt is stored as an integer, and getAllSuggestion reads it back with getLong.
          stmt.bindLong(7, value.getUpdatedAt());
        }
        if (value.getLat() == null) {
          stmt.bindNull(8);
        } else {
          // Latitude and longitude are bound as REAL values. Distance, check-in and check-out are
          // bound as text.
          stmt.bindDouble(8, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLng());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistance());
        }
        if (value.getCheckin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCheckin());
        }
        if (value.getCheckout() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCheckout());
        }
        if (value.getGuest() == null) {
          stmt.bindNull(13);
        } else {
          // guest, adults, children and rooms are boxed integers widened to long for binding; the
          // read methods read them back with getInt.
          stmt.bindLong(13, value.getGuest());
        }
        if (value.getAdults() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAdults());
        }
        if (value.getChildren() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getChildren());
        }
        if (value.getChildrenAge() == null) {
          stmt.bindNull(16);
        } else {
          // childrenAge is stored as a single text value, not a list.
          stmt.bindString(16, value.getChildrenAge());
        }
        if (value.getRooms() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRooms());
        }
      }
    };
    this.__updateAdapterOfGenericSuggestionEntity = new EntityDeletionOrUpdateAdapter<GenericSuggestionEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE changes only the row whose suggestion_id matches the 18th placeholder.
        // An entity whose id has no row updates nothing and inserts nothing. If the new values
        // clash with a unique constraint, the clashing row is removed instead of the update
        // failing.
        return "UPDATE OR REPLACE `suggestion` SET `suggestion_id` = ?,`suggestion_text` = ?,`suggestion_type` = ?,`suggestion_category` = ?,`suggestion_filter` = ?,`suggestion_sku` = ?,`suggestion_updatedAt` = ?,`suggestion_lat` = ?,`suggestion_lng` = ?,`suggestion_distance` = ?,`suggestion_checkin` = ?,`suggestion_checkout` = ?,`suggestion_guest` = ?,`suggestion_adults` = ?,`suggestion_children` = ?,`suggestion_children_age` = ?,`suggestion_rooms` = ? WHERE `suggestion_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          GenericSuggestionEntity value) {
        // Placeholders 1 to 17 set the columns in the same order as the insert adapter.
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getSuggestionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSuggestionType());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getFilter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilter());
        }
        if (value.getSku() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSku());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedAt());
        }
        if (value.getLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLng());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistance());
        }
        if (value.getCheckin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCheckin());
        }
        if (value.getCheckout() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCheckout());
        }
        if (value.getGuest() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGuest());
        }
        if (value.getAdults() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAdults());
        }
        if (value.getChildren() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getChildren());
        }
        if (value.getChildrenAge() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChildrenAge());
        }
        if (value.getRooms() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRooms());
        }
        // The 18th placeholder feeds the WHERE clause with the same id as placeholder 1, so the
        // key itself stays unchanged.
        stmt.bindLong(18, value.getId());
      }
    };
    // Reusable delete keyed on suggestion_type, which binds one argument per call.
    this.__preparedStmtOfDeleteAllSuggestionsByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suggestion WHERE suggestion_type = ?";
        return _query;
      }
    };
    // Reusable delete that clears the whole table and takes no arguments.
    this.__preparedStmtOfDeleteAllSuggestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suggestion";
        return _query;
      }
    };
    // Reusable delete of one row by suggestion_id.
    this.__preparedStmtOfDeleteSuggestionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suggestion WHERE suggestion_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBusSuggestion(final GenericSuggestionEntity... list) {
    // Refuses to run from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    // All entities in the varargs array are written in one transaction, so if any insert throws,
    // the whole batch is rolled back. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenericSuggestionEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBusSuggestion(final GenericSuggestionEntity... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity, and the combined count of changed rows it
      // reports is not used here.
      __updateAdapterOfGenericSuggestionEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSuggestionsByType(final String suggestionType) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens, and it is released
    // only in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSuggestionsByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL. In SQL, suggestion_type = NULL is never true, so no rows are
    // deleted.
    if (suggestionType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, suggestionType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so another caller cannot pick up the statement while
      // this delete is still running.
      __preparedStmtOfDeleteAllSuggestionsByType.release(_stmt);
    }
  }

  @Override
  public void deleteAllSuggestions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSuggestions.acquire();
    __db.beginTransaction();
    try {
      // Without a WHERE clause, this removes every suggestion of every type.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSuggestions.release(_stmt);
    }
  }

  @Override
  public void deleteSuggestionById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuggestionById.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding, and a missing id deletes nothing without an
    // error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSuggestionById.release(_stmt);
    }
  }

  @Override
  public List<GenericSuggestionEntity> getAllSuggestion() {
    final String _sql = "SELECT * FROM suggestion";
    // A pooled query with zero bind slots, which must be released after use; the finally block
    // does this.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData read in the notification DAO, this read blocks the calling thread until
    // every row has been mapped.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row. A missing
      // column throws here instead of returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_text");
      final int _cursorIndexOfSuggestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_category");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_filter");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_sku");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_updatedAt");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_lng");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_distance");
      final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_checkin");
      final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_checkout");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_guest");
      final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_adults");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_children");
      final int _cursorIndexOfChildrenAge = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_children_age");
      final int _cursorIndexOfRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_rooms");
      // The list is presized to the row count. An empty table gives an empty list, and since the
      // SQL has no ORDER BY, the row order is unspecified.
      final List<GenericSuggestionEntity> _result = new ArrayList<GenericSuggestionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GenericSuggestionEntity _item;
        final int _tmpId;
        // The id is read as a primitive without a null check, matching the always-bound id in the
        // adapters.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpSuggestionType;
        if (_cursor.isNull(_cursorIndexOfSuggestionType)) {
          _tmpSuggestionType = null;
        } else {
          _tmpSuggestionType = _cursor.getString(_cursorIndexOfSuggestionType);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpFilter;
        if (_cursor.isNull(_cursorIndexOfFilter)) {
          _tmpFilter = null;
        } else {
          _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        // Each nullable column is checked with isNull first, because getLong, getDouble and getInt
        // would return 0 for SQL NULL and lose the absence.
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        final String _tmpCheckin;
        if (_cursor.isNull(_cursorIndexOfCheckin)) {
          _tmpCheckin = null;
        } else {
          _tmpCheckin = _cursor.getString(_cursorIndexOfCheckin);
        }
        final String _tmpCheckout;
        if (_cursor.isNull(_cursorIndexOfCheckout)) {
          _tmpCheckout = null;
        } else {
          _tmpCheckout = _cursor.getString(_cursorIndexOfCheckout);
        }
        final Integer _tmpGuest;
        if (_cursor.isNull(_cursorIndexOfGuest)) {
          _tmpGuest = null;
        } else {
          _tmpGuest = _cursor.getInt(_cursorIndexOfGuest);
        }
        final Integer _tmpAdults;
        if (_cursor.isNull(_cursorIndexOfAdults)) {
          _tmpAdults = null;
        } else {
          _tmpAdults = _cursor.getInt(_cursorIndexOfAdults);
        }
        final Integer _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
        }
        final String _tmpChildrenAge;
        if (_cursor.isNull(_cursorIndexOfChildrenAge)) {
          _tmpChildrenAge = null;
        } else {
          _tmpChildrenAge = _cursor.getString(_cursorIndexOfChildrenAge);
        }
        final Integer _tmpRooms;
        if (_cursor.isNull(_cursorIndexOfRooms)) {
          _tmpRooms = null;
        } else {
          _tmpRooms = _cursor.getInt(_cursorIndexOfRooms);
        }
        // Constructor arguments follow the same seventeen-field order as the adapters' bind order.
        _item = new GenericSuggestionEntity(_tmpId,_tmpText,_tmpSuggestionType,_tmpCategory,_tmpFilter,_tmpSku,_tmpUpdatedAt,_tmpLat,_tmpLng,_tmpDistance,_tmpCheckin,_tmpCheckout,_tmpGuest,_tmpAdults,_tmpChildren,_tmpChildrenAge,_tmpRooms);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GenericSuggestionEntity> getAllSuggestionByType(final String suggestionType) {
    // Rows are returned in descending suggestion_id order, so ids 3, 7 and 5 come back as 7, 5, 3,
    // which is newest first when ids are assigned in increasing order.
    final String _sql = "SELECT * FROM suggestion WHERE suggestion_type = ? ORDER BY suggestion_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, which matches no row, so the result is an empty list.
    if (suggestionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suggestionType);
    }
    // The arguments are bound before the guard and the query, and the statement is released in the
    // finally block below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same column lookup and null-aware row mapping as getAllSuggestion are applied to the
      // filtered, ordered rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_text");
      final int _cursorIndexOfSuggestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_category");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_filter");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_sku");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_updatedAt");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_lng");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_distance");
      final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_checkin");
      final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_checkout");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_guest");
      final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_adults");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_children");
      final int _cursorIndexOfChildrenAge = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_children_age");
      final int _cursorIndexOfRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_rooms");
      final List<GenericSuggestionEntity> _result = new ArrayList<GenericSuggestionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GenericSuggestionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpSuggestionType;
        if (_cursor.isNull(_cursorIndexOfSuggestionType)) {
          _tmpSuggestionType = null;
        } else {
          _tmpSuggestionType = _cursor.getString(_cursorIndexOfSuggestionType);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpFilter;
        if (_cursor.isNull(_cursorIndexOfFilter)) {
          _tmpFilter = null;
        } else {
          _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        final String _tmpCheckin;
        if (_cursor.isNull(_cursorIndexOfCheckin)) {
          _tmpCheckin = null;
        } else {
          _tmpCheckin = _cursor.getString(_cursorIndexOfCheckin);
        }
        final String _tmpCheckout;
        if (_cursor.isNull(_cursorIndexOfCheckout)) {
          _tmpCheckout = null;
        } else {
          _tmpCheckout = _cursor.getString(_cursorIndexOfCheckout);
        }
        final Integer _tmpGuest;
        if (_cursor.isNull(_cursorIndexOfGuest)) {
          _tmpGuest = null;
        } else {
          _tmpGuest = _cursor.getInt(_cursorIndexOfGuest);
        }
        final Integer _tmpAdults;
        if (_cursor.isNull(_cursorIndexOfAdults)) {
          _tmpAdults = null;
        } else {
          _tmpAdults = _cursor.getInt(_cursorIndexOfAdults);
        }
        final Integer _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
        }
        final String _tmpChildrenAge;
        if (_cursor.isNull(_cursorIndexOfChildrenAge)) {
          _tmpChildrenAge = null;
        } else {
          _tmpChildrenAge = _cursor.getString(_cursorIndexOfChildrenAge);
        }
        final Integer _tmpRooms;
        if (_cursor.isNull(_cursorIndexOfRooms)) {
          _tmpRooms = null;
        } else {
          _tmpRooms = _cursor.getInt(_cursorIndexOfRooms);
        }
        // Each mapped row is added in cursor order, which keeps the descending id order from the
        // SQL.
        _item = new GenericSuggestionEntity(_tmpId,_tmpText,_tmpSuggestionType,_tmpCategory,_tmpFilter,_tmpSku,_tmpUpdatedAt,_tmpLat,_tmpLng,_tmpDistance,_tmpCheckin,_tmpCheckout,_tmpGuest,_tmpAdults,_tmpChildren,_tmpChildrenAge,_tmpRooms);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to a String, Long, Double, Integer or
   * int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
