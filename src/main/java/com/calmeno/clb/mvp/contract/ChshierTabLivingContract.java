/*
 * Declares a two-call contract. The Model fetches a living list and a living type list, each from
 * a raw HashMap as a raw Observable. The View receives each result as a string through the
 * like-named show method.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChshierTabLivingContract {
    interface View extends IView {
        void showLivingListData(String result);

        void showLivingTypeListData(String result);
    }

    interface Model extends IModel {
        Observable getLivingList(HashMap hashMap);

        Observable getLivingTypeList(HashMap hashMap);
    }
}
