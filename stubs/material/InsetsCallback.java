// Stand-in for Material ViewUtils.OnApplyWindowInsetsListener (compile-only).
package material;

import android.view.View;

import padding.RelativePadding;
import viewinsets.InsetsSnapshot;

public interface InsetsCallback {
    InsetsSnapshot onInsets(View view, InsetsSnapshot insets, RelativePadding padding);
}
