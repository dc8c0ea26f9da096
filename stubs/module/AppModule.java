// Stand-in for a dependency-injection module (compile-only).
package module;

public class AppModule {
}
