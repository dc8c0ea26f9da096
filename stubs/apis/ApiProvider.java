// Stand-in for a Play services API descriptor (compile-only).
package apis;

public class ApiProvider {
    public int getMinVersion() {
        return 0;
    }
}
