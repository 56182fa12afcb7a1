/*
 * Hosts every dashboard screen in one container, dashFrame, by stacking fragments on the back
 * stack, and switches the header between a root look and a nested look according to how deep that
 * stack is. Drawer and bottom-bar clicks either clear the stack and add a new root fragment, or
 * hide the current fragment and add another over it. A back-stack listener treats a depth of 1 as
 * the root state: it shows the bottom bar and burger, restores the bottom margin and picks the
 * title from whichever tab label is white. The activity also uploads the messaging token to a
 * staff or client endpoint in a scope tied to its lifetime. It also holds a location chain: a
 * permission check, then a settings check, then InitializeGeofenceClient, which needs
 * geofencingClient assigned first.
 */
package com.lorritec.android.eventsdashboard

import android.Manifest
import android.annotation.TargetApi
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.lorritec.android.AppPreferences
import com.lorritec.android.R
import com.lorritec.android.SplashScreen
import com.lorritec.android.api.RequestsInterface
import com.lorritec.android.broadcastrecievers.GeofencingReciever
import com.lorritec.android.common.UserSession
import com.lorritec.android.databinding.ActivityMainDashboardBinding
import com.lorritec.android.eventsdashboard.fragments.AllEventsFragment
import com.lorritec.android.eventsdashboard.fragments.EventDetailFragment
import com.lorritec.android.eventsdashboard.fragments.EventTypesFragment
import com.lorritec.android.eventsdashboard.fragments.NewEventsFragment
import com.lorritec.android.models.EventModel
import com.lorritec.android.notifications.fragments.NotificationsFragment
import com.lorritec.android.profilemodule.fragments.ProfileScreenFragment
import com.lorritec.android.repository.Repository
import com.lorritec.android.settingsmodule.fragments.MyEarningsFragment
import com.lorritec.android.settingsmodule.fragments.SettingsFragment
import com.lorritec.android.util.Constants

