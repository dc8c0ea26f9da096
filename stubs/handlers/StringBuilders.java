// Stand-in for R8's outlined concat: appends a number and a suffix, then builds the string.
package handlers;

public final class StringBuilders {
    public static String appendAndBuild(StringBuilder sb, int n, String suffix) {
        sb.append(n);
        sb.append(suffix);
        return sb.toString();
    }
}
