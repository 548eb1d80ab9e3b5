/*
 * View and Model add nothing to the members they inherit from IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewPetFuBaoContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }

}
