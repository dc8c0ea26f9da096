// Stand-in for Play Core's Tasks: failed(e) = forException(e).
package androidx.emoji2.text;

import tasks.TaskReference;

public class TaskFactory {
    public TaskFactory(int kind) {
    }

    public final TaskReference failed(Exception e) {
        TaskReference task = new TaskReference();
        task.setException(e);
        return task;
    }
}
