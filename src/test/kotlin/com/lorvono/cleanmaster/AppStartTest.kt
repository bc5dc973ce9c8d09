/*
 * Robolectric check that the manifest's launcher intent names HomeActivity and that launching it
 * leaves the activity running rather than finishing at once.
 */
package com.lorvono.cleanmaster

import com.lorvono.cleanmaster.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherIntentStartsHomeActivity() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        val home = launch<HomeActivity>(intent).get()
        assertFalse(home.isFinishing)
    }
}
