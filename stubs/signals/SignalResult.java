// Stand-in for an ads signal result (compile-only).
package signals;

public class SignalResult {
}
