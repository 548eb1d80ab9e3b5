/*
 * The Model's getCapitalStat maps a raw parameter HashMap to a raw Observable, and the View's
 * showCapitalStat takes the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneAssetsContract {

    interface View extends IView {

        void showCapitalStat(String data);
    }

    interface Model extends IModel {

        Observable getCapitalStat(HashMap paramsMap);
    }

}
