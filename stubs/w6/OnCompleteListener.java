// Stand-in for the Play services OnCompleteListener under its short name.
package w6;

public interface OnCompleteListener {
    void k(h_2 task);
}
