/*
 * The Model's getGiftList maps a raw parameter HashMap to a raw Observable, and the View's
 * showGiftList takes the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneGiveRecordsContract {
    interface View extends IView {

        void showGiftList(String data);


    }

    interface Model extends IModel {

        Observable getGiftList(HashMap paramsMap);

    }
}
