// Stand-in for Material password-toggle end icon (compile-only).
package fields;

import android.widget.EditText;

public class PasswordFieldHolder {
    public EditText passwordField;

    public void updateToggleState() {
    }
}
