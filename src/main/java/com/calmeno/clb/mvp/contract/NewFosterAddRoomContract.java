/*
 * Declares add, edit and delete room operations plus a device-list query; each Model call takes a
 * raw HashMap and returns an untyped Observable, and each View callback receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterAddRoomContract {
    interface View extends IView {
        void showAddRoom(String data);
        void showDeviceList(String data);
        void showEditRoom(String data);
        void showDelRoom(String data);
    }

    interface Model extends IModel {
        Observable getAddRoom(HashMap map);
        Observable getDeviceList(HashMap map);
        Observable getEditRoom(HashMap map);
        Observable getDelRoom(HashMap map);
    }
}
