// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: the image viewer's loader (older form: loadImage(int, Object, ImageView) and getImageFile).
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Called off the main thread when an image is saved: the local file holding it. */
    File getImageFile(Context context, Object uri);
}
