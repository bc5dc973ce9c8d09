/*
 * Tests AppManagerFragment inside a bare FragmentActivity. The list shows a header, the stored
 * frequently used apps in serial order, an add cell and, with usage access, a recent-use section.
 * Tests read the Room table of MostUseAppDao through the db helper and read cell texts after
 * forcing a layout. They drive the activity-scoped HomeViewModel to add apps or reload recent use.
 * Adding, deleting and dragging change both the list and the stored serial numbers, and the tests
 * compare the two.
 */
package com.lorvono.cleanmaster.ui.home.fragment

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.cleanmaster.*
import com.lorvono.cleanmaster.install
import com.lorvono.cleanmaster.adapter.AppManagerAdapter
import com.lorvono.cleanmaster.adapter.ItemAppViewHolder
import com.lorvono.cleanmaster.model.InstalledAppItem
import com.lorvono.cleanmaster.repo.db.AppDatabase
import com.lorvono.cleanmaster.repo.db.mostapp.MostUseAppDao
import com.lorvono.cleanmaster.ui.home.HomeViewModel
import com.lorvono.cleanmaster.ui.setting.AboutActivity
import com.lorvono.cleanmaster.widget.dialog.InstalledAppAddSuccessDialog
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class AppManagerFragmentTest {
    private lateinit var activity: FragmentActivity
    private lateinit var rv: RecyclerView
    /**
     * Asks the activity's ViewModelProvider on every use, and the provider hands back the same
     * HomeViewModel for as long as the activity lives.
     */
    private val vm get() = ViewModelProvider(activity)[HomeViewModel::class.java]

    private fun start() {
        activity = launch<FragmentActivity>().get()
        // commitNow attaches the fragment synchronously, so its RecyclerView can be found on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AppManagerFragment()).commitNow()
        rv = activity.findViewById(R.id.recycler_soft)
        // The stored apps load asynchronously. Waiting for one of the seeded names shows that the
        // first load has reached the list.
        waitFor { names().contains("快手") }
    }

    /** Room refuses the main thread. */
    private fun <T> db(q: MostUseAppDao.() -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { AppDatabase.get(app).mostUseAppDao().q() }.get()

    /** The cells' texts, after a layout pass. */
    private fun names(list: RecyclerView = rv): List<String> {
        // A fixed 1080 by 4000 pixel layout gives room for the cells these tests look up, so they
        // are bound as children.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_app_name).text.toString() }
    }

    /**
     * Finds a cell by the index of its name among the laid-out children. names lays the list out
     * first, so the indices line up.
     */
    private fun cell(name: String, list: RecyclerView = rv) = list.getChildAt(names(list).indexOf(name))
    private fun holder(name: String) = rv.getChildViewHolder(cell(name)) as ItemAppViewHolder

    @Test fun firstLoadShowsSeededAppsAndAboutShowsVersion() {
        start()
        // The header, the four seeded apps and the add cell, in that order.
        assertEquals(listOf("常用应用", "微信", "QQ", "抖音", "快手", "添加"), names())
        activity.findViewById<View>(R.id.image_about).performClick()
        // The about screen is started from the fragment's about button. Its privacy row must open
        // the URL held in the privacy_agreement_url string.
        val about = launch<AboutActivity>(nextStarted()).get()
        assertEquals("版本号 V1.0.0", about.findViewById<TextView>(R.id.text_app_version).text)
        about.findViewById<View>(R.id.ll_privacy_agreement).performClick()
        assertEquals(about.getString(R.string.privacy_agreement_url), nextStarted()!!.dataString)
    }

    @Test fun addFromDialogStoresAfterLastSerialAndSkipsStored() {
        install("com.a.notes", "笔记"); install("com.b.maps", "地图"); install("com.tencent.mm", "微信")
        start()
        cell("添加").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_app_list)
        waitFor { names(list).contains("地图") }
        assertFalse(names(list).contains("微信")) // stored already: not offered
        cell("笔记", list).performClick()
        cell("地图", list).performClick()
        dialog.findViewById<View>(R.id.text_confirm).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is InstalledAppAddSuccessDialog)
        waitFor { names().contains("地图") }
        // The four seeded rows hold serials 0 to 3. The two new apps are stored after the last
        // serial as 4 and 5, in either order.
        assertEquals(setOf(4, 5), setOf("com.a.notes", "com.b.maps").map { db { queryByPackageName(it)!!.serialNum } }.toSet())
        // Adding an already stored app again is skipped. Of the two, only com.c.mail is new, so it
        // gets serial 6 and the serials run 0 to 6 with no gap.
        vm.addMostUseApp(listOf(InstalledAppItem("com.a.notes", null, "笔记"), InstalledAppItem("com.c.mail", null, "邮件")))
        waitFor { names().contains("邮件") }
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6), db { queryAll() }.map { it.serialNum })
        assertEquals("com.c.mail", db { queryAll() }.last().packageName)
    }

    @Test fun longPressDeletesAndBackLeavesDeleteMode() {
        start()
        // A long press switches to delete mode, which shows QQ's delete mark.
        holder("QQ").itemView.performLongClick()
        holder("QQ").textDelete!!.apply { assertTrue(isShown) }.performClick()
        waitFor { !names().contains("QQ") }
        assertEquals("应用已删除", ShadowToast.getTextOfLatestToast())
        // Deleting removes the app from the table as well as from the list, and shows a toast.
        assertNull(db { queryByPackageName("com.tencent.mobileqq") })
        // Back while in delete mode only leaves that mode, so the marks hide and the activity does
        // not finish.
        activity.onBackPressedDispatcher.onBackPressed()
        names()
        assertFalse(holder("微信").textDelete!!.isShown)
        assertFalse(activity.isFinishing)
    }

    @Test fun longPressDragSwapsAppsShowsDeleteMarksAndStoresOrder() {
        start()
        val looper = shadowOf(Looper.getMainLooper())
        rv.requestLayout(); looper.idleFor(Duration.ofMillis(100)) // the window's own layout, as a finger sees it
        val centre = { name: String -> (0 until rv.childCount).map(rv::getChildAt)
            .first { it.findViewById<TextView>(R.id.text_app_name).text == name }.run { PointF((left + right) / 2f, (top + bottom) / 2f) } }
        val (from, to) = centre("快手") to centre("QQ")
        val touch = { action: Int, x: Float, y: Float ->
            rv.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)) }
        touch(MotionEvent.ACTION_DOWN, from.x, from.y)
        // Holding the finger past the long-press timeout starts the drag before any move is sent.
        looper.idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // Five steps of i / 4.5 end about 11 percent past QQ's centre (5 / 4.5 ≈ 1.11), so the
        // last move lies beyond the target.
        for (i in 1..5) touch(MotionEvent.ACTION_MOVE, from.x + (to.x - from.x) * i / 4.5f, from.y + (to.y - from.y) * i / 4.5f)
        touch(MotionEvent.ACTION_UP, to.x, to.y)
        idle()
        // The drag also leaves delete mode on, so QQ shows its mark.
        assertTrue(holder("QQ").textDelete!!.isShown)
        (rv.adapter as AppManagerAdapter).setRecentUseAppList(emptyList()) // a rebuild keeps it
        // Dragging 快手 onto QQ swaps the two, with 抖音 still between them.
        assertEquals(listOf("常用应用", "微信", "快手", "抖音", "QQ", "添加"), names())
        // The new order is written to the table too, checked by app name and waited on because the
        // write is not immediate.
        waitFor { db { queryAll() }.map { it.appName } == listOf("微信", "快手", "抖音", "QQ") }
    }

    @Test fun recentAppsOnlyWithUsageAccess() {
        install("com.d.video", "视频")
        val now = System.currentTimeMillis()
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // Usage records for a new app used a minute ago and for this app itself used a second ago,
        // both inside the last hour.
        for ((pkg, used) in listOf("com.d.video" to now - 60_000, app.packageName to now - 1000)) {
            usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now).setLastTimeUsed(used).build())
        }
        val access = { mode: Int -> (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, mode) }
        access(AppOpsManager.MODE_DEFAULT) // as on a phone until the user grants it
        start()
        // Without usage access, no recent section is shown.
        assertFalse(names().contains("最近使用"))
        access(AppOpsManager.MODE_ALLOWED)
        // After access is granted, the reload is requested by hand, since nothing in the test
        // triggers it otherwise.
        vm.loadRecentAppList()
        waitFor { names().contains("视频") }
        assertEquals(listOf("最近使用", "视频"), names().takeLast(2)) // this app itself is left out
    }
}
