// Stand-in for Play Core asset packs' background executor holder.
package app.task;

public class TaskExecutor {
}
