// Stand-in for MVPArms 2.x (com.jess.arms), not served: a Cache that keeps at most maxSize entries and
// drops the least recently used one when it is full.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> implements Cache<K, V> {
    private final LinkedHashMap<K, V> cache;

    public LruCache(final int maxSize) {
        this.cache = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Nullable
    @Override
    public synchronized V get(K key) {
        return cache.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(K key, V value) {
        return cache.put(key, value);
    }
}
