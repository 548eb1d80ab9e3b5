/*
 * The Model turns a raw parameter HashMap into a raw RxJava Observable of card data, and the View
 * takes that data as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenBerCardContract {

    interface View extends IView {

        void showCardListData(String data);

    }

    interface Model extends IModel {

        Observable getCardList(HashMap paramsMap);

    }

}
