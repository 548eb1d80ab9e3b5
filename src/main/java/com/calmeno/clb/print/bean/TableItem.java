/*
 * Holds one table row as three parallel arrays, where index i of text, width and align describes
 * column i. The no-argument constructor starts with empty arrays. The getters and setters hand the
 * array references in and out, so a change made through a returned array also changes the row.
 */
package com.calmeno.clb.print.bean;

/**
 * One printed table row: the cell texts with each column's width weight and alignment.
 */
public class TableItem {
    private String[] text;
    private int[] width;
    private int[] align;

    public TableItem() {
        this.text = new String[]{};
        this.width = new int[]{};
        this.align = new int[]{};
    }

    public TableItem(String[] text, int[] width, int[] align) {
        this.text = text;
        this.width = width;
        this.align = align;
    }

    public String[] getText() {
        return text;
    }

    public void setText(String[] text) {
        this.text = text;
    }

    public int[] getWidth() {
        return width;
    }

    public void setWidth(int[] width) {
        this.width = width;
    }

    public int[] getAlign() {
        return align;
    }

    public void setAlign(int[] align) {
        this.align = align;
    }
}
