package com.lorvono.cleanmaster.model

import androidx.annotation.DrawableRes

/** One cell of the clean grid: its name, icon, the activity that shows the grid, and its clean type. */
data class CleanFunctionItem(
    val name: String,
    @DrawableRes val icon: Int,
    val activity: Class<*>,
    val type: Int
)
