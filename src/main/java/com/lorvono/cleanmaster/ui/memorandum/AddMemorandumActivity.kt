/*
 * Lets the user fill in a memo title and content, starting from a MemorandumItem passed in the
 * intent or a blank one, and hands the edited item back to the caller as the activity result.
 * onCreate fills the fields before attaching the two text watchers, which then keep the length
 * counters and the save button state current. The content watcher also adds up editing time, which
 * saveData reports to analytics together with the content length. saveData trims and checks both
 * fields, writes them and the screen-open timestamp into the item, then sets RESULT_OK and
 * finishes.
 */
package com.lorvono.cleanmaster.ui.memorandum

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.LinearLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.clean.common.analytics.StatisticsUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.common.base.BaseActivity
import com.lorvono.cleanmaster.databinding.ActivityAddMemorandumBinding
import com.lorvono.cleanmaster.repo.db.memorandum.MemorandumItem
import com.hjq.toast.ToastUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Extra key under which the caller passes an existing MemorandumItem in; without it a new blank
 * item is used.
 */
const val MEMORANDUM_ADD_KEY  = "memorandum_add_key"
/**
 * Extra key the caller reads the saved MemorandumItem from after RESULT_OK.
 */
const val MEMORANDUM_ADD_RESULT = "memorandum_result_key"

class AddMemorandumActivity : BaseActivity() {

    private lateinit var binding: ActivityAddMemorandumBinding
    /**
     * Read from the intent on first access and then reused; the watchers compare the fields
     * against its title and content, and saveData writes into this same instance.
     */
    private val addItemData: MemorandumItem by lazy {
        intent.getParcelableExtra<MemorandumItem>(MEMORANDUM_ADD_KEY)
            ?: MemorandumItem()
    }
    private val mFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    // Total time spent typing the content, in milliseconds
    private var inputTime = 0L
    /**
     * Captured once when the activity is constructed; it is both the time shown in tvTime and the
     * createTime written on save, replacing any value the item already had.
     */
    private val currentTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMemorandumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        setTime()
        // Text is set before the watchers are added below, so filling the fields does not run
        // them; the counters are filled in by hand on the next lines instead.
        binding.etTitle.setText(addItemData.title)
        binding.etContent.setText(addItemData.content)
        binding.textTitleNumTips.text = String.format(Locale.SIMPLIFIED_CHINESE, "%d/10", addItemData.title.length)
        binding.textContentNumTips.text = String.format(Locale.SIMPLIFIED_CHINESE, "%d/200", addItemData.content.length)
        binding.etTitle.addTextChangedListener(titleTextWatcher)
        binding.etContent.addTextChangedListener(contentTextWatcher)
        initListener()
        // Only shrinks when the content field has focus. While the keyboard is up, the field gets
        // a fixed height so it ends above the keyboard. For example, a 1200px field and an 800px
        // keyboard give 400px. When the keyboard hides, weight 1 lets it fill the space again,
        // whichever field has focus.
        KeyboardUtils.registerSoftInputChangedListener(window) { height: Int ->
            if (height > 0 && !binding.etContent.isFocused) {
                return@registerSoftInputChangedListener
            }
            if (height > 0) {
                //隐藏空白
                val viewHeight = binding.etContent.height
                val params = binding.etContent.layoutParams as LinearLayout.LayoutParams
                params.height=viewHeight-height
                // Weight must drop to 0, otherwise the weighted layout would ignore the fixed
                // height set above.
                params.weight=0f
                binding.etContent.layoutParams=params
            } else {
                //显示空白
                val params = binding.etContent.layoutParams as LinearLayout.LayoutParams
                // Height 0 with weight 1 is the LinearLayout way of taking the remaining space.
                params.height=0
                params.weight=1f
                binding.etContent.layoutParams=params
            }
        }
    }

    override fun onDestroy() {
        // The watchers and the keyboard listener capture binding and this activity, so they are
        // released before destruction.
        binding.etTitle.removeTextChangedListener(titleTextWatcher)
        binding.etContent.removeTextChangedListener(contentTextWatcher)
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }

    private fun setTime() {
        // The label comes from TimeUtils.isAm while the clock part is 24-hour, so at 14:05 the
        // text reads 今天下午 14:05.
        val str = if (TimeUtils.isAm(currentTime)) "上午" else "下午"
        val time = TimeUtils.millis2String(currentTime, mFormat)
        binding.tvTime.text = String.format(Locale.SIMPLIFIED_CHINESE, "今天%s %s", str, time)
    }

    private val titleTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val title = s?.toString() ?: ""
            // Decided from the title alone; the content watcher sets the same flag from the
            // content, so whichever field changed last decides.
            binding.textSaveMemorandumAdd.isEnabled = (title != addItemData.title)
            binding.textTitleNumTips.text =
                String.format(Locale.SIMPLIFIED_CHINESE, "%d/10", title.length)
        }

    }
    private val contentTextWatcher = object : TextWatcher {
        // Reset at the start of each content edit in beforeTextChanged.
        private var startInputTimeMillis = 0L
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            startInputTimeMillis = System.currentTimeMillis()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Adds only the span between beforeTextChanged and afterTextChanged of this one edit;
            // the spans of all edits accumulate in inputTime.
            inputTime += System.currentTimeMillis() - startInputTimeMillis
            val content = s?.toString() ?: ""
            binding.textSaveMemorandumAdd.isEnabled = (content != addItemData.content)
            binding.textContentNumTips.text =
                String.format(Locale.SIMPLIFIED_CHINESE, "%d/200", content.length)
        }

    }

    private fun initListener() {
        binding.imageMemorandumAddBack.setOnClickListener {
            // Leaves without setting a result, so edits are discarded.
            finish()
        }
        binding.textSaveMemorandumAdd.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        // Both fields are trimmed, so whitespace-only input counts as empty and gets the toast
        // below.
        val title = binding.etTitle.text.toString().trim()
        val content = binding.etContent.text.toString().trim()
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入标题！")
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入内容！")
            return
        }
        // Sent only after both checks pass; time is in milliseconds and num is the trimmed content
        // length.
        StatisticsUtils.customTrackEvent("note_add_custom","输入备忘文字时间","","note_page",mapOf("time" to inputTime))
        StatisticsUtils.customTrackEvent("note_add_word_click","输入备忘文字的字数","","note_page",mapOf("num" to content.length))
        addItemData.title = title
        addItemData.content = content
        addItemData.createTime = currentTime
        val data = Intent().apply {
            putExtra(MEMORANDUM_ADD_RESULT, addItemData)
        }
        // The same item object, now holding the trimmed text and currentTime, goes back under
        // MEMORANDUM_ADD_RESULT.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

}
