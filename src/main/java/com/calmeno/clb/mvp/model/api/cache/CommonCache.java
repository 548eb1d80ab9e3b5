/*
 * Declares an RxCache provider for the sales list: RxCache keeps an entry per DynamicKey value,
 * subscribes to the passed Observable when that entry is absent, expired or evicted, and returns
 * the data wrapped in a Reply.
 */
package com.calmeno.clb.mvp.model.api.cache;

import com.calmeno.clb.mvp.model.entity.Sales;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {

    //RxCache 缓存销售列表，有效期两分钟
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<Sales>>> getSalesList(Observable<List<Sales>> observable, DynamicKey idLastUserQueried, EvictProvider evictProvider);
}
