/*
 * Pairs a View and a Model that declare nothing of their own beyond IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SalesReportContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
    }
}
