// Stand-in for the Play services Task: completes once, and runs queued listeners on their executor.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    public boolean complete, success;
    public T result;
    public Exception error;
    public final List<Runnable> waiting = new ArrayList<>();

    public boolean isSuccessful() {
        return success;
    }

    public T getResult() {
        if (!success) {
            // A failed task throws IllegalStateException here, while Play services throws
            // RuntimeExecutionException wrapping the error.
            throw new IllegalStateException("Task is not successful", error);
        }
        return result;
    }

    /** Throws the task's failure when it is of the given type. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (type.isInstance(error)) {
            throw type.cast(error);
        }
        return getResult();
    }

    public void setResult(T value) {
        finish(true, value, null);
    }

    public void setException(Exception e) {
        finish(false, null, e);
    }

    public final void finish(boolean ok, T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            success = ok;
            result = value;
            error = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Runs the action on the executor once the task is complete, at once when it already is. */
    public final void whenDone(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }
}
