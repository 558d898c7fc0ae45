/*
 * Lists message content kinds; each constant's ordinal is the numeric `elemType` that `isSame`
 * matches.
 */
package mi.ak.imlib.model.message;

/**
 * 消息内容的类型：
 * None：无效内容；Text：文本消息；Image:图片消息；Sound：音频消息；Video：视频消息；File：文件消息；Location：位置；Custom：自定义消息；
 */
public enum AIMMessageType {
    NONE,
    TEXT,
    CUSTOM,
    IMAGE,
    SOUND,
    VIDEO,
    FILE,
    LOCATION,
    REF,
    OTHER,
    TIPS,
    NOTICE;

    public boolean isSame(int data) {
        return ordinal() == data;
    }
}
