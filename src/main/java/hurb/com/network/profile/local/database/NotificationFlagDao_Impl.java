/*
 * Stores and reads rows of the notification_flag SQLite table through Room. The constructor
 * compiles one insert adapter and one shared delete statement against the given database. Each
 * write method runs its statement inside its own transaction. The read method returns LiveData
 * that re-runs its SELECT whenever Room's invalidation tracker reports a change to
 * notification_flag, so inserts and deletes made here reach active observers without a manual
 * refresh.
 */
package hurb.com.network.profile.local.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationFlagDao_Impl implements NotificationFlagDao {
  /**
   * Database every statement and transaction in this class runs against; it is also the source of
   * the invalidation tracker used by the LiveData query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationFlagEntity> __insertionAdapterOfNotificationFlagEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBilletExpiringNotification;

  public NotificationFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter that binds one NotificationFlagEntity to the insert SQL below, reusing a compiled
    // statement across calls.
    this.__insertionAdapterOfNotificationFlagEntity = new EntityInsertionAdapter<NotificationFlagEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row whose key or unique column clashes and then
        // writes the new one. nullif(?, 0) stores NULL when the id is 0, so with an INTEGER
        // PRIMARY KEY id SQLite assigns a fresh row id. An entity built with id 0 is therefore
        // added as a new row, while an id of 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `notification_flag` (`id`,`type`,`date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          NotificationFlagEntity value) {
        // Placeholders are 1-based and follow the column list order id, type, date; a null type or
        // date is written as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    // The delete always targets the fixed type 'billet_expiring' and takes no arguments.
    this.__preparedStmtOfDeleteBilletExpiringNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_flag WHERE type = 'billet_expiring'";
        return _query;
      }
    };
  }

  @Override
  public void insertBilletExpiringNotification(final NotificationFlagEntity entity) {
    // Refuses to run from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationFlagEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBilletExpiringNotification() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is taken before the transaction opens and handed back only in
    // the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBilletExpiringNotification.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement cannot be reused while the delete is
      // still running.
      __preparedStmtOfDeleteBilletExpiringNotification.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NotificationFlagEntity>> getBilletExpiringNotification(final String type) {
    final String _sql = "SELECT * FROM notification_flag WHERE type = ?";
    // The pooled query holds one bind slot for the type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL. In SQL, type = NULL is never true, so the list is then empty.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Room re-runs the callable on its background executor each time notification_flag is
    // invalidated, for as long as the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification_flag"}, false, new Callable<List<NotificationFlagEntity>>() {
      @Override
      public List<NotificationFlagEntity> call() throws Exception {
        // The same bound statement is queried again on every re-run, so it must stay bound and
        // must not be released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<NotificationFlagEntity> _result = new ArrayList<NotificationFlagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationFlagEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // Constructor arguments follow the order id, type, date.
            _item = new NotificationFlagEntity(_tmpId,_tmpType,_tmpDate);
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

  /**
   * No type converters are needed, since every column maps to a plain int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
