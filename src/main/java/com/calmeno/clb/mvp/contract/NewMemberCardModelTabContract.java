/*
 * getMenberModelList and deleteMenberCardModel both take String-to-String maps and return untyped
 * Observables; the View gets the list as a String and a delete state as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMemberCardModelTabContract {
    interface View extends IView {
        void showMenberModelData(String data);

        void showdeleteMenberCardState(Boolean data);
    }

    interface Model extends IModel {
        Observable getMenberModelList(HashMap<String,String> map);

        Observable deleteMenberCardModel(HashMap<String,String> map);
    }
}
