// Stand-in for OkHttp HttpUrl: a parsed URL.
package http;

public class HttpUrl {
    public final String url;

    public HttpUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
