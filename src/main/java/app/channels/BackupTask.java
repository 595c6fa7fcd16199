/*
 * Runs as a background task. onPreExecute clears the activity's result lists and shows progress,
 * doInBackground copies files between the database folder and the backup folder, and onPostExecute
 * restores the buttons and reports. All three read and write fields on the owning activity, so the
 * task keeps no results of its own. The restore flag, fixed by the constructor used, is the only
 * switch between the two directions.
 */
package app.channels;

import android.view.View;

import com.synolix.worldwidemedia.BackupActivity;
import com.synolix.worldwidemedia.BackupState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Backs up (one-argument constructor) or restores (the StringTable one) the app's databases, in a
 * folder of the app's files named after the user's short hash. A backup keeps a digest of the
 * password typed for it; a restore needs the same password. Saved and restored database names go
 * to pendingItems, the ones that failed to failedItems.
 */
public final class BackupTask extends BackupState {
    private static final String KEY_FILE = "key";

    public final BackupActivity activity;
    public final boolean restore;

    public BackupTask(BackupActivity activity) {
        this.activity = activity;
        this.restore = false;
    }

    public BackupTask(BackupActivity activity, StringTable unused) {
        this.activity = activity;
        this.restore = true;
    }

    @Override
    protected void onPreExecute() {
        activity.pendingItems.clear();
        activity.failedItems.clear();
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Both directions use the same folder, so a restore finds what a backup with the same
        // shortHash wrote.
        File dir = new File(activity.getFilesDir(), "backup" + File.separator + activity.shortHash);
        File keyFile = new File(dir, KEY_FILE);
        try {
            String key = digest(activity.encryptedKey);
            if (restore) {
                // A missing key file or a different digest stops the restore before any database
                // is touched.
                if (!keyFile.exists() || !key.equals(new String(read(keyFile), StandardCharsets.UTF_8))) {
                    return Boolean.FALSE;
                }
                // listFiles gives null when the folder is missing or unreadable, and that case is
                // treated as no files.
                File[] files = dir.listFiles();
                for (File file : files == null ? new File[0] : files) {
                    if (!file.getName().equals(KEY_FILE)) {
                        // Every backup file except the key file overwrites the database of the
                        // same name.
                        copy(file, activity.getDatabasePath(file.getName()));
                    }
                }
            } else {
                dir.mkdirs();
                for (String name : activity.databaseList()) {
                    // Journal files are skipped, so only the database files themselves are copied.
                    if (!name.endsWith("-journal")) {
                        copy(activity.getDatabasePath(name), new File(dir, name));
                    }
                }
                // The key file is written last, after the databases.
                try (OutputStream out = new FileOutputStream(keyFile)) {
                    out.write(key.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Reached even when single copies failed, since copy records failures instead of
            // throwing; onPostExecute checks failedItems for that.
            return Boolean.TRUE;
        } catch (IOException | NoSuchAlgorithmException e) {
            return Boolean.FALSE;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        activity.progressBar.setVisibility(View.GONE);
        activity.createButton.setEnabled(true);
        activity.deleteButton.setEnabled(true);
        activity.cancelButton.setEnabled(true);
        // Clears the activity's reference to this task.
        activity.backupState = null;
        if (Boolean.TRUE.equals(result) && activity.failedItems.isEmpty()) {
            // Shows the list's text form, for example [a.db, b.db].
            activity.statusText.setText(String.valueOf(activity.pendingItems));
        } else {
            BackupActivity.showMessageDialog(activity, activity.getString(2132018136));
        }
    }

    private void copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file, and each pass writes only the n bytes just
            // read.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            activity.pendingItems.add(from.getName());
        } catch (IOException e) {
            activity.failedItems.add(from.getName());
        }
    }

    private static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return in.readAllBytes();
        }
    }

    private static String digest(String text) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lowercase hex digits, negative bytes included, so 32 digest bytes
        // give a 64-character string; byte 10 gives "0a".
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
