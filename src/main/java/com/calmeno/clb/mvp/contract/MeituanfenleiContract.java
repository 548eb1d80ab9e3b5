/*
 * Declares a paged goods-type list with add/edit and delete actions: the Model returns the type
 * list or a Boolean for each change, and the View receives the list with an isRefresh flag.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface MeituanfenleiContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        int setPageNum(int pageSize);

        void finishRefresh();

        void finishLoadMore();

        void setGoodsTypeResult(List<GoodsTypeBean> data, boolean isRefresh);

        /**
         * The Model's add/edit call returns only a Boolean, so the type and position passed here
         * have to be kept by the caller from before the request.
         */
        void getAddEditDataResult(boolean isSuccess, int type,int position);

        void getDeleteDataResult(boolean isSuccess);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> request);

        Observable<Boolean> requestAddEditData(HashMap<String, String> request);

        Observable<Boolean> requestDeleteData(HashMap<String, String> request);
    }
}
