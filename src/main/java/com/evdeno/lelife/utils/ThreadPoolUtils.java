/*
 * Runs any task passed to execute on one shared fixed pool of four threads. Extra tasks wait in
 * the pool's unbounded queue, and the pool is never shut down.
 */
package com.evdeno.lelife.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {
    //全局共用的固定大小线程池
    final static ExecutorService executorService = Executors.newFixedThreadPool(4);

    public static void execute(Runnable runnable){
        executorService.execute(runnable);
    }
}
