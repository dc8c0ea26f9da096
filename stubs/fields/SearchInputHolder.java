// Stand-in for Material clear-text end icon (compile-only).
package fields;

import android.widget.EditText;

public class SearchInputHolder {
    public EditText editText;

    public void updateClearState() {
    }
}
