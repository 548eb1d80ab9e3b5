/*
 * Declares the commerce-college contract. Each Model call takes a HashMap<String, String> of
 * parameters and returns a raw Observable, so results must be cast before reaching the View.
 * Banner, video, hot-video and message-count data reach the View as strings, and anchor info as a
 * ReceiveData.BaseResponse.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CommerceCollegeContract {
    interface View extends IView {
        void showBannerDataData(String result);

        void showVideoCommerceCollegeData(String result);

        void showVideoCommerceCollegeIsHotData(String result);
        void showAnchorInfo(ReceiveData.BaseResponse result);
        void showMessageNumData(String result);
        /**
         * Takes id, title and cover as three separate Strings, while getLiveingView returns one
         * Observable, so its result is split into these three values first.
         */
        void showLiveingView(String id,String title,String cover);
        void showRoomIdView(String result);
    }

    interface Model extends IModel {
        Observable getBannerData(HashMap<String, String> hashMap);

        Observable getVideoCommerceCollegeData(HashMap<String, String> hashMap);

        Observable getVideoCommerceCollegeIsHotData(HashMap<String, String> hashMap);
        Observable getAnchorInfo(HashMap<String, String> hashMap);

        Observable getMessageNumData(HashMap<String, String> hashMap);
        Observable getLiveingView(HashMap<String, String> hashMap);
    }
}
