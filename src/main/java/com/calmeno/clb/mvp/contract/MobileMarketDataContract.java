/*
 * Both nested interfaces are empty, with no methods beyond IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 市场数据
 */
public interface MobileMarketDataContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
