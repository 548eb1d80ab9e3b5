package com.calmeno.clb.utils.printutil;

/**
 * ESC/POS writer for 80 mm paper: 48 characters, 576 dots a line.
 */
public class PrinterWriter80mm extends PrinterWriter {
    public PrinterWriter80mm(int height, int width) {
        super(height, width);
    }

    @Override
    protected int getLineWidth() {
        return 48;
    }

    @Override
    protected int getDrawerWidth() {
        return 576;
    }
}
