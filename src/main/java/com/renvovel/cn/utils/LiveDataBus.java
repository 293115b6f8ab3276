package com.renvovel.cn.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * One MutableLiveData per key. Not sticky: an observer only receives values set after it
 * started observing, never the value the key already held.
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        // Counts setValue calls (postValue ends in setValue too).
        private int setCount;

        @Override
        public void setValue(T value) {
            setCount++;
            super.setValue(value);
        }

        /**
         * Wraps the observer so it skips the value that was already there when it subscribed.
         */
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            final int countAtSubscribe = setCount;
            super.observe(owner, value -> {
                if (setCount > countAtSubscribe) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
