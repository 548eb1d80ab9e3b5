/*
 * Declares model calls to add, read and edit an activity record, each taking a raw HashMap; the
 * view receives add and edit results as Booleans and the record as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 说    明: 新增买赠活动
 */

public interface AddNewActivityBuyContract {
    interface View extends IView {
        void showAddConsumeBuy(Boolean state);
        void showActiveInfo(String data);
        void showEditConsumeBuy(Boolean state);
    }

    interface Model extends IModel {
        Observable getAddConsumeBuy(HashMap hashMap);
        Observable getActiveInfo(HashMap hashMap);
        Observable getEditConsumeBuy(HashMap hashMap);
    }
}
