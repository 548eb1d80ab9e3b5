// Stand-in for the Gprinter SDK command builders (com.tools.command, Gprinter SDK jar), not served: builds a CPCL label
// (the portable printers' command language): each call appends the CPCL line it stands for,
// ended by CR LF, to the command list that getCommand() returns and the printer connection sends.
package com.tools.command;

import java.nio.charset.StandardCharsets;
import java.util.Vector;

public class CpclCommand {
    private final Vector<Byte> command = new Vector<>();

    public Vector<Byte> getCommand() {
        return command;
    }

    /**
     * The label header that starts a CPCL session, "! offset hres vres height qty": no offset,
     * 200 x 200 dpi, a label 210 dots high (none is given by the caller), one copy.
     */
    public void addInitializePrinter() {
        for (byte b : "! 0 200 200 210 1\r\n".getBytes(StandardCharsets.US_ASCII)) {
            command.add(b);
        }
    }
}
