// Stand-in for the Play services OnCompleteListener under its short name.
package w6;

public interface c_2 {
    void k(h_2 task);
}
