// Stand-in for AppCompat's AppCompatActivity under another name.
package base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
