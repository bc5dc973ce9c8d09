/*
 * Exercises UninstallActivity end to end. The list shows only user-installed packages, row clicks
 * toggle selection and the uninstall button's enabled state, and the button starts a system delete
 * request for the chosen package. Completion is signalled by a package-removed broadcast. Only a
 * removal of the selected package opens the result screen and finishes the activity.
 */
package com.lorvono.cleanmaster.libclean.ui.uninstall

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.cleanmaster.app
import com.lorvono.cleanmaster.idle
import com.lorvono.cleanmaster.install
import com.lorvono.cleanmaster.launch
import com.lorvono.cleanmaster.libclean.R
import com.lorvono.cleanmaster.libclean.ui.wechat.activity.WechatCleanResultActivity
import com.lorvono.cleanmaster.nextStarted
import com.lorvono.cleanmaster.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UninstallActivityTest {
    /**
     * Sends the broadcast the system sends on removal, with a package: data URI, then idles so the
     * receiver runs before the asserts.
     */
    private fun removed(pkg: String) {
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$pkg")))
        idle()
    }

    @Test fun listsUserAppsSelectsUninstallsAndOpensResultOnRemoval() {
        install("com.example.notes")
        // Flagged as a system app, so it must be left out of the list.
        install("com.example.system", flags = ApplicationInfo.FLAG_SYSTEM)
        val a = launch<UninstallActivity>().get()
        val list = a.findViewById<RecyclerView>(R.id.recycler_uninstall)
        waitFor { list.childCount > 0 }
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_app_name).text.toString() }
        assertEquals(listOf("com.example.notes"), names)
        assertEquals(View.GONE, a.findViewById<View>(R.id.spin_kit).visibility)

        val button = a.findViewById<TextView>(R.id.text_uninstall)
        assertFalse(button.isEnabled)
        // One click selects, a second deselects and a third selects again, so the button is
        // enabled for the delete below.
        list.getChildAt(0).performClick()
        assertTrue(button.isEnabled)
        list.getChildAt(0).performClick()
        assertFalse(button.isEnabled)
        list.getChildAt(0).performClick()
        button.performClick()
        val delete = nextStarted()!!
        assertEquals(Intent.ACTION_DELETE, delete.action)
        assertEquals("package:com.example.notes", delete.dataString)

        // A removal of a package that was not selected must be ignored: nothing starts and the
        // activity stays open.
        removed("com.example.other")
        assertNull(nextStarted())
        assertFalse(a.isFinishing)
        removed("com.example.notes")
        val result = nextStarted()!!
        assertEquals(WechatCleanResultActivity::class.java.name, result.component!!.className)
        assertEquals("深度卸载", result.getStringExtra("title"))
        // Only a range is checked for the size extra, not an exact value.
        assertTrue(result.getLongExtra("data", 0) in 100..999)
        assertTrue(a.isFinishing)
    }

    @Test fun noUserAppsShowsTheEmptyLine() {
        // With no user apps installed, the test waits for the empty-list tip to become visible.
        val a = launch<UninstallActivity>().get()
        waitFor { a.findViewById<View>(R.id.text_empty_list_tips).visibility == View.VISIBLE }
    }
}
