/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.calmeno.clb.mvp.ui.dialog;

public class LiveViewerListPopu {
}
