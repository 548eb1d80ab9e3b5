// Stand-in for RxCache 1.x for RxJava 2 (io.rx_cache2), not served: the data a cache provider answers
// with, and whether it came from the cache or from the wrapped observable.
package io.rx_cache2;

public class Reply<T> {
    private final T data;
    private final boolean fromCache;

    public Reply(T data, boolean fromCache) {
        this.data = data;
        this.fromCache = fromCache;
    }

    public T getData() {
        return data;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
