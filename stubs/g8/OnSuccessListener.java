// Stand-in for Play Core OnSuccessListener.
package g8;

public interface OnSuccessListener {
    void b(Object result);
}
