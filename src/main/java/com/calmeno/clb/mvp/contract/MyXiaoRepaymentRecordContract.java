/*
 * Model's getMyXiaoYeWhiteBar turns a String-to-String map into an Observable, and the View's
 * showMyXiaoYeWhiteBar takes the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 还款记录
 */
public interface MyXiaoRepaymentRecordContract {

    interface View extends IView {

        void showMyXiaoYeWhiteBar(String result);

    }

    interface Model extends IModel {

        Observable getMyXiaoYeWhiteBar(HashMap<String, String> map);

    }
}
