/*
 * A one-operation contract: getUserRecommendLove takes a raw HashMap and returns an untyped
 * Observable, and showUserRecommendLoveData receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMemberSurveyContract {
    interface View extends IView {
        void showUserRecommendLoveData(String data);
    }

    interface Model extends IModel {
        Observable getUserRecommendLove(HashMap map);
    }
}
