/*
 * The Model's getIncomeStat maps a raw parameter HashMap to a raw Observable, and the View's
 * showIncomeStat takes the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneIncomeContract {
    interface View extends IView {

        void showIncomeStat(String data);


    }

    interface Model extends IModel {

        Observable getIncomeStat(HashMap paramsMap);

    }
}
