/*
 * Pairs a View shown a list of SalesStatement entries with a Model whose getData takes a token, a
 * page and a pageSize, with no sign string.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.SalesStatement;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SalesStatementContract {
    interface View extends IView {
        //获取数据返回
        void showData(ArrayList<SalesStatement> data);
    }

    interface Model extends IModel {
        //获取数据
        Observable getData(String token, int page, int pageSize);
    }
}
