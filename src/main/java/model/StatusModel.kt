/*
 * Carries a media file's path and URI and flattens both into a Parcel, writing the path and then
 * the URI, and rebuilding them in that same order on the reading side.
 */
package model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A status or recovered media file: its path and the URI it is read through. Parcelable, so
 * that lists of them can go to the preview screen in an intent.
 */
data class StatusModel(val path: String, val uri: Uri) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeParcelable(uri, flags)
    }

    companion object CREATOR : Parcelable.Creator<StatusModel> {
        /**
         * The !! makes unparcelling throw if either value was written as null.
         */
        override fun createFromParcel(source: Parcel) =
            StatusModel(source.readString()!!, source.readParcelable(Uri::class.java.classLoader)!!)

        override fun newArray(size: Int) = arrayOfNulls<StatusModel>(size)
    }
}
