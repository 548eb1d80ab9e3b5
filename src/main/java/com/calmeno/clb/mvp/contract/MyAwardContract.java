/*
 * Model's getMyAward takes no arguments and returns a raw Observable. The View receives the result
 * typed as MyAward.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MyAward;

import io.reactivex.Observable;

/**
 * 我的奖励
 */
public interface MyAwardContract {

    interface View extends IView {
        void showMyAward(MyAward data);
    }

    interface Model extends IModel {
        Observable getMyAward();
    }
}
