/*
 * Drives the app-cleaning entry points of CleanManager under Robolectric. Each test seeds
 * installed packages and files on external storage, then calls a click entry with a throwaway host
 * activity. It then checks the intent that was started and what the next screen deletes or shows.
 * The started helper consumes one started intent at a time and checks its target class, so every
 * test reads intents in the order they were launched. File sizes are chosen so the shown totals
 * can be checked, for example 1536 bytes shown as 1.5 KB.
 */
package com.lorvono.cleanmaster.libclean.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.cleanmaster.app
import com.lorvono.cleanmaster.idle
import com.lorvono.cleanmaster.install
import com.lorvono.cleanmaster.launch
import com.lorvono.cleanmaster.libclean.CleanManager
import com.lorvono.cleanmaster.libclean.R
import com.lorvono.cleanmaster.libclean.ui.finish.CleanFinishActivity
import com.lorvono.cleanmaster.libclean.ui.gifmaker.activity.GifShowActivity
import com.lorvono.cleanmaster.libclean.ui.tiktok.activity.TikTokCleanActivity
import com.lorvono.cleanmaster.libclean.ui.wechat.activity.WechatCleanHomeActivity
import com.lorvono.cleanmaster.libclean.ui.wechat.activity.WechatCleanResultActivity
import com.lorvono.cleanmaster.nextStarted
import com.lorvono.cleanmaster.waitFor
import com.lorvono.cleanmaster.writeExternalFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppCleanTest {
    /**
     * This is a getter, so every use builds and sets up a new plain activity to act as the caller
     * of a CleanManager entry.
     */
    private val host: Activity get() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes the next started intent and fails unless its component is the given class. A null
     * intent fails on the not-null assertion.
     */
    private fun started(type: Class<*>): Intent = nextStarted()!!.also { assertEquals(type.name, it.component!!.className) }

    @Test fun wechatCleanDeletesSelectedFilesAndOpensResultThenFinishPage() {
        install("com.tencent.mm")
        val log = writeExternalFile("tencent/MicroMsg/xlog/a.xlog", 2048)
        val cache = writeExternalFile("Android/data/com.tencent.mm/cache/b.tmp", 1024)
        val photo = writeExternalFile("tencent/MicroMsg/photo.jpg", 512)
        CleanManager.onCleanWxClick(host)
        val a = launch<WechatCleanHomeActivity>(started(WechatCleanHomeActivity::class.java)).get()
        val list = a.findViewById<RecyclerView>(R.id.recycler_wechat_files)
        // Only two of the three files are listed, because photo.jpg is not, so the test waits
        // until exactly two rows appear.
        waitFor { list.childCount == 2 }
        (0 until 2).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text == "b.tmp" }.performClick()
        // Because of the click on b.tmp, only the 2048-byte log is deleted. The result's data
        // extra is therefore 2048 and not 2048 + 1024.
        a.findViewById<View>(R.id.text_wechat_clean).performClick()
        assertFalse(log.exists())
        assertTrue(cache.exists() && photo.exists())
        val result = started(WechatCleanResultActivity::class.java)
        assertEquals(2048L, result.getLongExtra("data", 0))
        assertEquals("微信专清", result.getStringExtra("title"))

        // After a clean, a second click opens the finish page directly with clean type 3, instead
        // of the WeChat home screen.
        CleanManager.onCleanWxClick(host)
        assertEquals(3, started(CleanFinishActivity::class.java).getIntExtra("clean_type_key", 0))
    }

    @Test fun douyinAndKuaishouCleanTheirCachesAndOpenTheFinishPage() {
        // Each triple holds the package, the screen it opens and the clean type the finish page
        // must receive. The key also picks the entry: clickDY for 4, clickKS for 5.
        for ((pkg, type, key) in listOf(Triple("com.ss.android.ugc.aweme", TikTokCleanActivity::class.java, 4),
                Triple("com.smile.gifmaker", GifShowActivity::class.java, 5))) {
            install(pkg)
            val junk = writeExternalFile("Android/data/$pkg/cache/v.mp4", 1536)
            if (key == 4) CleanManager.clickDY(host) else CleanManager.clickKS(host)
            val a = Robolectric.buildActivity(type, started(type)).setup().get()
            val button = a.findViewById<View>(R.id.text_tiktok_clean)
            // The total is read only after the scanning panel hides and a further second of
            // main-looper time has run, so work posted with a delay has finished.
            waitFor { a.findViewById<View>(R.id.ll_tiktok_scanning).visibility == View.GONE }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The 1536-byte cache file shows as 1.5, that is 1536 / 1024 KB. The unit is passed to
            // the finish page as a separate extra.
            assertEquals("1.5", a.findViewById<TextView>(R.id.text_tiktok_total).text.toString())
            assertEquals(View.VISIBLE, button.visibility)
            button.performClick()
            assertFalse(junk.exists())
            val finish = started(CleanFinishActivity::class.java)
            assertEquals(key, finish.getIntExtra("clean_type_key", 0))
            assertEquals("1.5" to "KB", finish.getStringExtra("num") to finish.getStringExtra("unit"))
        }
    }

    @Test fun notInstalledShowsToasts() {
        for ((click, text) in listOf(CleanManager::onCleanWxClick to "您还未安装微信！", CleanManager::clickDY to "您还未安装抖音！",
                CleanManager::clickKS to "您还未安装快手！")) {
            // Without the package installed, each entry shows the given toast and starts no
            // screen.
            click(host)
            idle()
            // The toast text is read from the standard message TextView inside the toast's view.
            assertEquals(text, ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
            assertEquals(null, nextStarted())
        }
    }

    @Test fun resultPageFormatsData() {
        // Builds the intent by hand to test the result screen alone: 1536 bytes must render as
        // "1.5KB", and the title must pass through unchanged.
        val intent = Intent(app, WechatCleanResultActivity::class.java).putExtra("data", 1536L).putExtra("title", "深度卸载")
        val a = launch<WechatCleanResultActivity>(intent).get()
        assertEquals("1.5KB", a.findViewById<TextView>(R.id.text_result_size).text.toString())
        assertEquals("深度卸载", a.findViewById<TextView>(R.id.text_result_title).text.toString())
    }
}
