/*
 * Model's MobileSalesStatement turns a String-to-String map into an Observable, and the View's
 * showMobileSalesStatement receives the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 销售报表
 */
public interface MobileSalesStatementContract {

    interface View extends IView {

        void showMobileSalesStatement(String result);
    }

    interface Model extends IModel {
        Observable MobileSalesStatement(HashMap<String, String> map);
    }
}
