/*
 * Tests the file screens for images, music and video. Each screen scans external storage and lists
 * only its own kind. It keeps a summary line of total count, selected count and selected size, and
 * deletes the selected files from both disk and list. The last test opens the same screens from
 * the clean tab of HomeActivity and checks the statistics event logged for each card.
 */
package com.lorvono.cleanmaster.libclean.ui.wechat.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.lorvono.cleanmaster.idle
import com.lorvono.cleanmaster.launch
import com.lorvono.cleanmaster.libclean.R
import com.lorvono.cleanmaster.nextStarted
import com.lorvono.cleanmaster.ui.home.HomeActivity
import com.lorvono.cleanmaster.waitFor
import com.lorvono.cleanmaster.writeExternalFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FileCleanTest {
    /**
     * Shortcuts used by every test: the screen's RecyclerView, the text of its summary line, and
     * the text of a TextView inside a row.
     */
    private val Activity.list get() = findViewById<RecyclerView>(R.id.recycler)
    private val Activity.info get() = findViewById<TextView>(R.id.tv_info).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test fun eachScreenListsOnlyItsKind() {
        // The upper-case extension still counts as an image, and the .txt file is listed by none
        // of the three screens.
        writeExternalFile("DCIM/a.JPG")
        writeExternalFile("Music/b.mp3")
        val video = writeExternalFile("Movies/c.mp4")
        writeExternalFile("Download/d.txt")
        val image = launch<ImageActivity>().get()
        waitFor { image.list.childCount == 1 }
        assertEquals("共1个文件，已选0个，0B", image.info)
        val music = launch<CleanMusicManageActivity>().get()
        waitFor { music.list.childCount == 1 }
        assertEquals("b.mp3", music.list.getChildAt(0).text(R.id.txt_name))
        // A date title above the day's video.
        val videos = launch<CleanVideoManageActivity>().get()
        // For one file the video screen shows two rows: a date header first, then the file row.
        waitFor { videos.list.childCount == 2 }
        // The header is the file's modification day in yyyy-MM-dd, so it is computed from the file
        // rather than written as a fixed string.
        assertEquals(TimeUtils.millis2String(video.lastModified(), "yyyy-MM-dd"), videos.list.getChildAt(0).text(R.id.txt_title))
        // The video was written without a size and shows 1.0KB here.
        assertEquals("1.0KB", videos.list.getChildAt(1).text(R.id.txt_size_file))
    }

    @Test fun deletingTheSelectedFilesRemovesThemFromDiskAndList() {
        val big = writeExternalFile("Music/big.mp3", 2048)
        val other = writeExternalFile("Music/other.mp3")
        val a = launch<CleanMusicManageActivity>().get()
        waitFor { a.list.childCount == 2 }
        val delete = a.findViewById<View>(R.id.btn_action)
        // Delete stays disabled while nothing is selected.
        assertFalse(delete.isEnabled)
        val row = (0..1).map { a.list.getChildAt(it) }.first { it.text(R.id.txt_name) == "big.mp3" }
        row.performClick()
        idle()
        assertTrue(row.findViewById<View>(R.id.check_select).isSelected)
        // The summary still counts both files but now shows one selected, with the 2048-byte file
        // shown as 2.0KB.
        assertEquals("共2个文件，已选1个，2.0KB", a.info)
        delete.performClick()
        idle()
        assertFalse(big.exists())
        assertTrue(other.exists())
        // After the delete only the unselected file is left. The summary drops to one file with
        // nothing selected, and the button is disabled again.
        assertEquals(listOf("other.mp3"), (0 until a.list.childCount).map { a.list.getChildAt(it).text(R.id.txt_name) })
        assertEquals("共1个文件，已选0个，0B", a.info)
        assertFalse(delete.isEnabled)
    }

    @Test fun emptyStorageShowsTheEmptyLineAndBackCloses() {
        val a = launch<ImageActivity>().get()
        waitFor { a.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        a.findViewById<View>(R.id.tv_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test fun eachCardOfTheCleanTabTracksAndOpensItsScreen() {
        val home = launch<HomeActivity>().get()
        // Jumps straight to page 3, the clean tab, without animation. The idle lets that page's
        // views exist before the cards are looked up.
        home.findViewById<ViewPager2>(com.lorvono.cleanmaster.R.id.pager_home).setCurrentItem(3, false)
        idle()
        listOf(
            Triple(R.id.clear_card_image, ImageActivity::class.java, "picture_file_Click"),
            Triple(R.id.clear_card_sound, CleanMusicManageActivity::class.java, "audio_file_click"),
            Triple(R.id.clear_card_video, CleanVideoManageActivity::class.java, "video_file_click")
        ).forEach { (card, screen, event) ->
            home.findViewById<View>(card).performClick()
            // Each card must start its own screen, read from the next started intent.
            assertEquals(screen.name, nextStarted()!!.component!!.className)
            // Each click must also log its event under the StatisticsUtils tag. Only the latest
            // entry is checked, so events are checked one click at a time.
            assertTrue(ShadowLog.getLogsForTag("StatisticsUtils").last().msg.contains(event))
        }
    }
}
