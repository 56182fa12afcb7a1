/*
 * Robolectric tests that drive the dashboard screens and the push services against the test
 * backend. Each test signs in a staff member or a client, opens the dashboard and taps views by
 * id. It then checks the shown texts, the fields held by Backend.store, saved preferences, and the
 * intents or notifications produced. Small helpers click and then idle the main looper, read list
 * rows, and start a push service with string extras. Answers arrive asynchronously, so the waits
 * go through idleUntil rather than single checks.
 */
package com.lorritec.android

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.makeramen.roundedimageview.RoundedDrawable
import com.lorritec.android.common.UserSession
import com.lorritec.android.common.notifications.MyFirebaseMessagingService
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.eventsdashboard.fragments.NewEventsFragment
import com.lorritec.android.notifications.fragments.NotificationsFragment
import com.lorritec.android.profilemodule.fragments.ProfileScreenFragment
import com.lorritec.android.services.SparksFirebaseMessagingService
import com.lorritec.android.settingsmodule.fragments.DailyEarningsFragment
import com.lorritec.android.settingsmodule.fragments.EditBioFragment
import com.lorritec.android.settingsmodule.fragments.LanguageFragment
import com.lorritec.android.settingsmodule.fragments.MonthlyEarningsFragment
import com.lorritec.android.settingsmodule.fragments.MyEarningsFragment
import com.lorritec.android.settingsmodule.fragments.SettingsFragment
import com.lorritec.android.settingsmodule.fragments.WeeklyEarningsFragment
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Notifications, profile, settings, earnings, log out and push. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensAndPushTest {

    /**
     * A getter, so each use asks RuntimeEnvironment for the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every test starts from a freshly restarted backend, so stored fields checked later start out
     * the same in each test.
     */
    @Before
    fun setUp() = Backend.restart()

    /**
     * closeActivities runs after every test, a failing one included.
     */
    @After
    fun tearDown() = closeActivities()

    /**
     * Clicks by id and then idles, so whatever the click queued on the main looper has run before
     * the next check; fragment transactions, for example, are only committed later. The View form
     * below searches inside a fragment's or a row's view instead.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The dashboard's title text. SettingsFragment, for one, sets it through setThisTitle from
     * R.string.settings_cap.
     */
    private fun MainDashboardActivity.title() = findViewById<TextView>(R.id.dashText).text.toString()

    /** The texts the user sees in row [pos] of a list, read from the views with [ids]. */
    private fun RecyclerView.row(pos: Int, vararg ids: Int): List<String> {
        // findViewByPosition answers null for a row that is not laid out, so the !! fails the test
        // unless row [pos] is on screen. Each id must name a TextView in that row.
        val row = layoutManager!!.findViewByPosition(pos)!!
        return ids.map { row.findViewById<TextView>(it).text.toString() }
    }

    /**
     * Each earnings page binds its list as R.id.recyclerview, as WeeklyEarningsFragment does, so
     * the same id finds the list on all three pages.
     */
    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recyclerview)

    /**
     * Every notification posted so far in this test, read from the shadow of the system
     * NotificationManager.
     */
    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Creates [service] with an intent holding [extras] as strings, calls onStartCommand with
     * flags 0 and start id 1, then idles so anything it posted has run.
     */
    private fun push(service: Class<out android.app.Service>, vararg extras: Pair<String, String>) {
        val intent = Intent(app, service).apply { extras.forEach { putExtra(it.first, it.second) } }
        Robolectric.buildService(service, intent).create().startCommand(0, 1)
        idle()
    }

    // Notifications
    @Test
    fun notificationsTabShowsTheList() {
        signInStaff("500000001")
        val activity = dashboard()
        activity.click(R.id.notificationNev)
        val fragment = activity.top() as NotificationsFragment
        assertEquals("NOTIFICATIONS", activity.title())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notifications_recyclerview)
        // The list holds eight notifications. Only row 0 is read, for its sender, text and time.
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals(listOf("Organizer", "The sample message", "10:00 PM"),
            list.row(0, R.id.sender_txt, R.id.decr_txt, R.id.time_txt))
    }

    // Profile
    @Test
    fun profileTabShowsPlaceholderAndStaffEvents() {
        signInStaff("500000001")
        val activity = dashboard()
        activity.click(R.id.profileNav)
        val fragment = activity.top() as ProfileScreenFragment
        assertEquals("PROFILE", activity.title())
        val image = fragment.requireView().findViewById<ImageView>(R.id.profile_image)
        val placeholder = BitmapFactory.decodeResource(app.resources, R.drawable.two_persons)
        // The image holds a RoundedDrawable whose source bitmap must match the decoded two_persons
        // resource pixel for pixel, which is the placeholder.
        assertTrue((image.drawable as RoundedDrawable).sourceBitmap.sameAs(placeholder))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.profile_events_recyclerview)
        // The events come in a later answer, so the wait covers both the adapter being set and
        // both rows being laid out before row() reads them.
        idleUntil { list.adapter != null && list.childCount == 2 }
        assertEquals(listOf("Corporate Dinner", "Product Launch"),
            (0..1).map { list.row(it, R.id.profile_event_name)[0] })
    }

    // Settings: edit bio
    @Test
    fun settingsEditBioFillsFormAndSaves() {
        // The staff id is kept so the stored record can be read after saving.
        val id = signInStaff("500000001").id!!
        val activity = dashboard()
        activity.click(R.id.settingsNav)
        val settings = activity.top() as SettingsFragment
        assertEquals("SETTINGS", activity.title())
        settings.requireView().click(R.id.edit_bio_option)
        val bio = activity.top() as EditBioFragment
        val view = bio.requireView()
        val name = view.findViewById<TextView>(R.id.registerFullName)
        // The form stays empty until the profile answer fills it; the name is the field watched.
        idleUntil { name.text.toString() == "Ahmed Saleh" }
        assertEquals("Riyadh", view.findViewById<TextView>(R.id.registerCity).text.toString())
        name.text = "Ahmed S. Saleh"
        view.click(R.id.registerButton)
        // The update is asynchronous, so both the stored name and the success toast are waited
        // for, in that order.
        idleUntil { Backend.store.staffField(id, "name") == "Ahmed S. Saleh" }
        idleUntil { ShadowToast.getTextOfLatestToast() == "Profile updated." }
        // Fields the user did not touch keep their stored values after the save.
        assertEquals("1", Backend.store.staffField(id, "job_type"))
        assertEquals("Male", Backend.store.staffField(id, "gender"))
    }

    /** Opens Edit bio for the signed-in staff member and waits for the profile to fill it. */
    private fun editBio(activity: MainDashboardActivity): View {
        activity.click(R.id.settingsNav)
        activity.top().requireView().click(R.id.edit_bio_option)
        val view = activity.top().requireView()
        // A non-empty name shows that the profile answer has filled the form; callers rely on this
        // before editing.
        idleUntil { view.findViewById<TextView>(R.id.registerFullName).text.isNotEmpty() }
        return view
    }

    // Edit bio: the camera opens only once its permission is granted, from the add button and from
    // the card image; "not available" drops the photo taken
    @Test
    fun editBioCameraWaitsForPermissionAndNotAvailableDropsThePhoto() {
        val id = signInStaff("500000001").id!!
        val activity = dashboard()
        val view = editBio(activity)
        val shadow = shadowOf(activity)
        // One camera round. The tap may start only the permission request, and the capture intent
        // may start only after the grant is delivered.
        fun askedThenGranted() {
            val asked = shadow.nextStartedActivityForResult
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.intent.action)
            // Nothing else has started yet, so the camera did not open ahead of the permission
            // answer.
            assertNull(shadow.nextStartedActivityForResult)
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            // The grant comes back as the permission activity's result, with the extras naming
            // CAMERA and giving PERMISSION_GRANTED.
            shadow.receiveResult(asked.intent, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
            val started = shadow.nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
            val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
            // The capture answer carries a 4 by 4 ARGB_8888 bitmap in the "data" extra.
            shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        }
        view.click(R.id.radio_available)
        view.click(R.id.add_health_card_button)
        askedThenGranted()
        // Permission is withdrawn again, so the card-image path has to ask on its own rather than
        // reuse the first grant.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        view.click(R.id.hcImageView)
        askedThenGranted()

        // Switching to not available after two photos and then saving must leave the stored
        // health_card null.
        view.click(R.id.radio_not_available)
        view.click(R.id.registerButton)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Profile updated." }
        assertNull(Backend.store.staffField(id, "health_card"))
    }

    // Edit bio: an update answer that comes after the user left Edit bio is dropped
    @Test
    fun editBioSaveAnsweredAfterLeavingIsDropped() {
        val id = signInStaff("500000001").id!!
        val activity = dashboard()
        val view = editBio(activity)
        val bio = activity.top()
        view.findViewById<TextView>(R.id.registerFullName).text = "Ahmed S. Saleh"
        // The backend answers only once the store is free again, after the screen has gone.
        synchronized(Backend.store) {
            // The click sends the update while this test holds the store's monitor, and Back then
            // removes the screen.
            view.findViewById<View>(R.id.registerButton).performClick()
            activity.onBackPressed()
            // A null context means the fragment is detached, so the answer can only come back to a
            // screen that is gone.
            idleUntil { bio.context == null }
        }
        // Once the monitor is released the update completes; the stored name shows the request
        // itself was not lost.
        idleUntil { Backend.store.staffField(id, "name") == "Ahmed S. Saleh" }
        // The pause and idle let the late answer reach the main thread. Settings must still be on
        // top, with no crash and no navigation caused by the answer.
        Thread.sleep(300)
        idle()
        assertTrue(activity.top() is SettingsFragment)
    }

    // Settings: language, and the bio entry hidden for a client
    @Test
    fun settingsLanguageArabicForClient() {
        signInClient()
        val activity = dashboard()
        activity.click(R.id.settingsNav)
        val settings = activity.top().requireView()
        // Clients get no bio entry, because SettingsFragment hides it when loginUser is not
        // "staff".
        assertEquals(View.GONE, settings.findViewById<View>(R.id.edit_bio_option).visibility)
        settings.click(R.id.language_option)
        val language = activity.top() as LanguageFragment
        language.requireView().click(R.id.arabic_option)
        // The choice is saved both in AppPreferences and in UserSession.
        assertEquals("ar", AppPreferences.language)
        assertEquals("ar", UserSession.getLanguage())
        // Choosing a language finishes the dashboard and starts a new one, found as the next
        // started intent.
        assertTrue(activity.isFinishing)
        val restarted = shadowOf(app).nextStartedActivity
        assertEquals(MainDashboardActivity::class.java.name, restarted.component!!.className)
        val arabic = dashboard(restarted)
        // The rebuilt dashboard takes its title from the Arabic resources and lays out right to
        // left.
        assertEquals("لوحة التحكم", arabic.title())
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
    }

    // Earnings
    @Test
    fun earningsTabsListCompletedEventByPeriodAndOpenDetail() {
        signInStaff("500000001")
        val activity = dashboard()
        activity.click(R.id.drawer_earnings)
        val earnings = activity.top() as MyEarningsFragment
        assertEquals("My Earnings", activity.title())
        val tabs = earnings.requireView().findViewById<TabLayout>(R.id.earnings_tab_layout)
        // The three tab labels, in order.
        assertEquals(listOf("Daily", "Weekly", "Monthly"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // Selecting the last tab makes all three pages exist in childFragmentManager. single()
        // below fails if any page is missing or present twice.
        tabs.getTabAt(2)!!.select()
        idle()
        val pages = earnings.childFragmentManager.fragments
        val daily = pages.filterIsInstance<DailyEarningsFragment>().single().list()
        val weekly = pages.filterIsInstance<WeeklyEarningsFragment>().single().list()
        val monthly = pages.filterIsInstance<MonthlyEarningsFragment>().single().list()
        // Each page loads its own answer, so the wait covers all three adapters and the single
        // monthly row being laid out.
        idleUntil { listOf(daily, weekly, monthly).all { it.adapter != null } && monthly.childCount == 1 }
        // Of this staff member's earnings, one falls in the monthly period and none in the daily
        // or weekly ones.
        assertEquals(0, daily.adapter!!.itemCount)
        assertEquals(0, weekly.adapter!!.itemCount)
        assertEquals(1, monthly.adapter!!.itemCount)
        // The row's columns are serial number, event code, duration, and total with currency.
        assertEquals(listOf("1", "EVT-1003", "05:12:40", "400.0 SAR"),
            monthly.row(0, R.id.serial_no_txt, R.id.event_id_txt, R.id.duration_txt, R.id.total_txt))
        // go_to_details in the first row opens the detail screen, whose first child holds its
        // heading.
        monthly.layoutManager!!.findViewByPosition(0)!!.click(R.id.go_to_details)
        val detail = activity.top().requireView() as ViewGroup
        assertEquals("Earnings Details", (detail.getChildAt(0) as TextView).text.toString())
    }

    // Log out
    @Test
    fun logOutFromDrawerReturnsToSplashThenSignIn() {
        signInStaff("500000001")
        val activity = dashboard()
        activity.click(R.id.drawer_logout)
        // Cancel closes the dialog and keeps the session.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.signout_cancel_txt).performClick()
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        assertTrue(UserSession.accessToken != null)
        activity.click(R.id.drawer_logout)
        // Confirm clears the token and the profile and finishes the dashboard.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.signout_confirm_txt).performClick()
        assertNull(UserSession.accessToken)
        assertNull(UserSession.userProfile)
        assertTrue(activity.isFinishing)
        val shadowApp = shadowOf(app)
        // Logging out starts SplashScreen.
        assertEquals(SplashScreen::class.java.name, shadowApp.nextStartedActivity.component!!.className)
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // A fresh splash is run, and 5100 ms of looper time is enough for its wait to end and
        // sign-in to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))
        assertEquals(SignInRegistartionActivity::class.java.name, shadowApp.nextStartedActivity.component!!.className)
    }

    // Push token: a new token reaches the signed-in user's own record, and the dashboard keeps it
    @Test
    fun newTokenIsStoredAndSentForTheSignedInUser() {
        val id = signInStaff("500000003").id!!
        // The new token is saved locally and uploaded to this staff member's record.
        push(SparksFirebaseMessagingService::class.java, "token" to "push-token-1")
        assertEquals("push-token-1", AppPreferences.getFb_token())
        idleUntil { Backend.store.staffDeviceId(id) == "push-token-1" }

        // Signing out and then in as a client means the next token must go to the client's record.
        UserSession.logout()
        signInClient()
        push(SparksFirebaseMessagingService::class.java, "token" to "push-token-3")
        idleUntil { Backend.store.clientDeviceId("client1") == "push-token-3" }
        // The staff record with the client's id keeps an empty device id, so the client's token
        // was not written to a staff record.
        assertEquals("", Backend.store.staffDeviceId(Backend.store.clientId("client1")!!))
        dashboard()
        // The dashboard's upload sets the client's device id to FirebaseMessaging's current token.
        // The next check requires that value to still be push-token-3.
        idleUntil { Backend.store.clientDeviceId("client1") == FirebaseMessaging.getInstance().token.result }
        assertEquals("push-token-3", Backend.store.clientDeviceId("client1"))
    }

    // Push messages: a newevent notification tapped on the open dashboard opens new events
    @Test
    fun newEventAndNotificationMessagesPostNotifications() {
        signInStaff("500000001")
        val open = start(MainDashboardActivity::class.java)
        idle()
        push(MyFirebaseMessagingService::class.java,
            "category" to "newevent", "title" to "New event", "body" to "Gala needs you", "event_id" to "5")
        // The newevent push posts exactly one notification, titled from "title".
        val posted = notifications().single()
        assertEquals("New event", posted.extras.getString("android.title"))
        // Its content intent opens the dashboard and carries event_id through as a string.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainDashboardActivity::class.java.name, opens.component!!.className)
        assertEquals("5", opens.getStringExtra("event_id"))
        // Delivering that intent to the already open dashboard brings New events to the top.
        open.newIntent(opens)
        idle()
        assertTrue(open.get().top() is NewEventsFragment)

        // The other service reads notification_title and notification_body instead, and posts a
        // further notification.
        push(SparksFirebaseMessagingService::class.java,
            "notification_title" to "Reminder", "notification_body" to "Check in at 9")
        assertEquals("Reminder", notifications().last().extras.getString("android.title"))
    }

    // Earnings: the period filter counts today for Daily and lists only COMPLETED events.
    @Test
    fun earningsCountTodayAndOnlyCompletedEvents() {
        signInStaff("500000002")
        val eventId = Backend.store.eventId("EVT-1004")
        val api = ApiManager.create()
        // Two updateEventCheckIn calls run synchronously with execute() before the dashboard
        // opens. The second carries 03:00:00 and gives EVT-1004 an earning dated today.
        api.updateEventCheckIn("en", 8, eventId, 1, "").execute()
        api.updateEventCheckIn("en", 8, eventId, 2, "03:00:00").execute()
        val activity = dashboard()
        activity.click(R.id.drawer_earnings)
        val earnings = activity.top() as MyEarningsFragment
        earnings.requireView().findViewById<TabLayout>(R.id.earnings_tab_layout).getTabAt(2)!!.select()
        idle()
        val pages = earnings.childFragmentManager.fragments
        val daily = pages.filterIsInstance<DailyEarningsFragment>().single().list()
        val monthly = pages.filterIsInstance<MonthlyEarningsFragment>().single().list()
        // Daily lists the event; Monthly only needs its adapter set before the count check.
        idleUntil { daily.childCount == 1 && monthly.adapter != null }
        assertEquals(listOf("1", "EVT-1004", "03:00:00", "360.0 SAR"),
            daily.row(0, R.id.serial_no_txt, R.id.event_id_txt, R.id.duration_txt, R.id.total_txt))
        // EVT-1003, which staff 2 REJECTED ten days ago, is no earning.
        assertEquals(1, monthly.adapter!!.itemCount)
    }

    // Push: what the push services drop, and a token with nobody signed in.
    @Test
    fun pushDropsIncompleteMessagesAndKeepsTokenWithoutUser() {
        // No notification is posted for a push with no extras, nor for a newevent push that lacks
        // its title.
        push(MyFirebaseMessagingService::class.java)
        push(MyFirebaseMessagingService::class.java, "category" to "newevent", "body" to "no title", "event_id" to "5")
        assertEquals(0, notifications().size)
        // A category other than newevent still posts a notification, but its intent carries no
        // event_id.
        push(MyFirebaseMessagingService::class.java, "category" to "other", "title" to "T", "body" to "B")
        assertNull(shadowOf(notifications().single().contentIntent).savedIntent.getStringExtra("event_id"))

        // With nobody signed in, the token is still saved locally.
        push(SparksFirebaseMessagingService::class.java, "token" to "push-token-2")
        assertEquals("push-token-2", AppPreferences.getFb_token())
    }

    // Push token with no network: the new token is kept, and neither its upload nor the dashboard's
    // brings the app down (on a device an uncaught error on the main thread ends the app).
    @Test
    fun tokenUploadsWithTheNetworkDownKeepTheAppRunning() {
        val main = Thread.currentThread()
        val kept = main.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // The main thread's handler is swapped for one that records errors, so an uncaught failure
        // becomes a list entry the test can assert on.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            signInStaff("500000003")
            // The backend stops before the token push and the dashboard open, so both uploads fail
            // on the network.
            Backend.stop()
            push(SparksFirebaseMessagingService::class.java, "token" to "push-token-4")
            dashboard()
            // Ten rounds of a short sleep and idle let the failed calls return and post to the
            // main thread.
            repeat(10) { Thread.sleep(30); idle() }
        } finally {
            // The saved handler is put back even if a step throws, so later tests keep normal
            // crash handling.
            main.uncaughtExceptionHandler = kept
        }
        // No uncaught error was recorded, and the new token is still saved.
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals("push-token-4", AppPreferences.getFb_token())
    }
}
