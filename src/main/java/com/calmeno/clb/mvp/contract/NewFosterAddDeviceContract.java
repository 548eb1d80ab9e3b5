/*
 * Pairs add and edit device operations: each Model call takes a raw HashMap and yields an untyped
 * Observable, and each View callback takes a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterAddDeviceContract {
    interface View extends IView {
        void showAddDevice(String data);
        void showEditDevice(String data);
    }

    interface Model extends IModel {
        Observable getAddDevice(HashMap map);
        Observable getEditDevice(HashMap map);
    }
}
