/*
 * Delivers progress values to listeners grouped by a string id, holding each listener only through
 * a weak reference. notifyProgress looks up the per-id list in a concurrent map and calls every
 * listener that has not been collected. On every 31st counted call, it first sweeps every list for
 * cleared references. A lazily created singleton, initialized under synchronization, is exposed
 * through the companion.
 */
package app.chat

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * 进度通知管理器
 * 用于统一管理进度的通知
 * 避免内存泄漏，使用弱引用存储监听器
 */
class ProgressNotifier {

    /**
     * 进度监听器接口
     */
    fun interface ProgressListener {
        fun onProgress(progress: Long)
    }

    // 使用 ConcurrentHashMap 存储监听器，key 为进度ID，value 为监听器列表（弱引用）
    private val listeners = ConcurrentHashMap<String, MutableList<WeakReference<ProgressListener>>>()

    // 清理计数器，用于定期清理无效的弱引用
    private var callCount = 0
    private val cleanupInterval = 30

    /**
     * 移除无效的弱引用
     */
    private fun removeDeadReferences() {
        val iterator = listeners.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val list = entry.value
            if (list == null) {
                iterator.remove()
                continue
            }

            // 移除已被回收的弱引用
            val deadRefs = list.filter { it.get() == null }
            list.removeAll(deadRefs)
        }
    }

    /**
     * 通知进度更新
     * @param progressId 进度ID
     * @param progress 进度
     */
    fun notifyProgress(progressId: String, progress: Long) {
        // An empty id returns before the counter is incremented, so such calls never bring a sweep
        // closer.
        if (progressId.isEmpty()) return

        // 每次通知时增加计数
        callCount++
        // 定期清理无效的弱引用
        if (callCount > cleanupInterval) {
            removeDeadReferences()
            callCount = 0
        }

        // 获取并遍历监听器列表
        val list = listeners[progressId]
        if (list != null) {
            for (ref in list) {
                val p = ref.get()

                p?.onProgress(progress)

            }
        }
    }


    companion object {
        private val instanceLazy: Lazy<ProgressNotifier> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProgressNotifier() }
        val instance: ProgressNotifier get() = instanceLazy.value
    }
}
