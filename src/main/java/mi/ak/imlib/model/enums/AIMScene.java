/*
 * Lists the kinds of conversation scene, each of which can be matched against a raw integer code.
 */
package mi.ak.imlib.model.enums;

public enum AIMScene {

    NONE,
    C2C,        // 单聊
    GROUP,      // 群聊
    SECRETARY,      // 企业助手
    SYSTEM,         // 系统通知
    COLLECT,        // 我的收藏
    SMART_ASSISTANT,// 智能助手
    ;

    /**
     * Matches by ordinal, so declaration order is the code: 2 matches GROUP and 0 matches NONE.
     */
    public boolean isSame(int type){
        if (this.ordinal() == type){
            return true;
        }
        return false;
    }
}
