/*
 * Declares getMemberPro and getShopList, each turning a raw parameter HashMap into a raw
 * Observable, with View callbacks that take each result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenberProContract {

    interface View extends IView {

        void showMemberProData(String data);

        void showShopList(String data);

    }

    interface Model extends IModel {

        Observable getMemberPro(HashMap paramsMap);

        Observable getShopList(HashMap paramsMap);

    }

}
