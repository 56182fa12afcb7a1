/*
 * Logs the action of each broadcast it receives and does nothing else with the intent.
 */
package com.lorritec.android.broadcastrecievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Receives the geofence transitions that MainDashboardActivity registers.
 */
class GeofencingReciever : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("GeofencingReciever", "onReceive: ${intent.action}")
    }
}
