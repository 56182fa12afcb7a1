/*
 * Declares an activity with no body of its own beyond AppCompatActivity.
 */
package com.lorritec.android.eventsdashboard

import androidx.appcompat.app.AppCompatActivity

class DraweredMainDashActivity : AppCompatActivity()
