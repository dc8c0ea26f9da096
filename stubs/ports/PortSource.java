// Stand-in for the interface that gives a scheme's default port.
package ports;

public interface PortSource {
    int defaultPort();
}
