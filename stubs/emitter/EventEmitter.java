// Stand-in for the Rx emitter of analytics events.
package emitter;

public class EventEmitter {
}
