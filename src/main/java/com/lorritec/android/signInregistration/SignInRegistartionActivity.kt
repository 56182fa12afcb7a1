/*
 * Hosts the sign-in and registration screens in one frame, starting with UserTypeFragment, and
 * keeps a header back arrow and title in step with the fragment back stack. onCreate goes full
 * screen, inflates the layout through data binding, puts the first fragment on the back stack and
 * wires the arrow to pop it. Because the first fragment is itself a back stack entry, a count of 1
 * means only the first screen is showing, which both the listener and onBackPressed rely on.
 */
package com.lorritec.android.signInregistration

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorritec.android.R
import com.lorritec.android.databinding.ActivitySignInRegistartionBinding
import com.lorritec.android.signInregistration.fragments.UserTypeFragment

class SignInRegistartionActivity: AppCompatActivity() {

    private lateinit var databinding : ActivitySignInRegistartionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // With AppCompat the platform action bar may be absent, and the ?. then skips the hide.
        getActionBar()?.hide()
        databinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_sign_in_registartion
        )

        supportFragmentManager.beginTransaction().apply {
            // Adding this fragment to the back stack makes the count 1 for the first screen rather
            // than 0.
            add(R.id.signInframe, UserTypeFragment())
            addToBackStack(null)
            commit()
        }
        databinding.backImage.setOnClickListener {
            supportFragmentManager.popBackStack()
        }
        // Back arrow and title are hidden on the first screen and shown once a second screen is pushed
        supportFragmentManager.addOnBackStackChangedListener {
            // Only counts 1 and 2 change the header; any deeper count leaves it as the second
            // screen set it.
            when(supportFragmentManager.getBackStackEntryCount()){
                1 -> {
                            databinding.backImage.visibility = View.INVISIBLE
                            databinding.signInText.visibility = View.INVISIBLE
                }

                2 -> {
                    databinding.backImage.visibility = View.VISIBLE
                    databinding.signInText.visibility = View.VISIBLE
                    databinding.signInText.setText(getString(R.string.sign_in_cap))
                }

            }

        }

    }

    // With only the first screen left, Back closes the activity rather than popping that screen.
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) finish() else super.onBackPressed()
    }

    /**
     * Both accessors read databinding, so they throw if used before onCreate has set it.
     */
    val backText get() = databinding.signInText
    fun getBackImage() = databinding.backImage


}
