/*
 * Logs a privacy_policy analytics event tagged with the caller's source, then inflates the policy
 * dialog binding, fills its web view from a string resource and shows it.
 */
package utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.ui.binding.PrivacyPolicyDialogBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.firebase.analytics.FirebaseAnalytics

object NavigationLogger {
    /**
     * Logs where the privacy policy was opened from, then shows it in a dialog that closes once
     * the user ticks that it was read and taps accept.
     */
    fun openPrivacyPolicy(activity: Activity, source: String) {
        FirebaseAnalytics.getInstance(activity).logEvent("privacy_policy", Bundle().apply { putString("source", source) })
        val binding = PrivacyPolicyDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.webView.loadData(activity.getString(R.string.privacy_policy_text), "text/html", "utf-8")
        // The HTML is local and loads at once, so the loading indicator and its text are hidden
        // straight away.
        binding.loading.visibility = View.GONE
        binding.loadingTv.visibility = View.GONE
        binding.acceptTv.isEnabled = false
        // Accept follows the checkbox: ticking enables it and unticking disables it again.
        binding.privacyCheckBox.setOnCheckedChangeListener { _, checked -> binding.acceptTv.isEnabled = checked }
        binding.acceptTv.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
