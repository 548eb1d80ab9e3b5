package com.calmeno.clb.print.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The built-in printer of Sunmi terminals (the "woyou" printer service, reached over AIDL). The
 * Sunmi service is not available here, so this is a plain stand-in part: it keeps, in order,
 * everything it is sent (text with its size and style, pictures, table rows, line feeds, cuts,
 * drawer kicks, customer-display text; see getSentContent), and reports the printer as a working
 * 80 mm printer (state 1, the state the print code prints in) on a terminal the app takes for a Sunmi one.
 */
public class AidlUtil {
    private static final AidlUtil INSTANCE = new AidlUtil();

    /** Printer state: 1 working (2 updating, 3 error, 4 out of paper, 5 overheated, 6 cover open ...). */
    private static final int STATE_NORMAL = 1;

    private final List<String> sent = Collections.synchronizedList(new ArrayList<String>());
    private int lineHeight = 36;
    private int marginLeft;

    private AidlUtil() {
    }

    public static AidlUtil getInstance() {
        return INSTANCE;
    }

    /** Connects to the printer service; true when the printer can be used (only a Sunmi terminal has one). */
    public boolean isConnect(Context context) {
        return AppUtils.isShangMi();
    }

    /** The printer's state; 1 when it can print. */
    public int updatePrinterState() {
        return STATE_NORMAL;
    }

    /** Serial number, model (the paper width shows in it: "58" or "80"), firmware version. */
    public List<String> getPrinterInfo() {
        return Arrays.asList("STAND-IN", "80mm thermal printer", "1.0");
    }

    /**
     * Prints text at the given size (dp of the printer), bold or not, aligned (1 left, 2 centre,
     * 3 right), underlined or not.
     */
    public void printText2(String content, float size, boolean isBold, int align, boolean isUnderLine) {
        sent.add("text[size=" + size + ",bold=" + isBold + ",align=" + align + ",underline=" + isUnderLine
                + ",margin=" + marginLeft + ",lineHeight=" + lineHeight + "]:" + content);
    }

    /** Prints a picture; orientation 0 left, 1 centre, 2 right. */
    public void printBitmap(Bitmap bitmap, int orientation) {
        if (bitmap == null) {
            return;
        }
        sent.add("bitmap[" + bitmap.getWidth() + "x" + bitmap.getHeight() + ",align=" + orientation + "]");
    }

    /** Prints table rows: each row's cells in their column widths and alignments. */
    public void printTable(List<TableItem> rows) {
        if (rows == null) {
            return;
        }
        for (TableItem row : rows) {
            sent.add("row:" + Arrays.toString(row.getText()) + Arrays.toString(row.getWidth()) + Arrays.toString(row.getAlign()));
        }
    }

    /** Feeds the paper by the given number of lines. */
    public void printLine(int lines) {
        sent.add("feed:" + lines);
    }

    /** Line height of the following text, in printer dots. */
    public void lineHSet(int height) {
        lineHeight = height;
    }

    /** Indents the following text (the body of a receipt). */
    public void marginLeft() {
        marginLeft = 24;
    }

    /** No indent for the following text (separators, titles). */
    public void marginLeft0() {
        marginLeft = 0;
    }

    /** Cuts the paper. */
    public void cutter() {
        sent.add("cut");
    }

    /** Opens the cash drawer. */
    public void openDrawer() {
        sent.add("drawer");
    }

    /** Shows a line on the customer display of a T1 mini. */
    public void T1miniLCDString(Context context, String text) {
        sent.add("lcd:" + text);
    }

    /** Everything sent to the printer so far, in order. */
    public List<String> getSentContent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
