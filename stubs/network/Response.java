// Stand-in for Volley's Response (compile-only).
package network;

public class Response {
}
