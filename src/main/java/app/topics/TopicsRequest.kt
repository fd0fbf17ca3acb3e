package app.topics

/**
 * Request to get topics from {@link android.adservices.topics.TopicsManager}.
 * <p>
 * This is an "android.adservices.topics.GetTopicsRequest" mirror
 */
class TopicsRequest internal constructor(
    val adsSdkName: String = "",
    val shouldRecordObservation: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false
        return adsSdkName == other.adsSdkName
                && shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal requests hash alike. For example, ("", true)
        // gives 0 * 31 + 1231 = 1231.
        return adsSdkName.hashCode() * 31 + shouldRecordObservation.hashCode()
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }

    /** Builder for [TopicsRequest] objects. */
    class Builder {
        private var adsSdkName: String = ""
        /**
         * The builder records observations by default, unlike the constructor default of false.
         */
        private var shouldRecordObservation = true

        /**
         * @param adsSdkName   SDK's Name.
         * @return Builder for chaining
         */
        fun setAdsSdkName(adsSdkName: String): Builder {
            this.adsSdkName = adsSdkName
            return this
        }

        /**
         * @param shouldRecordObservation Whether the observation of the topics should be recorded.
         * @return Builder for chaining
         */
        fun setShouldRecordObservation(shouldRecordObservation: Boolean): Builder {
            this.shouldRecordObservation = shouldRecordObservation
            return this
        }

        /**
         * Builds a [TopicsRequest]; the SDK name must have been set.
         */
        fun build(): TopicsRequest {
            // An empty SDK name fails here, though the internal constructor accepts one.
            check(adsSdkName.isNotEmpty()) { "adsSdkName must be set" }
            return TopicsRequest(adsSdkName, shouldRecordObservation)
        }
    }
}
