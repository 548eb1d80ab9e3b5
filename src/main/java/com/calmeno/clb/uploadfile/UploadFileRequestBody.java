/*
 * Streams the file into the request body in 8 KB chunks and calls the listener's onProgress with
 * the running total after each chunk. As a result, the reported progress follows the bytes OkHttp
 * actually writes. The listener is optional, and every call to it is guarded against null.
 */
package com.calmeno.clb.uploadfile;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file part of a multipart upload that tells its progress listener how much has been written.
 */
public class UploadFileRequestBody extends RequestBody {
    private static final MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");
    private final File file;
    private final DefaultProgressListener listener;

    public UploadFileRequestBody(File file, DefaultProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MEDIA_TYPE;
    }

    @Override
    public long contentLength() {
        // Reads the file size afresh on each call. writeTo reads it once, up front, as the
        // progress total.
        return file.length();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                if (listener != null) {
                    listener.onProgress(written, total);
                }
            }
        }
        // An empty file never enters the loop, so this one call with a zero length lets
        // DefaultProgressListener report 100 percent.
        if (listener != null && total == 0) {
            listener.onProgress(0, 0);
        }
    }
}
