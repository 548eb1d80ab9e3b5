/*
 * Declares empty view and model roles with no methods of their own.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StorePetUseContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
