package mi.ak.imlib.model.group

import android.text.TextUtils
import androidx.annotation.Keep
import json.JsonUtil

@Keep
data class AIMGroupControlInfo(
    //加入时审批 true/false
    var JoinApproval: Boolean? = null,
    //允许分享邀请 true/false
    var ShareInvite: Boolean? = null,
    //允许成员修改群名称 true/false
    var RenameNum: Boolean? = null,
    //入群通知
    var JoinNotice: String? = null,
    //存在通知
    var ExistNotice: String? = null,
    //消息同步方式，none：无需同步；6m：最近六个月内的消息 可为空
    var SyncMessage: String? = null,
    //群名称是否唯一 true/false
    var NameDuplicate: String? = null,
    //成员查看群成员通讯录 true/false
    var CheckGroupMember: Boolean?= null,
    //成员查看群成员人数 true/false
    var CheckGroupMemberCnt: Boolean? = null,
    //群组是否可以前台添加好友
    var AddFriendType: String? = null,
    //禁言状态 none/all 可为空
    var Mute: String? = null,
    //文件有效期 24h：一天，7d：一周，1m：一个月，none：无限制
    var FileValidPeriod: String? = null,
    //消息间隔 3 / 15 / 30 单位秒，none：不限制
    var MsgGap: String? = null,
    //是否可以修改需已读控制标志位 true/false
    var EnableNeedReadFlagModify: Boolean? = null,
    //需要已读标志位控制 true/false
    var NeedReadFlag: Boolean? = null,
    //是否允许分享群文件 true/false
    var ShareFile: Boolean? = null,
    //是否允许转发消息 true/false
    var ForwardFile: Boolean? = null,
    //设置截屏惩罚通知 true/false
    var ScreenshotPunish: Boolean? = null,
    //消息保存期限 none：不限制
    var MsgSavePeriod: String? = null
) {
    /**
     * The str values are the raw strings held by fields such as Mute, and isMuteAll compares
     * against ALL.str.
     */
    enum class AIMGroupControlMemberType(val str: String) {
        OWNER("owner"),//仅群主
        ADMIN("admin"),//仅管理员
        ALL("all"),//全部群成员
        NONE("none")
    }

    enum class AIMGroupControlSyncMessageType(val str: String) {
        SIX_MONTH("6m"),//6个月
        NONE("none")
    }

    enum class AIMGroupControlFileValidPeriodType(val str: String) {
        ONE_DAY("24h"),//一天
        ONE_WEEK("7d"),//一周
        ONE_MONTH("1m"),//一个月
        NONE("none")
    }

    enum class AIMGroupControlMsgGapType(val str: String) {
        THREE_SECONDS("3"),//3秒
        FIFTEEN_SECONDS("15"),//15秒
        THIRTY_SECONDS("30"),//30秒
        NONE("none")
    }

    enum class AIMGroupControlMsgSavePeriodType(val str: String) {
        NONE("none")
    }

    //转成json，布尔值以字符串形式输出
    fun toStr(): String {
        val ret = JsonUtil.toJson(this)
        // Only a field's bare true/false is quoted, so {"JoinApproval":true} becomes
        // {"JoinApproval":"true"}, while string values (NameDuplicate, a notice's text) stay as they are.
        return ret.replace(Regex("(\"\\w+\":)(true|false)"), "$1\"$2\"")
    }

    //是否全员禁言
    fun isMuteAll(): Boolean {
        // TextUtils.equals accepts null, so a null Mute gives false.
        return TextUtils.equals(Mute, AIMGroupControlMemberType.ALL.str)
    }

    /**
     * fileValidPeriodList follows the FileValidPeriod enum order. msgGapList puts the no-limit
     * entry first, while the MsgGap enum puts NONE last.
     */
    companion object {
        //群文件有效期列表
        val fileValidPeriodList = arrayListOf("24小时", "7天", "1个月", "联盟有效期")

        //消息间隔列表
        val msgGapList = arrayListOf("不限", "3秒", "15秒", "30秒")
    }
}
