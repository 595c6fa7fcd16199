/*
 * Adds four public text fields, null until assigned, to ItemRecord for the recording service, with
 * no behaviour of its own.
 */
package recordings;

import model.ItemRecord;

/**
 * A scheduled recording as the recording service reads it. The same rows of DatabaseHelper mode 3
 * are read as ItemRecord by the recordings screen, so this extends it and adds the service's names.
 */
public final class RecordingItem extends ItemRecord {
    public String title;
    public String fileName;
    public String streamUrl;
    public String description;
}
