// Stand-in for an ads overlay event listener (compile-only).
package events;

public interface EventListener {
}
