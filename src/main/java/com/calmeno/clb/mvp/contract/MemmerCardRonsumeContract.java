/*
 * Model's getBucklecardRecord turns a raw HashMap into an Observable, and the View's
 * showBucklecardRecord receives the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 会员卡消费记录
 */
public interface MemmerCardRonsumeContract {

    interface View extends IView {

        void showBucklecardRecord(String result);
    }

    interface Model extends IModel {

        Observable getBucklecardRecord(HashMap map);
    }
}
