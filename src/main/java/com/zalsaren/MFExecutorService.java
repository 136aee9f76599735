/*
 * Holds one process-wide single-thread executor, so submitted tasks run one at a time, in
 * submission order, off the caller's thread.
 */
package com.zalsaren;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The ad layer's background thread.
 */
public class MFExecutorService {
    private static final MFExecutorService INSTANCE = new MFExecutorService();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static MFExecutorService getInstance() {
        return INSTANCE;
    }

    public Future<?> submit(Runnable runnable) {
        // The returned Future lets the caller cancel the task or wait for it.
        return executor.submit(runnable);
    }
}
