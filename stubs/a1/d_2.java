// Stand-in for OkHttp Headers.Builder under another name; a is its name/value list.
package a1;

import java.util.List;

public class d_2 extends headers.RequestBuilder {
    public final List<String> a = namesAndValues;

    public d_2() {
        super(0);
    }
}
