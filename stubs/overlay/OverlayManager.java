// Stand-in for the ads overlay manager (compile-only).
package overlay;

import java.util.HashMap;

public class OverlayManager {
    public String adToken;
    public Object overlayData;
    public boolean overlayOpen;

    public void notifyEvent(String name) {
    }

    public void notifyEventWithParams(String name, HashMap params) {
    }
}
