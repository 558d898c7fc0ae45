/*
 * Checks user-entered text and returns a ValidationResult that carries a resource string or a
 * fixed literal when the text is invalid. Each validator is stateless and independent; most trim
 * the input, measure it with StringUtils.getLength and compare it against a fixed cap. Null
 * handling differs: remark, description and intro accept null, while password, nickname and notice
 * reject it.
 */
package app.uicore.util

import java.util.regex.Pattern
import mi.ak.uicore.R

object InputValidator {
    data class ValidationResult (
        var isValid: Boolean,
        var message: String? = null
    ) {
        /**
         * The printed labels differ from the property names, so message appears as inValidMsg.
         */
        override fun toString(): String = "StrCheckRes(isValid=$isValid, inValidMsg=$message)"
    }

    fun validateMobile(str: String):ValidationResult {
        // Eleven digits in total: a leading 1, a second digit from 3 to 9, then nine more; a
        // number starting with 12 is rejected.
        val mobilePattern = "^1[3-9]\\d{9}$"
        return if (Pattern.matches(mobilePattern, str)) {
            ValidationResult(true)
        } else{
            ValidationResult(false, StringUtils.getString(R.string.UserCenter_MobileChange_PhoneNumberIllegal_Toast_General))
        }
    }

    fun validatePassword(str: String?):ValidationResult {
        str?.also {
            val password = str.trim()
            return if (str.isEmpty()) {
                ValidationResult(false, StringUtils.getString(R.string.UserCenter_PasswordModify_PasswordCaseIllegal_Toast_General))
            } else if (password.length >= 36) {
                ValidationResult(false, StringUtils.getString(R.string.UserCenter_PasswordModify_PasswordTooLong_Toast_General))
            } else {
                // 至少8位：数字+英文字母大小写(?=.{8}) 至少有一个小写字母(?=.*?[a-z]) 至少有一个大写字母(?=.*?[A-Z]) 至少有一个数字不能全是字符(?=.*?\d)
                val pattern = Regex("^(?=.{8})(?=.*?[a-z])(?=.*?[A-Z])(?=.*?\\d).*$")
                if (pattern.matches(str)) {
                    ValidationResult(true, null)
                } else {
                    ValidationResult(false, StringUtils.getString(R.string.UserCenter_PasswordModify_PasswordCaseIllegal_Toast_General))
                }
            }
        }
        // Reached only when str is null, which gets the same message as a pattern failure.
        return ValidationResult(false, StringUtils.getString(R.string.UserCenter_PasswordModify_PasswordCaseIllegal_Toast_General))
    }

    fun validateNickname(str: String?):ValidationResult {
        str?.also {
            if (it.isBlank()) {
                return ValidationResult(false, StringUtils.getString(R.string.Login_RegisterNickName_Allspace_Hint_General))
            }
            // The limit is 50 units as measured by StringUtils.getLength on the trimmed name, so
            // 50 passes and 51 fails.
            val length = StringUtils.getLength(it.trim())
            if (length > 50) {
                return ValidationResult(false, StringUtils.getString(R.string.UserCenter_NickNameModify_NickNameTooLong_Toast_General))
            }

        }?: run {
            return ValidationResult(false, StringUtils.getString(R.string.Login_RegisterNickName_Allspace_Hint_General))
        }
        return ValidationResult(true)
    }

    fun validateRemark(str: String?):ValidationResult {
        str?.also {
            val remark = it.trim()
            // A remark of 32 units passes and one of 33 fails; null or blank remarks are valid.
            if (remark.isNotEmpty() && StringUtils.getLength(remark) > 32) {
                return ValidationResult(false, "备注最多包含32个字符")
            }else{
                return ValidationResult(true)
            }
        }
        return ValidationResult(true)
    }

    fun validateDescription(str: String?):ValidationResult {
        str?.also {
            val desc = it.trim()
            if (desc.isNotEmpty() && StringUtils.getLength(desc) > 150) {
                return ValidationResult(false, "超过字数限制，最多可设置150个字符")
            }
        }
        return ValidationResult(true)
    }

    fun validateNotice(str: String?):ValidationResult {
        val notice = str?.trim()
        if (notice.isNullOrEmpty()) {
            return ValidationResult(false, StringUtils.getString(R.string.GroupManagement_GroupSettings_Notice_Placeholder_General))
        } else if (StringUtils.getLength(notice) >= 200) {
            return ValidationResult(false, "群公告超过限制，最多可设置200个字符")
        }
        return ValidationResult(true)
    }

    fun validateGroupName(str: String?):ValidationResult {
        val groupName = str?.trim()
        // The accepted range is 2 to 50 inclusive after trimming.
        if (StringUtils.getLength(groupName) < 2) {
            return ValidationResult(false, StringUtils.formatString(R.string.LeastCharacter, 2))
        } else if (StringUtils.getLength(groupName) > 50) {
            return ValidationResult(false, "群组名称超过限制，最多可设置50个字符")
        }
        return ValidationResult(true)
    }

    fun validateClubName(str: String?):ValidationResult {
        val clubName = str?.trim()
        // The accepted range is 2 to 25 inclusive, and the too-short message takes priority over
        // the too-long one.
        val hasMin = StringUtils.getLength(clubName) >= 2
        val hasMax = StringUtils.getLength(clubName) <= 25
        if (!hasMin) {
            return ValidationResult(false, StringUtils.getString(R.string.Club_CreateLeague_NameTooShort_Hint_General))
        } else if (!hasMax) {
            return ValidationResult(false, StringUtils.getString(R.string.Club_CreateLeague_NameTooLong_Hint_General))
        }
        return ValidationResult(true)
    }

    fun validateIntro(str: String?):ValidationResult {
        str?.also {
            val intro = it.trim()
            // Uses >=, so 119 is the longest accepted intro; a null intro is valid.
            if (intro.isNotEmpty() && StringUtils.getLength(intro) >= 120) {
                return ValidationResult(false, StringUtils.getString(R.string.Club_CreateLeague_introTooLong_Hint_General))
            }
        }
        return ValidationResult(true)
    }
}
