// Stand-in for AppCompat's AppCompatActivity under its shortened name.
package f;

import androidx.appcompat.app.AppCompatActivity;

public class k_2 extends AppCompatActivity {
}
