/*
 * Declares an empty View and Model pair with no added methods.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BasePrintYYContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
