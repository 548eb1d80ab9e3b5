/*
 * A one-operation contract: getInventoryRemindList takes a raw HashMap and returns an untyped
 * Observable, and showInventoryRemindList receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewInventoryLowRemindContract {
    interface View extends IView {
        void showInventoryRemindList(String data);
    }

    interface Model extends IModel {
        Observable getInventoryRemindList(HashMap map);
    }
}
