/*
 * Room database with the single most_use_app table; get() builds one instance per application
 * context and rebuilds it when handed a different Application.
 */
package com.lorvono.cleanmaster.repo.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorvono.cleanmaster.repo.db.mostapp.MostUseAppDao
import com.lorvono.cleanmaster.repo.db.mostapp.MostUseAppItem

@Database(entities = [MostUseAppItem::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun mostUseAppDao(): MostUseAppDao

    companion object {
        /**
         * Volatile so a thread reading instance sees the database another thread built.
         */
        @Volatile
        private var instance: AppDatabase? = null
        private var owner: Context? = null

        /** One database per application (a new Application, as each Robolectric test makes, gets its own). */
        @Synchronized
        fun get(context: Context): AppDatabase {
            val appContext = context.applicationContext
            // The owner is compared by identity, so a new Application object gets a fresh builder
            // call, while repeat calls from the same one return the cached database.
            if (instance == null || owner !== appContext) {
                instance = Room.databaseBuilder(appContext, AppDatabase::class.java, "clean_master.db").build()
                owner = appContext
            }
            return instance!!
        }
    }
}
