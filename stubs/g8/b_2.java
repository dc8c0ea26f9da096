// Stand-in for Play Core OnSuccessListener.
package g8;

public interface b_2 {
    void b(Object result);
}
