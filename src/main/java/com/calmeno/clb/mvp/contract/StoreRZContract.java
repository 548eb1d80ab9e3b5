/*
 * Lets a view show token-based info as a String and a registration outcome as a Boolean, from two
 * model calls that take a map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreRZContract {
    interface View extends IView {
        void showgetInfoByToken(String data);

        void showVistorRegisterShop(Boolean data);

    }

    interface Model extends IModel {

        Observable getInfoByToken(HashMap params);
        Observable vistorRegisterShop(HashMap params);
    }
}
