package app.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * A [ResultContract] that takes an [IntentSenderRequest] as input and
 * returns an [ActivityResult] as the result.
 */
class StartIntentSenderForResult : ResultContract<IntentSenderRequest, ActivityResult>() {
  companion object {
    const val ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
    const val EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
  }

  /**
   * Wraps the request in an [Intent] that carries it as an extra.
   *
   * @param context The context to use for the action
   * @param input [IntentSenderRequest] to start
   * @return The intent carrying [input]
   */
  override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
    // The request is not started here; it is only carried as an extra of an intent with
    // ACTION_INTENT_SENDER_REQUEST.
    return Intent(ACTION_INTENT_SENDER_REQUEST).putExtra(EXTRA_INTENT_SENDER_REQUEST, input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
    // The result code is passed through unchecked, so a cancelled request still yields an
    // ActivityResult.
    return ActivityResult(resultCode, intent)
  }
}
