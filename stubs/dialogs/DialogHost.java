package dialogs;

// Stand-in for a library class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// The screen that shows a dialog.
public class DialogHost {
    public Object screen;
}
