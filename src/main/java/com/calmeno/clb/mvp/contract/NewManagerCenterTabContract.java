/*
 * Both interfaces are empty and add nothing to IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewManagerCenterTabContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
