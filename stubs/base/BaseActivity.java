// Stand-in for AppCompat's AppCompatActivity under another name.
package base;

import f.k_2;

public class BaseActivity extends k_2 {
}
