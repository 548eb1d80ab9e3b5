/*
 * Declares an empty View and Model pair that adds nothing to IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AddRecordActivityContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
