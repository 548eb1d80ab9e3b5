package com.calmeno.clb.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copying: file to file, stream to file, and the extension of a path.
 */
public class FileUtils {
    /** The app's folder on external storage, for copies of picked pictures. */
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "calmeno";

    private FileUtils() {
    }

    /** The extension without the dot ("jpg" for "/a/b.jpg"); "" when there is none. */
    public static String getExtensionName(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        int slash = filename.lastIndexOf('/');
        if (dot > -1 && dot > slash && dot < filename.length() - 1) {
            return filename.substring(dot + 1);
        }
        return "";
    }

    /**
     * Copies fromFile to toFile, creating the target's folder; an existing target is replaced
     * only when rewrite is true. Does nothing when the source is missing or unreadable.
     */
    public static void copyfile(File fromFile, File toFile, Boolean rewrite) {
        if (fromFile == null || !fromFile.exists() || !fromFile.isFile() || !fromFile.canRead()) {
            return;
        }
        File parent = toFile.getParentFile();
        if (parent != null && !parent.exists()) {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        }
        if (toFile.exists()) {
            if (rewrite == null || !rewrite) {
                return;
            }
            //noinspection ResultOfMethodCallIgnored
            toFile.delete();
        }
        try (InputStream in = new FileInputStream(fromFile)) {
            inputstreamtofile(in, toFile);
        } catch (IOException e) {
            LogUtils.e("FileUtils", "copy failed: " + e.getMessage());
        }
    }

    /** Writes the whole stream into the file (replacing it) and closes the stream. */
    public static void inputstreamtofile(InputStream ins, File file) {
        if (ins == null || file == null) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = ins.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtils.e("FileUtils", "write failed: " + e.getMessage());
        } finally {
            try {
                ins.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
    }
}
