/*
 * Declares a Room database over five entity tables: favorites, suggestions, billet reminders, last
 * viewed items and notification flags. Each abstract accessor returns one DAO, and Room supplies
 * the implementation of this class and of the DAOs.
 */
package hurb.com.network.database

import androidx.room.Database
import androidx.room.RoomDatabase
import hurb.com.network.profile.local.database.BilletReminderEntity
import hurb.com.network.profile.local.database.BilletReminderItemDao
import hurb.com.network.profile.local.database.FavoriteDao
import hurb.com.network.profile.local.database.FavoriteEntity
import hurb.com.network.profile.local.database.LastViewedDao
import hurb.com.network.profile.local.database.LastViewedEntity
import hurb.com.network.profile.local.database.NotificationFlagDao
import hurb.com.network.profile.local.database.NotificationFlagEntity
import hurb.com.network.suggestion.local.database.GenericSuggestionEntity
import hurb.com.network.suggestion.local.database.SuggestionDao

/**
 * Changing any entity's columns needs this version raised along with a migration, or Room refuses
 * to open the database. exportSchema false means no schema file is written.
 */
@Database(
    entities = [
        FavoriteEntity::class,
        GenericSuggestionEntity::class,
        BilletReminderEntity::class,
        LastViewedEntity::class,
        NotificationFlagEntity::class
    ],
    version = 11,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun suggestionDao(): SuggestionDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun billetReminderItemAccess(): BilletReminderItemDao
    abstract fun lastViewedDao(): LastViewedDao
    abstract fun notificationFlagDao(): NotificationFlagDao
}
