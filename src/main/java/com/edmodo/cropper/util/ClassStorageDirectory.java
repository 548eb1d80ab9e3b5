/*
 * Checks whether the external storage root is mounted, writable and has enough free space, and
 * keeps the result in one shared instance. hasAvailableDirectory runs checkStorageDir only while
 * the checked flag is clear. getClassStorageDirectory(true) and setMinBlockSize both clear that
 * flag; otherwise later calls reuse the cached answer. A passing check records storageDir, which
 * getRRCAvailableDir and getAvailableMemorySize then build on. lastErrorString holds the reason
 * for the latest result.
 */
package com.edmodo.cropper.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

public class ClassStorageDirectory {

    private static ClassStorageDirectory classStorageDirectory = null;
    public static String ERROR_NONE = "no error";
    public static String ERROR_NODIRECTORY = "directory not found";
    public static String ERROR_UNENOUTHSPACE = "no space";
    public static String ERROR_UNWRITABLE = "unwritable";
    /**
     * Holds one of the ERROR_ constants and describes the most recent check.
     */
    private String lastErrorString = null;
    private boolean hasStorageDir = false;
    private boolean checked = false;
    private String storageDir = null;

    /**
     * Required free space in bytes. The default of zero is met by any single free block of at
     * least 1 KB.
     */
    private long minBlockSize = 0;

    public static synchronized ClassStorageDirectory getClassStorageDirectory(boolean newNeedChkDir) {
        if (classStorageDirectory == null) {
            classStorageDirectory = new ClassStorageDirectory();
        }
        if (newNeedChkDir) {
            classStorageDirectory.checked = false;
        }
        return classStorageDirectory;
    }

    public synchronized void setMinBlockSize(long minBlockSize) {
        this.minBlockSize = minBlockSize;
        // Clearing checked makes the next hasAvailableDirectory call check again against the new
        // size.
        this.checked = false;
        return;
    }

    public synchronized String getRRCAvailableDir() {
        return storageDir + File.separator + "rrc";
    }

    public synchronized long getAvailableMemorySize() {
        StatFs stat = new StatFs(storageDir);
        // The result is free blocks times block size, in bytes, for the folder recorded by the
        // last passing check.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public synchronized String getLastErrorString() {
        return this.lastErrorString;
    }

    public synchronized boolean hasAvailableDirectory() {
        if (!checked) {
            hasStorageDir = checkStorageDir(this.minBlockSize);
        }
        return hasStorageDir;
    }

    public boolean checkStorageDir(long minBlockSize) {
        this.minBlockSize = minBlockSize;
        // Set up front so that unmounted storage reports a missing directory. When checkDir runs,
        // it replaces this with its own reason.
        lastErrorString = ERROR_NODIRECTORY;
        checked = true;
        hasStorageDir = false;

        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File sdCardPath = Environment.getExternalStorageDirectory();
            if (checkDir(sdCardPath.getPath(), this.minBlockSize)) {
                hasStorageDir = true;
                storageDir = sdCardPath.getAbsolutePath();
                lastErrorString = ERROR_NONE;
                return true;
            }
        }

        return hasStorageDir;
    }

    private boolean checkDir(String path, long requireSize) {
        File dirFile = new File(path);
        try {
            if (!dirFile.exists()) {
                lastErrorString = ERROR_NODIRECTORY;
                dirFile.mkdirs();
            }

            // Creating and deleting a probe file tests whether the folder is writable. An
            // IOException from createNewFile goes to the catch block and reports the folder as
            // unwritable.
            File file = new File(path, "test.txt");
            if (file.createNewFile()) {
                file.delete();
            }

            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSize();
            int blocks = stat.getAvailableBlocks();
            // Small requirements skip the size arithmetic. For example, with requireSize 0, a
            // 4096-byte block size and one free block, the check passes here.
            if (requireSize <= 1 * 1024 && blockSize >= 1 * 1024 && blocks >= 1) {
                lastErrorString = ERROR_NONE;
                return true;
            } else {
                // Works in kilobytes; 4096-byte blocks times 10 blocks gives 40,
                // compared against the required bytes divided by 1024.
                long availableSize = (blockSize * blocks) / 1024;
                if (availableSize >= (requireSize / 1024)) {
                    lastErrorString = ERROR_NONE;
                    return true;
                }
                else {
                    lastErrorString = ERROR_UNENOUTHSPACE;
                }
            }
        } catch (IOException e) {
            lastErrorString = ERROR_UNWRITABLE;
            e.printStackTrace();
        }

        return false;
    }
}
