package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty contract for the bill details screen.
 */
public interface BookBillDetailsContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
