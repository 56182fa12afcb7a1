/*
 * Lets the signed-in user view and edit their profile. onViewCreated fills the spinners from
 * resource arrays, asks the view model for the server's job lists, and only then asks for the
 * profile and copies it into the form. The register button sends the form through
 * updateProfileApi. A health card photo moves from the camera result into healthCardImage as
 * prefixed Base64 text: onActivityResult sets it, the "not available" choice clears it, and
 * updateProfileApi reads it. initializeViewModel must run before any view-model call, and the
 * profile observer is only attached after the forms request succeeds.
 */
package com.lorritec.android.settingsmodule.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.lorritec.android.R
import com.lorritec.android.api.RequestsInterface
import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.FragmentEditBioBinding
import com.lorritec.android.databinding.ProgressBarBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.models.pojoclasses.CodeVerifyResponse
import com.lorritec.android.models.pojoclasses.User
import com.lorritec.android.repository.Repository
import com.lorritec.android.settingsmodule.viewmodelfactories.EditBioViewModelFactory
import com.lorritec.android.settingsmodule.viewmodels.EditBioViewModel
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import com.lorritec.android.util.Constants
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.io.ByteArrayOutputStream
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditBioFragment : Fragment() {
    /**
     * Set in onCreateView and used by every later method that touches the form.
     */
    private lateinit var  databinding : FragmentEditBioBinding
    /**
     * This is the progress layout included in the form. It is shown while a request is pending and
     * hidden when the answer arrives.
     */
    private lateinit var  loadingBinding : ProgressBarBinding
    private lateinit var repository: Repository
    /**
     * Assigned only when a successful profile answer arrives. Nothing reads it before that.
     */
    private lateinit var userObj : User
    private lateinit var  factory : EditBioViewModelFactory
    private lateinit var  viewModel : EditBioViewModel
    /**
     * Holds Constants.IMAGE_BASE64 followed by the Base64 PNG of the last capture. It is null
     * until a photo is taken, or after "not available" is chosen.
     */
    private var healthCardImage: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        databinding = FragmentEditBioBinding.inflate(inflater,container,false)
        loadingBinding = databinding.loadingView
        return databinding.root
    }

    /**
     * This method calls openCamera and requestPermissions, so it carries the same API-level mark
     * as openCamera.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the fragment is hosted by any other activity. The same cast is used
        // for the title, Glide and the permission checks.
        val mactiv = activity as MainDashboardActivity
        mactiv.setThisTitle(title = getString(R.string.edit_bio))


        // Stays visible until the forms request fails or the profile answer arrives, whether that
        // answer succeeds or not.
        loadingBinding.loadingProgress.visibility = View.VISIBLE




        databinding.registerButton.setOnClickListener {
            updateProfileApi()
        }


    // The experience and vaccine arrays stay in scope because the profile observer looks the saved
    // values up in them by text.
    val experiencce = resources.getStringArray(R.array.jobExpItems)

    val jobtype = resources.getStringArray(R.array.jobTypeItems)

    val positions = resources.getStringArray(R.array.jobPositionItems)

    val vaccineList = resources.getStringArray(R.array.vaccineSpinnerItems)



    // context?.let gives a null adapter when the fragment has no context. A spinner with a null
    // adapter shows no items.
    val experienceAdapter: ArrayAdapter<String>? = context?.let { ArrayAdapter<String>(it.applicationContext, R.layout.custom_spinner_item, experiencce) }

    val typeAdapter: ArrayAdapter<String>? = context?.let { ArrayAdapter<String>(it.applicationContext, R.layout.custom_spinner_item, jobtype) }

    val jobPositionAdapter: ArrayAdapter<String>? = context?.let {
        ArrayAdapter<String>(
            it.applicationContext,
            R.layout.custom_spinner_item,
            positions
        )
    }

    val vaccineAdapter: ArrayAdapter<String>? = context?.let {
        ArrayAdapter<String>(
            it.applicationContext,
            R.layout.custom_spinner_item,
            vaccineList
        )
    }

    // The two options are kept exclusive by hand: clicking either row checks its own button and
    // unchecks the other.
    databinding.radioMale.setOnClickListener {
        databinding.radioMaleBtn.isChecked = true
        databinding.radioFemaleBtn.isChecked = false
    }

    databinding.radioFemale.setOnClickListener {
        databinding.radioMaleBtn.isChecked = false
        databinding.radioFemaleBtn.isChecked = true
    }

    // The job type and position adapters set here are only placeholders. The forms observer
    // replaces them with the server lists, while experience and vaccine keep the resource lists.
    databinding.ExperienceSpinner.adapter = experienceAdapter
    databinding.JobTypeSpinner.adapter = typeAdapter
    databinding.JobPositionSpinner.adapter = jobPositionAdapter
    databinding.VaccinSpinner.adapter = vaccineAdapter



    // Choosing "not available" hides both the add button and any shown card image, and drops a
    // photo taken here. Choosing "available" only reveals the add button.
    databinding.radioNotAvailable.setOnClickListener {
        databinding.radioNotAvailable.isChecked = true
        databinding.radioAvailable.isChecked = false
        databinding.addHealthCardView.visibility = View.GONE
        databinding.hcImageView.visibility = View.GONE
        healthCardImage = null
    }
    databinding.radioAvailable.setOnClickListener {
        databinding.radioNotAvailable.isChecked = false
        databinding.radioAvailable.isChecked = true
        databinding.addHealthCardView.visibility = View.VISIBLE

    }

    // Tapping the shown card retakes the photo, the same way openCamera(2) does. Request code 2 is
    // the one onActivityResult handles.
    databinding.hcImageView.setOnClickListener {
        val cameraPermission = ContextCompat.checkSelfPermission((activity as MainDashboardActivity).applicationContext, Manifest.permission.CAMERA)
        if (cameraPermission == PackageManager.PERMISSION_DENIED) {// Permission was not granted
            //Request permissions
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 2)
        }else{
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE),2)
        }
     }

        databinding.addHealthCardButton.setOnClickListener {
            openCamera(2)
        }

        // The picker opens at today's date and writes a zero-padded year-month-day string. For
        // example, monthOfYear 2 and dayOfMonth 5 append "-03-05" to the year.
        databinding.registerDOB.setOnClickListener {
            var theDate = ""
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                { view, year, monthOfYear, dayOfMonth ->
                    theDate = year.toString()
                    // The picker reports zero-based months
                    val month = monthOfYear + 1
                    theDate = if (month < 10){
                        "$theDate-0$month"
                    } else{
                        "$theDate-$month"
                    }
                    theDate = if (dayOfMonth < 10){
                        "$theDate-0$dayOfMonth"
                    } else{
                        "$theDate-$dayOfMonth"
                    }
                    databinding.registerDOB.setText(theDate) },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
            )
            dpd.show(parentFragmentManager, "Datepickerdialog")
        }

        // With focus and the soft keyboard turned off, the field's text can come only from the
        // picker or from the loaded profile.
        databinding.registerDOB.isFocusable = false
        databinding.registerDOB.showSoftInputOnFocus = false

        // Must come before the getForms call below, because viewModel is lateinit.
        initializeViewModel()

        // The device language code, such as "en", is passed so the server answers with lists in
        // that language.
        val language = resources.configuration.locale.language
        viewModel.getForms(language)


        // Tied to the view's lifecycle, so updates stop when the view is destroyed. A missing body
        // or a false status takes the error branch.
        viewModel.formsResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer { response ->
            val formsData = response.body()
            if (formsData?.status == true) {
                // Both adapters are null if the fragment has lost its context. The lists come from
                // the view model after it has handled the forms answer.
                val posAdapter: ArrayAdapter<String>? =
                    if (context == null) null else ArrayAdapter<String>(
                        requireActivity(),
                        R.layout.custom_spinner_item,
                        viewModel.jobPositionOnlyString
                    )



            val typeAdapter: ArrayAdapter<String>? =
                if (context == null) null else ArrayAdapter<String>(
                    requireContext(),
                    R.layout.custom_spinner_item,
                    viewModel.jobTypeOnlyString
                )

                databinding.JobTypeSpinner.adapter= typeAdapter
            databinding.JobPositionSpinner.adapter= posAdapter


                // The profile call uses the session's access token as a bearer credential.
                val token ="Bearer ${UserSession.accessToken}"
                val language = resources.configuration.locale.language
                viewModel.getProfile(token,language)

                    // The profile is requested and observed only after the forms succeed. By then
                    // the job spinners hold the server lists, and the index-based selections below
                    // point into those lists rather than the resource placeholders. A forms answer
                    // that comes again replaces the earlier profile observer.
                    viewModel.profileResponse.removeObservers(viewLifecycleOwner)
                    viewModel.profileResponse.observe(viewLifecycleOwner, Observer { response ->
                        loadingBinding.loadingProgress.visibility = View.GONE
                    if (response.isSuccessful) {
                        val userObject = response.body()
                        if (userObject?.status == true) {
                                // The !! throws if the server reports success but sends no data.
                                userObj = userObject.data!!
                                databinding.registerFullName.setText(userObj.name)
                                val gender = userObj.gender.lowercase()
                            // Gender is matched case-insensitively against the English literal
                            // that saving sends. Any other value, including an empty one, checks
                            // the female button.
                            if (gender == "male") {
                                databinding.radioMaleBtn.isChecked = true
                                databinding.radioFemaleBtn.isChecked = false
                            } else {
                                databinding.radioMaleBtn.isChecked = false
                                databinding.radioFemaleBtn.isChecked = true
                            }
                                databinding.registerDOB.setText(userObj.dob)
                                databinding.registerNationality.setText(userObj.nationality)
                                databinding.registerCity.setText(userObj.city)
                                databinding.registerIDNo.setText(userObj.iqama)
                                databinding.registerMobileNumber.setText(userObj.mobile_number)
                                databinding.registerEmail.setText(userObj.email)
                            // A missing card leaves the radio buttons and the image view as they
                            // were, so "available" is never checked by loading alone.
                            if (userObj.health_card != null){
                                databinding.radioAvailable.isChecked = true
                                databinding.radioNotAvailable.isChecked = false
                                databinding.hcImageView.visibility = View.VISIBLE
                                Glide.with(mactiv)
                                    .load(userObj.health_card)
                                    .into(databinding.hcImageView)
                            }

                            // Saved values are matched by exact text against the resource arrays.
                            // A value not found there gives an index of -1.
                            databinding.ExperienceSpinner.setSelection(
                                experiencce.indexOf(
                                    userObj.job_experince
                                )
                            )
                            databinding.VaccinSpinner.setSelection(
                                vaccineList.indexOf(
                                    userObj.covid_vacine
                                )
                            )

                        // Server ids are treated as positions in the server lists, counted from 1.
                        // For example, job_type 3 selects the third item, at index 2.
                        databinding.JobTypeSpinner.setSelection(userObj.job_type -1)
                        databinding.JobPositionSpinner.setSelection(userObj.job_postion - 1)

                    }
                    else{
                        // The server answered but reported failure, so its error message is shown.
                        Toast.makeText(context, response.body()?.message?.error, Toast.LENGTH_LONG).show()
                    }
                    }
                    else{
                        // The HTTP call itself failed, so the HTTP status message is shown
                        // instead.
                        Toast.makeText(context, response.message(), Toast.LENGTH_LONG).show()
                    }

                })

            }
            else {
                // The forms request failed, so the profile is never requested. The toast prefers
                // the server's error text and falls back to the HTTP status message.
                loadingBinding.loadingProgress.visibility = View.GONE
                Toast.makeText(context, formsData?.message?.error ?: response.message(), Toast.LENGTH_LONG).show()
            }
        })


    }
    /**
     * ViewModelProvider scopes the model to this fragment. A model that already exists is
     * returned, and the factory with its new Repository is only used the first time.
     */
    private fun initializeViewModel() {
        repository = Repository()
        factory = EditBioViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(EditBioViewModel::class.java)
    }
    /**
     * Decodes Base64 text with DEFAULT flags into bytes, then turns those bytes into a bitmap.
     */
    fun Base64ToBitmap(encodedImage: String): Bitmap
    {
        val decodedString: ByteArray = Base64.decode(encodedImage, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }
    /**
     * When permission is missing, it is requested with the same code. onRequestPermissionsResult
     * then opens the camera with that code, so the capture still reaches the code-2 branch.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun openCamera(requestCode: Int) {
        val mactiv = activity as MainDashboardActivity
        val cameraPermission = ContextCompat.checkSelfPermission(
            mactiv.applicationContext,
            Manifest.permission.CAMERA
        )
        if (cameraPermission == PackageManager.PERMISSION_DENIED) {// Permission was not granted
            //Request permissions
            requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
        } else {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
        }
    }

    // The camera opens once the permission asked for above is granted; the request code is the
    // capture's.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is interrupted, counts as not granted, so the
        // camera is not opened.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 2 is handled. The result code is not checked, and a missing thumbnail is what
        // stops a cancelled capture.
        if (requestCode == 2) {
            // No image is returned when the capture was cancelled
            val imageBitmap = data?.extras?.get("data") as? Bitmap ?: return
            // The add button is swapped for the captured image, which replaces any card loaded
            // from the profile.
            databinding.hcImageView.visibility = View.VISIBLE
            databinding.addHealthCardView.visibility = View.GONE
            databinding.hcImageView.setImageBitmap(imageBitmap)
            healthCardImage = convertBitmapToBase64(imageBitmap)
        }

    }
    /**
     * PNG is lossless, so the quality argument 40 has no effect. DEFAULT flags wrap the Base64
     * output into lines, and the app's image prefix is put in front.
     */
    private fun convertBitmapToBase64(bitmap: Bitmap): String{
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, byteArrayOutputStream)
        val byteArray: ByteArray = byteArrayOutputStream .toByteArray()
        val encoded: String = Base64.encodeToString(byteArray, Base64.DEFAULT)
        return Constants.IMAGE_BASE64 + encoded
    }
    /**
     * Reads every field at the moment of the tap, turns the job spinner texts into ids through the
     * view model, and sends the form. The progress view is hidden in the callbacks.
     */
    private fun updateProfileApi(){
        loadingBinding.loadingProgress.visibility = View.VISIBLE

        // Falls back to "en" when the session has no stored language.
        var lang = UserSession.getLanguage()
        if (lang == null){
            lang = "en"
        }

        val fullName = databinding.registerFullName.text.toString()
        // Gender is always sent as the English literal, whatever the UI language, and loading
        // compares it against the same literal.
        val gender = if (databinding.radioMaleBtn.isChecked) "Male" else  "Female"
        val dob = databinding.registerDOB.text.toString()
        val nationality = databinding.registerNationality.text.toString()
        val city = databinding.registerCity.text.toString()
        // Job type and position are sent as ids looked up from the chosen text in the server lists
        // set up by the forms observer.
        val jobType  =viewModel.getJobTypeSpinnerID( databinding.JobTypeSpinner.selectedItem.toString())
        val jobposition  = viewModel.getJobPositionSpinnerID( databinding.JobPositionSpinner.selectedItem.toString())
        // Experience and vaccine are sent as their display text, which is the same text the
        // profile loader matches against.
        val experience = databinding.ExperienceSpinner.selectedItem.toString()
        val vaccine = databinding.VaccinSpinner.selectedItem.toString()
        // Sends an empty string when no photo was taken or "not available" cleared it, so an empty
        // health card field means no new image.
        val hc = if (!healthCardImage.isNullOrEmpty()){
            healthCardImage.toString()
        } else{
            ""
        }

        // A new client is created for each save.
        val apiClient: RequestsInterface = ApiManager.create()
            apiClient.updateProfile(
            lang = lang,
                name = fullName,
                gender =  gender,
                dob = dob,
                nationality = nationality,
                city = city,
                health_card = hc,
                job_type = jobType,
                job_postion = jobposition,
                job_experince = experience,
                covid_vacine = vaccine
                )
                .enqueue(object : Callback<CodeVerifyResponse> {
            // A network failure hides the progress view and tells the user, while the screen is
            // still shown.
            override fun onFailure(call: Call<CodeVerifyResponse>, t: Throwable) {
                loadingBinding.loadingProgress.visibility = View.GONE
                Toast.makeText(context ?: return, t.message, Toast.LENGTH_LONG).show()
            }
            override fun onResponse(
                call: Call<CodeVerifyResponse>,
                response: Response<CodeVerifyResponse>
            ) {
                // An answer that arrives after the user left the screen is dropped.
                if (!isAdded) return
                val updateResponse = response.body()
                if (updateResponse?.status == true){
                    // On success the server's success message is shown. The form keeps its values.
                    Toast.makeText(requireContext(), updateResponse.message.success, Toast.LENGTH_LONG).show()
                }
                else{

                    // A 401 in the body's code ends the session and restarts at sign-in with a
                    // cleared task. Any other failure only hides the progress view, with no
                    // message.
                    val code = updateResponse?.code
                    if (code == 401){
                        UserSession.logout()
                        val intent = Intent(requireActivity(), SignInRegistartionActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
                // Reached on every path once the fragment is still added, including the 401 path.
                loadingBinding.loadingProgress.visibility = View.GONE
            }
        })
    }


}
