// Stand-in for the constructor argument type of the TransportContext builder.
package app.auth;

public interface SessionSource {
}
