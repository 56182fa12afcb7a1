/*
 * Collects a new user's registration details and posts them to the server, then moves on to a
 * code-verification screen. onCreateView inflates the binding, and onViewCreated builds the view
 * model, fills the spinners, starts the country fetch and wires every listener, so the binding
 * must exist before any of that runs. Camera photos for the profile (request code 1) and the
 * health card (code 2) pass through openCamera, onRequestPermissionsResult and onActivityResult,
 * and land in Base64 fields. The register button turns the spinner texts into IDs through the view
 * model and sends everything in one request.
 */
package com.lorritec.android.signInregistration.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorritec.android.R
import com.lorritec.android.adapters.CountriesAdapter
import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.FragmentRegistrationFormBinding
import com.lorritec.android.models.CountryResponse
import com.lorritec.android.models.pojoclasses.RegisterResponseModel
import com.lorritec.android.repository.Repository
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import com.lorritec.android.signInregistration.viewmodelfactories.RegistrationViewModelFactory
import com.lorritec.android.signInregistration.viewmodels.RegistrationFormViewModel
import com.lorritec.android.util.Constants
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.ByteArrayOutputStream
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegistrationFormFragment : Fragment() {

    /**
     * Set in onCreateView and read by nearly every other method, so none of them may run before
     * the view is inflated.
     */
    private lateinit var databinding: FragmentRegistrationFormBinding
    private lateinit var repository: Repository
    private lateinit var factory: RegistrationViewModelFactory
    private lateinit var viewModel: RegistrationFormViewModel
    /**
     * Localized gender label sent as-is in the register request; it starts as the female string
     * and is then set by the two gender radio buttons.
     */
    private lateinit var gender: String
    /**
     * Follows the health-card radio pair: true after "available", false after "not available".
     */
    private var hc_available = false

    private var experienceSelect: String? = null
    private var covidSelect: String? = null
    private var jobTypeSelect: String? = null
    private var jobPositionSelect: String? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Base64 strings made by convertBitmapToBase64; each stays null until its photo is taken and
     * is sent as-is, null included, when registering.
     */
    private var profileImage: String? = null
    private var healthCardImage: String? = null

    /**
     * Language code of the current locale, such as "en", sent with the forms request and the
     * register request.
     */
    private lateinit var currentLang: String

    /**
     * Casts the host to SignInRegistartionActivity, so this fails with a ClassCastException under
     * any other activity.
     */
    private fun showTitle() {
        (activity as SignInRegistartionActivity).backText.visibility = View.VISIBLE
        (activity as SignInRegistartionActivity).backText.text = getString(R.string.register_cap)
    }

    // Back from the code screen, which hides the title, shows this form again.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showTitle()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTitle()

        // Default gender used when the user never taps a gender radio button.
        gender = getString(R.string.female)

        this.currentLang = resources.configuration.locale.language

        // Must come first, because getSpinners calls viewModel.getForms.
        initializeViewModel()
        getSpinners()
        getCountryApi()

        // Each click sets both buttons of the pair explicitly, so only one shows as checked and
        // gender follows it.
        databinding.radio0.setOnClickListener {
            databinding.radio0.isChecked = true
            databinding.radio1.isChecked = false
            gender = getString(R.string.male)
        }

        databinding.radio1.setOnClickListener {
            databinding.radio0.isChecked = false
            databinding.radio1.isChecked = true
            gender = getString(R.string.female)
        }

        // Hides both the add prompt and any captured card image, which is then not sent.
        databinding.radioNotAvailable.setOnClickListener {
            databinding.radioNotAvailable.isChecked = true
            databinding.radioAvailable.isChecked = false
            hc_available = false
            healthCardImage = null
            databinding.addHealthCardView.visibility = View.GONE
            databinding.hcImageView.visibility = View.GONE

        }

        // Only shows the add prompt; the photo itself is taken through addHealthCardButton.
        databinding.radioAvailable.setOnClickListener {
            databinding.radioNotAvailable.isChecked = false
            databinding.radioAvailable.isChecked = true
            hc_available = true
            databinding.addHealthCardView.visibility = View.VISIBLE

        }

        // Tapping the captured card retakes it under code 2, so the new result replaces
        // healthCardImage.
        databinding.hcImageView.setOnClickListener {

            if (ContextCompat.checkSelfPermission(
                    (activity as SignInRegistartionActivity).applicationContext,
                    Manifest.permission.CAMERA
                ) ==
                PackageManager.PERMISSION_DENIED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    2
                )
            } else {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(cameraIntent, 2)
            }

        }

        databinding.addHealthCardButton.setOnClickListener {

            openCamera(2)
        }

        // The confirmation dialog cannot be cancelled, and its only listener is on the okay text,
        // which dismisses it and opens the camera under code 1.
        databinding.addPhotoOption.setOnClickListener {
            val dialog = Dialog(activity as SignInRegistartionActivity)

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)

            dialog.setContentView(R.layout.camera_alert_dialog)
            val cameraConfirm = dialog.findViewById<TextView>(R.id.csmers_okay)
            cameraConfirm.setOnClickListener {
                dialog.dismiss()
                openCamera(1)


            }
            dialog.show()
        }

        // Date Button Action
        databinding.registerDOB.setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()

            var theDate = ""

            // The picker opens on today's date, and the listener builds a zero-padded
            // year-month-day text; for example year 1990, monthOfYear 2, day 5 gives "1990-03-05".
            val datePickerDialog = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { datePickerDialog, year, monthOfYear, dayOfMonth ->
                    theDate = year.toString()
                    // monthOfYear is zero-based
                    if (monthOfYear + 1 < 10)
                        theDate += "-0${monthOfYear + 1}"
                    else
                        theDate += "-${monthOfYear + 1}"
                    if (dayOfMonth < 10)
                        theDate += "-0$dayOfMonth"
                    else
                        theDate += "-$dayOfMonth"
                    databinding.registerDOB.setText(theDate)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog.show(parentFragmentManager, "Datepickerdialog")
        }

        // With the field unfocusable and the soft keyboard off, the date can only come from the
        // picker.
        databinding.registerDOB.apply { isFocusable = false; showSoftInputOnFocus = false }

        // The loading spinner shown here is hidden again on every path: success, server error,
        // failure, or a missing ID.
        databinding.registerButton.setOnClickListener {
            databinding.registerSpinKit.visibility = View.VISIBLE

            // The selected spinner texts are mapped back to server IDs by the view model; if
            // either lookup returns null, no request is made.
            val jobPositionID =
                viewModel.getJobPositionSpinnerID(databinding.JobPositionSpinner.selectedItem.toString())
            val jobTypeID =
                viewModel.getJobTypeSpinnerID(databinding.JobTypeSpinner.selectedItem.toString())


            if (jobPositionID != null && jobTypeID != null) {

                // The form-field keys are indexed by hand, and both languages are sent on every
                // registration whatever the user picked.
                val languages = HashMap<String, String>()
                languages["languages[0]"] = "English"
                languages["languages[1]"] = "Arabic"


                val apiRequest = ApiManager.create()
                // The arguments follow the request's parameter order; the country code gets a
                // leading "+", so a selectedCountryCode of "44" is sent as "+44".
                val call = apiRequest.postNewRegister(
                    currentLang,
                    databinding.registerFullName.text.toString(),
                    gender,
                    databinding.registerDOB.text.toString(),
                    databinding.registerNationality.text.toString(),
                    databinding.registerCity.text.toString(),
                    databinding.registerIDNo.text.toString(),
                    databinding.VaccinSpinner.selectedItem.toString(),
                    jobTypeID,
                    jobPositionID,
                    databinding.ExperienceSpinner.selectedItem.toString(),
                    "+${databinding.countryCode.selectedCountryCode}",
                    databinding.registerMobileNumber.text.toString(),
                    databinding.registerEmail.text.toString(),
                    profileImage,
                    healthCardImage,
                    languages
                )

                call.enqueue(object : Callback<RegisterResponseModel> {
                    override fun onResponse(
                        call: Call<RegisterResponseModel>,
                        response: Response<RegisterResponseModel>
                    ) {
                        // An answer that comes after the user has left this screen is dropped.
                        if (!isAdded) return
                        val registerResponse = response.body()
                        // Only an explicit true status counts as success; a null body falls to the
                        // else branch, where neither message exists and no toast is shown.
                        if (registerResponse?.status == true) {
                            Toast.makeText(
                                context,
                                "User Created Successfully",
                                Toast.LENGTH_LONG
                            ).show()

                            val codeVerifyFragment = CodeVerifyFragment()
                            val bundle = Bundle()
                            // Passes the new user's id to CodeVerifyFragment under the key "User
                            // ID"; the !! throws if the success body has no data or no user_id.
                            bundle.putInt(
                                "User ID",
                                registerResponse.data?.user_id!!
                            )
                            codeVerifyFragment.arguments = bundle

                            // Hiding rather than replacing keeps this fragment and everything
                            // typed into it; popping the back stack shows it again and fires
                            // onHiddenChanged(false).
                            parentFragmentManager.beginTransaction().apply {
                                setCustomAnimations(
                                    R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right
                                )
                                hide(this@RegistrationFormFragment)
                                add(R.id.signInframe, codeVerifyFragment)
                                addToBackStack(null)
                                commit()
                            }
                        } else {
                            // The iqama message takes priority, so at most one toast is shown even
                            // when both messages are present.
                            if (registerResponse?.message?.iqama != null) {
                                Toast.makeText(
                                    requireActivity(),
                                    registerResponse.message.iqama,
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if (registerResponse?.message?.error != null) {
                                Toast.makeText(
                                    requireActivity(),
                                    registerResponse.message.error,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                        databinding.registerSpinKit.visibility = View.GONE
                    }

                    // Called when the request cannot complete, for example on a network error; the
                    // throwable's message is shown as the toast.
                    override fun onFailure(call: Call<RegisterResponseModel>, t: Throwable) {
                        databinding.registerSpinKit.visibility = View.GONE
                        if (isAdded) Toast.makeText(context, t.message, Toast.LENGTH_LONG).show()
                    }

                })


            } else {
                databinding.registerSpinKit.visibility = View.GONE
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        databinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_registration_form, container, false)
        return databinding.root
    }

    /**
     * The factory supplies the Repository, and the provider, scoped to this fragment, returns the
     * same view model instance for as long as the fragment lives.
     */
    private fun initializeViewModel() {
        repository = Repository()
        factory = RegistrationViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(RegistrationFormViewModel::class.java)
    }

    /**
     * Compresses to PNG, encodes with Base64.DEFAULT (which inserts line breaks) and prefixes
     * Constants.IMAGE_BASE64; the result is what both image fields hold.
     */
    fun convertBitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Constants.IMAGE_BASE64 + Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * RequestCode is 1 for the profile photo and 2 for the health card; onActivityResult uses it
     * to choose where the picture goes.
     */
    fun openCamera(RequestCode: Int) {

        if (ContextCompat.checkSelfPermission(
                (activity as SignInRegistartionActivity).applicationContext,
                Manifest.permission.CAMERA
            ) ==
            PackageManager.PERMISSION_DENIED
        ) {
            // The request keeps the caller's RequestCode, so the granted camera opens for it.
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                RequestCode
            )

        } else {
            // No output URI is given, so the camera returns only a small bitmap in the result
            // extras under "data".
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, RequestCode)
        }

    }

    @SuppressLint("SetTextI18n")
    fun getSpinners() {
        databinding.registerSpinKit.visibility = View.VISIBLE

        val jobExpItems = resources.getStringArray(R.array.jobExpItems)
        val vaccineSpinnerItems = resources.getStringArray(R.array.vaccineSpinnerItems)

        val expAdapter: ArrayAdapter<*> = ArrayAdapter<Any>(
            requireActivity().applicationContext,
            R.layout.custom_spinner_item,
            jobExpItems
        )
        val vacAdapter: ArrayAdapter<*> = ArrayAdapter<Any>(
            requireActivity().applicationContext,
            R.layout.custom_spinner_item,
            vaccineSpinnerItems
        )

        databinding.ExperienceSpinner.adapter = expAdapter
        databinding.VaccinSpinner.adapter = vacAdapter

        viewModel.getForms(currentLang)
        // The view is the lifecycle owner, so this observer goes with this fragment's view.
        viewModel.formsResponse.observe(
            viewLifecycleOwner,
            { response ->
                databinding.registerSpinKit.visibility = View.GONE

                val formsResponse = response.body()

                // Adapters are built from the view model's job position and job type string lists;
                // their texts are what the register button later maps back to IDs.
                if (formsResponse?.status == true) {

                    val jobPosition =
                        ArrayAdapter<Any>(
                            requireActivity().applicationContext,
                            R.layout.custom_spinner_item,
                            viewModel.jobPositionOnlyString as List<Any>
                        )

                    val jobType =
                        ArrayAdapter<Any>(
                            requireActivity().applicationContext,
                            R.layout.custom_spinner_item,
                            viewModel.jobTypeOnlyString as List<Any>
                        )

                    databinding.JobTypeSpinner.adapter = jobType

                    databinding.JobPositionSpinner.adapter = jobPosition


                }
            })

    }


    /**
     * Shows a cancelable, untitled dialog using the language layout, which closes when its
     * positive button is pressed.
     */
    fun showErrorNetworkDialog(languageList: ArrayList<String>) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_language_layout)

        val dialogButton = dialog.findViewById<AppCompatButton>(R.id.btnPositive)

        val languagesRV = dialog.findViewById<RecyclerView>(R.id.languagesRV)


        dialogButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * Runs after the system permission prompt answers a request made by openCamera or by the
     * health-card image click.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Once granted, codes 1 (profile photo) and 2 (health card) open the camera under their code.
        if ((requestCode == 1 || requestCode == 2) &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, requestCode)
        }

    }

    /**
     * Uses the language stored in UserSession, or "en" when there is none, rather than
     * currentLang.
     */
    private fun getCountryApi() {

        val apiRequest = ApiManager.create()
        val call = apiRequest.getCountries(
            UserSession.getLanguage() ?: "en"
        )
        call.enqueue(object : Callback<CountryResponse> {
            override fun onResponse(
                call: Call<CountryResponse>,
                response: Response<CountryResponse>
            ) {
                val countryResponse = response.body()
                // The nationality field gets its click listener only after a successful response,
                // so before then tapping it opens nothing.
                if (countryResponse?.status == true) {

                    databinding.registerNationality.setOnClickListener {
                        showCountryDialog(countryResponse.data)
                    }
                }
            }

            override fun onFailure(call: Call<CountryResponse>, t: Throwable) {
                if (isAdded) Toast.makeText(context, t.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * The dialog cannot be cancelled by tapping outside it; it closes through the close button or
     * by picking a country, which fills the nationality field.
     */
    private fun showCountryDialog(countries: ArrayList<String>) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(R.layout.countries_dialog)

        val countriesRV = dialog.findViewById<RecyclerView>(R.id.countryRV)
        val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn)
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        val countriesAdapter = CountriesAdapter(requireActivity(), countries)

        countriesRV.adapter = countriesAdapter
        countriesAdapter.onItemClick = {
            databinding.registerNationality.text = it
            dialog.dismiss()
        }

        // Skips showing the dialog while the host activity is finishing.
        if (!activity?.isFinishing!!) {
            dialog.show()
        }


    }

    /**
     * Code 1 is the profile photo and any other code is treated as the health card; resultCode is
     * not checked, so only a missing bitmap stops the update.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {

            val extras = data?.extras

            // No image is returned when the camera is cancelled
            val image = extras?.get("data") as? Bitmap ?: return
            databinding.roundedImageView.setImageBitmap(image)
            profileImage = convertBitmapToBase64(image)

        } else {
            val extras = data?.extras
            // A returned card photo replaces the add prompt with the image view and is stored for
            // the register request.
            val healthCardImageBitmap = extras?.get("data") as? Bitmap ?: return
            databinding.hcImageView.visibility = View.VISIBLE
            databinding.addHealthCardView.visibility = View.GONE

            databinding.hcImageView.setImageBitmap(healthCardImageBitmap)
            healthCardImage = convertBitmapToBase64(healthCardImageBitmap)
        }


    }

}
