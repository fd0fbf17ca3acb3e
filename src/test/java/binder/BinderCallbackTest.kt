/*
 * Checks that a BinderCallback written into a Parcel and read back yields a copy whose callback
 * reaches the original object's dispatchResult, with the code and bundle intact.
 */
package binder

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BinderCallbackTest {
    @Test
    fun resultSentThroughTheParcelledCopyReachesTheWriter() {
        val received = mutableListOf<Pair<Int, String?>>()
        val writer = object : BinderCallback(Parcel.obtain()) {
            override fun dispatchResult(resultCode: Int, resultData: Bundle?) {
                received += resultCode to resultData?.getString("key")
            }
        }
        val parcel = Parcel.obtain()
        writer.writeToParcel(parcel, 0)
        // Rewinds so createFromParcel reads from where writeToParcel began.
        parcel.setDataPosition(0)
        val copy = BinderCallback.CREATOR.createFromParcel(parcel)
        // Within one process the send lands on the writer's dispatchResult, recording 7 with
        // "value".
        copy.callback.send(7, Bundle().apply { putString("key", "value") })
        assertEquals(listOf(7 to "value"), received)
    }
}
