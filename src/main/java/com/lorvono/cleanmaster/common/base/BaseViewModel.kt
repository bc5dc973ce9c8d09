/*
 * Gives view models the network API and the most-used-app DAO. Both getters resolve again on every
 * read, so a changed server URL applies to the next call.
 */
package com.lorvono.cleanmaster.common.base

import androidx.lifecycle.ViewModel
import com.lorvono.cleanmaster.CyApp
import com.lorvono.cleanmaster.common.http.HttpClient
import com.lorvono.cleanmaster.common.http.UserApiService
import com.lorvono.cleanmaster.repo.db.AppDatabase
import com.lorvono.cleanmaster.repo.db.mostapp.MostUseAppDao

open class BaseViewModel : ViewModel() {

    val userApiService: UserApiService get() = HttpClient.userApiService

    val mostUseAppDao: MostUseAppDao get() = AppDatabase.get(CyApp.app).mostUseAppDao()
}
