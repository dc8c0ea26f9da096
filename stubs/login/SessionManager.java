// Stand-in for Facebook's AccessTokenManager.getInstance().
package login;

import session.SessionInfo;

public class SessionManager {
    public static final SessionInfo instance = new SessionInfo();

    public static SessionInfo current() {
        return instance;
    }
}
