// Stand-in for Play Core's listener registry: e is the registered receiver, f the active flag, b updates it.
package e8;

public abstract class a_2 {
    public Object e;
    public boolean f;

    public void b() {
    }
}
