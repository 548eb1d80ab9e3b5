/*
 * Drives a paged category list plus delete and add-or-edit actions. The presenter sends string
 * parameter maps to the Model and passes each ElemeGoodsTypeBean to setGoodsTypeResult with an
 * isRefresh flag. finishRefresh and finishLoadMore are separate completion callbacks, one per kind
 * of list request. Delete and add-or-edit each emit a Boolean, and the presenter hands it to its
 * own result callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description:商品分类
 * ================================================
 */
public interface ElemeClassifyChildrenContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        /**
         * 获取商品分类
         */
        void setGoodsTypeResult(ElemeGoodsTypeBean bean, boolean isRefresh);

        /**
         * 刷新
         */
        void finishRefresh();

        /**
         * 加载更多
         */
        void finishLoadMore();

        /**
         * Returns an int to its caller, so it serves as both a setter and a query; the contract
         * does not fix how the returned value relates to pageNum.
         */
        int setPageNum(int pageNum);

        /**
         * 获取删除返回值
         */
        void getDeleteDataResult(boolean isSuccess);

        /**
         * 获取新增或编辑分类返回值
         */
        void getAddEditDataResult(boolean isSuccess);
    }

    /**
     * 必须要Presenter继承IPresenter
     */
    interface Model extends IModel {
        /**
         * 获取商品分类
         */
        Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> params);

        /**
         * 删除
         */
        Observable<Boolean> requestDeleteData(HashMap<String, String> params);

        /**
         * 新增或编辑分类
         */
        Observable<Boolean> requestAddEditData(HashMap<String, String> params);
    }
}
