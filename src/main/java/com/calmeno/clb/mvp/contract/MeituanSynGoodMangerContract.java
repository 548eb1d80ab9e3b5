/*
 * Declares a paged goods-manager list and a second action: the Model returns one
 * MeituanGoodManagerBean per request map and isRefresh flag, which the View receives with the same
 * flag, plus a base-response call beside a Boolean getSynData callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MeituanSynGoodMangerContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void finishRefresh();

        void finishLoadMore();

        int setPageNum(int pageSize);

        void setGoodsDetailResult(MeituanGoodManagerBean mResultData, boolean isRefresh);

        void getSynData(Boolean status);
    }

    //必须要继承IModel接口
    interface Model extends IModel {

        Observable<MeituanGoodManagerBean> getGoodsDetailData(HashMap<String, String> request, boolean isRefresh);

        Observable<ReceiveData.BaseResponse>  requestData(HashMap<String, String> request);
    }
}
