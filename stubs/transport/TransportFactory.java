// Stand-in for Google datatransport TransportFactory.
package transport;

public interface TransportFactory {
}
