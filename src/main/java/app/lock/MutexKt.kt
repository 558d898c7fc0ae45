package app.lock

import j8.d0_2

/**
 * Creates a [Mutex] instance.
 */
fun createMutex(locked: Boolean = false): Mutex = MutexImpl(locked)

internal val lockFail = d0_2("LOCK_FAIL")

internal val unlockFail = d0_2("UNLOCK_FAIL")

internal val locked = d0_2("LOCKED")

internal val unlocked = d0_2("UNLOCKED")

/**
 * Shared single wrappers for the locked and unlocked markers.
 */
internal val emptyLocked = LockEmpty(locked)

internal val emptyUnlocked = LockEmpty(unlocked)
