/*
 * Pairs a nickname and user ID with integer start and length values; all four are non-null.
 */
package mi.ak.imlib.model.message

data class AtInfo(val nickName: String, val userID: String, val start: Int, val length: Int)
