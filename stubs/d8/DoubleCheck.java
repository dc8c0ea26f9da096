// Stand-in for Play Core's DoubleCheck provider (compile-only).
package d8;

public class DoubleCheck implements i_2 {
    public final Provider provider;

    public DoubleCheck(Provider provider) {
        this.provider = provider;
    }

    public static i_2 a(Provider provider) {
        return new DoubleCheck(provider);
    }

    public Object b() {
        // Nothing is cached here, so each call asks the provider again.
        return provider.b();
    }
}
