/*
 * A one-operation contract: getRoomList takes a raw HashMap and returns an untyped Observable, and
 * showRoomList receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterRoomListContract {
    interface View extends IView {
        void showRoomList(String data);
    }

    interface Model extends IModel {
        Observable getRoomList(HashMap map);
    }
}
