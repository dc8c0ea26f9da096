// Stand-in for the AdRequest.Builder under another name.
package config;

public class RequestConfig extends i.h_2 {
    public RequestConfig(int kind) {
        super(kind);
    }
}
