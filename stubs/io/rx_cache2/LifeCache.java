// Stand-in for RxCache 1.x for RxJava 2 (io.rx_cache2), not served: how long a cache provider's records
// stay valid (put on a method of the app's mvp/model/api/cache/CommonCache interface).
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LifeCache {
    long duration();

    TimeUnit timeUnit();
}
