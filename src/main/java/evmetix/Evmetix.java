/*
 * Collects the package-wide constants (scenes, commands, topics, default IDs, priorities, message
 * statuses, read states, content and element types, hole, stage, edit and get types) and static
 * native helpers that classify or convert them. The class cannot be instantiated and exists for
 * its static members. Its static block prepares Seq and then the package's native side. Every
 * other class here calls touch from its own static block, so this setup runs before their first
 * native call.
 */
package evmetix;

import go.Seq;

/**
 * 消息通用定义
 */
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public abstract class Evmetix {
    static {
        // Seq must be ready before _init runs, because _init is itself a native call.
        Seq.touch();
        _init();
    }

    // Private constructor and abstract class together rule out instances; only static members are
    // used.
    private Evmetix() {
    }

    private static native void _init();

    // touch is called from other bound packages to initialize this package
    public static void touch() {
    }

    // SCENE_NONE 表示非用户生成内容
    public static final int SCENE_NONE = 0;
    // SCENE_C2C 此场景下 msg 中的 group_id 留空
    public static final int SCENE_C2C = 1;
    // Scene values 0 through 7 are what CleanParam, ListGetOption and getConvID take as their int
    // scene.
    public static final int SCENE_GROUP = 2;
    /**
     * 小秘书 此场景下 msg 中的 group_id 固定为 secretary
     * 此场景下仍需要 seq ，需要定时清理，需要支持编辑，不支持通知更新已读（msgseq 存储为自己的 seq）
     */
    public static final int SCENE_SECRETARY = 3;
    /**
     * 系统消息 此场景下 msg 中的 group_id 固定为 system
     * 此场景下无 seq，不需要定时清理，要加密，不需要支持编辑，不支持通知更新已读
     */
    public static final int SCENE_SYSTEM = 4;
    /**
     * 虚拟应用商店 此场景下 msg 中的 group_id 为某个具体应用 ID
     * 此场景下无 seq，需要定时清理，不需要加密，不支持编辑，不支持通知更新已读
     */
    public static final int SCENE_STORE = 5;
    /**
     * FAQ 此场景下 msg 中的 group_id 为随机 id
     * 此场景下无 seq，需要定时清理，不需要加密，不支持编辑，不支持通知更新已读
     */
    public static final int SCENE_FAQ = 6;
    /**
     * 类 ai 助手代理
     */
    public static final int SCENE_AI_ASSISTANT = 7;

    // 实时消息
    public static final int CMN_NONE = 0;
    // Command numbers fall in separate blocks: 1–13 for live messages, 51, 100–109 for groups,
    // 200–205 for friends, 300–312 for conversation and organization events, and 401/404 for
    // configuration.
    public static final int CMD_CIPHER_CHAT = 1; // 场景隐藏的 cmd
    public static final int CMD_READED = 2;
    public static final int CMD_ARRIVED = 3;
    public static final int CMD_REVOKED = 4;
    public static final int CMD_DELETED = 5;
    public static final int CMD_PLAYED = 6;
    public static final int CMD_PLAIN_CHAT = 11; // 场景公开的 cmd，即不加密
    public static final int CMD_FORCE_REVOKE = 12; // 强制撤回
    public static final int CMD_EDIT_TEXT = 13; // 编辑文本，此消息不落库

    public static final int CMD_UPLOAD_BIZ_LOG = 51; // 上传业务日志

    // 用户关系消息，/con->/evr
    public static final int CMD_FRD_APPLY = 200; // 收到好友申请
    public static final int CMD_FRD_REMARK_CHANGE = 201; // 好友备注变更
    public static final int CMD_FRD_RELATION_REMOVE = 202; // 好友关系解除
    public static final int CMD_FRD_ORG_IDENTITY_REMOVE = 203; // 好友身份清理
    public static final int CMD_FRD_STATUS_CHANGE = 204; // 好友状态变更
    public static final int CMD_FRD_RELATION_WAITDELETE = 205; // 好友关系待删除

    // 群关系消息，/con->/evr
    public static final int CMD_GROUP_APPLY = 100; // 收到邀请入群
    public static final int CMD_GROUP_MEMBER_LIST_CHANGE = 101; // 群成员列表变更
    public static final int CMD_GROUP_DISBAND = 102; // 群解散
    public static final int CMD_GROUP_INFO_CHANGE = 103; // 群详情变更
    public static final int CMD_GROUP_STATUS_CHANGE = 104; // 群状态变更
    public static final int CMD_GROUP_CONTROL_CHANGE = 106; // 群控制变更（全员禁言）
    public static final int CMD_GROUP_MEMBER_INFO_CHANGE = 107; // 群成员详情变更
    public static final int CMD_GROUP_ANNOUNCE_CHANGE = 108; // 群公告变更
    public static final int CMD_GROUP_FRIEND_CHANGE = 109;//好友或生日变化

    // 配置变更
    public static final int CMD_SCREENSHOT_CLEAR_MSG = 404;
    // 系统配置变更
    public static final int CMD_SYS_CONFIG_UPDATE = 401;

    // 组织刷新缓存
    public static final int CMD_ORG_IDENTITY_UPDATE = 304; // 当前用户的身份变更，需要刷新组织缓存
    public static final int CMD_ORG_INFO_UPDATE = 305; // 当前组织的某些信息改变了，需要刷新组织缓存
    public static final int CMD_ORG_STATUS_UPDATE = 306; // 当前组织中的成员身份状态发生了变化，需要刷新组织缓存
    public static final int CMD_ORG_RENEW_UPDATE = 307; // 续费
    public static final int CMD_ORG_EXPIRED_UPDATE = 308; // 当前组织已过期
    public static final int CMD_ORG_ENLARGE_UPDATE = 309; // 当前组织扩容
    public static final int CMD_ORG_BE_KICKED = 310; // 收到踢出组织的命令，需刷新组织列表缓存
    public static final int CMD_ORG_LIST_CHANGE = 311; // 收到变更组织的命令，需刷新组织列表缓存

    // Sits in the 3xx organization block beside the cache-refresh commands above.
    public static final int CMD_ORG_APPLY = 312; // 收到邀请入组

    // 读取消息扩散，不能被离线消息存储
    public static final int CMD_CONV_READ = 300; // 该命令不存库，不返回给前端
    // Shares the 3xx range with the organization commands, so the block alone does not tell
    // conversation commands from organization ones.
    public static final int CMD_CONV_STATUS_UPDATE = 301; // 该命令不存库，不返回给前端
    public static final int CMD_CONV_UNREAD = 302; // 该命令不存库，不返回给前端
    // ack超时、值写死为-1、提供给业务层使用一致
    public static final int ERR_CODE_TODO = -1;

    public static final String TOPIC_MMR = "/mmr"; // 消息推拉
    public static final String TOPIC_MMS = "/mms"; // 消息推送
    public static final String TOPIC_EVR = "/evr"; // 事件推拉
    public static final String TOPIC_EVS = "/evs"; // 事件推送

    // ORG_ID_DEFAULT and GROUP_ID_DEFAULT hold the same text, so a value equal to "default" cannot
    // show by itself which of the two was meant.
    public static final String ORG_ID_DEFAULT = "default";
    public static final String GROUP_ID_DEFAULT = "default";
    public static final String GROUP_ID_EMPTY = "";

    // 小秘书场景的 group_id
    public static final String GROUP_ID_SECRETARY = "secretary";

    // DEFAULT is its own value 0, not an alias of NORMAL (2); from HIGH (1) to LOW (3) the number
    // grows as priority falls.
    public static final short PRIORITY_DEFAULT = 0;
    public static final short PRIORITY_HIGH = 1;
    public static final short PRIORITY_NORMAL = 2;
    public static final short PRIORITY_LOW = 3;

    // 以下为每条消息的状态
    public static final short STATUS_FORCE_REVOKED = -3; // 强制撤回：对群主/管理有强权限
    // Removal states are negative, NORMAL is 0 and read or played states are positive; the value 2
    // is declared separately further down as the long STATUS_PARTIAL_READ.
    public static final short STATUS_REVOKED = -2;
    public static final short STATUS_HAS_DELETED = -1; // 逻辑删除
    public static final short STATUS_NORMAL = 0;
    public static final short STATUS_UNREAD = 1;
    public static final short STATUS_IS_READ = 3;
    public static final short STATUS_IS_PLAY = 6;

    // SELFREAD values are numbered apart from the STATUS_ values: read is 2 here but 3 in
    // STATUS_IS_READ, so the two sets must not be mixed.
    public static final short SELFREAD_UNKNOWN = 0;
    public static final short SELFREAD_UNREAD = 1;
    public static final short SELFREAD_HAS_READ = 2;
    public static final short SELFREAD_HAS_PLAY = 3;

    // 一次性、功能 类消息 p2p 不是 e2e
    public static final short CONTENT_TYPE_NONE = 0;
    public static final short CONTENT_TYPE_CTL_MSGIDS = 101;
    public static final short CONTENT_TYPE_CTL_EDIT_TEXT = 102; // 编辑消息
    public static final short CONTENT_TYPE_CTL_EDIT_REF = 103; // 编辑引用消息

    public static final short ELEM_TYPE_TEXT = 1;
    public static final short ELEM_TYPE_CUSTOM = 2;
    public static final short ELEM_TYPE_IMAGE = 3;
    public static final short ELEM_TYPE_SOUND = 4;
    public static final short ELEM_TYPE_VIDEO = 5;
    public static final short ELEM_TYPE_FILE = 6;
    public static final short ELEM_TYPE_LOCATION = 7;
    public static final short ELEM_TYPE_REF = 8;
    public static final short ELEM_TYPE_TIPS = 10;
    public static final short ELEM_TYPE_NOTICE = 11;

    // Configuration element types start at 200, well away from the content element types 1–11.
    public static final short ELEM_TYPE_CONFIG_OTA = 200;    // OTA 指令
    public static final short ELEM_TYPE_CONFIG_PROP = 201;   // 配置信息项

    // 已读状态，只针对消息有效
    public static final short PEERREAD_UNKNOWN = 0;  //未知
    // Peer-read states use 0 to 3 in the same order as the SELFREAD states but with their own
    // meanings.
    public static final short PEERREAD_UNREAD = 1; // 未读
    // 单聊：对方未读，群聊：群成员全部未读
    public static final short PEERREAD_PARTIAL_READ = 2; // 部分已读，只有群聊有该状态
    public static final short PEERREAD_ALL_READ = 3; // 全部已读，单聊：对方已读，群聊：群成员全部已读

    // Declared long while commands are int, so comparing an int cmd against it widens the cmd to
    // long.
    public static final long CMD_TO_CONTENT_TYPE_START = 10000L;  // 场景消息与 Content 的分界线

    // Typed long, unlike the short STATUS_ constants, so assigning it to a short needs an explicit
    // cast.
    public static final long STATUS_PARTIAL_READ = 2; // 局部已读
    public static final short HOLE_TYPE_NONE = 0; //值写死，与内核一致
    public static final short HOLE_TYPE_NEWER = 1;
    public static final short HOLE_TYPE_OLDER = 2;
    // Numerically 3 is the bitwise OR of NEWER (1) and OLDER (2).
    public static final short HOLE_TYPE_ALL = 3;
    public static final long MIN_MSG_SEQ = 1;
    // Equals 9223372036854775807 - 99 = 9223372036854775708, so adding up to 99 to the largest
    // valid seq still fits in a long without overflow.
    public static final long MAX_MSG_SEQ = Long.MAX_VALUE - 99;

    // <MsgContent>中字段已正确填充
    public static final short STAGE_INIT = 0;
    // SDK内部新建中...
    public static final short STAGE_SENDING = 1;
    // 新建消息成功
    public static final short STAGE_SUCCESS = 2;
    // 新建消息失败
    public static final short STAGE_SEND_FAIL = 3;
    // SDK内部删除中
    public static final short STAGE_HAS_DELETED = 4;
    // 迁移数据
    public static final short STAGE_IMPORTED = 5;
    // SDK内部撤回中
    public static final short STAGE_REVOKED = 6;
    // SDK内部强制撤回中
    public static final short STAGE_FORCE_REVOKED = 7;

    // Edit status has only two states here: 0 before any edit, 1 after one succeeds.
    public static final short EDIT_STATUS_NONE = 0; // 初始
    public static final short EDIT_STATUS_SUCCESS = 1; // 编辑成功

    // 拉取类型
    public static final short GET_TYPE_UNKNOWN = 0; // 未知
    // These are the values ListGetOption's GetType takes; its UserID/LastSeq rule applies only to
    // OLDER.
    public static final short GET_TYPE_OLDER = 1; // 向较旧历史方向拉取：用户上拉、顺序追补
    public static final short GET_TYPE_NEWER = 2; // 向较新历史方向拉取：新消息获取、倒序追补

    public static final short CONTYP_UPLOAD_LOG = 511; // upload_log
    // Both decryption-failure bounds, and 511 above, fit within a short, whose maximum is 32767.
    public static final short CONTYP_FAIL_DECRYPT_BEGIN = 3000; // 解密失败类型起始
    public static final short CONTYP_FAIL_DECRYPT_END = 3999; // 解密失败类型结束
    public static final String AT_ALL_TAG = "@all";

    // Resolved natively; the answer for each scene and cmd pair comes from the native side, not
    // from any table in this class.
    public static native boolean getIsCrypt(int scene, int cmd);// 是否加密

    public static native boolean getIsRepoSave(int scene, int cmd);// 是否保存消息仓库

    public static native boolean isCorrectGroupID(String groupID);

    // Takes a short content type and returns an int cmd; convertCmd2ContentType goes the other way
    // and returns the narrower short.
    public static native int convertContentType2Cmd(short contentType);

    public static native short convertCmd2ContentType(int cmd);

    public static native int getChatCmd(int scene);

    public static native String getElemTypeDesc(short elemType);

    // The conversation ID is built natively from scene, user ID and group ID; the scene notes
    // above say which group ID each scene carries.
    public static native String getConvID(int scene, String userID, String groupID);

    public static native String getPublishTopicWithCmd(int cmd);

    // Takes only a cmd, whereas getChatCmd derives a cmd from a scene.
    public static native boolean isChatCmd(int cmd);
}
