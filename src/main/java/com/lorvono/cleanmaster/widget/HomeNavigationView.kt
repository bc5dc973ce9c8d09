/*
 * Builds four tab items in code from parallel icon and title arrays, colours the selected one,
 * reports taps by index and lets the server config rename tabs. Items are the only children and
 * are added in index order, so index i means the same tab in icons, titles, iconViews, titleViews
 * and getChildAt(i).
 */
package com.lorvono.cleanmaster.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.model.IconsEntity

/**
 * The home screen's bottom navigation: four items, each an icon over a title, in the pager's order.
 */
class HomeNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val icons = intArrayOf(R.drawable.ic_tab_home, R.drawable.ic_tab_tool, R.drawable.ic_tab_calendar, R.drawable.ic_tab_clean)
    private val titles = intArrayOf(R.string.home_tab_home, R.string.home_tab_tool, R.string.home_tab_calendar, R.string.home_tab_clean)
    private val iconViews = mutableListOf<ImageView>()
    private val titleViews = mutableListOf<TextView>()
    /**
     * Null until setItemSelect is called; a tap before that still changes the highlighted item.
     */
    private var itemSelect: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        val density = resources.displayMetrics.density
        icons.forEachIndexed { index, icon ->
            val item = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setPadding(0, (6 * density).toInt(), 0, (4 * density).toInt())
                // Updates the highlight before notifying, so the listener sees the new state
                // already applied.
                setOnClickListener {
                    changeSelect(index)
                    itemSelect?.invoke(index)
                }
            }
            val size = (24 * density).toInt()
            iconViews += ImageView(context).apply { setImageResource(icon) }.also { item.addView(it, LayoutParams(size, size)) }
            titleViews += TextView(context).apply { setText(titles[index]); textSize = 11f }.also { item.addView(it) }
            // Zero width with weight 1 gives the four items equal widths.
            addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // The first tab starts selected without calling the listener, which is not set yet.
        changeSelect(0)
    }

    /** [listener] gets the index of a tapped item. */
    fun setItemSelect(listener: (Int) -> Unit) {
        itemSelect = listener
    }

    /** Marks only the item at [index] as selected. */
    fun changeSelect(index: Int) {
        // An index outside 0..3 leaves every item in the unselected grey.
        for (i in iconViews.indices) {
            val color = ContextCompat.getColor(context, if (i == index) R.color.color_tab_selected else R.color.color_9a9db1)
            getChildAt(i).isSelected = i == index
            iconViews[i].setColorFilter(color)
            titleViews[i].setTextColor(color)
        }
    }

    /** Takes the titles from the config, in tab order; an item without a title keeps its own. */
    fun setConfig(data: List<IconsEntity.DataBean>) {
        // take caps the list at four: extra entries are dropped, and with fewer entries the
        // remaining tabs keep their titles; e.g. titles ["A", ""] rename only the first tab.
        data.take(titleViews.size).forEachIndexed { i, bean ->
            if (!bean.title.isNullOrEmpty()) titleViews[i].text = bean.title
        }
    }
}
