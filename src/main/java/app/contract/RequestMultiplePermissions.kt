package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

/**
 * A [ResultContract] that takes a list of permissions as `String[]` input and
 * returns a [Map] of permission to grant state as the result.
 */
class RequestMultiplePermissions :
  ResultContract<Array<String>, Map<String, Boolean>>() {
  companion object {
    /**
     * Action of the [Intent] that requests permissions.
     */
    const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"

    /**
     * Extra holding the permissions to request as a `String[]`.
     */
    const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"

    /**
     * Extra of the result holding the grant result of each requested permission as an `int[]`.
     */
    const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

    /**
     * Create an [Intent] to request permissions.
     *
     * @param input list of permissions to request as a `String[]`
     * @return An `Intent` corresponding to the list of requested permissions
     */
    fun createIntent(input: Array<String>): Intent {
      // The array is stored under EXTRA_PERMISSIONS; parseResult reads the same key back from the
      // returned intent.
      return Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input)
    }
  }

  override fun createIntent(context: Context, input: Array<String>): Intent {
    // The context is not used; the intent depends only on the permission array.
    return Companion.createIntent(input)
  }

  /**
   * Returns an empty map for an empty input, and every permission mapped to `true` if all of
   * them are already granted. Otherwise returns `null` so that the request gets launched.
   *
   * @param context a [Context]
   * @param input A list of permissions to request to be granted as a `String[]`.
   */
  override fun createSynchronousResult(
    context: Context,
    input: Array<String>,
  ): ResultContract.SynchronousResult<Map<String, Boolean>>? {
    // An empty request needs no launch and yields an empty map rather than null.
    if (input.isEmpty()) {
      return ResultContract.SynchronousResult(emptyMap())
    }
    // all stops at the first permission not granted, so the remaining ones are not checked.
    val allGranted = input.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    return if (allGranted) {
      // Duplicate names in the input collapse into a single key.
      val result = input.associate { it to true }
      ResultContract.SynchronousResult(result)
    } else {
      // One missing permission sends the whole array to the launched request, including those
      // already granted.
      null
    }
  }

  /**
   * Maps each requested permission to whether it was granted
   * (true when [PackageManager.PERMISSION_GRANTED]).
   *
   * @param resultCode [Activity.RESULT_OK] if the request completed and [intent]
   * contains the result data.
   * @param intent the `Intent` containing the list of
   * [EXTRA_PERMISSIONS] and the [EXTRA_PERMISSION_GRANT_RESULTS].
   * @return Map of requested permissions with grant results, empty if any of them is missing
   */
  override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
    // A request that did not finish with RESULT_OK gives an empty map, not a map of false values.
    if (resultCode != Activity.RESULT_OK) return emptyMap()
    if (intent == null) return emptyMap()
    val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
    val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
    // zip stops at the shorter array, so 3 permissions with 2 grant results give 2 entries; a
    // repeated permission keeps its last result.
    return if (grantResults == null || permissions == null) emptyMap()
    else grantResults.map { it == PackageManager.PERMISSION_GRANTED }
      .zip(permissions.toList())
      .associate { (isGranted, permission) -> permission to isGranted }
  }
}
