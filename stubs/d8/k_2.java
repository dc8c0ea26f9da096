// Stand-in for Play Core's DoubleCheck provider (compile-only).
package d8;

public class k_2 implements i_2 {
    public final l_2 provider;

    public k_2(l_2 provider) {
        this.provider = provider;
    }

    public static i_2 a(l_2 provider) {
        return new k_2(provider);
    }

    public Object b() {
        return provider.b();
    }
}
