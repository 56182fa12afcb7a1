package com.lorritec.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.lorritec.android.api.RetrofitInstance
import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.models.pojoclasses.User
import com.lorritec.stubs.backend.BackendServer
import com.lorritec.stubs.backend.Store
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The backend stand-in on 127.0.0.1, started once per test class loader; the app's base-URL
 * setting points at it before any client is built. restart() gives each test the seed afresh on
 * the same port.
 */
object Backend {
    private var server: BackendServer? = null

    fun restart() {
        val port = server?.port() ?: 0
        server?.stop()
        server = BackendServer.start(port).also { System.setProperty("lorritec.base_url", it.baseUrl()) }
    }

    val store: Store get() = server!!.store()

    /** Takes the backend off the network, as a lost connection does, until the next restart(). */
    fun stop() = server!!.stop()
}

/** Runs the main looper until [done] holds, so that the backend's answers reach the screens. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
    }
}

/** Signs a seeded or registered staff member in through the app's own API, as CodeVerifyFragment stores it. */
fun signInStaff(mobile: String, phoneCode: String = "+966"): User {
    val userId = ApiManager.create().postLogin("en", mobile, phoneCode).execute().body()!!.data
    val code = Backend.store.lastCode(phoneCode, mobile)
    val body = runBlocking { RetrofitInstance.requests.postVerify("en", userId, code) }.body()!!
    UserSession.userProfile = body.data
    UserSession.accessToken = body.access_token
    UserSession.loginUser = "staff"
    return body.data!!
}

/** Signs a seeded client in through the app's own API, as ClientSignInFragment stores it. */
fun signInClient(username: String = "client1", password: String = "client123") {
    val body = runBlocking { RetrofitInstance.requests.postClientSignIn("en", username, password) }.body()!!
    UserSession.accessToken = body.access_token
    UserSession.clientProfile = body.data
    UserSession.loginUser = "client"
}

/** Runs what is due on the main looper, letting [ms] of its clock pass. */
fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

private val started = mutableListOf<ActivityController<*>>()

/** Starts an activity as the system does, and keeps it for [closeActivities]. */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(type, intent).also { started += it }.setup()

/**
 * Ends what the test started. Robolectric leaves a test's activities resumed, so their screens
 * would go on observing the app's process-wide LiveData (Util.updateEventStatus) in later tests.
 */
fun closeActivities() {
    started.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    started.clear()
}

/** The dashboard as the app opens it, over the session the test put in place. */
fun dashboard(intent: Intent? = null): MainDashboardActivity =
    start(MainDashboardActivity::class.java, intent).get().also { idle() }

/** The screen on top of the dashboard's frame. */
fun MainDashboardActivity.top(): Fragment = supportFragmentManager.findFragmentById(R.id.dashFrame)!!

/** Clicks a view (a home-menu entry, a tab, the back arrow) and lets the transaction run. */
fun MainDashboardActivity.tap(id: Int): Fragment {
    findViewById<View>(id).performClick()
    idle()
    return top()
}
