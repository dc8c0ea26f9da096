// Stand-in for the datatransport job that schedules one event.
package jobs;

import completion.CompletionHandler;
import scheduling.Scheduler;
import transport.EventPayload;
import transport.TransportContext;

public class Job implements Runnable {
    public Job(Scheduler scheduler, TransportContext context, CompletionHandler callback, EventPayload event) {
    }

    @Override
    public void run() {
    }
}
