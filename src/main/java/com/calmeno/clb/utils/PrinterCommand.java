package com.calmeno.clb.utils;

/**
 * The command language of a connected printer: ESC (receipt printers), TSC (label printers) or
 * CPCL (portable printers).
 */
public enum PrinterCommand {
    ESC,
    TSC,
    CPCL
}
