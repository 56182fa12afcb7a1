package com.lorritec.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorritec.stubs.backend.BackendServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's launcher (see README), run only when named: -Dtest=StartApp. It does the
 * host's part and no more: the backend stand-in on 127.0.0.1 with the base-URL setting pointing at
 * it, MainApplication created by Robolectric from the manifest, SplashScreen launched, its 5 s let
 * pass, the activity it asks for started; then it prints that activity and the texts on its screen
 * and saves a PNG of the screen into target/ where native graphics can draw it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start(Integer.getInteger("backend.port", 0))
        System.setProperty("lorritec.base_url", server.baseUrl())
        println("Backend stand-in: ${server.baseUrl()}")
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(screen, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        println("Showing: ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
        try {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved: ${png.absolutePath}")
        } catch (e: Exception) {
            println("No screen image: ${e.message}")
        }
        server.stop()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
