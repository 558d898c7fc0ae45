/*
 * Carries a place's title, content text, latitude and longitude between Android components as a
 * Parcelable. writeToParcel and CREATOR must use the same field order: two strings, then two
 * doubles.
 */
package mi.ak.auiconversation.widget.moreoperation.location.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LocationGetResData(
    val title: String,
    val content: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationGetResData> {
            // Reads the fields back in the order writeToParcel wrote them. A null title or content
            // in the parcel makes the !! assertion throw.
            override fun createFromParcel(parcel: Parcel) = LocationGetResData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<LocationGetResData?> = arrayOfNulls(size)
        }
    }
}
