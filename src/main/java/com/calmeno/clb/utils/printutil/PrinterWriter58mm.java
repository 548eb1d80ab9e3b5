package com.calmeno.clb.utils.printutil;

/**
 * ESC/POS writer for 58 mm paper: 32 characters, 384 dots a line.
 */
public class PrinterWriter58mm extends PrinterWriter {
    public PrinterWriter58mm(int height, int width) {
        super(height, width);
    }

    @Override
    protected int getLineWidth() {
        return 32;
    }

    @Override
    protected int getDrawerWidth() {
        return 384;
    }
}
