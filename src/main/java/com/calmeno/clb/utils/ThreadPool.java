package com.calmeno.clb.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's background pool for printer connections and similar short jobs: up to four threads,
 * kept for 30 s when idle, extra tasks wait in a queue.
 */
public class ThreadPool {
    private static ThreadPool instance;
    private final ExecutorService executor;

    private ThreadPool() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
