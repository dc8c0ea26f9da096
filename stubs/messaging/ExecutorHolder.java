// Stand-in for an FCM internal executor holder (compile-only).
package messaging;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public static Executor executor;
}
