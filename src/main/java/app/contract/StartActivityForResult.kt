package app.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

/**
 * A [ResultContract] that launches the given [Intent] as it is and
 * returns the result code and data as an [ActivityResult].
 */
class StartActivityForResult : ResultContract<Intent, ActivityResult>() {
  companion object {}

  /**
   * The caller's intent is launched unchanged; the context is not used.
   */
  override fun createIntent(context: Context, input: Intent): Intent = input

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
    // The result code and data are passed through without checking for RESULT_OK.
    return ActivityResult(resultCode, intent)
  }
}
