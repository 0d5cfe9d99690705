/*
 * Adapts any Lock, a ReentrantLock by default, to SimpleLock by passing lock and unlock straight
 * through.
 */
package app.storage2

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

open class LockWrapper(val lock: Lock = ReentrantLock()) : SimpleLock {

    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}
