/*
 * Robolectric tests drive the event dashboard and its screens for both staff and client users,
 * checking what the views show and what the backend's Store recorded. Each test signs in as one
 * user type, starts MainDashboardActivity, and taps menus, rows and buttons. It then waits for the
 * main looper to run the queued work before reading view text or `Backend.store`. Several pieces
 * of state outlive a single screen and are asserted directly: `UserSession` fields, the shared
 * `Util.updateEventStatus` value, Robolectric's latest dialog and toast, and the started-activity
 * queue. The order is therefore setUp, sign-in, dashboard, then actions, with `tearDown` closing
 * the activities afterwards.
 */
package com.lorritec.android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.lorritec.android.adapters.ClientOngoingAdapter
import com.lorritec.android.common.UserSession
import com.lorritec.android.common.Util
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.eventsdashboard.ClientOngoingEventActivity
import com.lorritec.android.eventsdashboard.FreeLancerActivity
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.eventsdashboard.RateFreelancerActivity
import com.lorritec.android.eventsdashboard.fragments.AllEventsFragment
import com.lorritec.android.eventsdashboard.fragments.AllNewEventsFragment
import com.lorritec.android.eventsdashboard.fragments.AllPreviousEventsFragment
import com.lorritec.android.eventsdashboard.fragments.ClientOnGoingEventsFragment
import com.lorritec.android.eventsdashboard.fragments.EventDetailFragment
import com.lorritec.android.eventsdashboard.fragments.EventTypesFragment
import com.lorritec.android.eventsdashboard.fragments.NewEventsFragment
import com.lorritec.android.eventsdashboard.fragments.OngoingEventFragment
import com.lorritec.android.models.EventModel
import com.lorritec.android.models.EventUpdate
import com.lorritec.android.notifications.fragments.NotificationsFragment
import com.lorritec.android.profilemodule.fragments.ProfileScreenFragment
import com.lorritec.android.settingsmodule.fragments.SettingsFragment
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import com.lorritec.stubs.backend.BackendServer
import com.lorritec.stubs.backend.Store
import com.lorritec.stubs.backend.Store.State
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The dashboard and the event screens, each started at MainDashboardActivity after sign-in. */
@RunWith(RobolectricTestRunner::class)
class EventScreensTest {

    /**
     * Runs before every test because tests change assignments, ratings and device tokens. Without
     * the restart, one test's changes would shift another test's row counts and states.
     */
    @Before
    fun setUp() = Backend.restart()

    /**
     * Closes the activities after every test, so none of them stays around into the next test.
     */
    @After
    fun tearDown() = closeActivities()

    /**
     * A getter rather than a stored value, so each access reads the shadow of the current
     * application, whose queue holds the activities that were started.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun MainDashboardActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as hidden.
     */
    private fun MainDashboardActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * requireView throws once the fragment has lost its view, for example after the user has left
     * it.
     */
    private fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

    /** Waits for the list's rows to arrive and returns its events, footer included. */
    private fun RecyclerView.events(count: Int): List<EventModel> {
        // A null adapter counts as 0 rows. For example, `row("EVT-1001", 6)` waits here until
        // exactly 6 items are listed, so a partial page never satisfies the check.
        idleUntil { (adapter?.itemCount ?: 0) == count }
        // The count can match before the rows are laid out, so one more idle lets them bind.
        idle()
        val a = adapter!!
        // Reads each item through a public `getItem(Int)` found by reflection, because the new,
        // all and ongoing lists use different adapter classes and RecyclerView.Adapter itself has
        // none.
        return (0 until a.itemCount).map { a.javaClass.getMethod("getItem", Int::class.java).invoke(a, it) as EventModel }
    }

