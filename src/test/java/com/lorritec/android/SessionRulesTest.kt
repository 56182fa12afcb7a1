/*
 * Checks under Robolectric the rules that sign-in relies on, and each test begins by reseeding the
 * backend through Backend.restart(). One test writes preferences and session fields, initialises
 * both stores again from the application, and then shows that logout() clears only the token and
 * the two profiles. Another makes the same ApiManager call signed out, signed in and signed out
 * again, so the stored token decides between 401 and 200. The last test feeds
 * RegistrationFormViewModel a canned forms response and checks how its name-to-id lookups pick an
 * entry.
 */
package com.lorritec.android

import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.models.pojoclasses.ClientData
import com.lorritec.android.models.pojoclasses.FormsItem
import com.lorritec.android.models.pojoclasses.FormsResponse
import com.lorritec.android.models.pojoclasses.ResponseForms
import com.lorritec.android.models.pojoclasses.ResponseMessage
import com.lorritec.android.models.pojoclasses.User
import com.lorritec.android.repository.Repository
import com.lorritec.android.signInregistration.viewmodels.RegistrationFormViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/** The rules sign-in rests on: the stored session, the bearer header, the form's name-to-id lookups. */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {

    @Before
    fun setUp() = Backend.restart()

    @Test
    fun sessionAndPreferencesSurviveARestartAndLogoutRemovesOnlyTokenAndProfile() {
        val app = RuntimeEnvironment.getApplication()
        // Fresh preferences start as English with no push token, so the values written next can be
        // told apart from the defaults.
        assertEquals("en", AppPreferences.language)
        assertEquals("", AppPreferences.getFb_token())
        AppPreferences.language = "ar"
        AppPreferences.setFb_token("fb-1")
        // A full staff profile, including the trailing nulls, which assertEquals later compares
        // with what is read back after init.
        val staff = User(7, "Ahmed Saleh", "Male", "1995-04-12", "Saudi Arabia", "Riyadh", "1000000001", "Yes",
            1, 1, "1-2 Years", "500000001", "ahmed@mail.example", "", "", null, null)
        UserSession.userProfile = staff
        UserSession.accessToken = "token-1"
        UserSession.loginUser = "staff"
        UserSession.setLanguage("ar")
        UserSession.setFirstTime("no")
        UserSession.onGoingEventTime = "00:10:00"

        // A new start of the app reads the same values back.
        AppPreferences.init(app)
        // Init is called again on both stores with the same application, so the asserts below pass
        // only if the values were written where init reads them from.
        UserSession.init(app)
        assertEquals("ar", AppPreferences.language)
        assertEquals("fb-1", AppPreferences.getFb_token())
        assertEquals(staff, UserSession.userProfile)
        assertEquals("token-1", UserSession.accessToken)

        // A client profile takes the staff profile's place.
        val client = ClientData(1, "Nora Al-Harbi", "Desert Star Events", "+966112345678", null, "Riyadh",
            "client1", "", "")
        UserSession.clientProfile = client
        assertEquals(client, UserSession.clientProfile)

        // logout() must clear exactly the token and both profiles. The login kind, the session
        // language, the first-time flag and the ongoing event time stay, and AppPreferences keeps
        // its language and push token.
        UserSession.logout()
        assertNull(UserSession.accessToken)
        assertNull(UserSession.clientProfile)
        assertNull(UserSession.userProfile)
        assertEquals(listOf("staff", "ar", "no", "00:10:00"),
            listOf(UserSession.loginUser, UserSession.getLanguage(), UserSession.getFirstTime(), UserSession.onGoingEventTime))
        assertEquals("ar", AppPreferences.language)
        assertEquals("fb-1", AppPreferences.getFb_token())
    }

    @Test
    fun apiManagerCallsCarryTheStoredBearerToken() {
        // With no token stored, the refusal comes as code 401 inside a parsed body, so body() is
        // non-null and the check reads the body's code field.
        val refused = ApiManager.create().getNewEvents("en", 1).execute().body()!!
        assertEquals(401, refused.code)

        // signInStaff stores the access token in UserSession; the call is then made again on a new
        // ApiManager.create() client, and the 200 with six offers shows that the token is sent.
        signInStaff("500000003")
        val offers = ApiManager.create().getNewEvents("en", 1).execute().body()!!
        assertEquals(200, offers.code)
        assertEquals(6, offers.data!!.size)

        // Logging out removes the token, so the same call is refused with 401 again.
        UserSession.logout()
        assertEquals(401, ApiManager.create().getNewEvents("en", 1).execute().body()!!.code)
    }

    @Test
    fun registrationLookupsTakeTheFirstExactNameOfTheirOwnList() {
        // Turns (id, name) pairs into an ArrayList of FormsItem in the given order, because the
        // lookups depend on which duplicate comes first.
        fun items(vararg named: Pair<Int, String>) = ArrayList(named.map { FormsItem(it.first, it.second) })
        val viewModel = RegistrationFormViewModel(Repository())
        // Setting formsResponse directly skips the network; the lists hold duplicates and a single
        // entry so that both first-match and per-list behaviour can be checked.
        viewModel.formsResponse.value = Response.success(FormsResponse(true, ResponseMessage("Forms.", null, null),
            ResponseForms(
                job_type = items(4 to "Part Time", 9 to "Part Time"),
                job_postion = items(5 to "Usher", 6 to "Host", 8 to "Host"),
                language = items(2 to "Arabic")),
            200))

        // Duplicates resolve to the earlier entry: "Part Time" gives 4, not 9, and "Host" gives 6,
        // not 8.
        assertEquals(4, viewModel.getJobTypeSpinnerID("Part Time"))
        assertEquals(6, viewModel.getJobPositionSpinnerID("Host"))
        assertEquals(2, viewModel.getLanguagesSpinnerID("Arabic"))
        // A name that exists only in another list, a different case ("host"), or a name absent
        // from its list all give null, so each lookup matches exactly and searches only its own
        // list.
        assertNull(viewModel.getJobTypeSpinnerID("Host"))
        assertNull(viewModel.getJobPositionSpinnerID("host"))
        assertNull(viewModel.getLanguagesSpinnerID("English"))
    }
}
