/*
 * Declares View and Model roles that add no methods to IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewProductTabContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
