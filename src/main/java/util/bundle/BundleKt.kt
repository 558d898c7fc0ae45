/*
 * Builds a Bundle from key-value pairs by matching each value's runtime type to a typed Bundle
 * setter. Array values are routed by their element class. A value of an unsupported type throws
 * IllegalArgumentException naming the type and key. Since the branches are tried in order, a value
 * matching several types takes the first one.
 */
package util.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

public fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // Sized to the number of pairs. A repeated key keeps the last value written.
    val bundle = Bundle(pairs.size)

    for ((key, value) in pairs) {
        when (value) {
            // A null value of any intended type is stored as a null String under its key.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // For example, an Array<String> has String as its component type, so it goes to
                // putStringArray.
                val componentType = value::class.java.componentType
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    // This branch is tested before String and CharSequence, so an array whose
                    // element type is Parcelable is stored as a Parcelable array.
                    Parcelable::class.java.isAssignableFrom(componentType!!) -> {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    String::class.java.isAssignableFrom(componentType) -> {
                        bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // Stores the whole array as one Serializable, so, for example, an Array<Int>
                    // lands here because Integer is Serializable.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        // For example, an Array<Any> matches none of the branches and fails here.
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> BinderBundle.putBinder(bundle, key, value)
            is Size -> SizeBundle.putSize(bundle, key, value)
            is SizeF -> SizeBundle.putSizeF(bundle, key, value)
            else -> {
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }

    return bundle
}
