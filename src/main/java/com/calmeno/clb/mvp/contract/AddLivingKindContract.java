/*
 * Declares one model call that adds or edits an entry from a string map, returning an untyped
 * Observable, and one view callback that receives a Boolean state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 说    明: 活体登记
 */

public interface AddLivingKindContract {
    interface View extends IView {

        void showaddOreditLivingState(Boolean state);

    }

    interface Model extends IModel {
        Observable addOreditLiving(HashMap<String, String> hashMap);
    }


}
