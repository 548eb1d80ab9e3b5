package com.calmeno.clb.fileload;

import androidx.annotation.NonNull;

import com.calmeno.clb.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a download (the app update) as destFileDir/name, name being the last part of the given
 * file name. Writing happens on a background thread, which also calls progress (bytes so far and
 * the total, -1 when unknown) and then onSuccess or onFailure.
 */
public abstract class FileCallback implements Callback<ResponseBody> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        String name = destFileName == null ? "download" : destFileName;
        int slash = name.lastIndexOf('/');
        this.destFileName = slash >= 0 ? name.substring(slash + 1) : name;
    }

    /** The file is complete. */
    public void onSuccess(File file) {
        LogUtils.d("FileCallback", "saved " + file.getAbsolutePath());
    }

    /** Bytes written so far of total (-1 when the size is unknown). */
    public abstract void progress(long progress, long total);

    @Override
    public void onResponse(@NonNull final Call<ResponseBody> call, @NonNull final Response<ResponseBody> response) {
        final ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    onSuccess(saveFile(body));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        }, "file-download").start();
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        LogUtils.e("FileCallback", "download failed: " + t.getMessage());
    }

    private File saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir == null ? "." : destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        long total = body.contentLength();
        long sum = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                progress(sum, total);
            }
            out.flush();
        } finally {
            body.close();
        }
        return file;
    }
}
