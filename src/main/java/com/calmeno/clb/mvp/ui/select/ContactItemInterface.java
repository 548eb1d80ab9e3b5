package com.calmeno.clb.mvp.ui.select;

/**
 * A row of the contact-style list: the text shown, the text whose first letter files the row
 * under a section of the side index, and the id handed back when the row is picked.
 */
public interface ContactItemInterface {

    /** Text whose first letter gives the row's section (A–Z, anything else goes under "#"). */
    String getItemForIndex();

    /** Text shown in the row. */
    String getDisplayInfo();

    /** Id returned to the caller when the row is chosen. */
    String getCityId();
}
