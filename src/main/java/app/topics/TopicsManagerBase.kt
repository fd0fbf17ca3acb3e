/*
 * getTopics turns the platform's callback into a suspend call and copies each returned topic into
 * TopicsResponse. toPlatformRequest is the hook for how the request is built.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the platform's [TopicsManager] for the topics. The request carries the SDK name only,
 * unless a subclass builds it otherwise.
 */
open class TopicsManagerBase(private val topicsManager: TopicsManager?) : TopicsProvider() {

    override suspend fun getTopics(request: TopicsRequest): TopicsResponse {
        // Runnable::run delivers the result on the platform's callback thread. asOutcomeReceiver
        // then resumes with the response or throws its error. topicsManager must be non-null here.
        val response = suspendCancellableCoroutine { continuation ->
            topicsManager!!.getTopics(toPlatformRequest(request), Runnable::run, continuation.asOutcomeReceiver())
        }
        return TopicsResponse(response.topics.map { TopicsResponse.Topic(it.taxonomyVersion, it.modelVersion, it.topicId) })
    }

    open fun toPlatformRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
