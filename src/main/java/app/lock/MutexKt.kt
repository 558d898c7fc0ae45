/*
 * Creates mutexes, optionally starting locked, and defines shared marker values: failure symbols
 * and Empty wrappers for the locked and unlocked states.
 */
package app.lock

/**
 * Creates a [Mutex] instance.
 */
fun createMutex(locked: Boolean = false): Mutex = MutexImpl(locked)

internal val lockFail = Symbol("LOCK_FAIL")

internal val unlockFail = Symbol("UNLOCK_FAIL")

internal val locked = Symbol("LOCKED")

internal val unlocked = Symbol("UNLOCKED")

internal val emptyLocked = LockEmpty(locked)

internal val emptyUnlocked = LockEmpty(unlocked)
