// Stand-in for the Facebook access token under its short name.
package k3;

import com.facebook.AccessToken;

import java.util.Date;

public class a_2 extends AccessToken {
    /** The default expiry time. */
    public static final Date J = new Date(Long.MAX_VALUE);

    public a_2(String token, String userId) {
        super(token, userId);
    }
}
