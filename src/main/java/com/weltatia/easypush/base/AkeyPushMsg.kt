/*
 * Parcelable push message holding a pass-through flag and an optional payload string;
 * writeToParcel and PushMsgCreator must write and read the fields in the same order.
 */
package com.weltatia.easypush.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public data class AkeyPushMsg(
    val isPassThrough: Boolean,
    val payload: String?
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (isPassThrough) 1 else 0)
        out.writeString(payload)
    }

    class PushMsgCreator : Parcelable.Creator<AkeyPushMsg> {
        override fun createFromParcel(parcel: Parcel): AkeyPushMsg {
            return AkeyPushMsg(
                isPassThrough = parcel.readInt() != 0,
                payload = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AkeyPushMsg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR by that name when
         * unparcelling.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<AkeyPushMsg> = PushMsgCreator()
    }
}
