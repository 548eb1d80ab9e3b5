/*
 * The Model's getWXOrderinfo maps a raw parameter HashMap to a raw Observable, and the View's
 * showWXOrderinfo takes the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenberWXOrderDetailContract {

    interface View extends IView {

        void showWXOrderinfo(String data);

    }

    interface Model extends IModel {

        Observable getWXOrderinfo(HashMap paramsMap);

    }

}
