package account;

import android.support.v4.media.c_2;

// Endpoints of the profile's user-details request (urls.c is /User_Authentication).
public final class UserApi {
    public final int kind;
    public final c_2 urls = new c_2(10);

    public UserApi(int kind) {
        this.kind = kind;
    }
}
