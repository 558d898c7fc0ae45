/*
 * Reports whether a BuildEx class found by reflection returns the OS brand "harmony"; lazy runs
 * the check at most once per process, and any reflection failure yields false.
 */
package app.uicore.util

object HarmonyOsChecker {

    private val harmonyOsLazy = lazy { isHarmonyOs() }

    fun getCachedHarmonyOs(): Boolean {
        return harmonyOsLazy.value
    }

    private fun isHarmonyOs(): Boolean {
        try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            return "harmony" == osBrand
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
