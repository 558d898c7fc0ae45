/*
 * Holds the app's selected environment as an enum ordinal and exposes it as EnvType. initialize
 * must run before currentEnv is trusted: it loads the saved ordinal from preferences and pushes
 * the environment to BannerActions, or resets all app URLs when AllianceRouter is not enabled.
 */
package app.config

import app.alliance2.AllianceRouter
import app.uicore.util.BannerActions
import app.uicore.util.PrefsStore

/**
 * @desc:跟Banner相关环境切换
 */
object AppEnvironment {
    /**
     * 环境
     */
    private var envOrdinal = EnvType.DEV.ordinal

    /**
     * 环境
     */
    val currentEnv: EnvType
        get() {
            // Any ordinal not matched above, such as a stored 7, resolves to ONLINE.
            return when (envOrdinal) {
                EnvType.DEV.ordinal -> EnvType.DEV
                EnvType.STABLE.ordinal -> EnvType.STABLE
                EnvType.PRE.ordinal -> EnvType.PRE
                else -> EnvType.ONLINE
            }
        }

    /**
     * 读取保存的环境并配置Banner
     */
    fun initialize() {
        if (AllianceRouter.isEnabled()) {
            val sp = PrefsStore.getDefault()
            // A missing key falls back to DEV; in the else branch envOrdinal keeps its initial DEV
            // value.
            envOrdinal = sp.getInt("APP_ENV", EnvType.DEV.ordinal)
            BannerActions.applyAppEnv(currentEnv)
        } else {
            BannerActions.resetAllAppUrl()
        }
    }

    /**
     * Saved values are ordinals (DEV 0, STABLE 1, PRE 2, ONLINE 3), so reordering entries remaps
     * stored settings.
     */
    enum class EnvType {
        DEV, STABLE, PRE, ONLINE
    }
}
