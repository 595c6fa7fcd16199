/*
 * Spreads a three-column category row across many aliases, including the key, name and value it
 * inherits from MovieCategoryTable, so one object serves readers of either type.
 */
package model;

/**
 * One category row of DatabaseHelper2 (loadContacts, loadTypeOne to loadTypeFour). The helper
 * fills the three columns as first, second and third; the screens read them under the names
 * below, which withNames copies them into.
 */
public final class ContactRecord extends MovieCategoryTable {
    public String first;
    public String second;
    public String third;

    // column 0
    public String id;
    public String code;
    public String categoryId;
    // column 1: name, inherited
    public String categoryName;
    // column 2
    public String info;
    public String extra;
    public String detail;
    public String category;
    public String parentId;

    /** Copies the three columns into the names the screens read; returns this row. */
    public ContactRecord withNames() {
        // key gets the first column, name the second and value the third, which fills the
        // MovieCategoryTable view.
        id = code = categoryId = key = first;
        name = categoryName = second;
        info = extra = detail = category = parentId = value = third;
        return this;
    }
}
