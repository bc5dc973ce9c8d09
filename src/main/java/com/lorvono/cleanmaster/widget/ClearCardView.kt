/*
 * A horizontal card built in code: a 48dp icon on the left, then a column with a black 17sp title
 * over a grey 13sp subtitle, which the three setters fill.
 */
package com.lorvono.cleanmaster.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/** A card of the clean tab: an icon beside a title and a subtitle. */
class ClearCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Pixels per dp, used to turn dp sizes into pixels: at density 2.0, the 16dp padding becomes
     * 32px.
     */
    private val dp = resources.displayMetrics.density
    private val image = ImageView(context)
    private val content = TextView(context).apply { textSize = 17f; setTextColor(Color.BLACK) }
    private val subContent = TextView(context).apply { textSize = 13f; setTextColor(Color.GRAY) }

    init {
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        val pad = (16 * dp).toInt()
        setPadding(pad, pad, pad, pad)
        addView(image, LayoutParams((48 * dp).toInt(), (48 * dp).toInt()))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(content)
        texts.addView(subContent)
        // Width 0 with weight 1 lets the text column take all the width left after the icon;
        // leftMargin reuses the 16dp padding as the gap.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { leftMargin = pad })
    }

    fun setClearItemImage(@DrawableRes drawable: Int) = image.setImageResource(drawable)

    fun setClearItemContent(text: CharSequence) {
        content.text = text
    }

    fun setClearItemSubContent(text: CharSequence) {
        subContent.text = text
    }
}
