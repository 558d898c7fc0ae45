/*
 * Plain holder for the name, avatar and QR type shown with an invite code.
 */
package invitecode

class InviteCodeInfo {
    var type: Int = -1
    var avatar: String = ""
    var nickName: String = ""
}
