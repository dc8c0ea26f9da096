// Stand-in for AndroidX OnApplyWindowInsetsListener (compile-only).
package viewinsets;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