import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MainDashboardActivity : AppCompatActivity(), OnLocaleChangedListener  {
    /**
     * Assigned by setContentView in onCreate; every click handler and the back-stack listener read
     * it, so none of them may run before that call.
     */
    private lateinit var databinding: ActivityMainDashboardBinding
    private lateinit var geofencingClient: GeofencingClient
    private var navView: NavigationView? = null
    private var repository: Repository? = null

    /**
     * With a SupervisorJob, one failing token upload does not cancel other coroutines in this
     * scope, and the handler drops its error (no network, say) instead of crashing the app. The
     * work is launched on the main dispatcher; onDestroy cancels job.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job + CoroutineExceptionHandler { _, _ -> })

    /**
     * True on API 29 and up, where background location is a permission of its own that has to be
     * checked and requested alongside fine location.
     */
    private val runningQOrLater =
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q

    /**
     * Lazy, so remove and add in InitializeGeofenceClient both get the same object; it is built on
     * first use as a broadcast to GeofencingReciever with request code 0 and ACTION_GEOFENCE_EVENT
     * as its action.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(this, GeofencingReciever::class.java)
        intent.action = ACTION_GEOFENCE_EVENT
        // Use FLAG_UPDATE_CURRENT so that you get the same pending intent back when calling
        // addGeofences() and removeGeofences().
        PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * A count of 1 means only the root fragment added by onCreate or goToHome is left, and popping
     * it would leave dashFrame empty, so the activity closes instead. Example: home then a detail
     * gives 2; back pops to 1, and back again finishes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Both locale callbacks do nothing; a language change is applied by setThisLanguage, which
     * restarts the activity.
     */
    override fun onBeforeLocaleChanged() {

    }

    override fun onAfterLocaleChanged() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        actionBar?.hide()

        // Inflates the layout and sets the binding; all the databinding access below depends on
        // this running first.
        databinding = DataBindingUtil.setContentView(this, R.layout.activity_main_dashboard)

        databinding.leftDrawerMenu.appVersion.text = getString(R.string.app_version) + " 1.0.1"

        // The login type decides which endpoint receives the messaging token: staff or client.
        // A failed fetch (no network, say) has no token to send.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if(it.isSuccessful) {
                val deviceToken = it.result
                // Only the exact string "staff" takes the staff path; any other value, null
                // included, sends the token as a client.
                if(UserSession.loginUser == "staff"){
                    sendStaffToken(deviceToken.toString())
                } else {
                    sendClientToken(deviceToken.toString())
                }

            }
        }

        // For Arabic the layout reads right to left, so the back arrow is turned half a turn to
        // point the other way.
        if (AppPreferences.language == "ar") {
            databinding.mainBack.rotation = 180F
        }

        val mDrawerLayout = databinding.drawerLayout
        mDrawerLayout.closeDrawers()

        databinding.burger.setOnClickListener {
            mDrawerLayout.open()
        }





        databinding.leftDrawerMenu.drawerHome.setOnClickListener {
            goToHome()
            mDrawerLayout.closeDrawers()
        }

        // Hides the visible fragment rather than removing it, so popping the entry shows it again
        // with its state. The !! throws if dashFrame holds no fragment. Tab colours are left
        // alone, so when the stack returns to depth 1 the title still follows the tab that was
        // white.
        databinding.leftDrawerMenu.drawerEarnings.setOnClickListener {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.hide(fragmentManager.findFragmentById(R.id.dashFrame)!!)
            transaction.add(R.id.dashFrame, MyEarningsFragment())
            transaction.addToBackStack(null)
            transaction.commit()

            mDrawerLayout.closeDrawers()
        }

        // Same stacking as Earnings, but it also marks the dashboard tab white and sets the
        // dashboard title, so the root title rule later picks the dashboard caption.
        databinding.leftDrawerMenu.drawerEvents.setOnClickListener {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.hide(fragmentManager.findFragmentById(R.id.dashFrame)!!)
            transaction.add(R.id.dashFrame, AllEventsFragment())
            transaction.addToBackStack(null)
            transaction.commit()

            databinding.navDashTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            databinding.navProfileTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navSettingsTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navNotifTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.dashText.text = getString(R.string.dashboard_cap)

            mDrawerLayout.closeDrawers()
        }

        databinding.leftDrawerMenu.drawerNotifications.setOnClickListener {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // The transaction is begun before the stack is emptied; popBackStack and commit are
            // both queued on the fragment manager, and the pops run first, so Notifications ends
            // up as the only entry (count 1) and the root layout shows.
            emptyBackStack()
            transaction.add(R.id.dashFrame, NotificationsFragment())
            transaction.addToBackStack(null)
            transaction.commit()
            databinding.navDashTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navProfileTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navSettingsTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navNotifTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            databinding.dashText.text = getString(R.string.notifications_cap)

            mDrawerLayout.closeDrawers()
        }

        //region Left Drawer Log Out
        databinding.leftDrawerMenu.drawerLogout.setOnClickListener {

            // Not cancellable, so back or an outside tap does nothing; only the exit image, cancel
            // text or confirm text close it.
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog.setContentView(R.layout.custom_sign_out_dialog)

            val exit = dialog.findViewById<ImageView>(R.id.signout_exit_img)
            val cancel = dialog.findViewById<TextView>(R.id.signout_cancel_txt)
            val confirm = dialog.findViewById<TextView>(R.id.signout_confirm_txt)

            exit.setOnClickListener {
                dialog.dismiss()
            }

            cancel.setOnClickListener {
                dialog.dismiss()
            }

            confirm.setOnClickListener {
                // The session is cleared and the dialog dismissed before leaving; finishing after
                // starting the splash screen keeps back from returning to the dashboard.
                UserSession.logout()
                dialog.dismiss()
                startActivity(Intent(this, SplashScreen::class.java))
                finish()
            }

            dialog.show()

            mDrawerLayout.closeDrawers()
        }
        //endregion

        val fragmentManager = supportFragmentManager
        // The home fragment goes onto the back stack, so when it is the only entry the count is 1
        // and the root UI is shown. A recreated activity gets its screens back from the saved
        // state instead.
        if (savedInstanceState == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.dashFrame, EventTypesFragment())
            transaction.addToBackStack(null)
            transaction.commit()

            openNewEvents(intent)
        }


        // The bottom-bar dashboard tab does the same as the drawer's Home entry.
        databinding.dashNav.setOnClickListener {
            goToHome()
        }

        databinding.profileNav.setOnClickListener {
            val fmProfile = supportFragmentManager
            val transProfile = fmProfile.beginTransaction()
            // As with Notifications, the stack is cleared first so Profile becomes the single root
            // entry.
            emptyBackStack()
            transProfile.add(R.id.dashFrame, ProfileScreenFragment())
            transProfile.addToBackStack(null)
            transProfile.commit()
            databinding.navDashTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navProfileTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            databinding.navSettingsTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navNotifTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.dashText.text = getString(R.string.profile_cap)
        }

        databinding.settingsNav.setOnClickListener {
            val fmSettings = supportFragmentManager
            val transSettings = fmSettings.beginTransaction()
            // Settings becomes the single root entry in the same way, with its tab label turned
            // white.
            emptyBackStack()
            transSettings.add(R.id.dashFrame, SettingsFragment())
            transSettings.addToBackStack(null)
            transSettings.commit()
            databinding.navDashTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navProfileTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navSettingsTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            databinding.navNotifTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.dashText.text = getString(R.string.settings_cap)
        }

        databinding.notificationNev.setOnClickListener {
            val fmNotif= supportFragmentManager
            val transNotif = fmNotif.beginTransaction()
            emptyBackStack()
            transNotif.add(R.id.dashFrame, NotificationsFragment())
            transNotif.addToBackStack(null)
            transNotif.commit()
            databinding.navDashTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navProfileTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navSettingsTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
            databinding.navNotifTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            databinding.dashText.text = getString(R.string.notifications_cap)
        }

        // The back button only shows when the count is above 1, so this pop never removes the root
        // fragment.
        databinding.mainBack.setOnClickListener {
            supportFragmentManager.popBackStack()
        }

        // Runs after every push and pop and switches the whole header between the root look (count
        // 1) and the nested look (any other count).
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 1) {
                databinding.mainBack.visibility = View.GONE
                databinding.bottomNavMain.visibility = View.VISIBLE
                databinding.burger.visibility = View.VISIBLE

                val milParams = databinding.dashFrame.layoutParams as ViewGroup.MarginLayoutParams
                // The 60 dp bottom margin keeps the fragment clear of the bottom bar; at 480 dpi
                // that is 60 × 3 = 180 px.
                milParams.setMargins(0, 0, 0, convertDpToPixel(60))

                databinding.dashFrame.layoutParams = milParams

                // The title is chosen by which tab label is white. Each tab click turns exactly
                // one label white, so one caption wins; if a fragment changed the title through
                // setThisTitle, it is reset here.
                if(databinding.navDashTxt.currentTextColor == ContextCompat.getColor(applicationContext, R.color.white)){
                    databinding.dashText.text = getString(R.string.dashboard_cap)
                }
                if(databinding.navProfileTxt.currentTextColor == ContextCompat.getColor(applicationContext, R.color.white)){
                    databinding.dashText.text = getString(R.string.profile_cap)
                }
                if(databinding.navNotifTxt.currentTextColor== ContextCompat.getColor(applicationContext, R.color.white)){
                    databinding.dashText.text = getString(R.string.notifications_cap)
                }
                if(databinding.navSettingsTxt.currentTextColor == ContextCompat.getColor(applicationContext, R.color.white)){
                    databinding.dashText.text = getString(R.string.settings_cap)
                }

            } else {
                // Nested screens hide the bottom bar and burger and drop the margin to 0, so the
                // fragment fills the frame down to the bottom edge.
                databinding.mainBack.visibility = View.VISIBLE
                databinding.bottomNavMain.visibility = View.GONE
                databinding.burger.visibility = View.GONE

                val milParams = databinding.dashFrame.layoutParams as ViewGroup.MarginLayoutParams
                milParams.setMargins(0, 0, 0, 0)

                databinding.dashFrame.layoutParams = milParams
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the supervisor, which stops any token upload still running once the activity is
        // gone.
        job.cancel()
    }

    // A notification tapped while the dashboard is open (SINGLE_TOP) arrives here.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so a later getIntent, such as the restart in setThisLanguage,
        // sees the newest extras rather than the launch intent.
        setIntent(intent)
        openNewEvents(intent)
    }

    private fun openNewEvents(intent: Intent) {
        val fragmentManager = supportFragmentManager
        // A non-empty event_id opens NewEventsFragment above the current screen, at the start the
        // home fragment. A null or empty extra skips it.
        val eventId = intent.getStringExtra("event_id")
        if (eventId != null && eventId.isNotEmpty()) {
            val transaction = fragmentManager.beginTransaction()
            // The four animations are enter, exit, pop-enter and pop-exit, so the screen slides in
            // from the right and slides back out to the right on back.
            transaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right)
            transaction.add(R.id.dashFrame, NewEventsFragment())
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Builds a Retrofit client on each call and, only when a staff profile exists, posts the
     * language, profile id, token and login type "A" inside the activity scope, where the handler
     * swallows a failed request.
     */
    private fun sendStaffToken(deviceToken: String){

        repository = Repository()

        val ri = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RequestsInterface::class.java)


        if (UserSession.userProfile != null) {
            scope.launch {
                // The language code comes from the current configuration, so after setThisLanguage
                // it is the newly chosen one, for example "ar".
                val language = resources.configuration.locale.language
                // Falls back to 0 only if the profile became null between the check above and the
                // coroutine running.
                val id = UserSession.userProfile?.id ?: 0
                val login_type = "A"
                ri.postDevice(language,id,deviceToken,login_type)
            }
        }

    }

    /**
     * The client path sends no profile id; it authenticates with the access token in a bearer
     * header and otherwise mirrors sendStaffToken.
     */
    private fun sendClientToken(deviceToken: String){
        repository = Repository()

        val ri = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RequestsInterface::class.java)


        if (UserSession.clientProfile != null) {
            scope.launch {
                // With an access token of "abc" this produces "Bearer abc".
                val auth_token = "Bearer " + UserSession.accessToken
                val language = resources.configuration.locale.language
                val login_type = "A"
                ri.postClientDevice(auth_token,language,deviceToken,login_type)
            }
        }
    }

    /**
     * Public so a list fragment can open a detail screen: the model travels as a Parcelable under
     * "eventDetail", and the current fragment is hidden so that back shows it again unchanged. The
     * !! throws if dashFrame holds no fragment.
     */
    fun goToDetail(item: EventModel) {
        val fragment = EventDetailFragment()
        val bundle = Bundle()
        bundle.putParcelable("eventDetail", item)
        fragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right)
        transaction.hide(fragmentManager.findFragmentById(R.id.dashFrame)!!)
        transaction.add(R.id.dashFrame, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * A non-cancellable dialog that only its exit image closes; unlike the logout dialog, its
     * window background is left at the default.
     */
    fun showPausedDialog() {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_paused_dialog)

        val exit = dialog.findViewById<ImageView>(R.id.paused_exit_img)

        exit.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * popBackStack is asynchronous and only queues a pop, so the count is read once up front and
     * that many pops are queued. Example: with 3 entries, 3 pops are queued and all run before any
     * transaction committed after this call.
     */
    fun emptyBackStack() {
        val fm = supportFragmentManager
        val size = fm.backStackEntryCount
        if (size > 0) {
            for (i in 0 until size) {
                fm.popBackStack()
            }
        }
    }

    /**
     * Clears the stack and adds a fresh EventTypesFragment as the single root entry, then marks
     * the dashboard tab white so the root title rule picks the dashboard caption.
     */
    private fun goToHome() {
        val fm = supportFragmentManager
        val transDash = fm.beginTransaction()
        emptyBackStack()
        transDash.add(R.id.dashFrame, EventTypesFragment())
        transDash.addToBackStack(null)
        transDash.commit()
        databinding.navDashTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        databinding.navProfileTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
        databinding.navSettingsTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
        databinding.navNotifTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.drawer_grey))
        databinding.dashText.text = getString(R.string.dashboard_cap)
    }

    /**
     * Lets a fragment set the header text; it lasts until the stack next returns to depth 1, where
     * the title is picked again from the tab colours.
     */
    fun setThisTitle(title: String) {
        databinding.dashText.text = title
    }

    /**
     * Sets the process default locale and this activity's resources, then finishes and starts a
     * new instance with the current intent. That new instance has no saved state, so it adds the
     * home fragment again and runs openNewEvents on the same extras.
     */
    fun setThisLanguage(lang: String) {
        val conf = this.resources.configuration
        val locale = Locale(lang)
        Locale.setDefault(locale)
        conf.setLocale(locale)
        this.resources.updateConfiguration(conf, this.resources.displayMetrics)
        this.finish()
        this.startActivity(intent)
    }

    fun convertDpToPixel(dp: Int): Int {
        // Uses system display metrics, so the result follows the device screen and ignores any
        // per-activity configuration.
        val metrics = Resources.getSystem().displayMetrics
        // The scale is densityDpi over 160; 60 dp at 420 dpi is 60 × 2.625 = 157.5, which rounds
        // to 158 px.
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return Math.round(px)
    }

    fun InitializeGeofenceClient(){

        // Builds one circular geofence with request id "1" and a 100 m radius that reports only
        // entry.
        val geofence1 = Geofence.Builder()
            // Set the request ID of the geofence. This is a string to identify this
            // geofence.
            .setRequestId("1")

            // Set the circular region of this geofence.
            .setCircularRegion(32.55, 32.55, 100.0f
            )

            // Set the transition types of interest. Alerts are only generated for these
            // transition. Only entry transitions are tracked.
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)

            .build()

        // Build the geofence request
        val geofencingRequest = GeofencingRequest.Builder()

            // The INITIAL_TRIGGER_ENTER flag indicates that geofencing service should trigger a
            // GEOFENCE_TRANSITION_ENTER notification when the geofence is added and if the device
            // is already inside that geofence.
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)

            // Add the geofences to be monitored by geofencing service.
            .addGeofence(geofence1)

            .build()

        // Existing geofences registered with the same PendingIntent are removed first, so repeated
        // calls don't pile up; the add runs in the complete listener, which fires whether the
        // removal succeeded or failed.
        geofencingClient.removeGeofences(geofencePendingIntent)?.run {
            addOnCompleteListener {
                // addGeofences needs the fine location permission at call time, so it is checked
                // again here even though the settings path has already run.
                if (ActivityCompat.checkSelfPermission(
                        this@MainDashboardActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED) {
                    // Geofences can't be added without the fine location permission.
                    return@addOnCompleteListener
                }

                geofencingClient.addGeofences(geofencingRequest, geofencePendingIntent)?.run {
                    // Both listeners are empty, so success or failure of the registration is not
                    // reported anywhere.
                    addOnSuccessListener {

                    }
                    addOnFailureListener {

                    }
                }
            }
        }

    }

    /**
     * Start of the geofencing chain: with every needed location permission granted it goes on to
     * the settings check, otherwise it asks the user for them.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun checkPermissionsAndStartGeofencing() {

        if (foregroundAndBackgroundLocationPermissionApproved()) {
            checkDeviceLocationSettingsAndStartGeofence()
        } else {
            requestForegroundAndBackgroundLocationPermissions()
        }
    }

    /**
     * Checks device location settings at low-power priority; resolve false skips the fix-it
     * dialog, so a failed check then simply ends the chain.
     */
    private fun checkDeviceLocationSettingsAndStartGeofence(resolve:Boolean = true) {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_LOW_POWER
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(this)
        val locationSettingsResponseTask =
            settingsClient.checkLocationSettings(builder.build())
        // A resolvable failure opens the system dialog for turning location on, and its result
        // returns to the activity under REQUEST_TURN_DEVICE_LOCATION_ON (29).
        locationSettingsResponseTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException && resolve){
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    exception.startResolutionForResult(
                        this@MainDashboardActivity,
                        REQUEST_TURN_DEVICE_LOCATION_ON)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // If the dialog can't be launched the error is only logged and no geofence is
                    // added.
                    Log.d("TAG", "Error geting location settings resolution: " + sendEx.message)
                }
            }
        }
        // The complete listener runs alongside the failure listener on the same task, but only a
        // successful check goes on to register geofences.
        locationSettingsResponseTask.addOnCompleteListener {
            if ( it.isSuccessful ) {
                InitializeGeofenceClient()
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun foregroundAndBackgroundLocationPermissionApproved(): Boolean {
        val foregroundLocationApproved = (
                PackageManager.PERMISSION_GRANTED ==
                        ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION))
        // Below API 29 background location is not a separate permission, so only the fine location
        // result counts there.
        val backgroundPermissionApproved =
            if (runningQOrLater) {
                PackageManager.PERMISSION_GRANTED ==
                        ActivityCompat.checkSelfPermission(
                            this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
            } else {
                true
            }
        return foregroundLocationApproved && backgroundPermissionApproved
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun requestForegroundAndBackgroundLocationPermissions() {
        // Nothing is requested when both permissions are already granted, which avoids an empty
        // permission prompt.
        if (foregroundAndBackgroundLocationPermissionApproved())
            return
        // A var because += on an array builds a new, longer array rather than changing this one.
        var permissionArray = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // On API 30 this requests fine and background location with code 33; on API 28 it requests
        // fine location alone with code 34.
        val resultCode = when {
            runningQOrLater -> {
                permissionArray += Manifest.permission.ACCESS_BACKGROUND_LOCATION
                REQUEST_FOREGROUND_AND_BACKGROUND_PERMISSION_RESULT_CODE
            }
            else -> REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE
        }
        ActivityCompat.requestPermissions(
            this@MainDashboardActivity,
            permissionArray,
            resultCode
        )
    }

    /**
     * Request codes tell the permission and settings results apart; the two index values match the
     * positions of fine (0) and background (1) location in permissionArray.
     */
    companion object {
        /**
         * The same action string is set on the geofence PendingIntent's intent.
         */
        const val ACTION_GEOFENCE_EVENT = "Sparks.action.ACTION_GEOFENCE_EVENT"
        private const val LOCATION_PERMISSION_INDEX = 0
        private const val BACKGROUND_LOCATION_PERMISSION_INDEX = 1
        private const val REQUEST_TURN_DEVICE_LOCATION_ON = 29
        private const val REQUEST_FOREGROUND_AND_BACKGROUND_PERMISSION_RESULT_CODE = 33
        private const val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34
    }
}
