package com.solvovo.mobile.vk.common.utils;

import java.io.File;

/**
 * 删除文件
 */
public class DeleteFileUtil {

    /**
     * Deletes one file. Returns false when the path is missing, is a directory, or can't be
     * deleted.
     */
    public static boolean deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }
}
