/*
 * Builds the Room database and shares it through a Koin module as one singleton; calling
 * getDatabase directly builds a further, separate instance each time.
 */
package app.database

import android.content.Context

import androidx.room.Room

import hurb.com.network.database.AppDatabase

import org.koin.dsl.module

import org.koin.android.ext.koin.androidContext

class DatabaseProvider {

    companion object {
        val databaseModule = module {
            single {
                getDatabase(androidContext())
            }
        }

        fun getDatabase(context: Context): AppDatabase {
            return buildDatabase(context)
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // With destructive fallback, a schema version that has no migration drops and
            // recreates the tables, so stored data is lost instead of the build failing.
            return Room
                .databaseBuilder(context, AppDatabase::class.java, "app_database_acme_db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
