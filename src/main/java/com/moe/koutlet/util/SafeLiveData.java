/*
 * Subclasses VersionedLiveData, and its postValue and setValue overrides only delegate to the
 * parent.
 */
package com.moe.koutlet.util;

public class SafeLiveData<T> extends VersionedLiveData<T> {
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
