/*
 * Int codes that TopTipInfo compares its type against, one for each tip kind.
 */
@file:JvmName("TopTipInfoKt")

package mi.ak.uicore.component.base.bean

const val CHAT_TIP_TYPE_NET = 1

const val CHAT_TIP_TYPE_NOTICE = 2

/**
 * 反诈提醒
 */
const val CHAT_TIP_TYPE_PREVENT_FRAUD_BANNER = 3
