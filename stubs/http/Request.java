// Stand-in for OkHttp Request, built from the builder role of ApiRequestHandler.
package http;

import androidx.activity.result.i_2;
import app.net.ApiRequestHandler;
import headers.RequestBuilder;

public class Request {
    public final HttpUrl url;
    public final String method;
    public final i_2 body;
    public final Object tag;
    public final RequestBuilder headers;

    public Request(ApiRequestHandler builder) {
        // Nothing checks that a URL was set, unlike OkHttp's build.
        url = (HttpUrl) builder.callback;
        method = (String) builder.tag;
        body = (i_2) builder.target;
        tag = builder.context;
        headers = (RequestBuilder) builder.holder;
    }
}
