package net;

/**
 * Storage root and the app's folders under it, made once the storage permission is granted.
 */
public class NetLog {

    public static String prefix() {
        return FileUtil.getDownloadDir();
    }

    public static void print(String path) {
        FileUtil.createDirs(path);
    }
}
