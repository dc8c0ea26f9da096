// Stand-in for Kotlin Intrinsics under another name; see checks.Check.
package app.auth;

public class StateChecks extends checks.Check {
}
