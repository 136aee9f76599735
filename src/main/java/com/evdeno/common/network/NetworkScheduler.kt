/*
 * Supplies RxJava transformers that move upstream subscription onto the IO scheduler; compose also
 * delivers results on the Android main thread, while compose2 leaves delivery on whatever thread
 * emits.
 */
package com.evdeno.common.network

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {
    fun <T> compose(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T> compose2(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable -> observable.subscribeOn(Schedulers.io()) }
    }
}
