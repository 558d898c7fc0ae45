package app.alliance.state

import manager.ImClient
import mi.ak.imlib.model.alliance.AIMOrgRole

/**
 * 联盟模块全局会话状态（单例）
 */
class AllianceSession private constructor() {

    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AllianceSession() }
        fun get(): AllianceSession = instance
    }

    // 为空时从联盟管理器读取主 Org ID
    var mainOrgId: String = ""
        get() {
            // An empty value is looked up again on each read until the manager returns a non-empty
            // ID. After that main's MainViewModel sets it as it loads or switches the organisation.
            if (field.isEmpty()) field = ImClient.getAllianceManager().getMainOrgId()
            return field
        }

    /** 当前用户在主 Org 的角色 */
    var roleType: Int = 2

    var mainOrgLoaded: Boolean = false

    val isOwnerOrAdmin: Boolean
        get() = roleType == AIMOrgRole.ORG_OWNER.typeValue
                || roleType == AIMOrgRole.ORG_ADMIN.typeValue
}
