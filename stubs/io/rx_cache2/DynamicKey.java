// Stand-in for RxCache 1.x for RxJava 2 (io.rx_cache2), not served: the key that tells records of one
// cache provider apart.
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
