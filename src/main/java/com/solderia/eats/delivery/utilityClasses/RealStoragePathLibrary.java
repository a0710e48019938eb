package com.solderia.eats.delivery.utilityClasses;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * The app's own folders on shared storage: the built-in one and, when a card is in, the microSD
 * one. No storage permission is needed for either.
 */
public class RealStoragePathLibrary {

    private final Context context;

    public RealStoragePathLibrary(Context context) {
        this.context = context;
    }

    /**
     * Null when shared storage is not mounted.
     */
    public String getInbuiltStorageAppSpecificDirectoryPath() {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : dir.getAbsolutePath();
    }

    /**
     * The second app-specific folder is on removable storage; null when there is none mounted.
     */
    public String getMicroSDStorageAppSpecificDirectoryPath() {
        File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
        if (dirs.length < 2 || dirs[1] == null) return null;
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dirs[1]))) return null;
        return dirs[1].getAbsolutePath();
    }
}
