/*
 * Declares the five SQLite tables behind the app's DAOs and gives out one DAO per table, built on
 * Room's runtime. When the helper first opens the file, RoomOpenHelper calls createAllTables for a
 * new database or the migration path for an older one. It then calls onValidateSchema to compare
 * every table with the layout the DAOs expect, and onOpen to bind the connection and the
 * invalidation tracker. The tracker watches the same five table names, and clearAllTables empties
 * them in one transaction. Each DAO is created lazily, at most once per database object, and all
 * five getters share the lock on this object.
 */
package hurb.com.network.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import hurb.com.network.profile.local.database.BilletReminderItemDao;
import hurb.com.network.profile.local.database.BilletReminderItemDao_Impl;
import hurb.com.network.profile.local.database.FavoriteDao;
import hurb.com.network.profile.local.database.FavoriteDao_Impl;
import hurb.com.network.profile.local.database.LastViewedDao;
import hurb.com.network.profile.local.database.LastViewedDao_Impl;
import hurb.com.network.profile.local.database.NotificationFlagDao;
import hurb.com.network.profile.local.database.NotificationFlagDao_Impl;
import hurb.com.network.suggestion.local.database.SuggestionDao;
import hurb.com.network.suggestion.local.database.SuggestionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database behind AppDatabase. The RoomDatabase base class calls createOpenHelper and
 * createInvalidationTracker while it sets up, and callers reach the tables through the five DAO
 * getters at the end.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is written at most once, under the lock on this object. Being
   * volatile, the written reference is seen by threads that read it on the fast path without
   * taking the lock.
   */
  private volatile SuggestionDao _suggestionDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile BilletReminderItemDao _billetReminderItemDao;

  private volatile LastViewedDao _lastViewedDao;

  private volatile NotificationFlagDao _notificationFlagDao;

  /**
   * The returned helper opens the file lazily, so the delegate methods below run on the first
   * getWritableDatabase or getReadableDatabase call rather than here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 11 is the schema version. Any change to a CREATE statement or to the expected columns in
    // onValidateSchema needs a higher version and a new identity hash, or existing installs fail validation.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // favorite_items and last_viewed_items have the same column layout. A column change made
        // to one is not applied to the other, and onValidateSchema checks each table separately.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_items` (`sku` TEXT NOT NULL, `title` TEXT, `place` TEXT, `image` TEXT, `amount` REAL, `updatedAmount` REAL, `tag` TEXT, `stars` TEXT, `people` INTEGER, `duration` INTEGER, `labelDuration` TEXT, `productType` TEXT, `createdAt` INTEGER, `count` INTEGER NOT NULL, `checkin` TEXT, `checkout` TEXT, `adults` INTEGER, `children` INTEGER, `childrenAge` TEXT, PRIMARY KEY(`sku`))");
        // suggestion_id uses AUTOINCREMENT, so SQLite records the highest id in sqlite_sequence
        // and does not reuse an id after rows are deleted; an insert that gives no id gets the
        // next one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `suggestion` (`suggestion_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `suggestion_text` TEXT NOT NULL, `suggestion_type` TEXT NOT NULL, `suggestion_category` TEXT, `suggestion_filter` TEXT, `suggestion_sku` TEXT, `suggestion_updatedAt` INTEGER, `suggestion_lat` REAL, `suggestion_lng` REAL, `suggestion_distance` TEXT, `suggestion_checkin` TEXT, `suggestion_checkout` TEXT, `suggestion_guest` INTEGER, `suggestion_adults` INTEGER, `suggestion_children` INTEGER, `suggestion_children_age` TEXT, `suggestion_rooms` INTEGER)");
        // The table name keeps its mixed case exactly as written, and rows are keyed by orderId
        // alone, so a second insert with an existing orderId conflicts with the stored row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BilletReminderEntity` (`orderId` TEXT NOT NULL, `due_date` TEXT, `place` TEXT, PRIMARY KEY(`orderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_viewed_items` (`sku` TEXT NOT NULL, `title` TEXT, `place` TEXT, `image` TEXT, `amount` REAL, `updatedAmount` REAL, `tag` TEXT, `stars` TEXT, `people` INTEGER, `duration` INTEGER, `labelDuration` TEXT, `productType` TEXT, `createdAt` INTEGER, `count` INTEGER NOT NULL, `checkin` TEXT, `checkout` TEXT, `adults` INTEGER, `children` INTEGER, `childrenAge` TEXT, PRIMARY KEY(`sku`))");
        // Only id is unique here, so several rows may carry the same type and date; both of those
        // columns reject null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_flag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL)");
        // room_master_table holds one row with the identity hash. On every open RoomOpenHelper
        // reads that row and compares it with the hash given to its constructor, and a mismatch
        // fails the open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // dropAllTables does not drop room_master_table, and INSERT OR REPLACE keeps a single row
        // with id 42 when tables are recreated. The stored string is the same as the first hash
        // passed to RoomOpenHelper, which lets the open check pass.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd4524c533e8d0d640f8504041033c2d')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No table declares a foreign key, so the drop order does not matter. A table added to
        // createAllTables must also be dropped here. Otherwise it survives a destructive migration
        // with its old layout, CREATE TABLE IF NOT EXISTS leaves it unchanged, and validation then
        // fails.
        db.execSQL("DROP TABLE IF EXISTS `favorite_items`");
        db.execSQL("DROP TABLE IF EXISTS `suggestion`");
        db.execSQL("DROP TABLE IF EXISTS `BilletReminderEntity`");
        db.execSQL("DROP TABLE IF EXISTS `last_viewed_items`");
        db.execSQL("DROP TABLE IF EXISTS `notification_flag`");
        // mCallbacks holds the callbacks registered in the configuration and is null when none
        // were added. The callbacks run after the drops and before RoomOpenHelper recreates the
        // tables, so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables. Registered callbacks can
      // therefore insert seed rows into tables that already exist.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set and the tracker is initialized before the user callbacks run, so a
        // callback that uses this database object finds both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Left empty because no step has to run before the migrations in the configuration are
      // applied.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // Runs after migrations and removes FTS sync triggers left in the file; none of the five
        // tables created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected columns must match the CREATE statement in type, NOT NULL and primary-key
        // position. For example, sku is ("TEXT", true, 1): not null and the first key column,
        // matching `sku` TEXT NOT NULL with PRIMARY KEY(`sku`). title is (false, 0): nullable and
        // outside the key. The null argument means there is no default value, and the map is sized
        // for the 19 columns.
        final HashMap<String, TableInfo.Column> _columnsFavoriteItems = new HashMap<String, TableInfo.Column>(19);
        _columnsFavoriteItems.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
        _columnsFavoriteItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFavoriteItems.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, 1));
        _columnsFavoriteItems.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsFavoriteItems.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsFavoriteItems.put("updatedAmount", new TableInfo.Column("updatedAmount", "REAL", false, 0, null, 1));
        _columnsFavoriteItems.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsFavoriteItems.put("stars", new TableInfo.Column("stars", "TEXT", false, 0, null, 1));
        _columnsFavoriteItems.put("people", new TableInfo.Column("people", "INTEGER", false, 0, null, 1));
        _columnsFavoriteItems.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsFavoriteItems.put("labelDuration", new TableInfo.Column("labelDuration", "TEXT", false, 0, null, 1));
        _columnsFavoriteItems.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        _columnsFavoriteItems.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsFavoriteItems.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsFavoriteItems.put("checkin", new TableInfo.Column("checkin", "TEXT", false, 0, null, 1));
        _columnsFavoriteItems.put("checkout", new TableInfo.Column("checkout", "TEXT", false, 0, null, 1));
        _columnsFavoriteItems.put("adults", new TableInfo.Column("adults", "INTEGER", false, 0, null, 1));
        _columnsFavoriteItems.put("children", new TableInfo.Column("children", "INTEGER", false, 0, null, 1));
        _columnsFavoriteItems.put("childrenAge", new TableInfo.Column("childrenAge", "TEXT", false, 0, null, 1));
        // The empty sets state that the table has no foreign keys and no indices. An extra index
        // found in the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteItems = new TableInfo("favorite_items", _columnsFavoriteItems, _foreignKeysFavoriteItems, _indicesFavoriteItems);
        // TableInfo.read builds the same kind of description from the live database. A missing
        // table reads back with no columns and so never equals the expected info.
        final TableInfo _existingFavoriteItems = TableInfo.read(db, "favorite_items");
        // The method returns at the first mismatch, so one failure reports only one table. Tables
        // are checked in the order favorite_items, suggestion, BilletReminderEntity,
        // last_viewed_items, notification_flag.
        if (!_infoFavoriteItems.equals(_existingFavoriteItems)) {
          // The message names the table and its entity class, then prints both layouts so the
          // differing column can be found. RoomOpenHelper turns a false result into an exception
          // that stops the open.
          return new RoomOpenHelper.ValidationResult(false, "favorite_items(hurb.com.network.profile.local.database.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavoriteItems + "\n"
                  + " Found:\n" + _existingFavoriteItems);
        }
        // suggestion_id is (true, 1), matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        // suggestion_text and suggestion_type are the only other not-null columns, as in the
        // CREATE statement; the map is sized for 17 columns.
        final HashMap<String, TableInfo.Column> _columnsSuggestion = new HashMap<String, TableInfo.Column>(17);
        _columnsSuggestion.put("suggestion_id", new TableInfo.Column("suggestion_id", "INTEGER", true, 1, null, 1));
        _columnsSuggestion.put("suggestion_text", new TableInfo.Column("suggestion_text", "TEXT", true, 0, null, 1));
        _columnsSuggestion.put("suggestion_type", new TableInfo.Column("suggestion_type", "TEXT", true, 0, null, 1));
        _columnsSuggestion.put("suggestion_category", new TableInfo.Column("suggestion_category", "TEXT", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_filter", new TableInfo.Column("suggestion_filter", "TEXT", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_sku", new TableInfo.Column("suggestion_sku", "TEXT", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_updatedAt", new TableInfo.Column("suggestion_updatedAt", "INTEGER", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_lat", new TableInfo.Column("suggestion_lat", "REAL", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_lng", new TableInfo.Column("suggestion_lng", "REAL", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_distance", new TableInfo.Column("suggestion_distance", "TEXT", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_checkin", new TableInfo.Column("suggestion_checkin", "TEXT", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_checkout", new TableInfo.Column("suggestion_checkout", "TEXT", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_guest", new TableInfo.Column("suggestion_guest", "INTEGER", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_adults", new TableInfo.Column("suggestion_adults", "INTEGER", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_children", new TableInfo.Column("suggestion_children", "INTEGER", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_children_age", new TableInfo.Column("suggestion_children_age", "TEXT", false, 0, null, 1));
        _columnsSuggestion.put("suggestion_rooms", new TableInfo.Column("suggestion_rooms", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestion = new TableInfo("suggestion", _columnsSuggestion, _foreignKeysSuggestion, _indicesSuggestion);
        final TableInfo _existingSuggestion = TableInfo.read(db, "suggestion");
        if (!_infoSuggestion.equals(_existingSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "suggestion(hurb.com.network.suggestion.local.database.GenericSuggestionEntity).\n"
                  + " Expected:\n" + _infoSuggestion + "\n"
                  + " Found:\n" + _existingSuggestion);
        }
        // orderId is the only key and the only not-null column; due_date and place may be null.
        final HashMap<String, TableInfo.Column> _columnsBilletReminderEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBilletReminderEntity.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsBilletReminderEntity.put("due_date", new TableInfo.Column("due_date", "TEXT", false, 0, null, 1));
        _columnsBilletReminderEntity.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBilletReminderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBilletReminderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBilletReminderEntity = new TableInfo("BilletReminderEntity", _columnsBilletReminderEntity, _foreignKeysBilletReminderEntity, _indicesBilletReminderEntity);
        final TableInfo _existingBilletReminderEntity = TableInfo.read(db, "BilletReminderEntity");
        if (!_infoBilletReminderEntity.equals(_existingBilletReminderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BilletReminderEntity(hurb.com.network.profile.local.database.BilletReminderEntity).\n"
                  + " Expected:\n" + _infoBilletReminderEntity + "\n"
                  + " Found:\n" + _existingBilletReminderEntity);
        }
        // Holds the same expected columns as favorite_items, but built as a separate map because
        // each TableInfo carries its own table name and is compared against a different table.
        final HashMap<String, TableInfo.Column> _columnsLastViewedItems = new HashMap<String, TableInfo.Column>(19);
        _columnsLastViewedItems.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
        _columnsLastViewedItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsLastViewedItems.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, 1));
        _columnsLastViewedItems.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsLastViewedItems.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsLastViewedItems.put("updatedAmount", new TableInfo.Column("updatedAmount", "REAL", false, 0, null, 1));
        _columnsLastViewedItems.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsLastViewedItems.put("stars", new TableInfo.Column("stars", "TEXT", false, 0, null, 1));
        _columnsLastViewedItems.put("people", new TableInfo.Column("people", "INTEGER", false, 0, null, 1));
        _columnsLastViewedItems.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsLastViewedItems.put("labelDuration", new TableInfo.Column("labelDuration", "TEXT", false, 0, null, 1));
        _columnsLastViewedItems.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        _columnsLastViewedItems.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsLastViewedItems.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsLastViewedItems.put("checkin", new TableInfo.Column("checkin", "TEXT", false, 0, null, 1));
        _columnsLastViewedItems.put("checkout", new TableInfo.Column("checkout", "TEXT", false, 0, null, 1));
        _columnsLastViewedItems.put("adults", new TableInfo.Column("adults", "INTEGER", false, 0, null, 1));
        _columnsLastViewedItems.put("children", new TableInfo.Column("children", "INTEGER", false, 0, null, 1));
        _columnsLastViewedItems.put("childrenAge", new TableInfo.Column("childrenAge", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastViewedItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastViewedItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastViewedItems = new TableInfo("last_viewed_items", _columnsLastViewedItems, _foreignKeysLastViewedItems, _indicesLastViewedItems);
        final TableInfo _existingLastViewedItems = TableInfo.read(db, "last_viewed_items");
        if (!_infoLastViewedItems.equals(_existingLastViewedItems)) {
          return new RoomOpenHelper.ValidationResult(false, "last_viewed_items(hurb.com.network.profile.local.database.LastViewedEntity).\n"
                  + " Expected:\n" + _infoLastViewedItems + "\n"
                  + " Found:\n" + _existingLastViewedItems);
        }
        // All three columns are expected not null. id is primary-key position 1, matching the NOT
        // NULL on type and date in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotificationFlag = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationFlag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationFlag.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsNotificationFlag.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationFlag = new TableInfo("notification_flag", _columnsNotificationFlag, _foreignKeysNotificationFlag, _indicesNotificationFlag);
        final TableInfo _existingNotificationFlag = TableInfo.read(db, "notification_flag");
        if (!_infoNotificationFlag.equals(_existingNotificationFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_flag(hurb.com.network.profile.local.database.NotificationFlagEntity).\n"
                  + " Expected:\n" + _infoNotificationFlag + "\n"
                  + " Found:\n" + _existingNotificationFlag);
        }
        // Reached only when all five tables match, so there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cd4524c533e8d0d640f8504041033c2d", "cd9a5fb073b6d792c0636f20567ce49c");
    // The builder takes config.context, config.name and the open callback above. Without the callback, none
    // of the create, validate or open steps would run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration picks the SQLite implementation behind the helper; this
    // method only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS table with shadow tables and no view is declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are keyed by these five table names only. A table left out of this list would not
    // notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_items","suggestion","BilletReminderEntity","last_viewed_items","notification_flag");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the configuration,
    // because the deletes and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_items`");
      // DELETE leaves sqlite_sequence unchanged, so suggestion ids keep counting. If ids 1 to 5
      // existed before the clear, the next insert still gets 6.
      _db.execSQL("DELETE FROM `suggestion`");
      _db.execSQL("DELETE FROM `BilletReminderEntity`");
      _db.execSQL("DELETE FROM `last_viewed_items`");
      _db.execSQL("DELETE FROM `notification_flag`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws, and it rolls back when
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // The full checkpoint copies write-ahead-log pages back into the main file. The cursor is
      // closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already had an outer transaction open, it is still active here. VACUUM
      // cannot run inside a transaction, so it is skipped in that case; otherwise VACUUM rebuilds
      // the file to release the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. The base class
    // checks these against the converters supplied in the configuration when the database is
    // initialized, and a missing one stops setup.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SuggestionDao.class, SuggestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BilletReminderItemDao.class, BilletReminderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastViewedDao.class, LastViewedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationFlagDao.class, NotificationFlagDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migration needs a spec object.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist. Opening a file older than version 11 therefore needs a
    // Migration in the configuration or a destructive fallback, or the open fails.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public SuggestionDao suggestionDao() {
    // Fast path: once the field is set, the DAO is returned without locking.
    if (_suggestionDao != null) {
      return _suggestionDao;
    } else {
      // The lock on this object is shared by all five getters. The second null check stops two
      // threads that both saw null from each creating an instance.
      synchronized(this) {
        if(_suggestionDao == null) {
          // The DAO is given this database object, so its queries run through the same helper and
          // transactions.
          _suggestionDao = new SuggestionDao_Impl(this);
        }
        return _suggestionDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Same double-checked creation as suggestionDao, for the favorites DAO.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public BilletReminderItemDao billetReminderItemAccess() {
    // Same double-checked creation, returning the DAO for BilletReminderEntity rows.
    if (_billetReminderItemDao != null) {
      return _billetReminderItemDao;
    } else {
      synchronized(this) {
        if(_billetReminderItemDao == null) {
          _billetReminderItemDao = new BilletReminderItemDao_Impl(this);
        }
        return _billetReminderItemDao;
      }
    }
  }

  @Override
  public LastViewedDao lastViewedDao() {
    // Same double-checked creation, for the last_viewed_items DAO.
    if (_lastViewedDao != null) {
      return _lastViewedDao;
    } else {
      synchronized(this) {
        if(_lastViewedDao == null) {
          _lastViewedDao = new LastViewedDao_Impl(this);
        }
        return _lastViewedDao;
      }
    }
  }

  @Override
  public NotificationFlagDao notificationFlagDao() {
    // Same double-checked creation, for the notification_flag DAO.
    if (_notificationFlagDao != null) {
      return _notificationFlagDao;
    } else {
      synchronized(this) {
        if(_notificationFlagDao == null) {
          _notificationFlagDao = new NotificationFlagDao_Impl(this);
        }
        return _notificationFlagDao;
      }
    }
  }
}
