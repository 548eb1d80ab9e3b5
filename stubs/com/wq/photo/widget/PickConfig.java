// Stand-in for the photo picker's PickConfig (com.wq.photo.widget), not served (no known coordinate).
// The picker itself is device UI and is not rebuilt: build() asks the system for an image
// (ACTION_GET_CONTENT, image/*) with startActivityForResult(PICK_REQUEST_CODE). That answer carries no
// "data" path list, so the callers see nothing picked (their getStringArrayListExtra("data") is null).
// When no app can pick images, nothing starts.
package com.wq.photo.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

public class PickConfig {
    /** Request code the callers check in onActivityResult. */
    public static final int PICK_REQUEST_CODE = 10607;
    public static final int MODE_SINGLE_PICK = 1;
    public static final int MODE_MULTIP_PICK = 2;

    private final int maxPickSize;
    private final int spanCount;
    private final int pickMode;
    private final boolean isNeedCrop;
    private final boolean isNeedCamera;
    private final boolean isNeedActionBar;

    private PickConfig(Builder b) {
        maxPickSize = b.maxPickSize;
        spanCount = b.spanCount;
        pickMode = b.pickMode;
        isNeedCrop = b.isNeedCrop;
        isNeedCamera = b.isNeedCamera;
        isNeedActionBar = b.isNeedActionBar;
    }

    public static class Builder {
        private final Activity activity;
        private int maxPickSize = 9;
        private int spanCount = 3;
        private int pickMode = MODE_SINGLE_PICK;
        private boolean isNeedCrop;
        private boolean isNeedCamera = true;
        private boolean isNeedActionBar = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder isneedcrop(boolean isNeedCrop) {
            this.isNeedCrop = isNeedCrop;
            return this;
        }

        public Builder isneedcamera(boolean isNeedCamera) {
            this.isNeedCamera = isNeedCamera;
            return this;
        }

        public Builder isneedactionbar(boolean isNeedActionBar) {
            this.isNeedActionBar = isNeedActionBar;
            return this;
        }

        /** Starts the system image chooser for a result and returns the settings. */
        public PickConfig build() {
            PickConfig config = new PickConfig(this);
            if (activity == null) {
                return config;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, pickMode == MODE_MULTIP_PICK && maxPickSize > 1);
            try {
                activity.startActivityForResult(intent, PICK_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                Log.w("PickConfig", "no app picks images", e);
            }
            return config;
        }
    }
}
