/*
 * Wraps an asynchronous result: payload, status code and message, each nullable.
 */
package mi.ak.imlib.model.base

data class AIMBaseAsyncData<T>(

    val data: T?,

    val code: Int?,

    val msg: String?
)
