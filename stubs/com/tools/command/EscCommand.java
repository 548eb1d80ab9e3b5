// Stand-in for the Gprinter SDK command builders (com.tools.command, Gprinter SDK jar), not served: builds an ESC/POS
// receipt: each call appends the ESC/POS bytes it stands for to the command list that
// getCommand() returns and the printer connection sends. Text is encoded in GBK, as the Chinese
// receipt printers read it.
package com.tools.command;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    private final Vector<Byte> command = new Vector<>();

    public enum ENABLE {
        OFF(0), ON(1);

        private final int value;

        ENABLE(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public enum FONT {
        FONTA(0);

        private final int value;

        FONT(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1);

        private final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** ESC @: clears the print buffer and resets the modes. */
    public void addInitializePrinter() {
        add(ESC, '@');
    }

    /** LF: prints the buffer and feeds one line. */
    public void addPrintAndLineFeed() {
        add(LF);
    }

    /** ESC d n: prints the buffer and feeds n lines. */
    public void addPrintAndFeedLines(byte n) {
        add(ESC, 'd', n);
    }

    /** The text's bytes (GBK), printed at the next line feed. */
    public void addText(String text) {
        if (text == null) {
            return;
        }
        add(text.getBytes(textCharset()));
    }

    /** ESC a n: 0 left, 1 centre. */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(ESC, 'a', justification.getValue());
    }

    /**
     * ESC ! n: one byte of mode bits: bit 0 font B, bit 3 emphasised, bit 4 double height,
     * bit 5 double width, bit 7 underline.
     */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth,
            ENABLE underline) {
        int n = font.getValue()
                | emphasized.getValue() << 3
                | doubleHeight.getValue() << 4
                | doubleWidth.getValue() << 5
                | underline.getValue() << 7;
        add(ESC, '!', n);
    }

    /** GS P x y: horizontal and vertical motion units (1/x and 1/y inch; 0 keeps the default). */
    public void addSetHorAndVerMotionUnits(byte x, byte y) {
        add(GS, 'P', x, y);
    }

    /** ESC $ nL nH: next print position, in motion units from the start of the line. */
    public void addSetAbsolutePrintPosition(short n) {
        add(ESC, '$', n & 0xFF, (n >> 8) & 0xFF);
    }

    /** ESC p m t1 t2: a pulse on the cash drawer pin (m 0 pin 2, 1 pin 5), on t1 and off t2 x 2 ms. */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add(ESC, 'p', foot.getValue(), t1, t2);
    }

    /** Bytes the caller already encoded, appended as they are. */
    public void addUserCommand(byte[] bytes) {
        if (bytes != null) {
            add(bytes);
        }
    }

    /**
     * GS v 0 m xL xH yL yH d1…dk: the bitmap as a raster image, scaled (nearest pixel) to width
     * dots with its height in proportion, one bit a dot (1 black), rows padded to whole bytes.
     * A pixel is black when it is mostly opaque and its luminance is below half. mode: 0 normal,
     * 1 double width, 2 double height, 3 both.
     */
    public void addRastBitImage(Bitmap bitmap, int width, int mode) {
        if (bitmap == null || width <= 0 || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int height = Math.max(1, (int) ((long) srcHeight * width / srcWidth));
        int[] pixels = new int[srcWidth * srcHeight];
        bitmap.getPixels(pixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        int rowBytes = (width + 7) / 8;
        add(GS, 'v', '0', mode & 0xFF, rowBytes & 0xFF, (rowBytes >> 8) & 0xFF, height & 0xFF, (height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            int sy = (int) ((long) y * srcHeight / height);
            for (int xb = 0; xb < rowBytes; xb++) {
                int bits = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width) {
                        int sx = (int) ((long) x * srcWidth / width);
                        if (isBlack(pixels[sy * srcWidth + sx])) {
                            bits |= 0x80 >> bit;
                        }
                    }
                }
                command.add((byte) bits);
            }
        }
    }

    private static boolean isBlack(int argb) {
        int alpha = (argb >>> 24) & 0xFF;
        if (alpha < 128) {
            return false;
        }
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;
        return (r * 299 + g * 587 + b * 114) / 1000 < 128;
    }

    static Charset textCharset() {
        return Charset.isSupported("GBK") ? Charset.forName("GBK") : Charset.forName("UTF-8");
    }
}
