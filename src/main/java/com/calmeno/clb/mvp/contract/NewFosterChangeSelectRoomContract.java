/*
 * A one-operation contract: getChangeRoom takes a raw HashMap and returns an untyped Observable,
 * and showChangeRoom receives a String result.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterChangeSelectRoomContract {
    interface View extends IView {
        void showChangeRoom(String data);
    }

    interface Model extends IModel {
        Observable getChangeRoom(HashMap map);
    }
}
