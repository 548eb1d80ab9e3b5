// Stand-in for MVPArms 2.x (com.jess.arms), not served: a named store of objects kept for the app's life.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

public interface Cache<K, V> {

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
