/*
 * Launches SplashScreen under Robolectric and advances the main looper's clock by hand to check
 * which screen it opens after its delay and which language it applies. nextAfterSplash asserts
 * that nothing has started at 4.9 s and returns the class queued by 5.1 s. A stored access token
 * leads to the dashboard and no token leads to sign-in. A splash destroyed before the delay must
 * start nothing.
 */
package com.lorritec.android

import android.os.Looper
import com.lorritec.android.common.UserSession
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash applies the saved language and after 5 s opens sign-in or the dashboard. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    @Before
    fun setUp() = Backend.restart()

    private fun nextAfterSplash(): String? {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Idling 4900 ms and then 200 ms brackets the 5 s delay: nothing may start before it, and
        // the next activity must be queued just after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(null, app.peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return app.nextStartedActivity?.component?.className
    }

    @Test
    fun withoutTokenOpensSignInWithSavedLanguage() {
        AppPreferences.language = "ar"
        assertEquals(SignInRegistartionActivity::class.java.name, nextAfterSplash())
        // The saved language "ar" has become the default locale.
        assertEquals("ar", Locale.getDefault().language)
    }

    @Test
    fun withTokenOpensDashboard() {
        UserSession.accessToken = "token"
        assertEquals(MainDashboardActivity::class.java.name, nextAfterSplash())
    }

    @Test
    fun closedSplashOpensNothing() {
        // Torn down right after setup, so 5100 ms later no activity may have been started.
        Robolectric.buildActivity(SplashScreen::class.java).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
