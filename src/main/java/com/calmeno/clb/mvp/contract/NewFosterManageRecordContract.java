/*
 * A one-operation contract: getManagerRecordList takes a raw HashMap and returns an untyped
 * Observable, and showManagerRecordList receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterManageRecordContract {
    interface View extends IView {
        void showManagerRecordList(String data);
    }

    interface Model extends IModel {
        Observable getManagerRecordList(HashMap map);
    }
}
