/*
 * A thin FileObserver that turns each reported name into a File under the watched folder.
 */
package media

import android.os.FileObserver
import java.io.File

/**
 * Watches one folder and hands each event, with the file it concerns, to [listener].
 */
@Suppress("DEPRECATION")
class FileEventObserver(private val path: String, private val listener: Listener) : FileObserver(path, ALL_EVENTS) {

    interface Listener {
        fun onEvent(event: Int, file: File)
    }

    override fun onEvent(event: Int, name: String?) {
        // The mask drops flag bits outside ALL_EVENTS so the event compares to single constants; a
        // null name means the folder itself.
        listener.onEvent(event and ALL_EVENTS, if (name == null) File(path) else File(path, name))
    }
}
