// Stand-in for R8's outlined string helpers: u joins three strings, v finishes a StringBuilder.
package android.support.v4.media;

public final class b_2 {
    public static String u(String a, String b, String c) {
        return a + b + c;
    }

    public static String v(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    // Outlined cast of an iterator element; its one caller throws right after it.
    public static void z(Object o) {
    }
}
