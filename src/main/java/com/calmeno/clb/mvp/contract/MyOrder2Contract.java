/*
 * Model's getPintuanOrderCancel turns a raw HashMap into an Observable, and the View is handed the
 * outcome as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 拼团订单取消
 */
public interface MyOrder2Contract {

    interface View extends IView {

        void showPintuanOrderCancel(String result);

    }

    interface Model extends IModel {

        Observable getPintuanOrderCancel(HashMap map);
    }
}
