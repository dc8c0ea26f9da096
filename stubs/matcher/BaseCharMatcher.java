// Stand-in for Guava CharMatcher, base of the first commit's matchers.
package matcher;

public abstract class BaseCharMatcher {
}
