/*
 * Pairs a remind-list screen that receives its data as one JSON string with a model request that
 * takes a raw, untyped HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewRemindListContract {
    interface View extends IView {
        void showRemindList(String json);
    }

    interface Model extends IModel {
        Observable getRemindList(HashMap params);
    }
}
