/*
 * Declares a View for the add-deposit and manager-list String results and a Model whose two
 * matching calls take raw HashMap parameters and return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterAddDepositContract {
    interface View extends IView {
        void showAddDeposit(String data);
        void showManagerList(String data);
    }

    interface Model extends IModel {
        Observable getAddDeposit(HashMap map);
        Observable getManagerList(HashMap map);
    }
}
