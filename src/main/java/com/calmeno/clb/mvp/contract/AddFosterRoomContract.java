/*
 * Declares empty view and model interfaces inheriting only IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @desc 划房
 */
public interface AddFosterRoomContract {

    public interface View extends IView {
    }

    public interface Model extends IModel {
    }

}
