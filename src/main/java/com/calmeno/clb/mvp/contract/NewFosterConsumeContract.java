/*
 * A one-operation contract: getDeleteFosterConsume takes a raw HashMap and returns an untyped
 * Observable, and showDeleteFosterConsume receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterConsumeContract {
    interface View extends IView {
        void showDeleteFosterConsume(String data);
    }

    interface Model extends IModel {
        Observable getDeleteFosterConsume(HashMap map);
    }
}
