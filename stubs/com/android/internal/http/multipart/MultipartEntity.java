// Stand-in for the old framework's multipart classes (com.android.internal.http.multipart, gone from android-all), not in any served library: a multipart/form-data
// request body built from parts: each part after a "--boundary" line, closed by "--boundary--".
// The boundary is 30 to 40 random characters. Its fields are transient so that Gson (the app's
// entities InviteActivitDetail and MineAward extend this class) reads and writes only theirs.
package com.android.internal.http.multipart;

import org.apache.http.params.HttpParams;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class MultipartEntity {
    private static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    protected transient Part[] parts;
    private transient HttpParams params;
    private transient byte[] boundary;

    public MultipartEntity(Part[] parts, HttpParams params) {
        if (parts == null) {
            throw new IllegalArgumentException("parts cannot be null");
        }
        this.parts = parts;
        this.params = params;
    }

    protected byte[] getMultipartBoundary() {
        if (boundary == null) {
            Random random = new Random();
            char[] chars = new char[30 + random.nextInt(11)];
            for (int i = 0; i < chars.length; i++) {
                chars[i] = BOUNDARY_CHARS[random.nextInt(BOUNDARY_CHARS.length)];
            }
            boundary = new String(chars).getBytes(StandardCharsets.US_ASCII);
        }
        return boundary;
    }

    public String getContentType() {
        return "multipart/form-data; boundary=" + new String(getMultipartBoundary(), StandardCharsets.US_ASCII);
    }

    public long getContentLength() {
        byte[] b = getMultipartBoundary();
        long total = 0;
        try {
            for (Part part : parts) {
                long length = part.length(b);
                if (length < 0) {
                    return -1;
                }
                total += length;
            }
        } catch (IOException e) {
            return -1;
        }
        return total + Part.EXTRA.length + b.length + Part.EXTRA.length + Part.CRLF.length;
    }

    public void writeTo(OutputStream out) throws IOException {
        byte[] b = getMultipartBoundary();
        for (Part part : parts) {
            part.send(out, b);
        }
        out.write(Part.EXTRA);
        out.write(b);
        out.write(Part.EXTRA);
        out.write(Part.CRLF);
    }
}
