/*
 * Carries a camera result, a nullable media Uri plus a video flag, through Parcels; writeToParcel
 * stores the Uri first and then the flag as an int.
 */
package mi.ak.auiconversation.widget.moreoperation.camera.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CameraActivityResData(val photoUri: Uri?, val isVideo: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.photoUri, flags)
        parcel.writeInt(if (this.isVideo) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CameraActivityResData> {
        override fun createFromParcel(parcel: Parcel): CameraActivityResData {
            // Reads in the same order as writeToParcel: the Uri first, then the int, where any
            // non-zero value means video.
            return CameraActivityResData(
                parcel.readParcelable(CameraActivityResData::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CameraActivityResData?> {
            return arrayOfNulls(size)
        }

    }

}
