// Stand-in for a Play services Task inside the ads internals (compile-only).
package tasks;

public class TaskResult extends com.google.android.gms.tasks.Task<Object> {
}
