/*
 * A drop-down text field: it creates its own DropdownPopup when built, and its static helper
 * writes a chosen item into the field as text.
 */
package app.dispatch;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import popup.DropdownPopup;

/**
 * A text field with a dropdown of choices (the exposed-dropdown menu that ItemClickHandler mode 0
 * serves): picking a row of dropdown writes the row's text into the field.
 */
public class FavoritesTaskListener extends AutoCompleteTextView {
    public final DropdownPopup dropdown;

    public FavoritesTaskListener(Context context) {
        super(context);
        // The popup is built from the same context as the field, once per field, and the final
        // field never points to another popup.
        dropdown = new DropdownPopup(context);
    }

    /** Shows the chosen item as the field's text, without filtering the choices again. */
    public static void notifyItemSelected(FavoritesTaskListener field, Object item) {
        // The item is turned into text through the field's convertSelectionToString. Passing false
        // to setText skips filtering, so setting the text does not reopen the list of choices.
        field.setText(field.convertSelectionToString(item), false);
    }
}
