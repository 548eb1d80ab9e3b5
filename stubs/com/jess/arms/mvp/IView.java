// Stand-in for MVPArms 2.x (com.jess.arms), not served: the view side of an MVP screen (an activity, fragment or holder).
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }

    /** What a screen's showProgress is waiting for. */
    enum LoadType {
        DOWN_PROGRESS,
        UP_PROGRESS
    }
}
