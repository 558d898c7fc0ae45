/*
 * Stateless helpers for the chat screens: durations and timestamps become display strings, launch
 * Intent extras become an AUIChatInfo, file extensions pick an icon, and messages get one-line
 * summaries and withdrawal notices. Day and year checks use java.util.Calendar in the default time
 * zone. Each method stands alone, and the only shared state is the two size values fixed on first
 * use of the object.
 */
package chat.message

import android.content.Intent
import log.Logger
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.bean.AUIChatInfo
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.message.AIMMessage
import app.uicore.util.DensityUtil
import app.uicore.util.ScreenUtils
import app.uicore.util.StringUtils
import app.uicore.util.DateUtils2
import java.util.Calendar
import java.util.Date

object ChatUtils {

    /**
     * Both values are read once, on first access to the object, and are not refreshed later;
     * thumbnailSize is 120dp converted to pixels.
     */
    val screenWidth = ScreenUtils.getCachedRealWidth()
    val thumbnailSize: Int = DensityUtil.dp2px(120f)

    /**
     * Rounds up to whole seconds: 2000 gives 2, and 1500 or 1001 also give 2.
     */
    fun millisToSeconds(mills: Int): Int {
        return if (mills % 1000 == 0) {
            mills / 1000
        } else {
            mills / 1000 + 1
        }
    }

    /**
     * Gives HH:MM:SS from an hour upward and MM:SS below that, zero-padding any part under 10:
     * 3725 gives 01:02:05, 125 gives 02:05 and 45 gives 00:45.
     */
    fun formatDuration(time: Int): String {
        val minute: Int
        val second: Int = time % 60
        val minTemp = time / 60
        var sb: StringBuilder
        if (minTemp > 0) {
            minute = minTemp % 60
            val hourTemp = minTemp / 60
            if (hourTemp > 0) {
                sb = StringBuilder()
                sb.append(if (hourTemp >= 10) "$hourTemp" else "0" + hourTemp).append(':')
                sb.append(if (minute >= 10) "$minute" else "0" + minute).append(':')
                sb.append(if (second >= 10) "$second" else "0" + second)
            } else {
                sb = StringBuilder()
                sb.append(if (minute >= 10) "$minute" else "0" + minute).append(':')
                sb.append(if (second >= 10) "$second" else "0" + second)
            }
        } else {
            sb = StringBuilder()
            sb.append("00").append(':')
            sb.append(if (second >= 10) "$second" else "0" + second)
        }
        return sb.toString()
    }

