/*
 * Declares an integral-list query and an add call, both taking a raw HashMap and returning untyped
 * Observables; the View gets the list as a String and a separate Boolean state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMemberIntegralContract {
    interface View extends IView {
        void showMemberIntegralData(String data);

        void showMemberIntegralState(Boolean data);
    }

    interface Model extends IModel {
        Observable getMemberIntegralList(HashMap map);

        Observable addMemberIntegral(HashMap params);

    }
}
