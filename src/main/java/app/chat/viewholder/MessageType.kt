/*
 * Lists the kinds of chat item. MessageViewHolderFactory uses each entry's ordinal as the view
 * type int, so reordering entries changes those ints. Names ending in T are for the user's own
 * messages; names ending in R are for everyone else's.
 */
package app.chat.viewholder

/**
 * 消息类型
 *
 */
internal enum class MessageType {
    UnKnownType,
    SystemType,
    RevokeType,
    GroupNoticeTypeT,
    GroupNoticeTypeR,
    TextTypeT, // 发送文本消息
    TextTypeR, // 接收文本消息
    ImageTypeT, // 发送图片消息
    ImageTypeR, // 接收图片消息
    VideoTypeT,
    VideoTypeR,
    SoundTypeT,
    SoundTypeR,
    FileTypeT,
    FileTypeR,
    LocationTypeT,
    LocationTypeR,
    ReplyTextTypeT,
    ReplyTextTypeR,
    ReplyImageTypeT,
    ReplyImageTypeR,
    ReplyVideoTypeT,
    ReplyVideoTypeR,
    ReplySoundTypeT,
    ReplySoundTypeR,
    ReplyFileTypeT,
    ReplyFileTypeR,
    ReplyLocationTypeT,
    ReplyLocationTypeR
}
