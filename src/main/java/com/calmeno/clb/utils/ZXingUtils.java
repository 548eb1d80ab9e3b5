/*
 * Encodes text as a QR code bitmap of exactly width × height, with dark modules in black on white,
 * using zxing's QRCodeWriter with UTF-8 and a one-module margin. When a logo is given it is
 * painted over the centre, and error correction is raised to H so the covered modules can still be
 * recovered. Null text, empty text, a size of zero or less, or an encoding failure (which is
 * logged) all return null.
 */
package com.calmeno.clb.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps (zxing), optionally with a logo in the middle; null for empty text or a size
 * of 0.
 */
public class ZXingUtils {
    private ZXingUtils() {
    }

    public static Bitmap createQRImage(String text, int width, int height) {
        return createQRImage(text, width, height, null);
    }

    public static Bitmap createQRImage(String text, int width, int height, Bitmap logo) {
        if (text == null || text.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // High error correction, so a logo covering the middle still scans.
            hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
            // A quiet zone of one module around the code, narrower than zxing's default.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major buffer: for width 200, the pixel (3, 2) sits at index 2 × 200 + 3 = 403.
            // Only the first width × height matrix cells are read.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // A logo with zero width or height is skipped, which also avoids dividing by zero in
            // the scale.
            if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
                // The logo takes a fifth of the code's width, centred.
                float scale = width / 5f / logo.getWidth();
                Canvas canvas = new Canvas(bitmap);
                canvas.save();
                // The logo is drawn centred at full size and the canvas is scaled about the
                // centre. For example, width 500 and logo width 200 give scale 0.5: the logo spans
                // x 150–350, and scaling about 250 brings it to 200–300, 100 px wide. The same
                // factor is used for the height, so the logo keeps its aspect ratio.
                canvas.scale(scale, scale, width / 2f, height / 2f);
                canvas.drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
                // Restoring undoes the scale before the bitmap is returned.
                canvas.restore();
            }
            return bitmap;
        } catch (WriterException e) {
            LogUtils.e("ZXingUtils", e.getMessage());
            return null;
        }
    }
}
