// Stand-in for Material TabLayout.OnTabSelectedListener.
package u7;

public interface c_2 {
    // selected
    void b(e_2 tab);

    // selected again
    void a();

    // the previous tab lost the selection
    void c();
}
