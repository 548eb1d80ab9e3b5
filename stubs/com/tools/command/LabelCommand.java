// Stand-in for the Gprinter SDK command builders (com.tools.command, Gprinter SDK jar), not served: builds a TSPL label
// (the label printers' command language): each call appends the TSPL command line it stands for,
// ended by CR LF, to the command list that getCommand() returns and the printer connection sends.
// Text and barcode contents are encoded in GBK.
package com.tools.command;

import java.util.Vector;

public class LabelCommand {
    private final Vector<Byte> command = new Vector<>();

    /** Cash drawer pin; the value is ESC/POS's m of ESC p (0 pin 2, 1 pin 5). */
    public enum FOOT {
        F5(1);

        private final int value;

        FOOT(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public enum DIRECTION {
        FORWARD(0);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public enum MIRROR {
        NORMAL(0);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public enum RESPONSE_MODE {
        ON("ON");

        private final String value;

        RESPONSE_MODE(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }
    }

    /** Printer fonts by name: TSS24.BF2 is the 24 x 24 dot simplified Chinese font. */
    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public enum FONTMUL {
        MUL_1(1);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");

        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }
    }

    /** Whether the barcode's human-readable line is printed. */
    public enum READABEL {
        DISABLE(0);

        private final int value;

        READABEL(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void addLine(String line) {
        for (byte b : (line + "\r\n").getBytes(EscCommand.textCharset())) {
            command.add(b);
        }
    }

    // TSPL writes a double quote inside a quoted string as \["].
    private static String quoted(String text) {
        return "\"" + (text == null ? "" : text.replace("\"", "\\[\"]")) + "\"";
    }

    /** SIZE: label width and height in mm. */
    public void addSize(int width, int height) {
        addLine("SIZE " + width + " mm," + height + " mm");
    }

    /** GAP: gap between labels in mm (0 for continuous paper), with no offset. */
    public void addGap(int gap) {
        addLine("GAP " + gap + " mm,0 mm");
    }

    /** DIRECTION: print direction and mirror. */
    public void addDirection(DIRECTION direction, MIRROR mirror) {
        addLine("DIRECTION " + direction.getValue() + "," + mirror.getValue());
    }

    /** SET RESPONSE: whether the printer reports its status back after printing. */
    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        addLine("SET RESPONSE " + mode.getValue());
    }

    /** REFERENCE: origin of the label's coordinates, in dots. */
    public void addReference(int x, int y) {
        addLine("REFERENCE " + x + "," + y);
    }

    /** SET TEAR: whether the label stops at the tear bar after printing. */
    public void addTear(EscCommand.ENABLE enable) {
        addLine("SET TEAR " + (enable == EscCommand.ENABLE.ON ? "ON" : "OFF"));
    }

    /** CLS: clears the image buffer. */
    public void addCls() {
        addLine("CLS");
    }

    /** TEXT x,y,"font",rotation,x-multiplier,y-multiplier,"content". */
    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMultiplier, FONTMUL yMultiplier,
            String text) {
        addLine("TEXT " + x + "," + y + "," + quoted(font.getValue()) + "," + rotation.getValue() + ","
                + xMultiplier.getValue() + "," + yMultiplier.getValue() + "," + quoted(text));
    }

    /**
     * BARCODE x,y,"type",height,human readable,rotation,narrow,wide,"content": bars of 2 dots
     * (narrow and wide alike, as Code 128 has no wide ratio).
     */
    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation,
            String content) {
        addLine("BARCODE " + x + "," + y + "," + quoted(type.getValue()) + "," + height + "," + readable.getValue()
                + "," + rotation.getValue() + ",2,2," + quoted(content));
    }

    /** PRINT m,n: m label sets, each printed n times. */
    public void addPrint(int sets, int copies) {
        addLine("PRINT " + sets + "," + copies);
    }

    /** SOUND level,interval: the buzzer. */
    public void addSound(int level, int interval) {
        addLine("SOUND " + level + "," + interval);
    }
}
