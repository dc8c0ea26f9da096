// Stand-in for Play Core OnFailureListener.
package g8;

public interface a_2 {
    void h(Exception e);
}
