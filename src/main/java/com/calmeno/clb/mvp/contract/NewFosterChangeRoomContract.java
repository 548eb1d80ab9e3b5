/*
 * A one-operation contract: getConfigChangeRoom takes a raw HashMap and returns an untyped
 * Observable, and showConfigChangeRoom receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterChangeRoomContract {
    interface View extends IView {
        void showConfigChangeRoom(String data);
    }

    interface Model extends IModel {
        Observable getConfigChangeRoom(HashMap map);
    }
}
