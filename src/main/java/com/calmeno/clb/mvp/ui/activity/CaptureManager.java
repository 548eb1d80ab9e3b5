package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Runs the camera scanner of the scanning screens (zxing-android-embedded): continuous decoding
 * into a callback, stopping and restarting it between scans, the beep, and the camera following
 * the activity's lifecycle.
 */
public class CaptureManager {
    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    private final BeepManager beepManager;
    private BarcodeCallback callback;
    private boolean destroyed;

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.beepManager = new BeepManager(activity);
    }

    /** Decodes frame after frame, handing every code found to the callback. */
    public void decodeContinuous(BarcodeCallback callback) {
        this.callback = callback;
        barcodeView.decodeContinuous(callback);
    }

    /** Stops decoding (the camera stays on). */
    public void cancel() {
        barcodeView.getBarcodeView().stopDecoding();
    }

    /** Starts decoding again with the last callback, e.g. after a result was handled. */
    public void start() {
        if (callback != null && !destroyed) {
            barcodeView.decodeContinuous(callback);
        }
    }

    public void playBeepSoundAndVibrate() {
        beepManager.playBeepSoundAndVibrate();
    }

    public void onResume() {
        if (!destroyed) {
            barcodeView.resume();
        }
    }

    public void onPause() {
        barcodeView.pause();
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Nothing of the scanner needs saving: decoding is set up again by the screen.
    }

    /** The picture the code was read from, saved in the cache; null when there is none. */
    public String getBarcodeImagePath(BarcodeResult rawResult) {
        Bitmap bitmap = rawResult == null ? null : rawResult.getBitmap();
        if (bitmap == null) {
            return null;
        }
        try {
            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The scan result as an intent (code text, format, picture path ...). */
    public static Intent resultIntent(BarcodeResult rawResult, String barcodeImagePath) {
        return com.journeyapps.barcodescanner.CaptureManager.resultIntent(rawResult, barcodeImagePath);
    }
}
