/*
 * Declares a meal-active contract with three Model calls, each taking a raw HashMap and returning
 * a raw Observable. The list and product-list results reach the View as strings. The confirm
 * call's outcome reaches it as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChshierTabMealActiveContract {
    interface View extends IView {
        void showCashierMealActiveList(String result);

        void showConfirmMealActive(Boolean success);

        void showCshierMealActiveProductList(String result);
    }

    interface Model extends IModel {
        Observable getCashierMealActiveList(HashMap hashMap);

        Observable confirmMealActive(HashMap hashMap);

        Observable getCshierMealActiveProductList(HashMap hashMap);
    }
}
