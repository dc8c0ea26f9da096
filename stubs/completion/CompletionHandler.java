// Stand-in for the datatransport callback told when an event is scheduled.
package completion;

public class CompletionHandler {
    public CompletionHandler(int kind) {
    }
}
