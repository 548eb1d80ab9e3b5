package com.calmeno.clb.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.mvp.ui.widget.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture selector for images; the choice comes back to the activity's
 * onActivityResult with request code PictureConfig.CHOOSE_REQUEST.
 */
public class PictureSelectorUtils {
    private PictureSelectorUtils() {
    }

    /**
     * Picks up to maxNum pictures from the gallery (camera shortcut included).
     *
     * @param crop     crop the picked picture (single choice)
     * @param circle   crop to a circle
     * @param compress hand back compressed copies as well
     */
    public static void pictureFromMyPhoto(Activity activity, int maxNum, boolean crop, boolean circle, boolean compress) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(1, maxNum))
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .isPreviewImage(true)
                .isEnableCrop(crop)
                .circleDimmedLayer(circle)
                .isCompress(compress)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * From a fragment (the choice comes back to its onActivityResult), cropping to the aspect
     * ratio aspectX : aspectY (e.g. 1920 : 1080 for the second screen's pictures).
     */
    public static void pictureFromMyPhoto(Fragment fragment, int maxNum, boolean crop, boolean circle, boolean compress,
                                          int aspectX, int aspectY) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(1, maxNum))
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .isPreviewImage(true)
                .isEnableCrop(crop)
                .withAspectRatio(aspectX, aspectY)
                .circleDimmedLayer(circle)
                .isCompress(compress)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * As pictureFromMyPhoto, for the takeaway platforms' product pictures: cropped square (1:1),
     * as the platforms ask for.
     */
    public static void pictureFromMyPhoto2(Activity activity, int maxNum, boolean crop, boolean circle, boolean compress) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(1, maxNum))
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .isPreviewImage(true)
                .isEnableCrop(crop)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(circle)
                .isCompress(compress)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** Takes a picture with the camera. */
    public static void pictureFromCamera(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
