// Stand-in for the old framework's multipart classes (com.android.internal.http.multipart, gone from android-all), not in any served library: one part of a
// multipart/form-data body. A part writes its boundary line, its headers (Content-Disposition with
// its name, Content-Type with the charset, Content-Transfer-Encoding), a blank line and its data;
// subclasses say what their name, type, charset, encoding and data are.
package com.android.internal.http.multipart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public abstract class Part {
    static final byte[] CRLF = {'\r', '\n'};
    static final byte[] EXTRA = {'-', '-'};

    public abstract String getName();

    public abstract String getContentType();

    public abstract String getCharSet();

    public abstract String getTransferEncoding();

    // Number of data bytes, or -1 when not known beforehand.
    protected abstract long lengthOfData() throws IOException;

    protected abstract void sendData(OutputStream out) throws IOException;

    public void send(OutputStream out, byte[] boundary) throws IOException {
        out.write(header(boundary));
        sendData(out);
        out.write(CRLF);
    }

    public long length(byte[] boundary) throws IOException {
        long data = lengthOfData();
        if (data < 0) {
            return -1;
        }
        return header(boundary).length + data + CRLF.length;
    }

    private byte[] header(byte[] boundary) {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        head.write(EXTRA, 0, EXTRA.length);
        head.write(boundary, 0, boundary.length);
        head.write(CRLF, 0, CRLF.length);
        StringBuilder lines = new StringBuilder();
        lines.append("Content-Disposition: form-data; name=\"").append(getName()).append('"').append("\r\n");
        String type = getContentType();
        if (type != null) {
            lines.append("Content-Type: ").append(type);
            String charset = getCharSet();
            if (charset != null) {
                lines.append("; charset=").append(charset);
            }
            lines.append("\r\n");
        }
        String encoding = getTransferEncoding();
        if (encoding != null) {
            lines.append("Content-Transfer-Encoding: ").append(encoding).append("\r\n");
        }
        lines.append("\r\n");
        byte[] text = lines.toString().getBytes(StandardCharsets.UTF_8);
        head.write(text, 0, text.length);
        return head.toByteArray();
    }
}
