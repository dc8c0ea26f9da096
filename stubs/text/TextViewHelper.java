// Stand-in for AppCompat AppCompatTextHelper (compile-only).
package text;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView view) {
    }
}
