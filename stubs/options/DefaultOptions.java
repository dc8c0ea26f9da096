// Stand-in for default sign-in client options (compile-only).
package options;

public class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();
}
