/*
 * Robolectric tests of the rules behind the event lists and helpers. They cover adapter footer
 * rows, paging against a backend restarted from a seed with page size 2, sign-out on a body code
 * 401, the timer string, status colours, the scroll listener's trigger, and row recycling. Seed
 * rewriting goes through a temp file and a system property that is cleared in finally, so later
 * restarts do not pick it up. pageThrough drives a paged list through a failed page, a refused
 * page and the last page. It holds Backend.store's monitor so that each answer waits until the
 * scroll is over.
 */
package com.lorritec.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorritec.android.adapters.FreeLancerAdapter
import com.lorritec.android.adapters.NewEventsAdapter
import com.lorritec.android.adapters.PreviousEventsAdapter
import com.lorritec.android.common.UserSession
import com.lorritec.android.common.pagination.PaginationScrollListener
import com.lorritec.android.eventsdashboard.fragments.AllEventsFragment
import com.lorritec.android.eventsdashboard.fragments.AllNewEventsFragment
import com.lorritec.android.eventsdashboard.fragments.OngoingEventFragment
import com.lorritec.android.models.EventModel
import com.lorritec.android.models.FreeLancerModel
import com.lorritec.android.services.CounterService
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import com.lorritec.stubs.backend.BackendServer
import com.lorritec.stubs.backend.Store
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the event screens rest on: list paging and its branches, the timer's format, the status colours. */
@RunWith(RobolectricTestRunner::class)
class EventRulesTest {

    @Before
    fun setUp() = Backend.restart()

    @After
    fun tearDown() = closeActivities()

    /**
     * A minimal EventModel whose event code is [code] and whose status is [status]; every other
     * argument is a fixed value.
     */
    private fun event(code: String, status: String = "NEW") =
        EventModel(1, code, "", code, "", "", "", "SAR", "Hour", "1", "", status, "0", null, null, null, "0", 1.0)

    /** A bare screen holding [view], laid out as the device would. */
    private fun show(view: View): Activity =
        Robolectric.buildActivity(Activity::class.java).setup().get().also { it.setContentView(view); idle() }

    @Test
    fun loadingFooterIsTheLastRowOnlyWhileAdded() {
        // On an empty adapter, removing a footer that was never added leaves zero rows.
        val adapter = NewEventsAdapter(RuntimeEnvironment.getApplication())
        adapter.removeLoadingFooter()
        assertEquals(0, adapter.itemCount)

        adapter.setEvents(mutableListOf(event("A"), event("B")))
        // The footer is one extra row after the events, typed LOADING.
        adapter.addLoadingFooter(event("A"))
        assertEquals(3, adapter.itemCount)
        assertEquals(listOf(adapter.ITEM, adapter.ITEM, adapter.LOADING), (0..2).map { adapter.getItemViewType(it) })

        adapter.removeLoadingFooter()
        // Once the footer is removed, addAll appends after B and no LOADING row remains.
        adapter.addAll(listOf(event("C")))
        assertEquals(listOf("A", "B", "C"), (0..2).map { adapter.getItem(it).events_id_code })
        assertEquals(listOf(adapter.ITEM, adapter.ITEM, adapter.ITEM), (0..2).map { adapter.getItemViewType(it) })
    }

    @Test
    fun newEventsPageOnScrollAndStopAfterTheLastPage() {
        val seed = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        // Page size 2 comes from rewriting the seed text. The replace only takes effect if the
        // seed spells it exactly as "page_size": 10.
        seed.writeText(Store::class.java.getResource("/seed.json")!!.readText().replace("\"page_size\": 10", "\"page_size\": 2"))
        System.setProperty(BackendServer.SEED_PROPERTY, seed.path)
        try {
            Backend.restart()
        } finally {
            System.clearProperty(BackendServer.SEED_PROPERTY)
        }
        signInStaff("500000003")
        val list = dashboard().tap(R.id.events_new).requireView().findViewById<RecyclerView>(R.id.new_events_recyclerview)
        val adapter = { list.adapter as NewEventsAdapter }
        // The first page shows two events plus the loading footer, so three rows.
        idleUntil { adapter().itemCount == 3 }
        assertEquals(adapter().LOADING, adapter().getItemViewType(2))

        val scrollToEnd = { list.scrollToPosition(adapter().itemCount - 1); idle() }
        // Scrolling to the last row asks for the next page, giving four events and a footer.
        scrollToEnd()
        idleUntil { adapter().itemCount == 5 }
        assertEquals(adapter().LOADING, adapter().getItemViewType(4))
        // The scroll is repeated inside the wait until the third page lands. That page gives six
        // events and no footer, since position 5 is an item, so paging has stopped.
        idleUntil {
            scrollToEnd()
            adapter().itemCount == 6 && adapter().getItemViewType(5) == adapter().ITEM
        }
        // All six offers appear, in the backend's order.
        assertEquals(
            listOf("EVT-1004", "EVT-1002", "EVT-2003", "EVT-1001", "EVT-2001", "EVT-2002"),
            (0..5).map { adapter().getItem(it).events_id_code }
        )
    }

