package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image in a rectangle with rounded corners (8dp), cropped to fill it: the certificate photos of
 * the shop review.
 */
public class RoundedRectangleImageView extends SelectableRoundedImageView {
    public RoundedRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCornerRadiiDP(8, 8, 8, 8);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
