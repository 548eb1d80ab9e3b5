/*
 * Declares the course-detail contract. Each Model call takes a HashMap<String, String> and returns
 * a raw Observable. setDianzanData, setRatingsData and setVideoData pair with the Boolean
 * callbacks showDianzanData, showRatingsData and showVideoData. Detail, purchase, video URL and
 * share info reach the View as strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CommerceCollegeMyCourseDetailContract {
    interface View extends IView {
        void showCommerceCollegeMyCourseDetailData(String result);

        void showBuyCourse(String result);

        void showDianzanData(Boolean result);

        void showRatingsData(Boolean result);

        void showVideoData(Boolean result);

        /**
         * Both video URL callbacks take a String; showVideoURLDataImg and showVideoURLData are
         * separate entry points, so a caller chooses between them by name.
         */
        void showVideoURLDataImg(String result);

        void showVideoURLData(String result);

        void showVideoShareInfo(String result);
    }

    interface Model extends IModel {
        Observable getCommerceCollegeMyCourseDetailData(HashMap<String, String> hashMap);

        Observable setDianzanData(HashMap<String, String> hashMap);

        Observable setRatingsData(HashMap<String, String> hashMap);

        Observable setVideoData(HashMap<String, String> hashMap);

        Observable getVideoData(HashMap<String, String> hashMap);

        Observable buyCourse(HashMap<String, String> hashMap);

        Observable getVideoShareInfo(HashMap<String, String> hashMap);
    }
}
