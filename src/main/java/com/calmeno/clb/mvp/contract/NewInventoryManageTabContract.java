/*
 * An empty View and Model pair that extends IView and IModel without adding any methods.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewInventoryManageTabContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
