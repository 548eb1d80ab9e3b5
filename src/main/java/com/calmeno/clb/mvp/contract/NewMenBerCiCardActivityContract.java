/*
 * In this card-list contract, the Model yields a raw Observable from a parameter map and the View
 * shows the result, which it receives as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenBerCiCardActivityContract {

    interface View extends IView {

        void showCardListData(String data);

    }

    interface Model extends IModel {

        Observable getCardList(HashMap paramsMap);
    }
}
