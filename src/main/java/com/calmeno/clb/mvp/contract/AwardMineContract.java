/*
 * Declares the View and Model pair for loading award data with String parameters; the View takes
 * the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AwardMineContract {

    interface View extends IView {
        void showAwardData(String str);

    }

    interface Model extends IModel {
        Observable getAwardData(HashMap<String, String> map);
    }
}
