/*
 * a casts the chain to g_2, gets an exchange from d().r, copies the chain with it, and calls a
 * with h().
 */
package ih

import dh.d0_2
import dh.x_2
import jh.g_2

/**
 * 由调用生成新对象并复制拦截链后，继续处理当前请求
 */
object a_2 : x_2 {
    override fun a(chain: x_2.a_2): d0_2 {
        val realChain = chain as g_2
        val exchange = realChain.d().r(realChain)
        val connectedChain = realChain.c(exchange = exchange)
        return connectedChain.a(realChain.h())
    }
}
