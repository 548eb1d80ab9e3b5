/*
 * Declares the View and Model sides for loading a Pintuan region from a raw HashMap through a raw
 * Observable, with the result passed to the View as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface GroupBookAreaContract {

    //对于经常使用的关于UI的方法可以定义到IBaseView中
    interface View extends IView {

        void showPintuanRegion(String result);

    }

    interface Model extends IModel {

        Observable getPintuanRegion(HashMap params);
    }
}
