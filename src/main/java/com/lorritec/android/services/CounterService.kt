/*
 * Counts upward once a second from 25000 and broadcasts each value, times 1000, as a long
 * "countdown" extra with action COUNTDOWN_BR. The Timer thread only increments startSecs; the
 * broadcast is posted to handler so it is sent on the main thread. onStartCommand returns
 * START_STICKY, and onDestroy stops the timer and pending posts before clearing the counter flag.
 */
package com.lorritec.android.services

import android.app.Service
import android.content.ContentValues
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.util.Log

import com.lorritec.android.AppPreferences

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

class CounterService : Service() {

     val COUNTDOWN_BR = "com.lorritec.android.services.countdown_br"
     /**
      * One Intent is reused for every broadcast; each tick overwrites its extra.
      */
     var bi = Intent()

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")

    }

     var timer = Timer()
    /**
     * Written on the Timer thread and read by the posted runnable when it runs, not when it was
     * posted.
     */
    var startSecs = 25000
    override fun onCreate() {
        super.onCreate()

        bi.setAction(COUNTDOWN_BR);

        timer.schedule(object : TimerTask() {
            override fun run() {

                  // Each run, once a second, bumps startSecs and then posts a broadcast
                  // through handler. The extra is startSecs in milliseconds, so 25001 is sent as
                  // 25001000.
                      println("Seconds = " + startSecs)
                      startSecs ++
                      handler.post(object : Runnable {
                          override fun run() {
                              bi.putExtra("countdown", (startSecs * 1000).toLong())
                              sendBroadcast(bi)
                          }
                      })

            }
        }, 1000, 1000)


    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        return Service.START_STICKY
    }

     private val job: CompletableJob = SupervisorJob()
     /**
      * Created when the service object is constructed, on the main thread, so its posts run on the
      * main looper.
      */
     private val handler = Handler()

    override fun onDestroy() {
        // The timer is cancelled first so no new runnables get posted, then the queued ones are
        // dropped.
        timer.cancel()
        handler.removeCallbacksAndMessages(null)
        Log.i(ContentValues.TAG, "Timer cancelled")
        AppPreferences.setCounter(false);
        super.onDestroy()
    }
}
