package co.calsatro.android.wal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import co.calsatro.android.wal.ui.main.work_activity.WorkActivity
import conversion.ConversionServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start, not a test: `mvn -B -ntp test -Dtest=ScreenStart -Dactivity=WorkActivity` (or
 * OlympusGameActivity). It creates that launcher activity of the manifest against the conversion
 * server stand-in, lets the main looper run, prints the texts on screen and the WebView's URL, and
 * writes target/<activity>.png where Robolectric draws natively.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenStart {

    @Test
    fun start() = ConversionServer().use { server ->
        System.setProperty("trident.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
            .first { it.endsWith("." + System.getProperty("activity")) }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        // The work screen waits for its link
        if (activity is WorkActivity) shownUrl(activity) else shadowOf(getMainLooper()).idle()

        println("== ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/${activity.javaClass.simpleName}.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen drawn to $png")
        }
    }

    private fun printTexts(view: View) {
        when (view) {
            is TextView -> if (view.isShown) println(view.text)
            is WebView -> println("WebView: ${shadowOf(view).lastLoadedUrl}")
            is ViewGroup -> (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
        }
    }
}
