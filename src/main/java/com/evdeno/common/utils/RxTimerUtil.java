/*
 * Schedules one-shot, repeating and counted callbacks with RxJava and passes each tick to an
 * RxAction. Every scheduling method stores its subscription in the single mDisposable field. One
 * instance therefore tracks only its latest timer, and cancel() disposes just that one. A timer
 * replaced without cancel keeps running but can no longer be reached. Callbacks run on the Android
 * main thread, except in intervalRangeThread, which uses the computation scheduler.
 */
package com.evdeno.common.utils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

    /**
     * The latest subscription from any scheduling method. cancel() sets it back to null.
     */
    private Disposable mDisposable;

    /**
     * milliseconds毫秒后执行next操作
     *
     */
    public void timer(long milliseconds, final RxAction rxAction) {

        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // This timer's own subscription, compared on completion so that a finishing
                    // timer clears the shared field only if no newer timer has replaced it.
                    private Disposable mSelf;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mSelf = d;
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        // Observable.timer emits a single 0L after the delay.
                        if (rxAction != null) {
                            rxAction.action(number);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Cancels whichever timer mDisposable holds at that moment.
                        cancel();

                    }

                    @Override
                    public void onComplete() {
                        // Without this identity check, an older timer completing would dispose a
                        // newer one stored after it.
                        if (mDisposable == mSelf) {
                            cancel();
                        }
                    }
                });
    }


    /**
     * initialDelay(ms)后开始，每 period(ms)执行一次next操作
     *
     */
    public void interval(long initialDelay, long period, final RxAction rxAction) {
        // Emits 0, 1, 2, ... first after initialDelay ms and then every period ms, until cancel()
        // is called. Errors and completion are ignored.
        Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Countdown in whole seconds: it emits count values, the first after delay seconds and then
     * one per second. Each value passed on is count minus the tick, so count 3 gives 3, 2, 1 and
     * then onComplete. An int literal as the second argument selects this overload over the
     * period-based one.
     */
    public void interval(long delay, int count, final RxAction rxAction){
        mDisposable =Flowable.intervalRange(0,count,delay,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (rxAction!=null){
                        rxAction.action(count-aLong);
                    }
                })
                .doOnComplete(() -> {
                    if (rxAction!=null){
                        rxAction.onComplete();
                    }
                }).subscribe();
    }

    /**
     * 从0开始计数，每 intervalTime 毫秒执行一次，共 totalTime / intervalTime 次，在主线程回调
     *
     */
    public void intervalRange(long totalTime, long intervalTime, final RxAction rxAction) {
        // A zero interval returns without scheduling anything, which also keeps the division below
        // from dividing by zero.
        if (intervalTime==0){
            return;
        }
        // Emits totalTime / intervalTime values starting at once, and remainders are dropped.
        // Total 1000 with interval 300 gives ticks 0, 1, 2 at 0, 300 and 600 ms. A total shorter
        // than the interval gives no ticks.
        Observable.intervalRange(0, totalTime / intervalTime, 0, intervalTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 从0开始计数，每 intervalTime 毫秒执行一次，共 totalTime / intervalTime 次，在计算线程回调
     *
     */
    public void intervalRangeThread(long totalTime, long intervalTime, final RxAction rxAction) {
        if (intervalTime==0){
            return;
        }
        // Same schedule as intervalRange, but the action runs on RxJava's computation threads, so
        // it must not touch views directly.
        Observable.intervalRange(0, totalTime / intervalTime, 0, intervalTime, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.computation())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * After the first call mDisposable is null, so repeated calls do nothing.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }


    /**
     * action receives the tick value, or the remaining count in the countdown overload. onComplete
     * does nothing by default and is called only by that countdown overload.
     */
    public interface RxAction {
        void action(long number);
        default void onComplete(){};
    }
}
