/*
 * Declares two Model requests, getManagerList and getCardCiRecharge. Each maps a raw parameter
 * HashMap to a raw Observable, and the View has callbacks that take each result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenberCiCardRechargeContract {

    interface View extends IView {

        void showManagerLis(String data);

        void showCardCiRecharge(String data);

    }

    interface Model extends IModel {

        Observable getManagerList(HashMap paramsMap);

        Observable getCardCiRecharge(HashMap paramsMap);

    }
}
