/*
 * Serves as a provider whose b() builds a new l_2 when index is 0 and a new g0_2 otherwise. Each
 * constructor argument comes from one of nine stored providers, taken in order. Plain providers
 * are resolved on every call and their results cast to the parameter types, so a provider of the
 * wrong type fails with ClassCastException at build time. Nothing is cached here, so two calls
 * give two objects.
 */
package app.assetpack;

import android.content.Context;

/**
 * Builds one of two object graphs chosen by index; providers wrapped by d8.DoubleCheck.a are passed on
 * unresolved rather than evaluated here.
 */
public final class ProviderFactory implements d8.Provider {
    /**
     * Only 0 selects the l_2 branch; every other value, negatives included, selects g0_2.
     */
    public final int index;
    public final d8.Provider firstProvider;
    public final d8.Provider secondProvider;
    public final d8.Provider thirdProvider;
    public final d8.Provider fourthProvider;
    public final d8.Provider fifthProvider;
    public final d8.Provider sixthProvider;
    public final d8.Provider seventhProvider;
    public final d8.Provider eighthProvider;
    public final d8.Provider ninthProvider;

    /**
     * The index comes last and isn't checked.
     */
    public ProviderFactory(d8.Provider first, d8.Provider second, d8.Provider third, d8.Provider fourth, d8.Provider fifth, d8.Provider sixth,
            d8.Provider seventh, d8.Provider eighth, d8.Provider ninth, int index) {
        this.index = index;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
        this.seventhProvider = seventh;
        this.eighthProvider = eighth;
        this.ninthProvider = ninth;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0: {
                // Unlike the others, the first provider is cast to q1_2 and read through a(), so
                // in this branch it must be a q1_2.
                Context context = ((q1_2) firstProvider).a();
                Object second = secondProvider.b();
                Object third = thirdProvider.b();
                d8.i_2 fourth = d8.DoubleCheck.a(fourthProvider);
                Object fifth = fifthProvider.b();
                Object sixth = sixthProvider.b();
                d8.i_2 seventh = d8.DoubleCheck.a(seventhProvider);
                d8.i_2 eighth = d8.DoubleCheck.a(eighthProvider);
                Object ninth = ninthProvider.b();
                // The fourth, seventh and eighth arguments reach l_2 as wrappers, while the rest
                // are already-resolved values.
                return new l_2(context, (q0_2) second, (g0_2) third, fourth, (i0_2) fifth, (z_2) sixth, seventh,
                        eighth, (a1_2) ninth);
            }
            default: {
                // Here the first provider is read through b() and cast to q0_2, the same type the
                // second provider yields in the l_2 branch.
                Object first = firstProvider.b();
                // Only the second provider stays wrapped in this branch.
                d8.i_2 second = d8.DoubleCheck.a(secondProvider);
                Object third = thirdProvider.b();
                Object fourth = fourthProvider.b();
                Object fifth = fifthProvider.b();
                Object sixth = sixthProvider.b();
                Object seventh = seventhProvider.b();
                Object eighth = eighthProvider.b();
                Object ninth = ninthProvider.b();
                return new g0_2((q0_2) first, second, (b0_2) third, (k1_2) fourth, (x0_2) fifth, (z0_2) sixth,
                        (d1_2) seventh, (f1_2) eighth, (r0_2) ninth);
            }
        }
    }
}
