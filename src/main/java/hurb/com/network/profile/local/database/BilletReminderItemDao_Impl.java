/*
 * Keeps reminders keyed by order id in the BilletReminderEntity table through Room: one call
 * writes a reminder, one removes it, and one reads back the reminders whose due date falls on a
 * given day. Each write runs its adapter call inside a transaction that commits only if the call
 * returns without throwing. The read binds the day, looks up column indexes by name and turns each
 * cursor row into a reminder object. Both adapters are built once in the constructor against the
 * database passed in and reused on every call.
 */
package hurb.com.network.profile.local.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BilletReminderItemDao_Impl implements BilletReminderItemDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert; its OR REPLACE clause means a row that clashes with an existing key
   * or unique column is deleted and replaced rather than failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBilletReminderEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBilletReminderEntity;

  public BilletReminderItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBilletReminderEntity = new EntityInsertionAdapter<BilletReminderEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BilletReminderEntity` (`orderId`,`due_date`,`place`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BilletReminderEntity entity) {
        // Placeholders are 1-based and follow the column order of the INSERT above; a null field
        // is stored as SQL NULL.
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrderId());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDueDate());
        }
        if (entity.getPlace() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlace());
        }
      }
    };
    // Deletion matches on orderId alone, so the other fields of the entity passed in play no part
    // in which row goes.
    this.__deletionAdapterOfBilletReminderEntity = new EntityDeletionOrUpdateAdapter<BilletReminderEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `BilletReminderEntity` WHERE `orderId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BilletReminderEntity entity) {
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrderId());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final BilletReminderEntity reminder) {
    // Room rejects this blocking call when the thread is inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBilletReminderEntity.insert(reminder);
      // Marked successful only after the insert returns; if it throws, endTransaction in the
      // finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BilletReminderEntity reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a reminder that is not stored
      // does nothing and reports nothing.
      __deletionAdapterOfBilletReminderEntity.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<BilletReminderEntity> getAllSync(@NonNull final String date) {
    // date() reduces both sides to a calendar day, so a stored due_date that carries a time part
    // still matches the day passed in; a value SQLite cannot read as a date gives NULL and never
    // matches.
    final String _sql = "SELECT * FROM BilletReminderEntity where date(due_date) = date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, date(NULL) is NULL and the comparison is never true, so the
    // result is an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final List<BilletReminderEntity> _result = new ArrayList<BilletReminderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfDueDate);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfPlace);
        }
        _result.add(new BilletReminderEntity(_item,_item_1,_item_2));
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool; the query object
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
