// Stand-in for Firebase ComponentFactory.
package components;

import androidx.appcompat.widget.c4_2;

public interface ComponentFactory {
    Object create(c4_2 container);
}
