// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: easing options for the chart animations (the stand-in charts do not animate).
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
