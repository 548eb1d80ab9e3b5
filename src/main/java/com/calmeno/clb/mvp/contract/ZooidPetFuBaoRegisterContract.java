/*
 * Groups a View and a Model interface for one screen's contract, neither adding any method beyond
 * what IView and IModel already declare.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ZooidPetFuBaoRegisterContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
