package com.calmeno.clb.uploadfile;

/**
 * Progress of one file of an upload: told as bytes go out, it reports the file's percentage
 * together with the index and tag (usually the file path or key) it was made with.
 */
public abstract class DefaultProgressListener {
    private final String tag;
    private final int index;
    private int lastPercent = -1;

    public DefaultProgressListener(String tag, int index) {
        this.tag = tag;
        this.index = index;
    }

    /** Called by the request body while writing; reports each new whole percent. */
    public void onProgress(long bytesWritten, long contentLength) {
        int percent = contentLength > 0 ? (int) (bytesWritten * 100 / contentLength) : 100;
        if (percent != lastPercent) {
            lastPercent = percent;
            allProgress(percent, index, tag);
        }
    }

    /** The file's progress in percent (0..100). */
    protected abstract void allProgress(int percentage, int index, String tag);
}
