// Stand-in for AndroidX Fragment under its shortened name.
package androidx.fragment.app;

public class u_2 extends Fragment {
}
