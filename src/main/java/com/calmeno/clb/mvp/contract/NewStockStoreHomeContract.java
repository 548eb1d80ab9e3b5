/*
 * Declares empty View and Model roles for a screen that adds no calls of its own.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewStockStoreHomeContract {
    interface View extends IView {
    }
    interface Model extends IModel {
    }
}
