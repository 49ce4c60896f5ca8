package com.quanoto.smartdesk_client.utils;

import java.io.File;

/**
 * File system helpers.
 */
public class FileUtil {

    /**
     * True when the folder at path exists; with create, a missing folder is made first.
     */
    public static boolean existFile(String path, boolean create) {
        File file = new File(path);
        if (!file.exists() && create) {
            return file.mkdirs();
        }
        return file.exists();
    }
}
