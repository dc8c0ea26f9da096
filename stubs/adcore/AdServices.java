// Stand-in for the ads service registry (compile-only).
package adcore;

import adutil.AdUtils;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public AdUtils utils;
}
