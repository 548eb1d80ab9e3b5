/*
 * Paged order history: getOrderListData emits a page of ElemeOrderManageBean, and the view
 * receives it with an isRefresh flag. Separate finish callbacks close refresh and load-more
 * requests.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 * Description:饿了么订单列表
 * ================================================
 */
public interface ElemeOrderHistoryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getOrderListDataResult(List<ElemeOrderManageBean> list, boolean isRefresh);

        /**
         * The Model call takes no paging arguments, so any page number has to be placed in the
         * params map. setPageNum returns an int to its caller.
         */
        int setPageNum(int page);

        void finishRefresh();

        void finishLoadMore();
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        Observable<List<ElemeOrderManageBean>> getOrderListData(HashMap<String, String> params);
    }
}
