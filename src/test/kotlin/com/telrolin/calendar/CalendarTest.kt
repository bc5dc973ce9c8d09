/*
 * Tests the calendar tab of HomeActivity, the download-config presenter and AdPositionManager
 * under Robolectric against a local ConfigServer. setUp does three things: it routes RxJava's io
 * scheduler to trampoline, so io work runs on the calling thread; it starts ConfigServer on a free
 * port with stubs/config-server.json; and it points CONFIG_SERVER_URL_PROPERTY at that server.
 * tearDown undoes all three. request wires a fresh presenter and model to a fake View, makes one
 * call, runs an optional hook and then calls idle(). The View's data then shows whether a result
 * was delivered.
 */
package com.telrolin.calendar

import android.text.format.DateUtils
import android.view.ViewGroup
import android.widget.CalendarView
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.common.http.CONFIG_SERVER_URL_PROPERTY
import com.lorvono.cleanmaster.configserver.ConfigServer
import com.lorvono.cleanmaster.idle
import com.lorvono.cleanmaster.launch
import com.lorvono.cleanmaster.libclean.AdPositionManager
import com.lorvono.cleanmaster.libclean.interfac.AdPositionListener
import com.lorvono.cleanmaster.ui.home.HomeActivity
import com.sun.net.httpserver.HttpServer
import com.telrolin.calendar.repository.bean.DownloadConfigData
import com.telrolin.calendar.toolkit.downloaderhelper.mvp.DownloadConfingInfoContact
import com.telrolin.calendar.toolkit.downloaderhelper.mvp.DownloadConfingInfoModel
import com.telrolin.calendar.toolkit.downloaderhelper.mvp.DownloadConfingInfoPresenter
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private lateinit var server: HttpServer

    /**
     * data stays null unless setDownloadConfigData is called, so null means nothing reached the
     * view. events starts at CREATE.
     */
    private class View(val active: Boolean = true) : DownloadConfingInfoContact.View {
        val events: BehaviorSubject<ActivityEvent> = BehaviorSubject.createDefault(ActivityEvent.CREATE)
        var data: DownloadConfigData? = null
        /**
         * RxLifecycle ends a bound stream once events emits the given event, so pushing DESTROY
         * cuts off a pending request.
         */
        override fun <T> bindActivityEvent(event: ActivityEvent): LifecycleTransformer<T> = RxLifecycle.bindUntilEvent(events, event)
        override fun isActive() = active
        override fun setDownloadConfigData(data: DownloadConfigData) { this.data = data }
    }

    @Before fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        server = ConfigServer.start(0, File("stubs/config-server.json"))
        System.setProperty(CONFIG_SERVER_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    @After fun tearDown() {
        RxJavaPlugins.reset()
        server.stop(0)
        System.clearProperty(CONFIG_SERVER_URL_PROPERTY)
    }

    /**
     * before runs between the call and idle(), letting a test change the View's state after the
     * request has gone out.
     */
    private fun request(view: View, downType: String = "apk", downFlag: String = "calendar", before: () -> Unit = {}): View {
        val presenter = DownloadConfingInfoPresenter()
        presenter.attach(view, DownloadConfingInfoModel())
        presenter.getDownloadConfigData(downType, downFlag)
        before()
        idle()
        return view
    }

    @Test fun calendarTabOpensOnToday() {
        val activity = launch<HomeActivity>().get()
        (activity.findViewById<ViewGroup>(R.id.navigation_home).getChildAt(2)).performClick()
        idle()
        val calendar = activity.findViewById<CalendarView>(R.id.calendar_view)
        // CalendarView.date is in milliseconds; DateUtils.isToday checks that it falls on the
        // current day.
        assertTrue(calendar.isShown && DateUtils.isToday(calendar.date))
    }

    @Test fun servedConfigReachesActiveView() {
        // The default downType "apk" and downFlag "calendar" are expected to match a served entry.
        assertEquals("com.telrolin.calendar", request(View()).data!!.packageName)
    }

    @Test fun viewUntouchedUnlessSuccessfulActiveAndAlive() {
        // "none" matches no served config, so ConfigServer answers with code "404" in its body.
        assertNull(request(View(), downFlag = "none").data)
        // The view reports itself inactive.
        assertNull(request(View(active = false)).data)
        val destroyed = View()
        // DESTROY is pushed before idle.
        assertNull(request(destroyed) { destroyed.events.onNext(ActivityEvent.DESTROY) }.data)
        server.stop(0)
        // With the server stopped the request itself fails. In every case data stays null.
        assertNull(request(View()).data)
    }

    @Test fun adPositionIdsGoThroughTheListener() {
        val manager = AdPositionManager.getInstance()
        // Clears any listener left on the instance, so the throw does not depend on earlier tests.
        manager.setListener(null)
        assertThrows(IllegalArgumentException::class.java) { manager.getMidasId("home", "0") }
        // With a listener set, getMidasId returns what the listener gives, here "midas_" followed
        // by "home".
        manager.setListener(AdPositionListener { id, _ -> "midas_$id" })
        assertEquals("midas_home", manager.getMidasId("home", "0"))
    }
}
