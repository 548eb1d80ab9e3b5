/*
 * Declares a View and Model with no methods of their own beyond IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewInventoryContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
