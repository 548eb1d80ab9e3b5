/*
 * Declares a purchase statistics screen backed by three queries, each paged by pageNum and
 * pageSize. View inherits BaseView, whose methods take a type string. Each render method takes the
 * same kind of type string, so one screen can track loading and paging state for each list on its
 * own.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.mvp.model.entity.NameValue;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface PurchaseContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void renderJHTJRWResult(JHTJList jhtj,String type);
        void renderNameValueResult(ArrayList<NameValue> list,String type);
        void renderCPJHFXNameValueResult(ArrayList<NameValue> list,String type);
    }
    /**
     * Declared after View yet extended by it, which Java allows for members of the same interface.
     */
    interface BaseView extends IView{
        void showLoading(String type);
        void hideLoading(String type);
        void startLoadMore(String type);
        void endLoadMore(String type);
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<JHTJList> getJHTJList(String shopId,String time,String paytime,String payId,String orderNo,String userId, int pageNum, int pageSize);
        /**
         * args1 to args4 are passed through as plain Strings, and the result is a list of
         * NameValue.
         */
        Observable<ArrayList<NameValue>> getCPJHFX(String shopId, String args1, String args2, String args3, String args4, int pageNum, int pageSize);
        Observable<ArrayList<NameValue>> getGYSJHList(String shopId, String categoryId, String paytypearr, String userId, String orderNo, String shopuser, int pageNum, int pageSize);
    }
}
