package account;

import android.support.v4.media.EndpointConfig;

// Endpoints of the profile's user-details request (urls.c is /User_Authentication).
public final class UserApi {
    public final int kind;
    /**
     * Built with 10, the only argument that fills the endpoint URLs; any other value would leave c
     * without a URL.
     */
    public final EndpointConfig urls = new EndpointConfig(10);

    public UserApi(int kind) {
        this.kind = kind;
    }
}
