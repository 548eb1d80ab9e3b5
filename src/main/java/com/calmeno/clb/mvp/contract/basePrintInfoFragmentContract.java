/*
 * Declares a model call that takes a string map and returns an untyped Observable of base ticket
 * information, and a view callback that receives that information as a single string for display.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 基础打印信息
 */
public interface basePrintInfoFragmentContract {
    interface Model extends IModel {
        Observable getBaseTicketsInfo(HashMap<String, String> data);
    }

    interface View extends IView {
        void showBaseTicketsInfo(String data);
    }
}
