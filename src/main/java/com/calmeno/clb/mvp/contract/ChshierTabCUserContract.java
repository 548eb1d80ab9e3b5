/*
 * Declares a one-call contract. The Model fetches a frequent list from a raw HashMap of parameters
 * as a raw Observable, and the View receives it as a string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChshierTabCUserContract {
    interface View extends IView {
        void showFrequentListData(String result);

    }

    interface Model extends IModel {
        Observable getFrequentList(HashMap hashMap);
    }
}
