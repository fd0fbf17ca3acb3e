/*
 * Keeps each returned topic's taxonomy version, model version and id as plain values.
 */
package app.topics

/**
 * Mirror of "android.adservices.topics.GetTopicsResponse": the topics the platform returned.
 */
data class TopicsResponse(val topics: List<Topic>) {
    data class Topic(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
}
