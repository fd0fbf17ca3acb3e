/*
 * Builds a run of blank characters whose length the user types, previews it highlighted, and lets
 * the user copy or share it. The generate click validates the input, then builds newlines or
 * spaces on a background coroutine. Back on the main thread it shows the preview and stores the
 * text in generatedText. The copy and share handlers read that shared field, so they act only
 * after a generation has succeeded.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import app.ads.NativeAdHelper
import app.ui.binding.BlankTextBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlankTextActivity : AppCompatActivity() {
    private val binding : BlankTextBinding by lazy {
        BlankTextBinding.inflate(layoutInflater)
        }
    private val helper : NativeAdHelper by lazy {
        NativeAdHelper()
    }
    /**
     * Assigned only through updateGeneratedText and left uninitialized until a generation
     * succeeds, which is why copy and share test isInitialized before reading it.
     */
    private lateinit var generatedText: String

    private fun generateSpaces() {
        val input = binding.noOfCharEt.text.toString().trim()

        // Rejects blank input and anything longer than three characters, so the largest count that
        // reaches parsing is 999; "1000" stops here.
        if (input.isEmpty() || input.length > 3) {
            binding.noOfCharEt.error = "Please enter up to 3 characters"
            return
        }

        // The text is built off the main thread, and the preview or error is posted back with
        // withContext(Dispatchers.Main) because views may only be changed there.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // Non-numeric input such as "abc" throws here, and a negative count such as "-12"
                // throws in repeat; both are caught below to flag the field.
                val count = input.toInt()

                // The checkbox selects line breaks instead of spaces; for example, input "5"
                // unchecked yields five spaces.
                val blankText = if (binding.checkBox.isChecked) {
                    "\n".repeat(count)
                } else {
                    " ".repeat(count)
                }
                // Yellow highlight for preview
                val spannable =
                    android.text.SpannableStringBuilder(blankText)
                spannable.setSpan(
                    android.text.style.BackgroundColorSpan(android.graphics.Color.YELLOW),
                    0,
                    spannable.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                withContext(Dispatchers.Main) {
                    binding.previewText.text = spannable

                    // The text is stored right after the preview is set, so copy and share use
                    // what was last shown; a count of 0 stores an empty string.
                    updateGeneratedText(blankText)
                }

            } catch (e: IllegalArgumentException) {
                // NumberFormatException extends IllegalArgumentException, so this one catch
                // handles both bad formats and negative counts, leaving the previous preview and
                // text untouched.
                withContext(Dispatchers.Main) {
                    binding.noOfCharEt.error = "Invalid input"
                }
            }
        }
    }

    private fun setupListeners() {
        binding.generateBtn.setOnClickListener {
            onGenerateClicked(it)
        }
        binding.copyText.setOnClickListener {
            onCopyClicked(it)
        }
        binding.shareText.setOnClickListener {
            onShareClicked(it)
        }
        binding.backicon.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onGenerateClicked(view: View) {
        generateSpaces()
    }

    private fun onCopyClicked(view: View) {
        // Catches both never having generated and a zero-count result.
        if (!::generatedText.isInitialized || generatedText.isEmpty()) {
            Toast.makeText(this, "Text is empty", Toast.LENGTH_SHORT).show()
            return
        }
        copyToClipboard(generatedText)
        Toast.makeText(this, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    private fun onShareClicked(view: View) {
        // Before the first generation this does nothing, but an empty generated string is still
        // passed on to share.
        if (::generatedText.isInitialized) {
            shareText(generatedText)
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    @RequiresApi(33)
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        return super.getOnBackInvokedDispatcher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupListeners()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    fun updateGeneratedText(text: String){
        generatedText = text
    }



    fun shareText(text: String) {
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, "" + text)
        intent.setType("text/plain")
        // A null chooser title leaves the title to the system.
        startActivity(Intent.createChooser(intent, null))
    }
}
