/*
 * The Model's getBillingRecord maps a raw parameter HashMap to a raw Observable, and the View's
 * showBillingRecord takes the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPetFuBaoListContract {

    interface View extends IView {

        void showBillingRecord(String data);
    }

    interface Model extends IModel {

        Observable getBillingRecord(HashMap paramsMap);

    }

}
