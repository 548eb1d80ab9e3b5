/*
 * Declares the View and Model pair for award data and lottery draws. Each Model call takes
 * String-keyed parameters, and the View takes each result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AwardContract {

    interface View extends IView {
        void showAwardData(String str);
        void showLotteryDraw(String str);

    }

    interface Model extends IModel {
        Observable getAwardData(HashMap<String, String> map);
        Observable getLotteryDraw(HashMap<String, String> map);
    }
}
