// Stand-in for Glide internals (compile-only): the inspector of loaded data.
package inspect;

public interface DataInspector {
    int getDataSize(Object data);

    boolean isLoadable(Object data);
}
