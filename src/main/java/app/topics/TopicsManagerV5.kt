/*
 * Passes the system TopicsManager service to the base and overrides request conversion to copy
 * both the SDK name and the record-observation flag into the platform GetTopicsRequest.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.content.Context

class TopicsManagerV5(context: Context) :
    TopicsManagerBase(context.getSystemService(TopicsManager::class.java)) {

    override fun toPlatformRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }
}
