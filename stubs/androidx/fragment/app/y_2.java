// Stand-in for AndroidX FragmentActivity under its shortened name; FragmentActivity holds the work.
package androidx.fragment.app;

import android.app.Activity;

public class y_2 extends Activity {
}
