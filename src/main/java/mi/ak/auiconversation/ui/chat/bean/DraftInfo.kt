/*
 * Saved draft: its text, optional mention ranges from the editor, and an optional referenced
 * message ID.
 */
package mi.ak.auiconversation.ui.chat.bean

import mi.ak.uicore.widget.AUIMentionEditText

data class DraftInfo(val draftText: String, val rangeList: List<AUIMentionEditText.Range>?, val refMsgId: String?)
