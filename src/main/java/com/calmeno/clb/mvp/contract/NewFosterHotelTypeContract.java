/*
 * Declares an empty View and Model that add nothing to IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewFosterHotelTypeContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
