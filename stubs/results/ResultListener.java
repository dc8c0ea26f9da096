// Stand-in for Play Core's success-listener registration: the listener and the executor it runs on.
package results;

import java.util.concurrent.Executor;

import tasks.SuccessListener;

public class ResultListener {
    public final Executor executor;
    public final SuccessListener listener;

    public ResultListener(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
