// Stand-in for the AndroidX activity type handed to request queues: a FragmentActivity.
package compat;

import androidx.fragment.app.FragmentActivity;

public class HostActivity extends FragmentActivity {
}
