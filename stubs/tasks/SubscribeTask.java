// Stand-in for a queued FCM topic subscription: records the topic on the executor and completes its task.
package tasks;

import java.util.concurrent.Executor;

import com.google.firebase.messaging.FirebaseMessaging;

import session.Topic;

public class SubscribeTask implements Runnable {
    public final Executor executor;
    public final Topic topic;
    public final TaskCompletionSource done;

    public SubscribeTask(Executor executor, Topic topic, TaskCompletionSource done) {
        this.executor = executor;
        this.topic = topic;
        this.done = done;
    }

    @Override
    public void run() {
        // Only records the topic, while FCM sends a subscribe request.
        executor.execute(() -> {
            FirebaseMessaging.c().topics.add(topic.name);
            done.setResult(null);
        });
    }
}
