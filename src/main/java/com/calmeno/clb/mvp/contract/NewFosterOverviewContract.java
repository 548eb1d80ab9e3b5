/*
 * Declares a hotel-view query and a room-type-list query; each Model call takes a raw HashMap and
 * returns an untyped Observable, and each View callback receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterOverviewContract {
    interface View extends IView {
        void showFosterHotelView(String data);
        void showRoomTypeList(String data);
    }

    interface Model extends IModel {
        Observable getFosterHotelView(HashMap map);
        Observable getRoomTypeList(HashMap map);
    }
}
