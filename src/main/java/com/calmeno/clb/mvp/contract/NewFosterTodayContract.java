/*
 * Declares a foster-room-list query and a room-type-list query; both take a raw HashMap and return
 * untyped Observables, and both View callbacks receive Strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterTodayContract {
    interface View extends IView {
        void showFosterRoomList(String data);
        void showRoomTypeList(String data);
    }

    interface Model extends IModel {
        Observable getFosterRoomList(HashMap map);
        Observable getRoomTypeList(HashMap map);
    }
}
