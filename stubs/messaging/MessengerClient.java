// Stand-in for the FCM Rpc messenger client (compile-only).
package messaging;

import android.os.Bundle;

import tasks.PendingTask;

public class MessengerClient {
    public PendingTask send(Bundle bundle) {
        return new PendingTask();
    }
}
