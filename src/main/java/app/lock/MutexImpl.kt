package app.lock

/** The Mutex createMutex returns: kotlinx.coroutines' suspending mutex, owner checks included. */
internal class MutexImpl(locked: Boolean) : Mutex {
    private val delegate = kotlinx.coroutines.sync.Mutex(locked)

    override suspend fun lock(owner: Any?) = delegate.lock(owner)

    override fun unlock(owner: Any?) = delegate.unlock(owner)
}
