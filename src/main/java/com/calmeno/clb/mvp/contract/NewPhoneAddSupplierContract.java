/*
 * The Model's editorAdd maps a raw parameter HashMap to a raw Observable, and the View's
 * showeditorAddState takes a Boolean result.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneAddSupplierContract {

    interface View extends IView {

        void showeditorAddState(Boolean state);
    }

    interface Model extends IModel {

        Observable editorAdd(HashMap paramsMap);

    }

}
