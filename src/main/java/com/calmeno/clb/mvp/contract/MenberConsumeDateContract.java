/*
 * View and Model here are empty and inherit only what IView and IModel declare.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 会员消费
 */
public interface MenberConsumeDateContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
