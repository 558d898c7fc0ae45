package app.lock

/**
 * A mutual exclusion lock with a suspending [lock] and a plain [unlock].
 */
interface Mutex {

    /**
     * Locks the mutex, suspending the caller while needed.
     */
    suspend fun lock(owner: Any? = null)


    /**
     * Unlocks the mutex.
     */
    fun unlock(owner: Any? = null)
}
