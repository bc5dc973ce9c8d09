/*
 * Hosts the home screen as a view pager of four fragments driven by a bottom navigation bar, with
 * swiping disabled so only tab taps change pages. The selected tab index lives in currentIndex, is
 * saved to the instance state bundle and restored in onCreate, then applied to both the bar and
 * the pager. The bar's config comes from the view model's LiveData and, when already loaded, from
 * AppHolder's icon list. Each tab tap recolors the status bar, switches the page without animation
 * and records a click event.
 */
package com.lorvono.cleanmaster.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.clean.common.analytics.StatisticsUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.adapter.HomePagerAdapter
import com.lorvono.cleanmaster.common.base.BaseVmActivity
import com.lorvono.cleanmaster.common.config.AppHolder
import com.lorvono.cleanmaster.databinding.ActivityHomeBinding
import com.lorvono.cleanmaster.model.IconsEntity
import com.lorvono.cleanmaster.ui.home.fragment.AppManagerFragment
import com.lorvono.cleanmaster.ui.home.fragment.CleanHomeTwoFragment
import com.lorvono.cleanmaster.ui.home.fragment.TreasureChestFragment
import com.telrolin.calendar.ui.cyclean.CyCalendarIndexFragment
import org.json.JSONObject

/**
 * 当前被选择的Tab 的存放 key
 */
private const val CURRENT_INDEX_KEY = "current_index"

class HomeActivity: BaseVmActivity<HomeViewModel>(HomeViewModel::class.java) {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var pagerAdapter: HomePagerAdapter
    /**
     * Array position is the tab index: the status bar branch (index 2) and the button_type mapping
     * both depend on this order, so reordering fragments means updating them too.
     */
    private val fragments= arrayOf<Fragment>(
            AppManagerFragment(),
            TreasureChestFragment(),
            CyCalendarIndexFragment(),
            CleanHomeTwoFragment(),
    )

    // 当前选中的位置
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(true)
            .init()

        // Falls back to 0, the first fragment, when there is no saved state, such as on a fresh
        // launch.
        currentIndex = savedInstanceState?.getInt(CURRENT_INDEX_KEY, 0) ?: 0

        //监听配置文件
        viewModel.bottomNavConfigLiveData.observe(this){
            handleBottomNavigation(it)
        }

        // Applies a config that AppHolder already holds so the bar is set before the LiveData
        // emits; a later emission calls setConfig again.
        if (AppHolder.getInstance().iconsEntityList != null){
            handleBottomNavigation(AppHolder.getInstance().iconsEntityList.data)
        }

        pagerAdapter = HomePagerAdapter(this, fragments)
        // Tab 切换联动
        binding.pagerHome.adapter = pagerAdapter
        // Pages change only through setCurrentItem from the tab listener, keeping pager and bar in
        // step.
        binding.pagerHome.isUserInputEnabled = false
        binding.navigationHome.setItemSelect { index->
            currentIndex = index
            //切换沉浸式
            if (index == 2) {
                // Index 2 is the calendar page, which gets a white status bar; every other tab
                // uses color_EEF0F6.
                ImmersionBar.with(this)
                    .statusBarView(binding.viewStatus)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init()
            } else {
                ImmersionBar.with(this)
                    .statusBarView(binding.viewStatus)
                    .statusBarColor(R.color.color_EEF0F6)
                    .statusBarDarkFont(true)
                    .init()
            }
            binding.pagerHome.setCurrentItem(index, false)
            // Tab index to analytics label, e.g. 3 gives "clean"; an index outside 0..3 is sent as
            // an empty string.
            val buttonType = when (index) {
                0 -> "home"
                1 -> "tool"
                2 -> "calendar"
                3 -> "clean"
                else -> ""
            }
            StatisticsUtils.trackClick(
                "home_tab_click", "底部tab页点击次数", "",
                "home_page", JSONObject(mapOf("button_type" to buttonType)))
        }
        // Restores the saved tab on both views, so a saved index of 3 reopens the fourth fragment.
        binding.navigationHome.changeSelect(currentIndex)
        binding.pagerHome.setCurrentItem(currentIndex, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the recent app list is refreshed each time.
        viewModel.loadRecentAppList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 保存下当前选择的 Tab
        outState.putInt(CURRENT_INDEX_KEY, currentIndex)
        // The index is written before super so it goes into the same bundle.
        super.onSaveInstanceState(outState)
    }

    /**
     * 处理底部导航配置数据
     * @param data List<IconsEntity.DataBean>
     */
    private fun handleBottomNavigation(data: List<IconsEntity.DataBean>){
        binding.navigationHome.setConfig(data)
    }
}
