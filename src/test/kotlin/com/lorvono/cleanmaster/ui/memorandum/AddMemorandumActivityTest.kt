/*
 * Drives AddMemorandumActivity under Robolectric to check how it creates and edits a memo. Each
 * test opens it through start, with or without an existing MemorandumItem, then types into the
 * title and content fields. It then reads back the save button's enabled state, the length labels,
 * toasts and the result intent. Results are read from the activity's Robolectric shadow. The last
 * test reaches the activity's soft-keyboard listener by reflection to check how the content
 * field's layout changes as the keyboard shows and hides.
 */
package com.lorvono.cleanmaster.ui.memorandum

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.app
import com.lorvono.cleanmaster.launch
import com.lorvono.cleanmaster.repo.db.memorandum.MemorandumItem
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddMemorandumActivityTest {
    /**
     * Set by start; the view getters below look views up on every access, so they work only after
     * start has run.
     */
    private lateinit var a: AddMemorandumActivity
    private val title get() = a.findViewById<EditText>(R.id.etTitle)
    private val content get() = a.findViewById<EditText>(R.id.etContent)
    private val save get() = a.findViewById<TextView>(R.id.text_save_memorandum_add)
    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun start(item: MemorandumItem? = null) {
        val intent = Intent(app, AddMemorandumActivity::class.java)
        // With no item the intent carries no extra and the activity opens on a new memo.
        item?.let { intent.putExtra(MEMORANDUM_ADD_KEY, it) }
        a = launch<AddMemorandumActivity>(intent).get()
    }

    /**
     * Null when the activity set no result intent, as after a rejected save.
     */
    private fun result() = shadowOf(a).resultIntent?.getParcelableExtra<MemorandumItem>(MEMORANDUM_ADD_RESULT)

    /**
     * The length labels count the raw text: "  买菜 " is 2+2+1 = 5 characters and " 鸡蛋 牛奶 " is
     * 1+2+1+2+1 = 7. The returned item holds the trimmed text. before is taken ahead of launch so
     * createTime must come from this run.
     */
    @Test fun newMemoReturnsTrimmedFieldsAndCreateTime() {
        val before = System.currentTimeMillis()
        start()
        assertTrue(text(R.id.tvTime).startsWith("今天"))
        // Both fields are empty, so save starts disabled.
        assertFalse(save.isEnabled)
        title.setText("  买菜 ")
        content.setText(" 鸡蛋 牛奶 ")
        assertTrue(save.isEnabled)
        assertEquals("5/10", text(R.id.text_title_num_tips))
        assertEquals("7/200", text(R.id.text_content_num_tips))
        save.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val item = result()!!
        assertEquals("买菜", item.title)
        assertEquals("鸡蛋 牛奶", item.content)
        assertTrue(item.createTime >= before)
        assertTrue(a.isFinishing)
    }

    /**
     * The item's content "旧内容" is 3 characters, giving "3/200". The unchanged title must still
     * come back in the result.
     */
    @Test fun editedItemComesBackWithChanges() {
        start(MemorandumItem().apply { title = "旧标题"; content = "旧内容" })
        assertEquals("旧标题", title.text.toString())
        assertEquals("3/200", text(R.id.text_content_num_tips))
        content.setText("新内容")
        assertTrue(save.isEnabled)
        content.setText("旧内容") // back to the item's text: nothing to save
        assertFalse(save.isEnabled)
        content.setText("新内容")
        save.performClick()
        assertEquals("旧标题", result()!!.title)
        assertEquals("新内容", result()!!.content)
    }

    /**
     * The title is checked first, and content of spaces only counts as empty. Neither failed save
     * sets a result or finishes; only the back view does.
     */
    @Test fun emptyTitleOrContentShowsToastAndSetsNoResult() {
        start()
        content.setText("内容")
        save.performClick()
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast())
        title.setText("标题")
        content.setText("   ")
        save.performClick()
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).resultIntent)
        assertFalse(a.isFinishing)
        a.findViewById<android.view.View>(R.id.image_memorandum_add_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test fun contentRefillsWhenKeyboardHidesAfterFocusMovedToTitle() {
        start()
        // The activity's keyboard listener, as KeyboardUtils keeps it on the content view.
        val layout = a.window.findViewById<View>(android.R.id.content).getTag(-8)
        // The tagged object keeps the listener in its captured field val$listener, read by
        // reflection so the test can call onSoftInputChanged itself.
        val keyboard = layout.javaClass.getDeclaredField("val\$listener")
            .apply { isAccessible = true }.get(layout) as KeyboardUtils.OnSoftInputChangedListener
        // A lambda, so each call reads the content field's current layout params.
        val params = { content.layoutParams as LinearLayout.LayoutParams }
        content.requestFocus()
        // A non-zero height means the keyboard is showing while content has focus; content then
        // loses its weight.
        keyboard.onSoftInputChanged(300)
        assertEquals(0f, params().weight)
        title.requestFocus()
        // Height 0 with focus on title: content gets weight 1 and height 0 back, so it fills the
        // remaining space again.
        keyboard.onSoftInputChanged(0)
        assertEquals(1f, params().weight)
        assertEquals(0, params().height)
    }
}
