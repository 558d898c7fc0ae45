package mi.ak.imlib.common

import androidx.annotation.Keep

import java.io.Serializable

/**
 * 数据，附带提示信息
 */
@Keep
data class AIMDataWithTipMsg<T>(val tipMsg:String?, val data:T):Serializable
