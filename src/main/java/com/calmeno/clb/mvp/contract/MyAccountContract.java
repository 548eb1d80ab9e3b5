/*
 * Model fetches account data and deposit account data, each from a String-to-String map. The View
 * receives the first result as a String and the second as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 我的账户
 */
public interface MyAccountContract {

    interface View extends IView {

        void showAccountData(String result);

        void showDepositAccountData(Boolean result);
    }

    interface Model extends IModel {

        Observable getMyAccountData(HashMap<String, String> map);

        Observable getDepositAccountData(HashMap<String, String> map);
    }
}
