/*
 * Carries picked media URIs, each flagged as video or not, plus the isOriginData flag, through a
 * Parcel. writeToParcel writes a presence int, then the entry count and the uri/flag pairs, then
 * the origin flag. createFromParcel reads that same sequence back into an ordered map.
 */
package mi.ak.auiconversation.widget.moreoperation.photo.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

// Result data returned by PhotoPickActivity
@Keep
data class PhotoPickActivityResData(
    val allPhotosUriWithVideoJudge: Map<Uri, Boolean>?,
    val isOriginData: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        when (allPhotosUriWithVideoJudge) {
            // A 0 marker stands for a null map, so an empty map (marker 1, size 0) stays distinct
            // from null after a round trip.
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(allPhotosUriWithVideoJudge.size)
                allPhotosUriWithVideoJudge.forEach { (key, value) ->
                    out.writeParcelable(key, flags)
                    out.writeInt(if (value) 1 else 0)
                }
            }
        }
        out.writeInt(if (isOriginData) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoPickActivityResData> {
            override fun createFromParcel(parcel: Parcel): PhotoPickActivityResData {
                val allPhotosUri = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps the pairs in parcel order, so entries come back in
                        // the order they were written.
                        val uriList = LinkedHashMap<Uri, Boolean>(size)
                        repeat(size) {
                            uriList[parcel.readParcelable(PhotoPickActivityResData::class.java.classLoader)!!] =
                                parcel.readInt() != 0
                        }
                        uriList
                    }
                }
                // The origin flag comes after the whole map section, so it is read only once the
                // loop has finished.
                return PhotoPickActivityResData(allPhotosUri, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PhotoPickActivityResData?> = arrayOfNulls(size)
        }
    }
}
