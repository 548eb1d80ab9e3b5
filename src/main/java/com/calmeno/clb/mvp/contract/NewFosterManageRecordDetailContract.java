/*
 * A one-operation contract: getDelManagerRecord takes a raw HashMap and returns an untyped
 * Observable, and showDelManagerRecord receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterManageRecordDetailContract {
    interface View extends IView {
        void showDelManagerRecord(String data);
    }

    interface Model extends IModel {
        Observable getDelManagerRecord(HashMap map);
    }
}
