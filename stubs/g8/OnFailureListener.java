// Stand-in for Play Core OnFailureListener.
package g8;

public interface OnFailureListener {
    void h(Exception e);
}
