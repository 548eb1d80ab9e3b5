/*
 * View and Model carry no methods; everything comes from IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 宠物档案
 */
public interface MenberPetRecordContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