    @Test
    fun emptyFirstPageShowsNoEventsAndBodyCode401SignsOut() {
        // client2 has no ongoing events, so the empty text shows and the list is gone.
        signInClient("client2", "client456")
        val a = dashboard()
        val ongoing = a.tap(R.id.events_ongoing).requireView()
        idleUntil { ongoing.findViewById<View>(R.id.no_event_found).visibility == View.VISIBLE }
        assertEquals(View.GONE, ongoing.findViewById<View>(R.id.new_events_recyclerview).visibility)

        a.tap(R.id.main_back)
        // With a token the backend rejects, the answer's body code 401 must sign the user out.
        UserSession.accessToken = "stale"
        a.tap(R.id.events_new)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { app.peekNextStartedActivity() != null }
        val signIn = app.nextStartedActivity
        assertEquals(SignInRegistartionActivity::class.java.name, signIn.component?.className)
        // Sign-in opens as a new task that clears the old one, and the session token is gone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, signIn.flags)
        assertNull(UserSession.accessToken)
    }

    @Test
    fun timerShowsHoursMinutesAndSeconds() {
        val f = OngoingEventFragment()
        // 0 ms gives all zeros. 59_999 ms is 59.999 s, cut down to 59 s. 3_725_000 ms is 3725 s,
        // which is 1 h 2 min 5 s. 90_000_000 ms is 25 h, so the hours do not wrap at 24.
        assertEquals("00:00:00", f.convertMStoTime(0))
        assertEquals("00:00:59", f.convertMStoTime(59_999))
        assertEquals("01:02:05", f.convertMStoTime(3_725_000))
        assertEquals("25:00:00", f.convertMStoTime(90_000_000))
    }

    @Test
    fun previousEventsColourTheirStatus() {
        val statuses = listOf("COMPLETED", "REJECTED", "CANCELLED")
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        val adapter = PreviousEventsAdapter(list.context)
        adapter.setEvents(statuses.map { event("E-$it", it) }.toMutableList())
        list.adapter = adapter
        val screen = show(list)
        // Each row is scrolled into view before it is read, since only bound rows have views.
        val colours = statuses.indices.map { pos ->
            list.scrollToPosition(pos)
            idle()
            list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(R.id.event_status_txt).currentTextColor
        }
        // COMPLETED shows green, REJECTED red and CANCELLED yellow, compared as resolved colour
        // ints in list order.
        assertEquals(
            listOf(R.color.app_green, R.color.button_start_red, R.color.button_start_yellow).map { ContextCompat.getColor(screen, it) },
            colours
        )
    }

    @Test
    fun scrollListenerAsksForMoreAtTheLastItemUnlessLoadingOrLastPage() {
        // Each row is 100 px tall, so the 50 rows overrun the screen and the last one is reached
        // only by scrolling.
        class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 100 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        val llm = LinearLayoutManager(list.context)
        list.layoutManager = llm
        val rows = Rows(50)
        list.adapter = rows
        show(list)

        var loading = false
        var lastPage = false
        var asked = 0
        val listener = object : PaginationScrollListener(llm) {
            override fun loadMoreItems() { asked++ }
            override fun isLastPage() = lastPage
            override fun isLoading() = loading
        }
        // Calls onScrolled directly with no delta and returns the running count of requests, so
        // only the layout position and the two flags decide.
        val scrolled = { listener.onScrolled(list, 0, 0); asked }

        // At the top nothing is asked.
        assertEquals(0, scrolled())
        list.scrollToPosition(49)
        idle()
        // At the last row, one request is made.
        assertEquals(1, scrolled())
        loading = true
        // While loading, and then on the last page, no further request is made.
        assertEquals(1, scrolled())
        loading = false
        lastPage = true
        assertEquals(1, scrolled())

        lastPage = false
        rows.count = 0
        rows.notifyDataSetChanged()
        idle()
        // With no rows there is no last item, so nothing is asked.
        assertEquals(1, scrolled())
    }

