// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: the legend's settings (where and how the data set labels are listed).
package com.github.mikephil.charting.components;

/**
 * Holds legend placement and spacing, read by the chart base. It defaults to bottom-left,
 * horizontal and outside the chart.
 */
public class Legend extends ComponentBase {
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float formSize = 8f;
    private float xEntrySpace = 6f;
    private float yEntrySpace;

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    /** The old single setting: mapped onto the alignments and orientation. */
    public void setPosition(LegendPosition position) {
        // The stub's enum has only this one old position, and it is the only one mapped. The
        // library's enum lists many positions and maps each of them.
        if (position == LegendPosition.RIGHT_OF_CHART_INSIDE) {
            horizontalAlignment = LegendHorizontalAlignment.RIGHT;
            verticalAlignment = LegendVerticalAlignment.TOP;
            orientation = LegendOrientation.VERTICAL;
            drawInside = true;
        }
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public enum LegendPosition {
        RIGHT_OF_CHART_INSIDE
    }
}
