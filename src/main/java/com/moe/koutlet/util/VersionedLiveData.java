/*
 * Extends LiveData so an observer gets only values set after it subscribed. A shared version
 * counter starts at -1 and rises on each setValue. observe and observeForever wrap the caller's
 * observer in a VersionedObserver that remembers the version at subscription, and its onChanged
 * forwards only newer versions. Null values are dropped unless allowNullValues is set.
 */
package com.moe.koutlet.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class VersionedLiveData<T> extends LiveData<T> {
    public final AtomicInteger version = new AtomicInteger(-1);
    public boolean allowNullValues;

    public static AtomicInteger getVersion(final VersionedLiveData liveData) {
        return liveData.version;
    }

    /**
     * 添加观察者
     */
    @Override
    public void observe(@NonNull final LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, this.wrapObserver(observer, this.version.get()));
    }

    /**
     * 添加永远观察者
     */
    @Override
    public void observeForever(@NonNull final Observer<? super T> observer) {
        super.observeForever(this.wrapObserver(observer, this.version.get()));
    }

    /**
     * 移除观察者
     */
    @Override
    public void removeObserver(@NonNull final Observer<? super T> observer) {
        // An observer that is already a wrapper is removed directly; a plain one is wrapped so
        // that equals, which compares only the inner observer, matches the wrapper registered by
        // observe.
        if (observer.getClass().isAssignableFrom(VersionedObserver.class)) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(this.wrapObserver(observer, -1));
        }
    }

    /**
     * 设置当前值
     */
    @Override
    public void setValue(final T value) {
        // Incremented before the parent dispatches, so wrappers made at the previous version see a
        // greater version in onChanged; for example, one subscribed at 0 sees 1 and receives the
        // value.
        this.version.getAndIncrement();
        super.setValue(value);
    }

    /**
     * 包装观察者，VersionedObserver用于取消观察
     */
    public final VersionedObserver wrapObserver(@NonNull final Observer<? super T> observer, final int version) {
        return new VersionedObserver(observer, version);
    }

    public class VersionedObserver implements Observer<T> {
        public final Observer<? super T> observer;
        public int lastVersion;

        public VersionedObserver(@NonNull final Observer<? super T> observer, final int version) {
            this.observer = observer;
            this.lastVersion = version;
        }

        /**
         * 响应当前值变化
         */
        @Override
        public void onChanged(final T t) {
            // Strictly greater skips the current value that LiveData replays to a new observer;
            // one added at version 2 receives nothing until the version reaches 3.
            if (VersionedLiveData.this.version.get() > this.lastVersion) {
                if (t != null || VersionedLiveData.this.allowNullValues) {
                    this.observer.onChanged(t);
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || this.getClass() != o.getClass()) return false;
            // Equality and hashCode ignore lastVersion, so any wrapper around the same observer
            // matches during removal.
            final VersionedLiveData<?>.VersionedObserver that = (VersionedLiveData<?>.VersionedObserver) o;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.observer);
        }
    }
}
