package scheduler;

import bb.a_2;
import bb.b_2;
import com.google.android.gms.internal.measurement.m3_2;
import eb.c_2;
import za.p_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Worker that runs each task on the given executor and keeps every task it creates in tasks, so
 * g() can reach them all.
 */
public final class ExecutorWorker extends p_2 {
    public final ScheduledExecutorService executor;
    public final a_2 tasks;
    public volatile boolean disposed;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        tasks = new a_2(0);
    }

    @Override
    public final b_2 a(Runnable run, TimeUnit unit) {
        // Once disposed, no task is created or submitted.
        if (disposed) {
            return c_2.INSTANCE;
        }

        m3_2.j(run);

        ScheduledRunnable sr = new ScheduledRunnable(run, tasks);
        // Added to tasks before submit, so the set already holds it when the executor may start
        // it.
        tasks.a(sr);

        try {
            Future<?> f;
            f = executor.submit((Callable<Object>)sr);

            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // A rejected submit disposes the whole worker, so later calls to a() return early.
            g();
            m3_2.i(ex);
            return c_2.INSTANCE;
        }

        return sr;
    }

    @Override
    public final void g() {
        // Repeated calls after disposal do nothing.
        if (!disposed) {
            disposed = true;
            tasks.g();
        }
    }
}
