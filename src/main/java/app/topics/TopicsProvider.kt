/*
 * Picks an implementation by SdkInfo.version(): 5 or higher gets TopicsManagerV5, exactly 4 gets
 * TopicsManagerLegacy, and anything lower gets null, which callers must handle.
 */
package app.topics

import android.content.Context
import app.sdk.SdkInfo

abstract class TopicsProvider() {

    companion object {
        fun create(context: Context): TopicsProvider? {
            return when {
                SdkInfo.version() >= 5 -> {
                    TopicsManagerV5(context)
                }

                SdkInfo.version() == 4 -> {
                    TopicsManagerLegacy(context)
                }

                else -> null
            }
        }
    }

    abstract suspend fun getTopics(request: TopicsRequest): TopicsResponse
}
