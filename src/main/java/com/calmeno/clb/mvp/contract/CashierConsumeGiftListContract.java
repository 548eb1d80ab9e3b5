/*
 * Declares the View and Model pair for a cashier consume-gift list and an activity's details.
 * Model calls take raw HashMaps, and the View shows each result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CashierConsumeGiftListContract {

    interface View extends IView {
        void showCashierConsumeGiftList(String str);
        void showActiveDetailList(String str);

    }

    interface Model extends IModel {
        Observable getCashierConsumeGiftList(HashMap params);
        Observable getActiveDetail(HashMap params);
    }
}
