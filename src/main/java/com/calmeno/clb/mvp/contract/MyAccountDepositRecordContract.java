/*
 * Model's getAwardData maps a String-to-String map to an Observable, and the View's showAwardData
 * receives the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 账户记录
 */
public interface MyAccountDepositRecordContract {

    interface View extends IView {

        void showAwardData(String result);

    }

    interface Model extends IModel {

        Observable getAwardData(HashMap<String, String> map);

    }
}
