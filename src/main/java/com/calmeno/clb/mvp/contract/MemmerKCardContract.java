/*
 * Model's getBuckleCardCiRecord turns a raw HashMap into an Observable, and the View's
 * showBuckleCardCiRecord takes the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 会员扣卡记录
 */
public interface MemmerKCardContract {

    interface View extends IView {

        void showBuckleCardCiRecord(String result);
    }

    interface Model extends IModel {

        Observable getBuckleCardCiRecord(HashMap map);
    }
}