    /**
     * A zero or negative timestamp, or a formatting error, yields an empty string.
     */
    fun formatHourMinute(timestamp: Long): String {
        if (timestamp <= 0) return ""
        return try {
            DateUtils2.format(timestamp, "HH:mm")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Inside today's local midnight-to-midnight window the label is HH:mm. Elsewhere in the
     * current year it is month and day joined by the localized unit strings, and otherwise the
     * year is added. Zero, negative or failing input gives an empty string.
     */
    fun formatDateLabel(timestamp: Long): String {
        if (timestamp <= 0) return ""
        try {
            val today = Calendar.getInstance()
            today[Calendar.HOUR_OF_DAY] = 0
            today[Calendar.SECOND] = 0
            today[Calendar.MINUTE] = 0
            today[Calendar.MILLISECOND] = 0
            val dayBegin = today.timeInMillis
            // The window is dayBegin plus 86,400,000 ms, which is 24 hours, ending just before the
            // next midnight.
            if (timestamp >= dayBegin && timestamp < dayBegin + 86400000) {
                return DateUtils2.format(timestamp, "HH:mm")
            }
            val other = Calendar.getInstance()
            other.timeInMillis = timestamp
            val now = Calendar.getInstance()
            now.time = Date()
            if (other[Calendar.YEAR] == now[Calendar.YEAR]) {
                return DateUtils2.format(
                    timestamp,
                    "M${StringUtils.getString(R.string.Month)}d${StringUtils.getString(R.string.Day)}"
                )
            }
            return DateUtils2.format(
                timestamp,
                "yyyy${StringUtils.getString(R.string.Year)}M${StringUtils.getString(R.string.Month)}d${
                    StringUtils.getString(
                        R.string.Day
                    )
                }"
            )
        } catch (ex: Exception) {
        }
        return ""
    }

    /**
     * Unlike formatDuration, minutes are unpadded and show as 0 below one minute, so 75 gives 1:15
     * and 5 gives 0:05.
     */
    fun formatShortDuration(duration: Int): String {
        val second = duration % 60
        val minTemp = duration / 60
        val sb: StringBuilder
        if (minTemp > 0) {
            val minute = minTemp % 60
            sb = StringBuilder()
            sb.append(if (minute >= 10) "$minute" else "" + minute).append(':')
            sb.append(if (second >= 10) "$second" else "0" + second)
        } else {
            sb = StringBuilder()
            sb.append("0").append(':')
            sb.append(if (second >= 10) "$second" else "0" + second)
        }
        return sb.toString()
    }

    /**
     * Any absent extra falls back to an empty string, 0 or false, and the filled object is logged
     * before it is returned.
     */
    fun parseChatInfo(intent: Intent): AUIChatInfo {
        val info = AUIChatInfo()
        info.orgId = intent.getStringExtra("orgId") ?: ""
        info.scene = intent.getIntExtra("scene", 0)
        info.conversationId = intent.getStringExtra("conversationId") ?: ""
        // For group scenes userId is not read and keeps the AUIChatInfo default.
        if (!AIMScene.GROUP.isSame(info.scene)) {
            info.userId = intent.getStringExtra("userId") ?: ""
        }
        info.groupId = intent.getStringExtra("groupId") ?: ""
        info.lastSeq = intent.getLongExtra("chatLastSeq", 0L)
        info.draftText = intent.getStringExtra("draftText") ?: ""
        info.draftTimestamp = intent.getLongExtra("draftTime", 0L)
        info.isTopChat = intent.getBooleanExtra("isTopChat", false)
        info.unreadCount = intent.getIntExtra("unreadCount", 0)
        info.isSearch = intent.getBooleanExtra("chatIsSearch", false)
        info.securityType = intent.getIntExtra("securityType", 0)
        Logger.log("AUIChatInfo", info.toString())
        return info
    }

    /**
     * Case is ignored and every dot is removed, so ".PDF" gets the PDF icon; null, empty or
     * unlisted extensions get the unknown-file icon.
     */
    fun getFileIconRes(extension: String?): Int {
        val ext = if (extension == null || extension.isEmpty()) "" else extension.replace(
            ".",
            ""
        )
        return try {
            when (ext.lowercase()) {
                "txt" -> R.drawable.auiconversation_file_attach_txt
                "doc", "docx" -> R.drawable.auiconversation_file_attach_doc
                "ppt", "pptx" -> R.drawable.auiconversation_file_attach_ppt
                "xls", "xlsx" -> R.drawable.auiconversation_file_attach_xls
                "pdf" -> R.drawable.auiconversation_file_attach_pdf
                "zip", "rar", "7zp", "7zip" -> R.drawable.auiconversation_file_attach_zip
                "gif", "jpg", "jpeg", "png" -> R.drawable.auiconversation_file_attach_img
                "aac", "amr", "ape", "flac", "mp3", "wav", "wma" -> R.drawable.auiconversation_file_attach_mp3
                "avi", "mkv", "mp4", "wmv" -> R.drawable.auiconversation_file_attach_video
                "html" -> R.drawable.auiconversation_file_attach_html
                "js" -> R.drawable.auiconversation_file_attach_js
                else -> R.drawable.auiconversation_file_attach_unknow
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            R.drawable.auiconversation_file_attach_unknow
        }
    }

    /**
     * Compares the week-of-year number of now with that of the timestamp, with week boundaries
     * taken from the default Calendar locale.
     */
    fun isSameWeek(timestamp: Long): Boolean {
        val cal = Calendar.getInstance()
        val currentWeek = cal[Calendar.WEEK_OF_YEAR]
        cal.timeInMillis = timestamp
        return cal[Calendar.WEEK_OF_YEAR] == currentWeek
    }

    /**
     * Calendar months start at 0, so a March timestamp yields 2 + 1 = 3.
     */
    fun getMonth(time: Long): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        return cal[Calendar.MONTH] + 1
    }

    /**
     * True when the year or the day-of-year differs in the default time zone. The order of the
     * arguments does not matter, and an error counts as different.
     */
    fun isDifferentDay(time1: Long, time2: Long): Boolean {
        return try {
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            cal1.timeInMillis = time2
            cal2.timeInMillis = time1
            cal1[Calendar.YEAR] != cal2[Calendar.YEAR] ||
                    cal1[Calendar.DAY_OF_YEAR] != cal2[Calendar.DAY_OF_YEAR]
        } catch (e: Exception) {
            true
        }
    }

    /**
     * The first matching type check wins. Text and reference messages give their text, files give
     * their name, and image, video, location and sound messages give a localized placeholder. Any
     * other type gives an empty string.
     */
    fun getMessageSummary(aimMessage: AIMMessage): String {
        var summary = ""
        if (aimMessage.isTextMessage) {
            val textElem = aimMessage.textElem
            summary = textElem.text
        } else if (aimMessage.isFileMessage) {
            val fileElem = aimMessage.fileElem
            summary = fileElem.filename
        } else if (aimMessage.isImageMessage) {
            summary = StringUtils.getString(R.string.auiconversation_picture_extra)
        } else if (aimMessage.isVideoMessage) {
            summary = StringUtils.getString(R.string.auiconversation_video_extra)
        } else if (aimMessage.isLocationMessage) {
            summary = StringUtils.getString(R.string.auiconversation_location_extra)
        } else if (aimMessage.isSoundMessage) {
            summary = StringUtils.getString(R.string.auiconversation_audio_extra)
        } else if (aimMessage.isReferenceMessage) {
            val ref = aimMessage.refElem
            summary = ref.text
        }
        return summary
    }

    /** The notice that stands for a withdrawn message, in the chat and on its conversation's row */
    fun getRevokeTips(message: AIMMessage): String {
        // A forced withdrawal is checked first, so its notice wins even for one's own message.
        // Otherwise the own-message wording is used, or wording that names the sender's
        // showName().
        if (message.isForceRevokeMessage) {
            return StringUtils.getString(R.string.force_revoke_tips_you)
        }
        if (message.isSelf) {
            return StringUtils.getString(R.string.revoke_tips_you)
        }
        return StringUtils.getFormattedString(R.string.revoke_tips_other, message.showName())
    }
}
