/*
 * Declares a contract for loading a manager list and saving data. Both Model calls take a raw
 * HashMap of parameters and return a raw Observable. The View receives the list as a string and
 * the save outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChierBonusListUpDataContract {
    interface View extends IView {
        void showManagerLis(String resul);
        void showDataState(Boolean success);

    }

    interface Model extends IModel {
        Observable getManagerList(HashMap hashMap);
        Observable saveData(HashMap hashMap);
    }
}
