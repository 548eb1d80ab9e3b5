/*
 * Pairs a view callback that receives a Boolean state with a model call that takes a string map
 * and returns an untyped RxJava Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AccountBindContract  {

    interface View extends IView {
        void showBindState(Boolean state);
    }

    interface Model extends IModel {
        Observable bindWx(HashMap<String, String> hashMap);
    }
}
