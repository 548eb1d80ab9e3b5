// Stand-in for RxCache 1.x for RxJava 2 (io.rx_cache2), not served: whether a cache provider's records
// are to be dropped before reading.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