    /** The row of the event with this code, scrolled into view as a user would. */
    private fun RecyclerView.row(code: String, count: Int): View {
        // An absent code gives -1, which leaves no view holder, so the `!!` below throws.
        val pos = events(count).indexOfFirst { it.events_id_code == code }
        // Only rows on screen have view holders, so the list is scrolled and then idled before the
        // lookup.
        scrollToPosition(pos)
        idle()
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Idles after the click so that the queued handlers run before the caller reads any result.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /**
     * Runs what a click queued on the main thread, a step at a time: fails, where idling would
     * spin for ever, when the app keeps queueing work.
     */
    private fun settle() {
        // Runs one queued task at a time, up to 200 tasks. It returns as soon as the looper is
        // idle and fails if work is still queued after the 200th.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) { if (looper.isIdle) return else looper.runOneTask() }
        fail("the main thread never settles")
    }

    /**
     * Robolectric keeps the most recent dialog even after it closes, which lets a test check that
     * no newer dialog replaced it.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * `nextStartedActivity` removes the intent from the queue, so each call consumes one started
     * activity; `peekNextStartedActivity` only looks at it.
     */
    private fun nextActivity(): Intent = app.nextStartedActivity!!

    /**
     * Asserts that the intent targets T before starting T with that same intent, so the screen
     * receives the extras the app put into it.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component?.className)
        return start(T::class.java, intent).get().also { idle() }
    }

    /**
     * The `!!` throws if the seed holds no event with this code.
     */
    private fun eventId(code: String) = Backend.store.eventId(code)!!

    // ---------------------------------------------------------------- dashboard

    @Test
    fun staffDashboardMenuTabsDrawerBackArrowAndPushToken() {
        // The returned user's id identifies this staff member's assignments and device token in
        // the store.
        val me = signInStaff("500000001")
        // The user's device token reaching the backend is part of opening the dashboard, so this
        // waits until the stored token equals the Firebase one.
        val a = dashboard()
        assertEquals("DASHBOARD", a.text(R.id.dashText))
        assertFalse(a.shown(R.id.create_event))
        assertFalse(a.shown(R.id.main_back))
        idleUntil { Backend.store.staffDeviceId(me.id!!) == FirebaseMessaging.getInstance().token.result }

        // Each home menu item pushes its screen, shows the back arrow and hides the bottom bar.
        // Back returns to EventTypesFragment and restores both, along with the DASHBOARD title.
        for ((menu, screen) in listOf(
            R.id.events_new to NewEventsFragment::class.java,
            R.id.events_ongoing to OngoingEventFragment::class.java,
            R.id.events_all to AllEventsFragment::class.java
        )) {
            assertEquals(screen, a.tap(menu).javaClass)
            assertTrue(a.shown(R.id.main_back))
            assertFalse(a.shown(R.id.bottom_nav_main))
            assertTrue(a.tap(R.id.main_back) is EventTypesFragment)
            assertFalse(a.shown(R.id.main_back))
            assertTrue(a.shown(R.id.bottom_nav_main))
            assertEquals("DASHBOARD", a.text(R.id.dashText))
        }

        // Bottom tabs replace the root screen rather than stacking on it. The back stack therefore
        // stays at one entry for each tab, and no back arrow appears.
        for ((tab, screen, title) in listOf(
            Triple(R.id.profileNav, ProfileScreenFragment::class.java, "PROFILE"),
            Triple(R.id.settingsNav, SettingsFragment::class.java, "SETTINGS"),
            Triple(R.id.notificationNev, NotificationsFragment::class.java, "NOTIFICATIONS"),
            Triple(R.id.dashNav, EventTypesFragment::class.java, "DASHBOARD")
        )) {
            assertEquals(screen, a.tap(tab).javaClass)
            assertEquals(title, a.text(R.id.dashText))
            assertEquals(1, a.supportFragmentManager.backStackEntryCount)
            assertFalse(a.shown(R.id.main_back))
        }

        val drawer = a.findViewById<DrawerLayout>(R.id.drawer_layout)
        val menu = a.findViewById<View>(R.id.leftDrawerMenu)
        // The drawer moves under a scroller, so the clock is advanced in 20 small steps, with
        // computeScroll after each, until the motion ends.
        val slide = { repeat(20) { idle(50); drawer.computeScroll() } }
        a.tap(R.id.burger)
        slide()
        assertTrue(drawer.isDrawerOpen(menu))
        // A drawer item opens its screen and also closes the drawer, which the second slide lets
        // finish.
        assertTrue(a.tap(R.id.drawer_events) is AllEventsFragment)
        slide()
        assertFalse(drawer.isDrawerVisible(menu))
        assertTrue(a.shown(R.id.main_back))
    }

    @Test
    fun clientDashboardShowsCreateSendsClientTokenAndEventIdOpensNewEvents() {
        signInClient()
        // An `event_id` extra makes the dashboard open straight onto New Events with the back
        // arrow shown, instead of onto the home menu.
        val a = dashboard(Intent(RuntimeEnvironment.getApplication(), MainDashboardActivity::class.java).putExtra("event_id", "7"))
        idleUntil { Backend.store.clientDeviceId("client1") == FirebaseMessaging.getInstance().token.result }
        val top = a.top()
        assertTrue(top is NewEventsFragment)
        assertEquals("New Events", a.text(R.id.dashText))
        assertTrue(a.shown(R.id.main_back))
        assertTrue(a.tap(R.id.main_back) is EventTypesFragment)
        // Unlike the staff case, the create button shows for a client once the home menu is back.
        assertTrue(a.shown(R.id.create_event))
    }

    // ---------------------------------------------------------------- new events: accept and cancel

    @Test
    fun staffAcceptsAndCancelsNewEvents() {
        val me = signInStaff("500000003").id!!
        // This staff account sees 6 new events, so the first row lookup waits for 6 items.
        val list = dashboard().tap(R.id.events_new).list(R.id.new_events_recyclerview)

        list.row("EVT-1001", 6).findViewById<View>(R.id.buttonAccept).performClick()
        // The accept click queues more than one step, so `settle` drains them while still failing
        // if the queue never empties.
        settle()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(latestDialog().findViewById<View>(R.id.thanks_exit_home) != null)
        assertEquals(State.ACCEPTED, Backend.store.assignmentOf(eventId("EVT-1001"), me).state)
        // The accepted event leaves the list, and the count drops from 6 to 5.
        assertFalse(list.events(5).any { it.events_id_code == "EVT-1001" })
        latestDialog().findViewById<View>(R.id.thanks_exit_home).performClick()
        // The closed thanks dialog is kept so that, after the cancel, the test can prove no new
        // dialog took its place.
        val thanks = latestDialog()

        // Cancel takes a row out too, leaving 4, but unlike accept it shows no dialog.
        list.row("EVT-2001", 5).click(R.id.buttonCancel)
        idleUntil { Backend.store.assignmentOf(eventId("EVT-2001"), me)?.state == State.CANCELLED }
        assertFalse(list.events(4).any { it.events_id_code == "EVT-2001" })
        assertFalse(thanks.isShowing)
        assertTrue(latestDialog() === thanks)
    }

    // ---------------------------------------------------------------- new events seen by a client

    @Test
    fun clientSeesPendingEventWithStatusAndNoButtons() {
        signInClient()
        // A client sees only its own pending event, so the list has a single row.
        val row = dashboard().tap(R.id.events_new).list(R.id.new_events_recyclerview).row("EVT-1001", 1)
        assertEquals("Riyadh Winter Gala", row.text(R.id.full_event_name_txt))
        assertEquals("PENDING", row.text(R.id.eventStatus))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.eventStatus).visibility)
        // Price and the accept and cancel buttons are hidden for a client, who only sees the
        // status.
        for (id in listOf(R.id.buttonAccept, R.id.buttonCancel, R.id.priceLayout)) {
            assertEquals(View.GONE, row.findViewById<View>(id).visibility)
        }
    }

    // ---------------------------------------------------------------- ongoing event: check in, pause, resume, check out

    @Test
    fun staffChecksInPausesResumesAndChecksOutOneEventAfterAnother() {
        val me = signInStaff("500000001").id!!
        // A second accepted event, B, after A (EVT-1002) in the Ongoing list.
        ApiManager.create().updateEventStatus("en", 2, eventId("EVT-1001")).execute()
        val a = dashboard()
        var f = a.tap(R.id.events_ongoing) as OngoingEventFragment
        // `f` and `b` are vars because every visit to Ongoing builds a new fragment with a new
        // binding. Reading an older binding would look at a view that is gone.
        var b = f.databinding
        /** Back to the home menu and Ongoing again, as the user leaves and comes back. */
        fun reopen() {
            a.tap(R.id.main_back)
            f = a.tap(R.id.events_ongoing) as OngoingEventFragment
            b = f.databinding
        }
        // Waits for the paused dialog, reads the time it shows, then closes it, so the next check
        // starts with no dialog open.
        fun pausedDialogTime(): String {
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            return latestDialog().findViewById<TextView>(R.id.pathStaff).text.toString()
                .also { latestDialog().findViewById<View>(R.id.paused_exit_img).performClick() }
        }
        // Of the two accepted events, EVT-1002 is the one Ongoing shows first.
        idleUntil { b.eventName.text.toString() == "Tech Summit Registration" }
        val event = eventId("EVT-1002")

        // The tasks dialog shows this assignment's task and zone, and it is closed again before
        // going on.
        b.myTasks.performClick()
        assertEquals("Registration desk", latestDialog().findViewById<TextView>(R.id.taskName).text.toString())
        assertEquals("Gate B", latestDialog().findViewById<TextView>(R.id.zoneName).text.toString())
        latestDialog().findViewById<View>(R.id.paused_exit_img).performClick()
        b.toLocation.performClick()
        // The location button starts a maps view intent holding the event's coordinates, which
        // `nextActivity` takes off the queue.
        assertEquals("http://maps.google.com/maps?daddr=24.8328,46.7306", nextActivity().dataString)

        b.btnCheckIn.performClick()
        idleUntil { b.eventTimer.text.toString() == "00:00:02" }
        // Between check-in and pause, the store's timeStatus for the assignment is checked to move
        // from 1 to 3.
        assertEquals(1, Backend.store.assignmentOf(event, me).timeStatus)
        assertEquals(View.VISIBLE, b.btnPause.visibility)
        // Left while the count runs: Ongoing again goes on from the stored seconds.
        reopen()
        idleUntil { b.eventTimer.text.toString() == "00:00:03" }

        // The timer text just before the pause is what the store must record as timeRun.
        val atPause = b.eventTimer.text.toString()
        b.btnPause.performClick()
        val reached = pausedDialogTime()
        assertEquals(b.eventTimer.text.toString(), reached)
        assertEquals(atPause, Backend.store.assignmentOf(event, me).timeRun)
        assertEquals(3, Backend.store.assignmentOf(event, me).timeStatus)
        // Waiting 1.5 seconds of real time with the clock idled shows the display stays frozen
        // while paused.
        Thread.sleep(1500)
        idle()
        assertEquals(reached, b.eventTimer.text.toString())

        b.btnResume.performClick()
        // The next expected display is one second past the stored seconds, turned into
        // milliseconds. For example, a stored "3" expects `convertMStoTime(4000)`.
        val next = f.convertMStoTime((UserSession.onGoingEventTime!!.toLong() + 1) * 1000)
        idleUntil { b.eventTimer.text.toString() == next }

        val atCheckOut = b.eventTimer.text.toString()
        b.btnCheckOut.performClick()
        // Check-out returns the dashboard to the home menu once the backend has answered.
        idleUntil { a.top() is EventTypesFragment }
        val done = Backend.store.assignmentOf(event, me)
        assertEquals(State.COMPLETED, done.state)
        // The store's total time equals what the timer showed at the moment of check-out.
        assertEquals(atCheckOut, done.totalTime)
        // No count goes on after the check out, not even the one of the screen that was left.
        Thread.sleep(1500)
        // A second later the session's running time is still null, so no leftover count wrote it
        // again.
        assertNull(UserSession.onGoingEventTime)

        // B counts its own time from one second.
        f = a.tap(R.id.events_ongoing) as OngoingEventFragment
        b = f.databinding
        idleUntil { b.eventName.text.toString() == "Riyadh Winter Gala" }
        val eventB = eventId("EVT-1001")
        b.btnCheckIn.performClick()
        // Waits for the first tick, then checks it reads 00:00:01. B's count therefore starts
        // fresh and does not carry on from EVT-1002's time.
        idleUntil { b.eventTimer.text.toString() != "00:00:00" }
        assertEquals("00:00:01", b.eventTimer.text.toString())
        idleUntil { b.eventTimer.text.toString() == "00:00:02" }
        // Paused, left and reopened: the dialog and the server keep B's time, and resume goes on from it.
        b.btnPause.performClick()
        val pausedB = pausedDialogTime()
        reopen()
        // Reopening Ongoing while paused shows the paused dialog again, with the same time B had.
        assertEquals(pausedB, pausedDialogTime())
        assertEquals(pausedB, Backend.store.assignmentOf(eventB, me).timeRun)
        val pausedSecs = UserSession.onGoingEventTime!!.toLong()
        // The session seconds, shown in the same format, match the dialog. Resume is then expected
        // to continue from exactly that value.
        assertEquals(pausedB, f.convertMStoTime(pausedSecs * 1000))
        b.btnResume.performClick()
        idleUntil { b.eventTimer.text.toString() == f.convertMStoTime((pausedSecs + 1) * 1000) }
        val atCheckOutB = b.eventTimer.text.toString()
        b.btnCheckOut.performClick()
        idleUntil { a.top() is EventTypesFragment }
        assertEquals(atCheckOutB, Backend.store.assignmentOf(eventB, me).totalTime)
    }

    // ---------------------------------------------------------------- client ongoing events and rating a freelancer

    /** Ongoing list, details of EVT-1002, its freelancers, then the rating screen for Ahmed. */
    private fun rateAhmedScreen(): RateFreelancerActivity {
        // The client's Ongoing list has 2 rows, and each screen on the way to rating is opened
        // from the intent the previous one started.
        signInClient()
        val list = dashboard().tap(R.id.events_ongoing).also { assertTrue(it is ClientOnGoingEventsFragment) }
            .list(R.id.new_events_recyclerview)
        val row = list.row("EVT-1002", 2)
        assertEquals("ONGOING", row.text(R.id.eventStatus))
        row.click(R.id.buttonDetails)
        val details = open<ClientOngoingEventActivity>(nextActivity())
        assertEquals("EVT-1002", details.findViewById<TextView>(R.id.eventId).text.toString())
        assertEquals("Tech Summit Registration", details.findViewById<TextView>(R.id.eventName).text.toString())
        assertEquals("Badge printing at the desk.", details.findViewById<TextView>(R.id.eventRemarks).text.toString())
        details.findViewById<View>(R.id.freeLancerBtn).performClick()
        val freelancers = open<FreeLancerActivity>(nextActivity())
        val rv = freelancers.findViewById<RecyclerView>(R.id.freeLancerRV)
        // The freelancer list is asynchronous, so the test waits for its one row and idles once
        // more so that it binds.
        idleUntil { (rv.adapter?.itemCount ?: 0) == 1 }
        idle()
        val ahmed = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ahmed Saleh", ahmed.text(R.id.freeLancerName))
        ahmed.click(R.id.rateBtn)
        return open<RateFreelancerActivity>(nextActivity()).also {
            assertEquals("Ahmed Saleh", it.findViewById<TextView>(R.id.freeLancerName).text.toString())
        }
    }

    /**
     * Sets the stars and the comment, then submits. The idle lets any toast or request start
     * before the caller checks.
     */
    private fun RateFreelancerActivity.rate(stars: Float, comment: String) {
        findViewById<RatingBar>(R.id.ratingBar).rating = stars
        findViewById<EditText>(R.id.freelanceComment).setText(comment)
        findViewById<View>(R.id.buttonAdd).performClick()
        idle()
    }

    @Test
    fun clientRatesFreelancerOfOngoingEvent() {
        val rate = rateAhmedScreen()
        rate.rate(4f, "Great work")
        // On a successful rating the screen finishes itself.
        idleUntil { rate.isFinishing }
        val client1 = Backend.store.clientId("client1")!!
        // The store holds exactly one rating, carrying the client's id, EVT-1002's id, 4 stars and
        // the comment text.
        assertEquals(listOf(Store.Rating(client1, eventId("EVT-1002"), 1, 4f, "Great work")), Backend.store.ratings())
    }

    @Test
    fun emptyRatingOrCommentShowsToastAndRefusedRatingShowsDialog() {
        val rate = rateAhmedScreen()
        // Zero stars and an empty comment are each refused on the device with a toast, so no
        // rating is sent.
        rate.rate(0f, "Great work")
        assertEquals(rate.getString(R.string.rate_empty), ShadowToast.getTextOfLatestToast())
        // The toast record is reset so that the second check cannot pass on the first toast.
        ShadowToast.reset()
        rate.rate(3f, "")
        assertEquals(rate.getString(R.string.rate_empty), ShadowToast.getTextOfLatestToast())

        // A comment of spaces passes the on-device check, so it reaches the backend, which refuses
        // it with a message shown in a dialog.
        rate.rate(3f, "   ")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("The comment is required.", latestDialog().findViewById<TextView>(R.id.msg).text.toString())
        latestDialog().findViewById<View>(R.id.okBtn).performClick()
        // Dismissing that dialog with OK closes the rating screen, and nothing is stored.
        assertTrue(rate.isFinishing)
        assertTrue(Backend.store.ratings().isEmpty())
    }

    // ---------------------------------------------------------------- all events

    private inline fun <reified T : Fragment> AllEventsFragment.tab(index: Int): T {
        // Selects the tab, idles so its child fragment is attached, and `single()` throws unless
        // exactly one fragment of type T is present.
        requireView().findViewById<TabLayout>(R.id.all_events_tab_layout).getTabAt(index)!!.select()
        idle()
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun staffAllEventsTabsColoursAndDetails() {
        signInStaff("500000001")
        val a = dashboard()
        val all = a.tap(R.id.events_all) as AllEventsFragment
        assertEquals("Events", a.text(R.id.dashText))
        val tabs = all.requireView().findViewById<TabLayout>(R.id.all_events_tab_layout)
        assertEquals(listOf("New", "Previous"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val offers = all.tab<AllNewEventsFragment>(0).list(R.id.all_events_recyclerview).events(4)
        // The staff New tab lists these four offers in this order.
        assertEquals(listOf("EVT-2003", "EVT-1001", "EVT-2001", "EVT-2002"), offers.map { it.events_id_code })

        val previous = all.tab<AllPreviousEventsFragment>(1).list(R.id.all_events_recyclerview)
        // Status text is coloured by status: cancelled uses the yellow button colour and completed
        // uses the app's green.
        val cancelled = previous.row("EVT-1004", 2).findViewById<TextView>(R.id.event_status_txt)
        assertEquals("CANCELLED", cancelled.text.toString())
        assertEquals(ContextCompat.getColor(a, R.color.button_start_yellow), cancelled.currentTextColor)
        val completed = previous.row("EVT-1003", 2)
        assertEquals(ContextCompat.getColor(a, R.color.app_green), completed.findViewById<TextView>(R.id.event_status_txt).currentTextColor)

        // For staff, details open as a fragment inside the dashboard, and Back returns to the All
        // Events tabs with their title.
        completed.click(R.id.buttonDetails)
        val details = a.top() as EventDetailFragment
        assertEquals("Event Details", a.text(R.id.dashText))
        assertEquals("EVT-1003", details.requireView().text(R.id.eventId))
        assertEquals("COMPLETED", details.requireView().text(R.id.eventStatus))
        assertTrue(a.tap(R.id.main_back) is AllEventsFragment)
        assertEquals("Events", a.text(R.id.dashText))
    }

    @Test
    fun clientAllEventsListsOwnEventsAndOpensDetails() {
        signInClient()
        val a = dashboard()
        val all = a.tap(R.id.events_all) as AllEventsFragment
        val list = all.tab<AllNewEventsFragment>(0).list(R.id.all_events_recyclerview)
        // A client's New tab lists all four of the client's own events, whatever their status, in
        // this order.
        assertEquals(
            listOf("EVT-1003" to "COMPLETED", "EVT-1004" to "ONGOING", "EVT-1002" to "ONGOING", "EVT-1001" to "PENDING"),
            list.events(4).map { it.events_id_code to it.status }
        )
        // Loading the Previous tab for a client ends without starting sign-in and leaves the token
        // set, so the client is not logged out.
        val previous = all.tab<AllPreviousEventsFragment>(1).requireView().findViewById<View>(R.id.loadingView)
        idleUntil { previous.visibility == View.GONE }
        assertNull(app.peekNextStartedActivity())
        assertTrue(UserSession.accessToken != null)

        // The first tab is selected again, so the rows of its list are the ones being clicked.
        all.tab<AllNewEventsFragment>(0)
        // Unlike staff, a client's details button starts ClientOngoingEventActivity.
        list.row("EVT-1003", 4).click(R.id.buttonDetails)
        val details = open<ClientOngoingEventActivity>(nextActivity())
        assertEquals("EVT-1003", details.findViewById<TextView>(R.id.eventId).text.toString())
        assertEquals("COMPLETED", details.findViewById<TextView>(R.id.eventStatus).text.toString())
    }

    @Test
    fun staleTokenLogsOutToSignIn() {
        signInStaff("500000001")
        // A token the backend does not accept makes the next list request end the session.
        UserSession.accessToken = "stale"
        dashboard().tap(R.id.events_all)
        idleUntil { app.peekNextStartedActivity() != null }
        val signIn = nextActivity()
        assertEquals(SignInRegistartionActivity::class.java.name, signIn.component?.className)
        // The sign-in screen is started with NEW_TASK and CLEAR_TASK, and the token and profile
        // are both cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, signIn.flags)
        assertNull(UserSession.accessToken)
        assertNull(UserSession.userProfile)
    }

    @Test
    fun answersReachingNewEventsAfterItIsLeftDoNotCrash() {
        val me = signInStaff("500000003").id!!
        val a = dashboard()
        val row = a.tap(R.id.events_new).list(R.id.new_events_recyclerview).row("EVT-1001", 6)
        // Holding the store's lock delays the backend's answer until after Back, so the accept
        // result reaches a New Events screen that is already gone.
        synchronized(Backend.store) {
            row.click(R.id.buttonAccept)
            a.tap(R.id.main_back)
        }
        idleUntil { Backend.store.assignmentOf(eventId("EVT-1001"), me)?.state == State.ACCEPTED }
        // Short real-time waits, each followed by an idle, give late callbacks the chance to run
        // on the main thread.
        repeat(10) { Thread.sleep(30); idle() }

        // The same race again, but with a stale token: the late refusal still logs the session
        // out, and the dashboard stays on the home menu.
        UserSession.accessToken = "stale"
        synchronized(Backend.store) {
            a.tap(R.id.events_new)
            a.tap(R.id.main_back)
        }
        idleUntil { UserSession.accessToken == null }
        idle()
        assertTrue(a.top() is EventTypesFragment)
    }

    @Test
    fun recreatedDashboardKeepsItsScreens() {
        signInClient()
        val open = start(MainDashboardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainDashboardActivity::class.java).putExtra("event_id", "7"))
        idle()
        val a = open.recreate().get().also { idle() }
        assertEquals(2, a.supportFragmentManager.backStackEntryCount)
        assertTrue(a.top() is NewEventsFragment)
        assertTrue(a.tap(R.id.main_back) is EventTypesFragment)
    }

    // ---------------------------------------------------------------- ongoing events: answers that come late, fail or end

    @Test
    fun staffLeavesOngoingBeforeItsAnswersArrive() {
        val me = signInStaff("500000001").id!!
        val a = dashboard()
        val event = eventId("EVT-1002")
        // Opens Ongoing and waits until EVT-1002's name is shown, so its first answer has arrived.
        fun open() = (a.tap(R.id.events_ongoing) as OngoingEventFragment).also { f ->
            idleUntil { f.databinding.eventName.text.toString() == "Tech Summit Registration" }
        }
        /** Runs [step] on an Ongoing screen and leaves it by Back before the backend answers. */
        fun leaveBefore(step: () -> OngoingEventFragment): OngoingEventFragment =
            // The backend stand-in answers only once its store is free again.
            synchronized(Backend.store) {
                step().also { a.tap(R.id.main_back); idle(1000); assertNull(it.context) }
            }

        // First case: the initial load of Ongoing is answered only after the screen has been left.
        leaveBefore { a.tap(R.id.events_ongoing) as OngoingEventFragment }
        val f = open()
        f.databinding.btnCheckIn.performClick()
        idleUntil { f.databinding.eventTimer.text.toString() == "00:00:01" }
        // The pause request is answered after the screen is left, yet the store still records the
        // pause.
        leaveBefore { f.apply { databinding.btnPause.performClick() } }
        idleUntil { f.databinding.eventTimer.visibility == View.GONE }
        assertEquals(3, Backend.store.assignmentOf(event, me).timeStatus)

        // A new Ongoing screen shows the paused dialog, and check-out is then answered after
        // leaving. The assignment still completes, and the session time is cleared.
        val g = open()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        leaveBefore { g.apply { databinding.btnCheckOut.performClick() } }
        idleUntil { UserSession.onGoingEventTime == null }
        assertEquals(State.COMPLETED, Backend.store.assignmentOf(event, me).state)
        assertTrue(a.top() is EventTypesFragment)
    }

    @Test
    fun clientOngoingPagesStopAtTheLastAndAFailedPageIsAskedAgain() {
        // A copy of seed.json with its page size set to 2 is written to a temporary file. The
        // property points the backend at that copy and is cleared in finally, so later tests get
        // the usual seed.
        val seed = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        seed.writeText(Store::class.java.getResource("/seed.json")!!.readText().replace("\"page_size\": 10", "\"page_size\": 2"))
        System.setProperty(BackendServer.SEED_PROPERTY, seed.path)
        /** The seed afresh, with a third ongoing event for client1, who is signed in. */
        fun backendUp() {
            // Restarting reads the altered seed. A staff member then accepts EVT-1001, giving
            // client1 three ongoing events, which is two pages at size 2.
            Backend.restart()
            signInStaff("500000003")
            ApiManager.create().updateEventStatus("en", 2, eventId("EVT-1001")).execute()
            signInClient()
        }
        try {
            backendUp()
            val list = dashboard().tap(R.id.events_ongoing).list(R.id.new_events_recyclerview)
            val adapter = { list.adapter as ClientOngoingAdapter }
            // Three items means both pages have loaded.
            idleUntil { adapter().itemCount == 3 }
            // No network while page 2 of 2 is asked for: it is asked for again on a later scroll.
            Backend.stop()
            list.scrollToPosition(2)
            idle()
            Thread.sleep(1000)
            idle()
            backendUp()
            // Scrolling away and back again, once the backend is up, asks for page 2 a second
            // time.
            list.scrollToPosition(0)
            idle()
            list.scrollToPosition(2)
            // The wait ends only when position 2 holds an event rather than the loading row.
            idleUntil { adapter().getItemViewType(2) == adapter().ITEM }
            // The last page leaves no loading row under it.
            assertEquals(3, adapter().itemCount)
            // Three distinct codes prove that the repeated page request added no duplicate rows.
            assertEquals(3, (0..2).map { adapter().getItem(it).events_id_code }.toSet().size)
        } finally {
            System.clearProperty(BackendServer.SEED_PROPERTY)
        }
    }

    @Test
    fun ongoingListForStaffHandlesAStatusUpdateOnce() {
        val me = signInStaff("500000003").id!!
        val a = dashboard()
        // The client's ongoing list fragment is placed in the dashboard under a staff sign-in.
        val f = ClientOnGoingEventsFragment()
        a.supportFragmentManager.beginTransaction().replace(R.id.dashFrame, f).commitNow()
        // A status update posted to the shared value is picked up by this fragment's observer. The
        // settle then drains what it queues, and the wait holds until the store shows the accept.
        Util.updateEventStatus.postValue(EventUpdate(eventId("EVT-1001"), 2))
        settle()
        idleUntil { Backend.store.assignmentOf(eventId("EVT-1001"), me)?.state == State.ACCEPTED }
        // Its observer goes, as the screen does, before the next test posts to the shared value.
        a.supportFragmentManager.beginTransaction().remove(f).commitNow()
    }
}
