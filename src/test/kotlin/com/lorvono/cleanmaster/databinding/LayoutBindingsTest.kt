/*
 * Inflates generated view bindings of the app and libclean modules and checks how included layouts
 * are wired into their roots.
 */
package com.lorvono.cleanmaster.databinding

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.lorvono.cleanmaster.launch
import com.lorvono.cleanmaster.libclean.databinding.ItemFinishLayoutBinding
import com.lorvono.cleanmaster.libclean.databinding.ItemImagePreviewBinding
import com.lorvono.cleanmaster.libclean.databinding.ItemPhoneAccessBinding
import com.lorvono.cleanmaster.libclean.databinding.ItemWechatFileContentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    @Test
    fun eachBindingInflatesItsLayout() {
        // Inflating through a launched activity gives the layouts a themed context to resolve
        // their attributes against.
        val inflater = LayoutInflater.from(launch<FragmentActivity>().get())
        ActivityBirthdayAddBinding.inflate(inflater)
        val reminder = ActivityBirthdayReminderBinding.inflate(inflater)
        // Both included layouts must hang directly under the reminder's root.
        assertSame(reminder.root, reminder.layoutEmpty.root.parent)
        assertSame(reminder.root, reminder.layoutList.root.parent)
        val widget = WidgetBinding.inflate(inflater)
        // The calculator keys come from the included holder layout with their labels set.
        assertEquals("0", widget.widgetContentHolder.btn0.text)
        assertEquals(".", widget.widgetContentHolder.btnDecimal.text)
        assertSame(widget.root, widget.widgetContentHolder.root.parent)
        ActivityCalculatorBinding.inflate(inflater)
        val title = TitleBarLayoutBinding.inflate(inflater)
        // The title bar layout's root view itself carries the titleBar id.
        assertSame(title.root, title.titleBar)
        // These four libclean bindings are only checked to inflate without throwing.
        ItemFinishLayoutBinding.inflate(inflater)
        ItemImagePreviewBinding.inflate(inflater)
        ItemPhoneAccessBinding.inflate(inflater)
        ItemWechatFileContentBinding.inflate(inflater)
    }
}
