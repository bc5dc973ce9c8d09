/*
 * Backs the home screen by exposing five LiveData lists that the UI observes: most-used apps from
 * a local table, apps used recently, installed apps not yet added, a fixed set of clean functions,
 * and a remote bottom-navigation icon list. Loaders run on the IO dispatcher in viewModelScope and
 * publish with postValue, except loadCleanFunctionList, which sets the value directly and so needs
 * the main thread. Adding or deleting most-used rows ends with loadMostAppList, so observers see
 * the refreshed table. Construction commits the push alias and starts the icon request at once.
 */
package com.lorvono.cleanmaster.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lorvono.cleanmaster.CyApp
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.common.appusage.AppManager
import com.lorvono.cleanmaster.common.base.BaseViewModel
import com.lorvono.cleanmaster.common.config.AppHolder
import com.lorvono.cleanmaster.common.config.checkRequestSuccess
import com.lorvono.cleanmaster.common.config.commitJPushAlias
import com.lorvono.cleanmaster.model.AppItemBean
import com.lorvono.cleanmaster.model.CleanFunctionItem
import com.lorvono.cleanmaster.model.IconsEntity
import com.lorvono.cleanmaster.model.InstalledAppItem
import com.lorvono.cleanmaster.repo.db.mostapp.MostUseAppItem
import com.lorvono.cleanmaster.ui.test.TestActivity
import com.lorvono.cleanmaster.utils.AndroidUtil
import com.lorvono.cleanmaster.utils.getAppIcon
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel() {
    companion object{

        /**
         * Type codes carried by each CleanFunctionItem so a tap can tell which function was
         * chosen.
         */
        const val TYPE_PHONE_OPTIMIZATION = 1
        const val TYPE_ONE_KEY_SPEED = 2
        const val TYPE_WECHAT_CLEAN = 3
        const val TYPE_TIKTOK_CLEAN = 4
        const val TYPE_KUAISHOU_CLEAN = 5

    }
    /**
     * Fixed entries that all open TestActivity; the last one uses the literal 6 because it has no
     * named constant.
     */
    private val cleanFunctionItemList = listOf(
        CleanFunctionItem("手机优化", R.drawable.ic_phone_optimization,TestActivity::class.java,TYPE_PHONE_OPTIMIZATION),
        CleanFunctionItem("清理空间",R.drawable.ic_phone_clean,TestActivity::class.java,TYPE_ONE_KEY_SPEED),
        CleanFunctionItem("微信专清",R.drawable.ic_weixin,TestActivity::class.java,TYPE_WECHAT_CLEAN),
        CleanFunctionItem("抖音专清",R.drawable.ic_dy,TestActivity::class.java,TYPE_TIKTOK_CLEAN),
        CleanFunctionItem("快手专清",R.drawable.ic_ks,TestActivity::class.java,TYPE_KUAISHOU_CLEAN),
        CleanFunctionItem("应用卸载",R.drawable.ic_phone_clean,TestActivity::class.java,6)
    )

    private val _mostAppListLiveData = MutableLiveData<List<AppItemBean>>()
    val mostAppListLiveData: LiveData<List<AppItemBean>> = _mostAppListLiveData

    private val _recentListLiveData = MutableLiveData<List<AppItemBean>>()
    val recentAppListLiveData: LiveData<List<AppItemBean>> = _recentListLiveData

    private val _installedAppListLiveData = MutableLiveData<List<InstalledAppItem>>()
    val installedAppListLiveData: LiveData<List<InstalledAppItem>> = _installedAppListLiveData

    private val _cleanFunctionListLiveData = MutableLiveData<List<CleanFunctionItem>>()
    val cleanFunctionListLiveData: LiveData<List<CleanFunctionItem>> = _cleanFunctionListLiveData

    private val _bottomNavConfigLiveData = MutableLiveData<List<IconsEntity.DataBean>>()
    val bottomNavConfigLiveData: LiveData<List<IconsEntity.DataBean>> = _bottomNavConfigLiveData


    /**
     * Seed rows, written only when the table is empty; serialNum 0 to 3 sets their starting order.
     */
    private val defaultUseAppList = arrayOf(
        MostUseAppItem(serialNum = 0, packageName = "com.tencent.mm", appName = "微信"),
        MostUseAppItem(serialNum = 1, packageName = "com.tencent.mobileqq", appName = "QQ"),
        MostUseAppItem(serialNum = 2, packageName = "com.ss.android.ugc.aweme", appName = "抖音"),
        MostUseAppItem(serialNum = 3, packageName = "com.smile.gifmaker", appName = "快手")
    )

    init {
        commitJPushAlias()
        requestHomeBottomNavigation()
    }

    fun loadMostAppList() {
        viewModelScope.launch(Dispatchers.IO) {
            // On first use the table is empty, so it is seeded and queried again, and the screen
            // shows the four defaults instead of nothing.
            var allData = mostUseAppDao.queryAll()
            if (allData.isEmpty()) {
                insertDefaultAppList()
                allData = mostUseAppDao.queryAll()
            }
            val appItemBeanList = allData.map {
                AppItemBean(
                    AppItemBean.TYPE_MOST_USE,
                    it.serialNum,
                    it.packageName,
                    getAppIcon(packageName = it.packageName),
                    it.appName,
                    0
                )
            }
            _mostAppListLiveData.postValue(appItemBeanList)
        }
    }

    fun addMostUseApp(list: List<InstalledAppItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            // A new serial number continues from the last row that queryAll returns, and stays 0
            // for an empty table.
            var curSerialNum = 0
            val allList = mostUseAppDao.queryAll()
            if (allList.isNotEmpty()) {
                // For example, rows with serialNum 0 to 3 make the next value 4, so two new apps
                // get 4 and 5.
                curSerialNum = allList[allList.size - 1].serialNum + 1
            }
            list.forEach {
                // Packages already in the table are skipped and use no serial number, so
                // duplicates in the list add only one row.
                if (mostUseAppDao.queryByPackageName(it.packageName) == null) {
                    mostUseAppDao.insert(
                        MostUseAppItem(
                            packageName = it.packageName,
                            serialNum = curSerialNum,
                            appName = it.appName
                        )
                    )
                    curSerialNum++
                }
            }
            // Reloading starts a separate coroutine that re-reads the table and posts the new
            // list.
            loadMostAppList()
        }
    }

    fun deleteInstalledApp(itemData: AppItemBean) {
        viewModelScope.launch(Dispatchers.IO) {
            mostUseAppDao.deleteByPackageName(itemData.packageName)
            loadMostAppList()
        }
    }


    fun swapMostUseAppList(fromItem: AppItemBean, toItem: AppItemBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each item's own dbIndex is stored against its package, so the saved order is
            // whatever indices the caller's beans hold. No reload follows, and the LiveData keeps
            // the list the caller already shows.
            mostUseAppDao.updateIndex(fromItem.packageName, fromItem.dbIndex)
            mostUseAppDao.updateIndex(toItem.packageName, toItem.dbIndex)
        }
    }

    fun loadRecentAppList() {
        // Without usage access it returns before launching anything, so observers keep their
        // earlier value.
        if (!AndroidUtil.checkUsagePermission(CyApp.app)) return
        viewModelScope.launch(Dispatchers.IO) {
            // 只用返回最近一天的使用过的应用记录即可
            val lastDayTime = Calendar.getInstance()
            // The query window runs from this moment one day ago until now.
            lastDayTime.add(Calendar.DATE, -1)
            val recentUsageStatList =
                AppManager.getLastUsageList(
                    CyApp.app,
                    lastDayTime.timeInMillis,
                    System.currentTimeMillis()
                ).filter {
                    // Keeps only third-party packages that are still installed and are not this
                    // app itself.
                    !AppUtils.isAppSystem(it.packageName) && it.packageName != CyApp.app.packageName
                            && AppUtils.isAppInstalled(it.packageName)
                }
            val appItemBeanList = recentUsageStatList.map {
                // Recent items use -1 in the serial slot because they have no row in the most-used
                // table.
                AppItemBean(
                    AppItemBean.TYPE_RECENT,
                    -1,
                    it.packageName,
                    AppUtils.getAppIcon(it.packageName),
                    AppUtils.getAppName(it.packageName),
                    0
                )
            }
            // Caps the list at nine, so twelve matches show only the first nine in the order they
            // were returned.
            val showList =
                if (appItemBeanList.size > 9) appItemBeanList.subList(0, 9) else appItemBeanList
            _recentListLiveData.postValue(showList)
        }
    }

    fun loadInstalledApp() {
        viewModelScope.launch(Dispatchers.IO) {
            val installedList = AppUtils.getAppsInfo().filter { !it.isSystem }
            val installedAppItemList = mutableListOf<InstalledAppItem>()
            installedList.forEach {
                // Apps already in the most-used table are left out, so the picker offers only new
                // ones; each check is a separate table query.
                if (!checkAdded(it.packageName)) {
                    installedAppItemList.add(
                        InstalledAppItem(
                            packageName = it.packageName,
                            icon = it.icon,
                            appName = it.name
                        )
                    )
                }
            }
            _installedAppListLiveData.postValue(installedAppItemList)
        }
    }

    fun loadCleanFunctionList(){
        // A new mutable copy is posted on each call, so observers never receive the shared list
        // itself.
        _cleanFunctionListLiveData.value = cleanFunctionItemList.toMutableList()
    }

    private suspend fun insertDefaultAppList() {
        defaultUseAppList.forEach {
            mostUseAppDao.insert(it)
        }
    }

    /**
     * Reports whether the table already has a row for the package.
     */
    private suspend fun checkAdded(packageName: String): Boolean = withContext(Dispatchers.IO) {
        return@withContext mostUseAppDao.queryByPackageName(packageName) != null
    }

    private fun requestHomeBottomNavigation() {
        // The request runs on an IO thread and has no observeOn, which is why the result is
        // published with postValue.
        userApiService.iconList
            .subscribeOn(Schedulers.io())
            .subscribe({
                LogUtils.d("icon list:${it.data}")
                val code = it.code
                // Only a code that checkRequestSuccess accepts stores the entity in AppHolder and
                // updates the navigation list.
                if (checkRequestSuccess(code)) {
                    AppHolder.getInstance().setIconsEntityList(it)
                    _bottomNavConfigLiveData.postValue(it.data)
                }
            }, {
                // Failures are only printed, so the navigation LiveData stays unset.
                it.printStackTrace()
            })
    }

}
