/*
 * Drives SignInRegistartionActivity under Robolectric against a local backend that each test
 * reseeds through Backend.restart() before the activity is built. Helpers act only on the single
 * visible fragment, so every step first waits with idleUntil for the expected fragment before
 * touching its views. Outcomes are read in three places: the latest toast, the activities queued
 * on the shadow application, and the backend store's records of staff ids, issued codes, stored
 * fields and client devices. The tests cover navigation and Back, staff sign-in, registration,
 * code verification and resend, client sign-in, and leaving screens while an answer is still
 * pending.
 */
package com.lorritec.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.CountryCodePicker
import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiInterface
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import com.lorritec.android.signInregistration.fragments.ClientSignInFragment
import com.lorritec.android.signInregistration.fragments.CodeVerifyFragment
import com.lorritec.android.signInregistration.fragments.RegistrationFormFragment
import com.lorritec.android.signInregistration.fragments.SignInFragment
import com.lorritec.android.signInregistration.fragments.UserTypeFragment
import com.lorritec.android.util.Constants
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Choosing the kind of user, staff sign-in, registration, code verification, client sign-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Built fresh in setUp; every helper below reads its views through this activity.
     */
    private lateinit var activity: SignInRegistartionActivity
    /**
     * Shadow of the application, whose started-activity queue records what the screens launch.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // The backend restarts before the activity is built, so the first screen's requests reach
        // freshly seeded data.
        Backend.restart()
        activity = Robolectric.buildActivity(SignInRegistartionActivity::class.java).setup().get()
        // setup() runs the activity up to resumed, but the first fragment's transaction still
        // needs the looper to run, hence the wait.
        idleUntil { shown() is UserTypeFragment }
    }

    /** The one screen showing in the sign-in frame. */
    private fun shown(): Fragment? = activity.supportFragmentManager.fragments.singleOrNull { it.isVisible }

    /**
     * Searches only inside the visible fragment, so the same id on a hidden back-stack screen is
     * never matched. If zero or several fragments are visible, singleOrNull gives null and !!
     * throws.
     */
    private fun <T : View> view(id: Int): T = shown()!!.requireView().findViewById(id)

    private fun click(id: Int) = view<View>(id).performClick()

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * Text of the most recent toast, or null if none has been shown since ShadowToast.reset().
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Drains the started-activity queue, asserting that each entry is the dashboard, and returns
     * the count. Because it drains, a later call counts only newer starts; for example, a verify
     * that opened the dashboard twice would return 2 and fail assertEquals(1, ...).
     */
    private fun startedDashboards(): Int {
        var n = 0
        while (true) {
            val next = app.nextStartedActivity ?: return n
            assertEquals(MainDashboardActivity::class.java.name, next.component?.className)
            n++
        }
    }

    /** User type -> staff -> +966 number -> sign in; returns the code screen. */
    private fun openCodeScreen(mobile: String = "500000001"): CodeVerifyFragment {
        click(R.id.path_staff)
        idleUntil { shown() is SignInFragment }
        // The number is typed without its country code, so the picker is set to 966 first; the
        // backend store keys staff by the pair (+966, number).
        view<CountryCodePicker>(R.id.countryCode).setCountryForPhoneCode(966)
        type(R.id.signInInput, mobile)
        click(R.id.sinInButton)
        idleUntil { shown() is CodeVerifyFragment }
        return shown() as CodeVerifyFragment
    }

    @Test
    fun userTypeOpensStaffOrClientSignInAndBackFollowsTheStack() {
        val back = activity.findViewById<View>(R.id.back_image)
        val title = activity.findViewById<TextView>(R.id.signInText)
        // On the first screen the back arrow is invisible; it and the title show once a sign-in
        // screen is pushed, and hide again when Back returns here.
        assertEquals(View.INVISIBLE, back.visibility)

        click(R.id.path_staff)
        idleUntil { shown() is SignInFragment }
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("SIGN IN", title.text.toString())

        back.performClick()
        idleUntil { shown() is UserTypeFragment }
        assertEquals(View.INVISIBLE, back.visibility)
        assertEquals(View.INVISIBLE, title.visibility)

        click(R.id.path_client)
        idleUntil { shown() is ClientSignInFragment }
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals("SIGN IN", title.text.toString())

        // The phone's Back pops a screen, and on the first screen closes the activity.
        activity.onBackPressed()
        idleUntil { shown() is UserTypeFragment }
        activity.onBackPressed()
        // On the user-type screen no back stack is left to pop, so Back finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun staffSignInSendsTheNumberAndOpensTheCodeScreen() {
        val codeScreen = openCodeScreen()
        // The code screen's arguments carry, under the key "User ID", the same id that the backend
        // holds for (+966, number).
        assertEquals(Backend.store.staffId("+966", "500000001"), codeScreen.requireArguments().getInt("User ID"))
        assertEquals("Enter Code", toast())
        // A non-null last code shows that the login request made the backend issue a code for this
        // number.
        assertNotNull(Backend.store.lastCode("+966", "500000001"))
    }

    @Test
    fun staffSignInRefusesAnEmptyOrUnknownNumber() {
        click(R.id.path_staff)
        idleUntil { shown() is SignInFragment }
        // The toast is checked without idling, so the empty-field refusal appears synchronously on
        // the click, before any answer could arrive.
        click(R.id.sinInButton)
        assertEquals("Please enter your phone number", toast())

        view<CountryCodePicker>(R.id.countryCode).setCountryForPhoneCode(966)
        type(R.id.signInInput, "599999999")
        click(R.id.sinInButton)
        // An unknown number is refused with the backend's message shown as a toast, and the screen
        // stays on sign-in.
        idleUntil { toast() == "This mobile number is not registered." }
        assertTrue(shown() is SignInFragment)
    }

    /** Takes a photo with the camera the fragment starts, answering the way the camera app would. */
    private fun takePhoto() {
        // The fragment must have started the camera for a result. The reply goes back on that same
        // intent with a 4×4 bitmap in the "data" extra, which is the thumbnail form a camera app
        // returns.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", started.intent.action)
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
    }

    @Test
    fun registrationRefusesARepeatedIqamaThenRegistersAndOpensTheCodeScreen() {
        // Granted first, so any camera permission check on the photo buttons passes without a
        // system dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.path_staff)
        idleUntil { shown() is SignInFragment }
        click(R.id.startRegistration)
        idleUntil { shown() is RegistrationFormFragment }
        val fm = activity.supportFragmentManager
        // The job type and position spinners come from `form`; the nationality list from `form/country`.
        idleUntil { view<Spinner>(R.id.JobTypeSpinner).count == 3 && view<View>(R.id.registerNationality).hasOnClickListeners() }
        assertEquals("REGISTER", activity.findViewById<TextView>(R.id.signInText).text.toString())

        click(R.id.add_photo_option)
        // The photo option first shows a dialog, and its okay button leads on to the camera.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.csmers_okay).performClick()
        takePhoto()
        // This radio button reveals the health-card section, which takes a second photo.
        click(R.id.radio_available)
        assertEquals(View.VISIBLE, view<View>(R.id.add_health_card_view).visibility)
        click(R.id.add_health_card_button)
        takePhoto()
        assertEquals(View.VISIBLE, view<View>(R.id.hc_imageView).visibility)

        type(R.id.registerFullName, "Layla Nasser")
        click(R.id.radio0)
        click(R.id.registerDOB)
        // The date picker is a dialog fragment added under this tag, and its view exists only
        // after the transaction has run.
        idleUntil { fm.findFragmentByTag("Datepickerdialog")?.view != null }
        val picker = fm.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // The month is zero-based, so (1990, 0, 5) is 5 January 1990, which is checked below as
        // "1990-01-05".
        picker.onDayOfMonthSelected(1990, 0, 5)
        picker.requireView().findViewById<View>(R.id.mdtp_ok).performClick()
        click(R.id.registerNationality)
        val countries = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.countryRV)
        // RecyclerView creates rows only after measure and layout; the 4000-pixel height lets row
        // 7 get a view holder, and that row is the one later expected to be stored as "Jordan".
        countries.measure(0, 0); countries.layout(0, 0, 1000, 4000)
        countries.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<View>(R.id.countryName).performClick()
        type(R.id.registerCity, "Dammam")
        // Spinner positions 1 and 2 are expected to be stored as job_type "2" and job_postion "3"
        // in the check below.
        view<Spinner>(R.id.JobTypeSpinner).setSelection(1)
        view<Spinner>(R.id.JobPositionSpinner).setSelection(2)
        view<CountryCodePicker>(R.id.countryCode).setCountryForPhoneCode(966)
        type(R.id.registerMobileNumber, "500000009")
        type(R.id.registerEmail, "layla@mail.example")

        // The first attempt uses an iqama that the seeded data already holds, so it is refused and
        // no staff record appears for the new number.
        type(R.id.registerIDNo, "1000000001")
        click(R.id.registerButton)
        idleUntil { toast() == "The iqama has already been taken." }
        assertNull(Backend.store.staffId("+966", "500000009"))

        // Only the iqama changes; the second submit reuses every other field and both photos.
        type(R.id.registerIDNo, "3000000009")
        click(R.id.registerButton)
        idleUntil { shown() is CodeVerifyFragment }
        val id = Backend.store.staffId("+966", "500000009")!!
        assertEquals(id, shown()!!.requireArguments().getInt("User ID"))
        // Each value is read back from the backend's stored record, so this checks what the form
        // actually sent, including "Male" from radio0 and the formatted birth date.
        val fields = listOf("name", "gender", "dob", "nationality", "city", "iqama", "job_type", "job_postion", "email")
        assertEquals(
            listOf("Layla Nasser", "Male", "1990-01-05", "Jordan", "Dammam", "3000000009", "2", "3", "layla@mail.example"),
            fields.map { Backend.store.staffField(id, it) })
        // Both photos arrive as PNG data URIs.
        assertTrue(Backend.store.staffField(id, "images")!!.startsWith("data:image/png;base64,"))
        assertTrue(Backend.store.staffField(id, "health_card")!!.startsWith("data:image/png;base64,"))
        // Back from the code screen shows the form with its title.
        activity.onBackPressed()
        idleUntil { shown() is RegistrationFormFragment }
        // After the code screen is popped, the title must be visible again with the form's own
        // text.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.signInText).visibility)
        assertEquals("REGISTER", activity.findViewById<TextView>(R.id.signInText).text.toString())
    }

    @Test
    fun rightCodeSignsTheStaffMemberInAndOpensTheDashboard() {
        openCodeScreen()
        // Types the code the backend issued for this number, as a user reading it would.
        type(R.id.opt_edittext, Backend.store.lastCode("+966", "500000001"))
        click(R.id.VerifyButton)
        idleUntil { app.peekNextStartedActivity() != null }
        // There is exactly one dashboard start, and the sign-in activity finishes, so Back cannot
        // return to it.
        assertEquals(1, startedDashboards())
        assertTrue(activity.isFinishing)
        // Verification leaves the token, the staff profile and the login kind "staff" in
        // UserSession.
        assertTrue(UserSession.accessToken!!.isNotEmpty())
        assertEquals("500000001", UserSession.userProfile?.mobile_number)
        assertEquals("staff", UserSession.loginUser)
    }

    @Test
    fun wrongCodeAndResendSignNobodyInThenTheNewCodeOpensOneDashboard() {
        openCodeScreen()
        val sent = Backend.store.lastCode("+966", "500000001")
        // Chooses a code that differs from the one sent: "1111" if the sent code is "0000",
        // otherwise "0000".
        type(R.id.opt_edittext, if (sent == "0000") "1111" else "0000")
        click(R.id.VerifyButton)
        idleUntil { toast() == "The code is not valid." }

        click(R.id.resend_code)
        idleUntil { toast() == "Code Resend Successful" }
        // After a wrong code and a resend, nothing is stored or started and the code screen stays.
        assertNull(UserSession.accessToken)
        assertNull(app.peekNextStartedActivity())
        assertTrue(shown() is CodeVerifyFragment)

        // The user then enters the code just sent: one dashboard opens.
        ShadowToast.reset()
        // lastCode now returns the resent code.
        type(R.id.opt_edittext, Backend.store.lastCode("+966", "500000001"))
        click(R.id.VerifyButton)
        idleUntil { app.peekNextStartedActivity() != null }
        assertEquals(1, startedDashboards())
        // Because toasts were reset before this verify, a null here means it produced no error
        // toast.
        assertNull(toast())
    }

    private fun clientSignIn(username: String, password: String) {
        type(R.id.sign_username, username)
        type(R.id.sign_password, password)
        click(R.id.clientSignInButton)
    }

    @Test
    fun clientSignInStoresTheSessionRegistersThePushTokenAndOpensTheDashboard() {
        // Stored before sign-in so that the push token can be sent to the backend once the client
        // is signed in.
        AppPreferences.setFb_token("fb-token-1")
        click(R.id.path_client)
        idleUntil { shown() is ClientSignInFragment }
        clientSignIn("client1", "client123")
        // The device registration is recorded separately from the dashboard start, so the wait
        // covers both.
        idleUntil { app.peekNextStartedActivity() != null && Backend.store.clientDeviceId("client1") == "fb-token-1" }
        assertEquals(1, startedDashboards())
        // The backend recorded the platform "A" for this client's device.
        assertEquals("A", Backend.store.clientDevicePlatform("client1"))
        assertTrue(UserSession.accessToken!!.isNotEmpty())
        assertEquals("client1", UserSession.clientProfile?.username)
        assertEquals("client", UserSession.loginUser)
    }

    @Test
    fun clientSignInRefusesAnEmptyFieldAndABadPasswordThenOpensOneDashboard() {
        click(R.id.path_client)
        idleUntil { shown() is ClientSignInFragment }
        // An empty password is refused locally, and the toast is present straight after the click.
        clientSignIn("client1", "")
        assertEquals("Please enter your username and password", toast())

        clientSignIn("client1", "wrong")
        idleUntil { toast() == "The username or password is incorrect." }
        // After the refusal the loading indicator is hidden again.
        assertEquals(View.GONE, view<View>(R.id.client_login_spinkit).visibility)
        assertNull(UserSession.accessToken)
        assertNull(app.peekNextStartedActivity())
        assertTrue(shown() is ClientSignInFragment)

        // The user then types the right password: one dashboard opens, with no stale error shown.
        ShadowToast.reset()
        clientSignIn("client1", "client123")
        idleUntil { app.peekNextStartedActivity() != null }
        assertEquals(1, startedDashboards())
        assertNull(toast())
    }

    /** Back while a sign-in answer is on its way opens nothing; left screens keep no activity observer. */
    @Test
    fun leftScreensDropTheirAnswerAndObservers() {
        // Count taken before any sign-in screen opens; every screen must remove the observer it
        // adds to the activity's lifecycle when it is left, or the final count differs.
        val observers = (activity.lifecycle as LifecycleRegistry).observerCount
        click(R.id.path_client)
        idleUntil { shown() is ClientSignInFragment }
        activity.onBackPressed()
        idleUntil { shown() is UserTypeFragment }
        click(R.id.path_staff)
        idleUntil { shown() is SignInFragment }
        view<CountryCodePicker>(R.id.countryCode).setCountryForPhoneCode(966)
        type(R.id.signInInput, "500000001")
        click(R.id.sinInButton)
        // The sign-in fragment is popped straight after the click, while the request is still in
        // flight.
        activity.supportFragmentManager.popBackStackImmediate()
        // A code being issued proves the request arrived; the 30 rounds of idling and sleeping
        // then give its answer time to reach the app.
        idleUntil { Backend.store.lastCode("+966", "500000001") != null }
        repeat(30) { idle(); Thread.sleep(10) }
        // The late answer must neither open the code screen nor show a toast for a fragment that
        // is already gone.
        assertTrue(shown() is UserTypeFragment)
        assertNull(toast())

        openCodeScreen()
        activity.onBackPressed()
        idleUntil { shown() is SignInFragment }
        click(R.id.startRegistration)
        idleUntil { shown() is RegistrationFormFragment }
        activity.onBackPressed()
        idleUntil { shown() is SignInFragment }
        activity.onBackPressed()
        idleUntil { shown() is UserTypeFragment }
        // A further second of looper time lets pending work finish before the observers are
        // counted again.
        idle(1000)
        assertEquals(observers, (activity.lifecycle as LifecycleRegistry).observerCount)
    }

    /** ApiInterface's registration call is made and sent. */
    @Test
    fun apiInterfaceSendsTheRegistration() {
        // Builds a plain Gson Retrofit client on Constants.BASE_URL with no stored token, and
        // calls postRegister synchronously; the checks need a 2xx answer with a parsed body.
        val api = Retrofit.Builder().baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiInterface::class.java)
        val answer = api.postRegister("en", "Omar", "Male", "1990-01-05", "Jordan", "Dammam", "3000000010", "Yes",
            1, 1, "1", "500000010", "omar@mail.example", "", "").execute()
        assertTrue(answer.isSuccessful)
        assertNotNull(answer.body())
    }
}
