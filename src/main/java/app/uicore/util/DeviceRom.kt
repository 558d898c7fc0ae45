/*
 * Each predicate checks whether the device's manufacturer or brand contains one of the names given
 * for that maker family.
 */
package app.uicore.util

import android.os.Build
import java.util.Locale

/** Which phone maker's system this is, from the device's manufacturer and brand. */
object DeviceRom {

    private fun matches(vararg names: String): Boolean {
        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        val maker = Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)
        val brand = Build.BRAND.orEmpty().lowercase(Locale.ROOT)
        // This is a substring match on either field, so a brand alone is enough, e.g. a
        // Redmi-branded device counts as Xiaomi.
        return names.any { maker.contains(it) || brand.contains(it) }
    }

    fun isVivo() = matches("vivo")
    fun isHuawei() = matches("huawei")
    fun isHonor() = matches("honor")
    fun isOppo() = matches("oppo", "realme", "oneplus")
    fun isXiaomi() = matches("xiaomi", "redmi")
    fun isMeizu() = matches("meizu")
    fun isLenovo() = matches("lenovo")
    fun isSamsung() = matches("samsung")
    fun isGoogle() = matches("google")
    fun is360() = matches("360", "qiku")
    fun isNubia() = matches("nubia")
}
