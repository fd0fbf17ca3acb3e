package app.contract

import android.content.Context
import android.content.Intent

/**
 * Turns a typed input into an [Intent] to launch, and the launch result back into a typed output.
 *
 * @param I Input type required to create an [Intent].
 * @param O Output type returned from [parseResult].
 */
abstract class ResultContract<I, O : Any?> {

  /**
   * Wraps a result known without launching, so a null output can still be told apart from no
   * result at all.
   */
  class SynchronousResult<T>(val value: T)

  /**
   * Creates the [Intent] to launch for the given [input].
   *
   * @param context a [Context]
   * @param input the relevant information for which we are attempting to create an intent
   */
  abstract fun createIntent(context: Context, input: I): Intent

  /**
   * Converts the `resultCode` and the returned [Intent] into the output type.
   *
   * @param resultCode the result code of the launch
   * @param intent the returned intent, if any
   * @return the parsed O object
   */
  abstract fun parseResult(resultCode: Int, intent: Intent?): O

  /**
   * Optionally produces the result without launching anything. By default returns `null`,
   * meaning the [Intent] from [createIntent] has to be launched.
   *
   * @param context a [Context]
   * @param input the relevant information from which to compute the synchronous result
   * @return [SynchronousResult] including the result or `null`
   */
  open fun createSynchronousResult(
    context: Context,
    input: I,
  ): SynchronousResult<O>? {
    // Subclasses override this to skip the launch when the answer is already known.
    return null
  }
}
