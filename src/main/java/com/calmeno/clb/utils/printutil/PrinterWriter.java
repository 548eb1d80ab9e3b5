package com.calmeno.clb.utils.printutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes ESC/POS receipt commands into byte chunks for a Bluetooth receipt printer: alignment,
 * font size, text (GBK), separator lines, columns on one line, raster pictures and the paper cut.
 * Subclasses give the paper width (58 mm or 80 mm).
 */
public abstract class PrinterWriter {
    private static final Charset GBK = Charset.forName("GBK");
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;

    /** Largest size (dots) pictures are scaled into; 0 means the paper width. */
    private final int imageHeight;
    private final int imageWidth;
    private ByteArrayOutputStream bos;
    private boolean closed;

    protected PrinterWriter(int height, int width) {
        this.imageHeight = height;
        this.imageWidth = width;
        reset();
    }

    /** Characters (single-width) per line. */
    protected abstract int getLineWidth();

    /** Printable width in dots. */
    protected abstract int getDrawerWidth();

    private void reset() {
        bos = new ByteArrayOutputStream();
        // ESC @: initialise the printer.
        write(new byte[]{ESC, 0x40});
    }

    private void write(byte[] bytes) {
        if (!closed) {
            bos.write(bytes, 0, bytes.length);
        }
    }

    public void setAlignLeft() {
        write(new byte[]{ESC, 0x61, 0});
    }

    public void setAlignCenter() {
        write(new byte[]{ESC, 0x61, 1});
    }

    public void setAlignRight() {
        write(new byte[]{ESC, 0x61, 2});
    }

    /** 0 normal, 1 double width and height (GS !). */
    public void setFontSize(int size) {
        write(new byte[]{GS, 0x21, (byte) (size > 0 ? 0x11 : 0x00)});
    }

    public void print(String text) {
        if (text != null) {
            write(text.getBytes(GBK));
        }
    }

    public void printLineFeed() {
        write(new byte[]{0x0A});
    }

    /** A dashed separator across the paper. */
    public void printLine() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getLineWidth(); i++) {
            sb.append('-');
        }
        print(sb.toString());
        printLineFeed();
    }

    /**
     * Texts in equal columns on one line (the first column gets the rest of the width), cut to
     * fit; ends the line.
     */
    public void printInOneLine(String... texts) {
        if (texts == null || texts.length == 0) {
            return;
        }
        int columns = texts.length;
        int other = getLineWidth() / (columns + 1);
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < columns; i++) {
            int width = i == 0 ? getLineWidth() - other * (columns - 1) : other;
            line.append(pad(texts[i] == null ? "" : texts[i], width));
        }
        print(line.toString());
        printLineFeed();
    }

    /** The text padded with spaces (or cut) to the given width; Chinese characters count twice. */
    private static String pad(String text, int width) {
        StringBuilder sb = new StringBuilder();
        int used = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int w = c < 128 ? 1 : 2;
            if (used + w > width) {
                break;
            }
            sb.append(c);
            used += w;
        }
        while (used < width) {
            sb.append(' ');
            used++;
        }
        return sb.toString();
    }

    /** Feeds the paper and cuts it partly (GS V 66). */
    public void feedPaperCutPartial() {
        write(new byte[]{GS, 0x56, 0x42, 0});
    }

    /** The bytes written since the last reset; starts a new chunk. */
    public byte[] getDataAndReset() {
        byte[] data = bos.toByteArray();
        reset();
        return data;
    }

    /** The bytes written since the last reset; nothing more is written afterwards. */
    public byte[] getDataAndClose() {
        byte[] data = bos.toByteArray();
        closed = true;
        return data;
    }

    /**
     * The picture as raster print commands (GS v 0), scaled to fit the paper (or the writer's
     * picture size) and split into stripes of 24 dot rows.
     */
    public List<byte[]> getImageByte(Bitmap image) {
        List<byte[]> data = new ArrayList<>();
        if (image == null || image.getWidth() <= 0 || image.getHeight() <= 0) {
            return data;
        }
        int maxWidth = imageWidth > 0 ? Math.min(imageWidth, getDrawerWidth()) : getDrawerWidth();
        float scale = Math.min(1f, (float) maxWidth / image.getWidth());
        if (imageHeight > 0) {
            scale = Math.min(scale, (float) imageHeight / image.getHeight());
        }
        int width = Math.max(8, Math.round(image.getWidth() * scale));
        int height = Math.max(1, Math.round(image.getHeight() * scale));
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaled);
        canvas.drawColor(Color.WHITE);
        Matrix matrix = new Matrix();
        matrix.setScale((float) width / image.getWidth(), (float) height / image.getHeight());
        canvas.drawBitmap(image, matrix, null);

        int bytesPerRow = (width + 7) / 8;
        for (int top = 0; top < height; top += 24) {
            int rows = Math.min(24, height - top);
            byte[] chunk = new byte[8 + bytesPerRow * rows];
            chunk[0] = GS;
            chunk[1] = 0x76;
            chunk[2] = 0x30;
            chunk[3] = 0;
            chunk[4] = (byte) (bytesPerRow & 0xFF);
            chunk[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
            chunk[6] = (byte) (rows & 0xFF);
            chunk[7] = (byte) ((rows >> 8) & 0xFF);
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < width; x++) {
                    int p = scaled.getPixel(x, top + y);
                    int gray = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                    if (gray < 128) {
                        chunk[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                    }
                }
            }
            data.add(chunk);
        }
        return data;
    }
}
