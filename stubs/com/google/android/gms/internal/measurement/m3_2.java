// Stand-in for RxJavaPlugins: j is the schedule hook, i the error hook.
package com.google.android.gms.internal.measurement;

public final class m3_2 {
    public static Runnable j(Runnable run) {
        return run;
    }

    public static void i(Throwable error) {
        // Only prints, while RxJava also hands the error to the thread's uncaught exception
        // handler.
        error.printStackTrace();
    }
}
