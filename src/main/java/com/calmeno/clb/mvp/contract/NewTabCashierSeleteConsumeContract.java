/*
 * Pairs a consume-selection screen with one model request that confirms a product, whose outcome
 * reaches the view as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabCashierSeleteConsumeContract {
    interface View extends IView {
        void showConfirmProductState(Boolean state);

    }

    interface Model extends IModel {
        Observable confirmProduct(HashMap params);
    }
}
