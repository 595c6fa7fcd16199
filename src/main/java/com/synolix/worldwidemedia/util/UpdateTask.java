package com.synolix.worldwidemedia.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.FileProvider;

import java.io.File;
import obfuscation.StringDecoder;

/**
 * The app's self-update: the download (ModeTask) reads the address and context from these
 * fields and shows its progress in progressDialog; onDownloaded opens the saved package for
 * installing, handed on through the app's FileProvider (Android 7.0 on refuses a plain file
 * address).
 */
public final class UpdateTask {
    private static final String FILE_NAME = StringDecoder.decode("ScKit-7ef82d22950382da4099ecec4010db0b");

    public static Context context;
    public static Activity activity;
    public static String updateTarget;
    public static ProgressDialog progressDialog;

    public static void onDownloaded(UpdateTask task, String dir) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                new File(dir, FILE_NAME)), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
