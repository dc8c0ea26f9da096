/*
 * Schedules work on a single-thread pool created in the constructor and held in an
 * AtomicReference. Workers from a() all share that pool through ExecutorWorker. c() submits a
 * runnable directly, wrapped in a FutureRunnable, and returns the wrapper as the handle.
 */
package scheduler;

import com.google.android.gms.internal.measurement.m3_2;

import bb.Disposable;
import eb.EmptyDisposable;
import za.Worker;
import za.Scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    public static final NamedThreadFactory THREAD_FACTORY;
    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    static {
        // Priority comes from the rx2.single-priority system property, default 5, clamped to
        // 1..10: a value of 15 gives 10 and 0 gives 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5)));

        THREAD_FACTORY = new NamedThreadFactory(priority, "RxSingleScheduler", true);
    }

    public SingleScheduler() {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, THREAD_FACTORY);
        // Registered in SchedulerHooks.scheduledExecutors only when removeOnCancel is on and the
        // pool is a ScheduledThreadPoolExecutor.
        if (SchedulerHooks.removeOnCancel && exec instanceof ScheduledThreadPoolExecutor) {
            SchedulerHooks.scheduledExecutors.put(exec, exec);
        }
        executor.lazySet(exec);
    }

    @Override
    public final Worker a() {
        return new ExecutorWorker(executor.get());
    }

    @Override
    public final Disposable c(Runnable run, TimeUnit unit) {
        m3_2.j(run);

        FutureRunnable sr = new FutureRunnable(run);

        ScheduledExecutorService pool = executor.get();
        try {
            Future<?> f;
            f = pool.submit(sr);
            sr.setFuture(f);
            return sr;
        } catch (RejectedExecutionException ex) {
            // Unlike ExecutorWorker, a rejection here disposes nothing, so later calls still try
            // the same pool.
            m3_2.i(ex);
            return EmptyDisposable.INSTANCE;
        }
    }
}
