/*
 * Supports a commission screen whose model loads manager groups and the commission list from raw
 * HashMap parameters and returns both to the view as JSON strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabCommissionContract {
    interface View extends IView {
       void showManagerGroupList(String json);
       void showCommissionList(String json);
    }

    interface Model extends IModel {
        Observable getManagerGroupList(HashMap params);
        Observable getCommissionList(HashMap params);

    }
}
