/*
 * Serializable sealed hierarchy of record entries that share gmtCreate: an empty entry, a copy
 * carrying only another record's gmtCreate, and an entry filled from AIMLannoRexInfo.
 */
package app.group.audit

import java.io.Serializable
import mi.ak.imlib.model.group.AIMLannoRexBaseHighLight
import mi.ak.imlib.model.group.AIMLannoRexInfo

sealed class LannoRexRecord: Serializable {

    var gmtCreate: Long = 0

    class LannoRexEmpty: LannoRexRecord()

    class LannoRexCopy(record: LannoRexRecord?): LannoRexRecord() {
        init {
            // A null source gives a gmtCreate of 0, the same as the base default; no other field
            // is copied.
            this.gmtCreate = record?.gmtCreate ?: 0
        }
    }

    class LannoRexInfoRecord(auditInfo: AIMLannoRexInfo) : LannoRexRecord() {

        var orgId: String? = null
        var groupId: String? = null
        var userId: String? = null
        var userName: String? = null
        var msg: String? = null
        var highLights: List<AIMLannoRexBaseHighLight>? = null

        init {
            orgId = auditInfo.orgId
            groupId = auditInfo.groupId
            gmtCreate = auditInfo.gmtCreate
            userId = auditInfo.userId
            userName = auditInfo.userName
            msg = auditInfo.msg
            highLights = auditInfo.highLights
        }
    }
}
