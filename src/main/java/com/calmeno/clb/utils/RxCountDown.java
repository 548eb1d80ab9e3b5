package com.calmeno.clb.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Countdown as an RxJava 1 stream: emits time, time - 1, ... 0, one a second, on the main thread,
 * then completes.
 */
public class RxCountDown {
    private RxCountDown() {
    }

    public static Observable<Integer> countdown(int time) {
        final int countTime = Math.max(0, time);
        return Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(countTime + 1)
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return countTime - increaseTime.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
