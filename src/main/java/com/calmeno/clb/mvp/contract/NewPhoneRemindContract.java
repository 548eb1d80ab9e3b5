/*
 * Pairs four Model requests with four View callbacks matched by name. Each request is built from a
 * parameter map and returned as an untyped Observable. The list and navigation callbacks take a
 * String, and the two read callbacks take a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneRemindContract {
    interface View extends IView {
        void showNewsLists(String datum);
        void showreadnewsState(Boolean datum);
        void showreadnewsState1(Boolean datum);
        void showNavtoData(String datum);
    }

    interface Model extends IModel {
        Observable getnewsLists(HashMap map);
        Observable readnews(HashMap map);
        Observable readnews1(HashMap map);
        Observable getnavtoData(HashMap map);
    }
}
