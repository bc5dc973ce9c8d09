/*
 * Room access to most_use_app, keyed by packageName: list in grid order, look up,
 * insert-or-replace, delete and renumber.
 */
package com.lorvono.cleanmaster.repo.db.mostapp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Called from background threads (Dispatchers.IO). */
@Dao
interface MostUseAppDao {
    @Query("SELECT * FROM most_use_app ORDER BY serialNum")
    fun queryAll(): List<MostUseAppItem>

    /**
     * packageName is the primary key, so at most one row matches; null when the app is not stored.
     */
    @Query("SELECT * FROM most_use_app WHERE packageName = :packageName")
    fun queryByPackageName(packageName: String): MostUseAppItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MostUseAppItem)

    @Query("DELETE FROM most_use_app WHERE packageName = :packageName")
    fun deleteByPackageName(packageName: String)

    /**
     * Changes no row when the package is absent.
     */
    @Query("UPDATE most_use_app SET serialNum = :index WHERE packageName = :packageName")
    fun updateIndex(packageName: String, index: Int)
}
