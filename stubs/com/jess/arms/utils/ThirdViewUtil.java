// Stand-in for MVPArms 2.x (com.jess.arms), not served: would swap a view for its AutoLayout counterpart
// while a layout is inflated; AutoLayout is not used here, so no view is swapped (null: inflate as usual).
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public final class ThirdViewUtil {

    private ThirdViewUtil() {
    }

    @Nullable
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
