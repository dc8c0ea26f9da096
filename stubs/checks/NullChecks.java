// Stand-in for Kotlin Intrinsics under another name; see checks.Check.
package checks;

public class NullChecks extends Check {
}
