package com.lorbetec.recoverdeletedmessages.activities

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlankTextActivityTest : ScreenTest() {

    @Test
    fun makesCopiesAndSharesSpacesOrLineBreaksAndAnEmptyOrNegativeFieldShowsItsError() {
        val screen = start(BlankTextActivity::class.java)
        val field = screen.view<EditText>(R.id.noOfCharET)
        val preview = screen.view<TextView>(R.id.preview_text)
        // The text is made on a background thread and shown on the main one.
        fun generate(expected: String) {
            screen.view<View>(R.id.generate_btn).performClick()
            until { preview.text.toString() == expected }
        }
        field.setText("25")
        generate(" ".repeat(25))
        screen.view<CheckBox>(R.id.checkBox).isChecked = true
        generate("\n".repeat(25))
        screen.view<View>(R.id.copy_text).performClick()
        val clipboard = screen.getSystemService(ClipboardManager::class.java)!!
        assertEquals("\n".repeat(25), clipboard.primaryClip!!.getItemAt(0).text)
        screen.view<View>(R.id.share_text).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals("\n".repeat(25), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        field.setText("")
        screen.view<View>(R.id.generate_btn).performClick()
        run(100)
        assertEquals("Please enter up to 3 characters", field.error)
        assertEquals("\n".repeat(25), preview.text.toString())
        field.setText("-12")
        screen.view<View>(R.id.generate_btn).performClick()
        until { field.error == "Invalid input" }
        assertEquals("\n".repeat(25), preview.text.toString())
    }
}
