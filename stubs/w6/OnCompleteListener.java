// Stand-in for the Play services OnCompleteListener.
package w6;

public interface OnCompleteListener {
    void k(h_2 task);
}
