// Stand-in for Banner 1.4.x (com.youth.banner), not served: Banner2 is a variant of Banner the
// project's layouts use (in no release of the library); it is used as Banner is, so it is one.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;

public class Banner2 extends Banner {

    public Banner2(Context context) {
        super(context);
    }

    public Banner2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
