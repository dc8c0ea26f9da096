// Stand-in for Play Core's task wrapper: A is the task, o() starts the work that completes it.
package androidx.emoji2.text;

public class s {
    public final Object A;
    public final Runnable work;

    public s(Object task, Runnable work) {
        A = task;
        this.work = work;
    }

    public final void o() {
        work.run();
    }
}
