/*
 * Robolectric tests of the clean flows: the grid in TestActivity starting each flow, the one-key
 * clean deleting junk and saving its figures, a clean racing a rescan, the permission-denied
 * dialog, the speed-up killing apps, and the finish page. Storage is set up with files written
 * under external storage and packages installed on the shadow package manager. Each flow is
 * checked through the intents it starts, read one at a time with nextStarted.
 */
package com.lorvono.cleanmaster.libclean

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.cleanmaster.app
import com.lorvono.cleanmaster.idle
import com.lorvono.cleanmaster.install
import com.lorvono.cleanmaster.launch
import com.lorvono.cleanmaster.libclean.event.FinishCleanFinishActivityEvent
import com.lorvono.cleanmaster.libclean.ui.finish.CleanFinishActivity
import com.lorvono.cleanmaster.libclean.ui.onekeyspeed.activity.PhoneAccessActivity
import com.lorvono.cleanmaster.libclean.ui.onkeyclick.activity.NowCleanActivity
import com.lorvono.cleanmaster.libclean.utils.ScanDataHolder
import com.lorvono.cleanmaster.nextStarted
import com.lorvono.cleanmaster.ui.test.TestActivity
import com.lorvono.cleanmaster.waitFor
import com.lorvono.cleanmaster.writeExternalFile
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CleanManagerTest {
    /**
     * Scan state and junk groups under test, fetched through getInstance on each use.
     */
    private val holder get() = ScanDataHolder.getInstance()

    /**
     * Empties the holder's groups and sets scanState 0, the state before any scan, so each test
     * starts without results.
     */
    @Before fun noScanYet() {
        holder.setResult(ArrayList(), 0)
        holder.scanState = 0
    }

    /**
     * Grants both storage permissions on the shadow application; the permission-denied test skips
     * this.
     */
    private fun grant() = shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    /**
     * Takes the next started intent, requires its class's simple name to equal screen, and returns
     * it; throws if nothing was started.
     */
    private fun started(screen: String) = nextStarted()!!.also { assertEquals(screen, it.component!!.className.substringAfterLast('.')) }
    /**
     * R here is libclean's own, since this file sits in its package; app-module ids are written as
     * com.lorvono.cleanmaster.R.
     */
    private val Activity.list get() = findViewById<RecyclerView>(R.id.recycler)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test fun gridCellsReachTheirFlowsAndResumeScansForJunk() {
        grant()
        // Installs three packages before launch; the clicks below expect six cells in the listed
        // order.
        listOf("com.tencent.mm", "com.ss.android.ugc.aweme", "com.smile.gifmaker").forEach { install(it) }
        // The only junk on storage: one apk file in Download.
        val apk = writeExternalFile("Download/old.apk")
        val a = launch<TestActivity>().get()
        // scanState 2 is what these tests wait on as a finished scan.
        waitFor { holder.scanState == 2 }
        assertEquals(listOf("安装包"), holder.getmJunkGroups().map { it.name })
        // The group holds exactly the written apk, compared as File paths.
        assertEquals(listOf(apk), holder.getmJunkGroups()[0].files)
        val grid = a.findViewById<RecyclerView>(com.lorvono.cleanmaster.R.id.recycler_clean)
        // Cell 0 is a TextView whose text is the first cell's name.
        assertEquals("手机优化", (grid.getChildAt(0) as TextView).text)
        listOf("PhoneAccessActivity", "NowCleanActivity", "WechatCleanHomeActivity", "TikTokCleanActivity", "GifShowActivity",
            "UninstallActivity").forEachIndexed { i, screen ->
            grid.getChildAt(i).performClick()
            val intent = started(screen)
            // Only cell 0's intent is checked for the title_name extra.
            if (i == 0) assertEquals("一键加速", intent.getStringExtra("title_name"))
        }
    }

    @Test fun oneKeyCleanDeletesTheJunkSavesItsFiguresAndShowsThemNextTime() {
        grant()
        // Four junk files of 2048 + 1024 + 1024 + 1024 = 5120 bytes, which is the 5.0KB expected
        // below; keep.jpg is not junk.
        val junk = listOf(writeExternalFile("Android/data/com.x/cache/c.bin", 2048), writeExternalFile("logs/a.log"),
            writeExternalFile("b.tmp"), writeExternalFile("Download/x.apk"))
        val keep = writeExternalFile("DCIM/keep.jpg")
        val a = launch<NowCleanActivity>().get()
        // Waits for three rows, one per group named on the next line; the log and tmp files share
        // a group.
        waitFor { a.list.childCount == 3 }
        assertEquals(listOf("缓存垃圾", "日志及临时文件", "安装包"), holder.getmJunkGroups().map { it.name })
        a.findViewById<View>(R.id.btn_action).performClick()
        // Every junk file is deleted while the photo stays.
        assertTrue(junk.none { it.exists() } && keep.exists())
        // Each call consumes the next started intent, so it must follow a step that opens the
        // finish page.
        fun figures() = started("CleanFinishActivity").run { "${getIntExtra("clean_type_key", 0)} ${getStringExtra("num")}${getStringExtra("unit")}" }
        // clean_type_key 2 with the summed size and its unit.
        assertEquals("2 5.0KB", figures())
        // A second one-key clean with no junk left still reports 5.0KB, the figures saved by the
        // first clean.
        CleanManager.oneKeyClick(a)
        assertEquals("2 5.0KB", figures())
    }

    @Test fun oneKeyCleanDuringAGridRescanLeavesNoJunkBehind() {
        grant()
        val junk = writeExternalFile("logs/a.log")
        val grid = launch<TestActivity>()
        waitFor { holder.scanState == 2 }
        val held = TestScheduler()
        // Every Schedulers.io() lookup now returns held, so the rescan subscribed during the
        // resume waits until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler { held }
        grid.pause().resume() // the rescan on resume waits on the held io scheduler
        // Restores the real io scheduler, so NowCleanActivity's own scan runs normally while the
        // rescan stays held.
        RxJavaPlugins.reset()
        // Cell 1 opens NowCleanActivity, as in the first test's order.
        grid.get().findViewById<RecyclerView>(com.lorvono.cleanmaster.R.id.recycler_clean).getChildAt(1).performClick()
        val a = launch<NowCleanActivity>(started("NowCleanActivity")).get()
        // Waits for the clean button to become enabled before the held rescan runs.
        waitFor { a.findViewById<View>(R.id.btn_action).isEnabled }
        held.triggerActions() // a rescan still running has walked storage before the clean
        a.findViewById<View>(R.id.btn_action).performClick()
        idle()
        // The late rescan must neither keep the deleted log in the holder nor leave it on disk.
        assertTrue(!junk.exists() && holder.getmJunkGroups().isEmpty())
    }

    @Test fun withoutStoragePermissionADialogPointsToSettings() {
        // No grant, so the clean has to ask for storage permission first.
        val a = launch<TestActivity>().get()
        CleanManager.oneKeyClick(a)
        // utilcode asks from its own activity; the user denies.
        val ask = nextStarted()!!
        @Suppress("UNCHECKED_CAST")
        val asker = Robolectric.buildActivity(Class.forName(ask.component!!.className) as Class<Activity>, ask).setup().get()
        // Delivers a denial of both permissions, which must end in the dialog.
        asker.onRequestPermissionsResult(1, arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle()
        // The latest dialog's content view must hold the settings prompt.
        assertEquals("清理功能无法使用，请先开启文件读写权限。", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text)
    }

    @Test fun speedUpKillsTheSelectedAppsThenShowsTheFinishPageRightAway() {
        // The one app there is to speed up.
        install("com.example.game")
        val a = launch<PhoneAccessActivity>().get()
        // The first row is preselected, so the button acts without a row tap.
        assertTrue(a.list.getChildAt(0).findViewById<View>(R.id.tv_select).isSelected)
        a.findViewById<View>(R.id.btn_action).performClick()
        // The shadow ActivityManager records the package passed to killBackgroundProcesses.
        assertEquals("com.example.game", shadowOf(app.getSystemService(ActivityManager::class.java)).backgroundPackage)
        val finish = started("CleanFinishActivity")
        // Type 1 and a count of one app.
        assertEquals("1 1", "${finish.getIntExtra("clean_type_key", 0)} ${finish.getStringExtra("num")}")
        CleanManager.onOneKeySpeedClick(a)
        // Called again at once, the speed-up goes straight to the finish page with an empty num,
        // which the last test shows as a done line.
        assertEquals("", started("CleanFinishActivity").getStringExtra("num"))
    }

    @Test fun finishPageShowsWhatWasCleanedOrADoneLineAndClosesOnTheEvent() {
        // Opens a finish page with a fixed title and unit and the given num.
        fun open(num: String) = launch<CleanFinishActivity>(Intent(app, CleanFinishActivity::class.java)
            .putExtra("title", "垃圾清理").putExtra("num", num).putExtra("unit", "MB")).get()
        val cleaned = open("12.5")
        // num and unit show side by side.
        assertEquals("12.5MB", cleaned.text(R.id.tv_num) + cleaned.text(R.id.tv_unit))
        val done = open("")
        assertEquals("垃圾清理", done.text(R.id.tv_title))
        // With an empty num the title is shown and the unit is hidden.
        assertEquals(View.GONE, done.findViewById<View>(R.id.tv_unit).visibility)
        // Both pages are still open; the one event finishes each of them.
        EventBus.getDefault().post(FinishCleanFinishActivityEvent())
        assertTrue(cleaned.isFinishing && done.isFinishing)
    }
}
