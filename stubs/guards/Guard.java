// Stand-in for Dagger / Glide Preconditions; see checks.Check.
package guards;

public class Guard extends checks.Check {
}
