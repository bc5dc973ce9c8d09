/*
 * Checks HomeActivity's bottom navigation. Tab taps switch the pager, recolour the status bar and
 * log a tracking event, and the selected tab survives recreation. The tab titles come from a
 * config response served by a local ConfigServer. Each server test writes the response to a
 * temporary file and points the app at it through a system property. tearDown clears that property
 * along with the Rx hook and the server, so tests do not see each other's setup.
 */
package com.lorvono.cleanmaster.ui.home

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.common.config.AppHolder
import com.lorvono.cleanmaster.common.http.CONFIG_SERVER_URL_PROPERTY
import com.lorvono.cleanmaster.configserver.ConfigServer
import com.lorvono.cleanmaster.idle
import com.lorvono.cleanmaster.launch
import com.sun.net.httpserver.HttpServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private var server: HttpServer? = null

    @Before fun setUp() {
        // The config request then runs within the view model's creation.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The icon list lives on the AppHolder singleton, which outlives one test, so it is
        // cleared to stop served titles from leaking between tests.
        AppHolder.getInstance().iconsEntityList = null
    }

    @After fun tearDown() {
        // Restores the real IO scheduler, undoing the trampoline set up before the test.
        RxJavaPlugins.reset()
        server?.stop(0)
        System.clearProperty(CONFIG_SERVER_URL_PROPERTY)
    }

    /**
     * Writes {"iconList":{"code":...,"data":[{"title":...},...]}} with one entry per title. Port 0
     * lets the server pick a free port, which is then read back to build the URL.
     */
    private fun serveIcons(code: String, vararg titles: String) {
        val data = tmp.newFile()
        data.writeText("""{"iconList":{"code":"$code","data":[${titles.joinToString { "{\"title\":\"$it\"}" }}]}}""")
        server = ConfigServer.start(0, data)
        System.setProperty(CONFIG_SERVER_URL_PROPERTY, "http://127.0.0.1:${server!!.address.port}/")
    }

    /**
     * Each tab is a ViewGroup child of the navigation bar, and its child at index 1 is the title
     * TextView.
     */
    private fun HomeActivity.tab(i: Int) = findViewById<ViewGroup>(R.id.navigation_home).getChildAt(i) as ViewGroup
    private fun HomeActivity.titles() = (0..3).map { (tab(it).getChildAt(1) as TextView).text.toString() }
    private fun HomeActivity.pager() = findViewById<ViewPager2>(R.id.pager_home).currentItem
    private fun HomeActivity.statusColor() = window.statusBarColor

    @Test fun tabTapSwitchesPageStatusBarAndTracksIt() {
        val activity = launch<HomeActivity>().get()
        activity.tab(2).performClick()
        idle()
        assertEquals(2, activity.pager())
        // Tab 2 turns the status bar white, and the logged event gives calendar as its
        // button_type.
        assertEquals(Color.WHITE, activity.statusColor())
        val log = ShadowLog.getLogsForTag("StatisticsUtils").last().msg
        assertTrue(log, log.contains("home_tab_click") && log.contains("\"button_type\":\"calendar\""))

        activity.tab(1).performClick()
        idle()
        assertEquals(1, activity.pager())
        // Tab 1 uses 0xFFEEF0F6 instead, and its event gives tool as the button_type.
        assertEquals(0xFFEEF0F6.toInt(), activity.statusColor())
        assertTrue(ShadowLog.getLogsForTag("StatisticsUtils").last().msg.contains("\"button_type\":\"tool\""))
    }

    @Test fun selectedTabSurvivesRecreation() {
        val controller = launch<HomeActivity>()
        controller.get().tab(3).performClick()
        controller.recreate()
        idle()
        val activity = controller.get()
        // After recreation the pager is back on tab 3 and tab 0 is not marked selected.
        assertEquals(3, activity.pager())
        assertTrue(activity.tab(3).isSelected && !activity.tab(0).isSelected)
    }

    @Test fun servedConfigSetsTheTitles() {
        // With code "200" the four served titles replace the tab titles in order.
        serveIcons("200", "首页", "工具箱", "万年历", "清理")
        val activity = launch<HomeActivity>().get()
        assertEquals(listOf("首页", "工具箱", "万年历", "清理"), activity.titles())
    }

    @Test fun failedCodeKeepsTheTitles() {
        serveIcons("500", "首页", "工具箱", "万年历", "清理")
        val activity = launch<HomeActivity>().get()
        // With code "500" the built-in titles stay, and no icon list is stored on AppHolder.
        assertEquals(listOf("常用", "工具", "日历", "清理"), activity.titles())
        assertNull(AppHolder.getInstance().iconsEntityList)
    }
}
