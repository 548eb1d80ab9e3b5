/*
 * The Model's getCancelDecrease maps a raw parameter HashMap to a raw Observable, and the View's
 * showCancelDecrease takes the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewOutStorageDetailsContract {

    interface View extends IView {

        void showCancelDecrease(String data);
    }

    interface Model extends IModel {

        Observable getCancelDecrease(HashMap paramsMap);
    }

}
