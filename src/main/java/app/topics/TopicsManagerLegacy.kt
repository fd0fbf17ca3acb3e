/*
 * Passes the system TopicsManager service to the base and keeps its default request conversion.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context

class TopicsManagerLegacy(context: Context) :
    TopicsManagerBase(context.getSystemService(TopicsManager::class.java))
