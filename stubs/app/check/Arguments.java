// Stand-in for the measurement argument check (compile-only).
package app.check;

public class Arguments {
    public static void requireValid(String value) {
    }
}
