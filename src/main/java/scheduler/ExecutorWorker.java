/*
 * Adapts a ScheduledExecutorService to the Worker contract. a() wraps each runnable in a
 * ScheduledRunnable, registers it in the tasks composite, submits it to the executor right away
 * and returns the wrapper as its handle. g() marks the worker disposed and disposes the composite,
 * after which a() returns EmptyDisposable.
 */
package scheduler;

import bb.CompositeDisposable;
import bb.Disposable;
import com.google.android.gms.internal.measurement.m3_2;
import eb.EmptyDisposable;
import za.Worker;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends Worker {
    public final ScheduledExecutorService executor;
    public final CompositeDisposable tasks;
    public volatile boolean disposed;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        tasks = new CompositeDisposable(0);
    }

    @Override
    public final Disposable a(Runnable run, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        m3_2.j(run);

        ScheduledRunnable sr = new ScheduledRunnable(run, tasks);
        // Registered before submission so that g(), by disposing the composite, also covers this
        // task.
        tasks.a(sr);

        try {
            Future<?> f;
            f = executor.submit((Callable<Object>)sr);

            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // A rejection disposes the whole worker, so every later a() returns EmptyDisposable
            // without submitting anything.
            g();
            m3_2.i(ex);
            return EmptyDisposable.INSTANCE;
        }

        return sr;
    }

    @Override
    public final void g() {
        if (!disposed) {
            disposed = true;
            tasks.g();
        }
    }
}
