package net;

import android.os.Environment;

import java.io.File;

/**
 * Download root (the external storage directory) and folder creation.
 */
public class FileUtil {

    public static String getDownloadDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static void createDirs(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
