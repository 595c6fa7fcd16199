/*
 * Creates a PopupWindow whose content is a new ListView, and exposes both so callers fill the list
 * and show or dismiss the window.
 */
package popup;

import android.content.Context;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A dropdown: a popup window holding a list. */
public class DropdownPopup {
    public final PopupWindow window;
    public final ListView list;

    public DropdownPopup(Context context) {
        window = new PopupWindow(context);
        list = new ListView(context);
        window.setContentView(list);
    }

    public void dismiss() {
        window.dismiss();
    }
}
