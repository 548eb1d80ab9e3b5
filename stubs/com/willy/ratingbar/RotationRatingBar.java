// Stand-in for SimpleRatingBar (com.willy.ratingbar), not served: a row of five stars; a tap on a star
// sets the rating to it (no rotation animation).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RotationRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private float rating;

    public RotationRatingBar(Context context) {
        this(context, null);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Always five whole stars, and no XML attributes are read, unlike SimpleRatingBar, which
        // takes its star count, start rating and step size from its attributes.
        for (int i = 0; i < NUM_STARS; i++) {
            final int stars = i + 1;
            TextView star = new TextView(context);
            star.setGravity(Gravity.CENTER);
            star.setTextSize(20);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    rating = stars;
                    showStars();
                }
            });
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        showStars();
    }

    private void showStars() {
        for (int i = 0; i < NUM_STARS; i++) {
            TextView star = (TextView) getChildAt(i);
            boolean filled = i < Math.round(rating);
            star.setText(filled ? "\u2605" : "\u2606");
            star.setTextColor(filled ? Color.rgb(255, 180, 0) : Color.LTGRAY);
        }
    }

    public float getRating() {
        return rating;
    }
}
