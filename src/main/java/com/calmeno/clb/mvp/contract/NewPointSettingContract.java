/*
 * Pairs a list request and a setCsn request, each built from a parameter map and returned as an
 * untyped Observable. The View has a String callback for the list and a Boolean callback for the
 * setCsn outcome.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPointSettingContract {

    interface View extends IView {
        void showSetProductOrServiceList(String datum);
        void showSetCsn(Boolean datum);
    }

    interface Model extends IModel {

        Observable getSetProductOrServiceList(HashMap map);

        Observable setCsn(HashMap map);
    }
}
