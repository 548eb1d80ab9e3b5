/*
 * Declares an empty contract: neither View nor Model adds anything beyond IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ChineseGoodsContract {
    interface View extends IView{

    }
    interface Model extends IModel{

    }
}
