package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty contract for the project management screen.
 */
public interface BookKeepingBookProjectManageContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
