// Stand-in for Guava Preconditions (Stopwatch); see checks.Check.
package validation;

public class Checks extends checks.Check {
}
