// Stand-in for Volley's StringRequest under a readable name (l2.j_2); subclasses give their form in getParams().
package request;

public class FormRequest extends l2.j_2 {
    public FormRequest(int method, String url, k2.o_2 listener, k2.n_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
