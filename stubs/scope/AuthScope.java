// Stand-in for a sign-in authorization scope set (compile-only).
package scope;

public class AuthScope {
}
