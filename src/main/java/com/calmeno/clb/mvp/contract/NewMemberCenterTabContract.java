/*
 * Declares an empty View and Model that add nothing beyond IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewMemberCenterTabContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
