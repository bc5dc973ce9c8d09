package com.lorvono.cleanmaster.repo.db.mostapp

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A most-used app; [serialNum] is its place in the grid. */
@Entity(tableName = "most_use_app")
data class MostUseAppItem(
    var serialNum: Int,
    @PrimaryKey var packageName: String,
    var appName: String
)
