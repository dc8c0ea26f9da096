// Stand-in for Kotlin Intrinsics under another name; see checks.Check.
package app.util;

public class Checks extends checks.Check {
}