    @Test
    fun freelancerRowsKeepTheirOwnNameAndRatingAfterScrolling() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        val screen = show(list)
        val adapter = FreeLancerAdapter(screen, 7)
        adapter.setFreeLancers((1..20).map { FreeLancerModel("en", it, "Staff $it", "", "", "", "", "", "", 0, 0, "", "", "", null) }.toMutableList())
        list.adapter = adapter
        // Scrolling end to end twice makes rows bind on recycled holders.
        for (pos in listOf(19, 0, 19, 0)) {
            list.scrollToPosition(pos)
            idle()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            // Freelancer ids run 1 to 20 in list order, so position plus one is the expected id.
            val id = list.getChildAdapterPosition(row) + 1
            assertEquals("Staff $id", row.findViewById<TextView>(R.id.freeLancerName).text.toString())
            // Tapping rate must start an activity carrying this row's freeLancerId.
            row.findViewById<View>(R.id.rateBtn).performClick()
            assertEquals(id, app.nextStartedActivity.getIntExtra("freeLancerId", 0))
        }
    }

    /**
     * Scrolls [list] to its end page by page, two events a page. The next page first fails on the
     * network, then is refused ([otherKind]'s token) while the user scrolls back up; each is asked
     * again on the next scroll, with no row lost. After the last page nothing more is asked: a
     * stale session would open sign-in.
     */
    private fun pageThrough(list: RecyclerView, codes: List<String>, signIn: () -> Unit, otherKind: () -> Unit) {
        val looper = shadowOf(Looper.getMainLooper())
        val a = list.adapter!!
        // getItem is called by reflection, because the new-events and all-events adapters are
        // different classes.
        val shown = { (0 until a.itemCount).map { (a.javaClass.getMethod("getItem", Int::class.java).invoke(a, it) as EventModel).events_id_code } }
        // The list scrolls up and then down by far more than its height, so the listener sees the
        // last row again.
        val scroll = { list.scrollBy(0, -100_000); idle(); list.scrollBy(0, 100_000); idle() }
        // The backend answers the page asked for once the scroll and [then] are over; the answer
        // is left waiting.
        fun asked(then: () -> Unit = {}) {
            // The store's monitor is held during the scroll and [then], so the answer to the page
            // just asked for is held back.
            synchronized(Backend.store) { scroll(); then() }
            // The helper then waits up to 10 s for something, the answer, to be queued on the main
            // looper; check fails the test otherwise.
            val end = System.currentTimeMillis() + 10_000
            while (looper.isIdle) { check(System.currentTimeMillis() < end); Thread.sleep(10) }
        }
        // The first page shows two events and the footer.
        idleUntil { a.itemCount == 3 }
        var calm = 0
        // Five quiet checks in a row, 100 ms apart, must pass before going on, so no late work
        // from the first page remains.
        while (calm < 5) { Thread.sleep(100); if (looper.isIdle) calm++ else { calm = 0; idle() } }

        // The backend stops while the page request is held, so that request fails on the network.
        asked { Backend.stop() }
        idle()
        // A new backend starts from the same seed, and a sign-in as the other kind of user gets a
        // token that this list's endpoint refuses.
        restartWith(seed); otherKind()
        val refused = UserSession.accessToken
        // Signing in again as the list's own kind gives its token, which is kept aside while the
        // refused one is put in place.
        signIn()
        val mine = UserSession.accessToken
        UserSession.accessToken = refused
        // After the refused answer and a scroll back up, the list holds just the two first-page
        // events: no footer and no lost row.
        asked(); list.scrollBy(0, -100_000); idle()
        assertEquals(2, a.itemCount)
        UserSession.accessToken = mine

        // Page 1 is already shown, so for 6 codes the pages asked are 2 and 3, and for 4 codes
        // only page 2.
        for (page in 2..(codes.size + 1) / 2) {
            asked()
            // At the last page (3 of 6, or 2 of 4) the token goes stale, so any later request
            // would open sign-in.
            if (page * 2 >= codes.size) UserSession.accessToken = "stale"
            idle()
        }
        scroll()
        repeat(20) { Thread.sleep(50); idle() }
        // No activity started, so no request followed the last page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertEquals(codes, shown())
    }

    /**
     * Made once per test instance. It has page size 2 and three REJECTED assignments for staff
     * 500000002 placed at the start of the assignments array.
     */
    private val seed by lazy {
        File.createTempFile("seed", ".json").apply { deleteOnExit() }.apply {
            writeText(Store::class.java.getResource("/seed.json")!!.readText().replace("\"page_size\": 10", "\"page_size\": 2")
                .replace("\"assignments\": [", "\"assignments\": [" + listOf("EVT-1001", "EVT-2001", "EVT-2002")
                    .joinToString("") { "{\"staff_mobile\": \"500000002\", \"event\": \"$it\", \"state\": \"REJECTED\"}," }))
        }
    }

    /**
     * The property is cleared in finally, so later restarts ignore the file.
     */
    private fun restartWith(seed: File) {
        System.setProperty(BackendServer.SEED_PROPERTY, seed.path)
        try {
            Backend.restart()
        } finally {
            System.clearProperty(BackendServer.SEED_PROPERTY)
        }
    }

    @Test
    fun counterServiceStopsCountingWhenDestroyed() {
        val service = Robolectric.buildService(CounterService::class.java).create()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Counts the broadcasts of the service's COUNTDOWN_BR action sent so far.
        val sent = { app.broadcastIntents.count { it.action == service.get().COUNTDOWN_BR } }
        Thread.sleep(1500)
        idle()
        // One broadcast is sent within the first 1.5 s, and none more once the service is
        // destroyed.
        assertEquals(1, sent())
        service.destroy()
        Thread.sleep(1500)
        idle()
        assertEquals(1, sent())
    }

    @Test
    fun pagedListsAskAgainAfterAFailedPageAndStopAtTheLastPage() {
        // The six offers for staff 500000003, in the order the new-events paging test showed.
        val offers = listOf("EVT-1004", "EVT-1002", "EVT-2003", "EVT-1001", "EVT-2001", "EVT-2002")
        val staff = { signInStaff("500000003") }
        val client = { signInClient() }
        // Opens All events on [tab] and returns the page's view. Tab 0 picks the
        // AllNewEventsFragment child and any other tab the child that is not one; single fails
        // unless exactly one child matches.
        fun allEvents(tab: Int): View {
            val all = dashboard().tap(R.id.events_all) as AllEventsFragment
            all.requireView().findViewById<TabLayout>(R.id.all_events_tab_layout).getTabAt(tab)!!.select()
            idle()
            return all.childFragmentManager.fragments.single { it is AllNewEventsFragment == (tab == 0) }.requireView()
        }

        // Each run restarts from the seed and signs in. The last argument is the other kind of
        // user, whose token is the refused one.
        restartWith(seed); staff()
        pageThrough(dashboard().tap(R.id.events_new).requireView().findViewById(R.id.new_events_recyclerview), offers, { staff() }, client)
        restartWith(seed); staff()
        pageThrough(allEvents(0).findViewById(R.id.all_events_recyclerview), offers, { staff() }, client)
        restartWith(seed); client()
        // A client's All events lists four events, and a staff token is the refused one.
        pageThrough(allEvents(0).findViewById(R.id.all_events_recyclerview), listOf("EVT-1003", "EVT-1004", "EVT-1002", "EVT-1001"), client) { staff() }
        restartWith(seed); signInStaff("500000002")
        // Staff 500000002's second tab lists EVT-1003 and the three rejections the seed adds.
        pageThrough(allEvents(1).findViewById(R.id.all_events_recyclerview), listOf("EVT-1003", "EVT-1001", "EVT-2001", "EVT-2002"), { signInStaff("500000002") }, client)
    }
}
