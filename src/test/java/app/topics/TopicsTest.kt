/*
 * Checks the Topics request builder, the provider lookup and the conversion to the platform
 * request.
 */
package app.topics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopicsTest {
    @Test
    fun builderNeedsAnSdkNameAndRecordsByDefault() {
        // Building without an ads SDK name throws; with one, observation recording defaults to
        // true and requests compare by value.
        assertThrows(IllegalStateException::class.java) { TopicsRequest.Builder().build() }
        val request = TopicsRequest.Builder().setAdsSdkName("sdk").build()
        assertTrue(request.shouldRecordObservation)
        assertEquals(TopicsRequest("sdk", true), request)
    }

    @Test
    fun noProviderWithoutTheAdServicesExtension() {
        // Robolectric's environment lacks the AdServices extension, so no provider is created.
        assertNull(TopicsProvider.create(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun v5RequestCarriesTheObservationFlag() {
        // A false recording flag must survive the conversion along with the SDK name.
        val platform = TopicsManagerV5(RuntimeEnvironment.getApplication())
            .toPlatformRequest(TopicsRequest.Builder().setAdsSdkName("sdk").setShouldRecordObservation(false).build())
        assertEquals("sdk", platform.adsSdkName)
        assertEquals(false, platform.shouldRecordObservation())
    }
}
