// Stand-in for Material TabLayout.OnTabSelectedListener.
package u7;

public interface OnTabSelectedListener {
    // selected
    void b(Tab tab);

    // selected again
    void a();

    // the previous tab lost the selection
    void c();
}
