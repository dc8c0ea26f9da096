// Stand-in for the FCM notification style parameters (compile-only).
package options;

public class StyleOptions {
    public Boolean selected, enabled, checked;
    public Integer color, defaults, ledArgb, priority, visibility, channel;
    public Float scale, weight;
}
