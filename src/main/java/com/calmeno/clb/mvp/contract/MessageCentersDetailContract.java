/*
 * Declares empty View and Model interfaces over IView and IModel, with no methods.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 消息中心详情
 */
public interface MessageCentersDetailContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
