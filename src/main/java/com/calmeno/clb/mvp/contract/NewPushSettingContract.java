/*
 * Pairs a fetch request and a save request, each built from a raw parameter map and returned as an
 * untyped Observable. The View has a String callback for the fetched info and a Boolean callback
 * for the save.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPushSettingContract {

    interface View extends IView {
        void showJpushInfo(String datum);

        void showSaveJpushInfo(Boolean datum);
    }

    interface Model extends IModel {

        Observable getJpushInfo(HashMap map);

        Observable getSaveJpushInfo(HashMap map);

    }
}
