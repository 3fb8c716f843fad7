/*
 * Small working replacement of a video cache's storage helper (no registry serves the library).
 */
package com.danikula.videocache;

import java.io.File;

public final class StorageUtils {

    /** Deletes everything inside the folder, keeping the folder; true when all of it went. */
    public static boolean deleteFiles(File folder) {
        File[] files = folder.listFiles();
        if (files == null) return !folder.exists();
        boolean ok = true;
        for (File file : files) {
            if (file.isDirectory()) ok &= deleteFiles(file);
            ok &= file.delete();
        }
        return ok;
    }
}
