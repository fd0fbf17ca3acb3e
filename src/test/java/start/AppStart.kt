package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command: starts the app in Robolectric as a launcher does, follows the
 * screens it opens while the main looper runs, then prints the screen showing and saves it as a
 * PNG. Run only on request (-Dtest=AppStart); system properties:
 * start.activity (a class name, default the MAIN/LAUNCHER activity), start.extras
 * (key=value,key=value, string extras), start.seconds (default 8), start.png (default
 * target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Frames only as app time passes, so an endless view animation can't stall the looper.
        ShadowChoreographer.setPaused(true)
        val name = System.getProperty("start.activity")
        var intent = if (name.isNullOrBlank()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, name)
        System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        val screens = mutableListOf(launch(intent))
        val seconds = System.getProperty("start.seconds")?.toLongOrNull() ?: 8
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            // The app's own screens are followed; a library's (the permission helper's) is not.
            if (next != null && next.component?.className?.startsWith("com.lorbetec.") == true) {
                println("started: ${next.component!!.className}")
                intent = next
                screens += launch(next)
            }
            // A finished activity is destroyed, as Android does, so its pending work stops and the
            // screen left below it shows.
            screens.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); screens -= it }
        }
        val activity = (screens.lastOrNull() ?: return println("showing: nothing")).get()
        println("showing: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        val file = File(System.getProperty("start.png") ?: "target/screen.png")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): ActivityController<Activity> {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
