/*
 * Declares a device-list query and a device delete; both Model calls take a raw HashMap and return
 * untyped Observables, and both View callbacks receive Strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterDeviceListContract {
    interface View extends IView {
        void showDeviceList(String data);
        void showDeleteDevice(String data);
    }

    interface Model extends IModel {
        Observable getDeviceList(HashMap map);
        Observable getDeleteDevice(HashMap map);
    }
}
