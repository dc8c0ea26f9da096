// Stand-in for OkHttp Headers.Builder under another name; see headers.RequestBuilder.
package http;

public class HeaderCollector extends headers.RequestBuilder {
    public HeaderCollector(int kind) {
        super(kind);
    }
}
