// Stand-in for Facebook's AccessTokenManager; refresh() (extendAccessTokenIfNeeded) has no server to ask, so it keeps the token.
package session;

import java.util.Date;

public class SessionInfo {
    public static final Date startDate = new Date();

    public void refresh() {
    }
}
