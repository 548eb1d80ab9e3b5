/*
 * getMenberModelList takes a String-to-String map and returns an untyped Observable, and
 * showMenberModelData receives the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMemberCiCardModelTabContract {
    interface View extends IView {
        void showMenberModelData(String data);
    }

    interface Model extends IModel {
        Observable getMenberModelList(HashMap<String,String> map);
    }
}
