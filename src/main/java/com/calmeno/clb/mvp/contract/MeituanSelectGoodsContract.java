/*
 * Declares a paged goods-selection list: the Model returns a list of goods beans for a request map
 * and an isRefresh flag, and the View receives the list with the same flag and has separate
 * methods to end the refresh and load-more states.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface MeituanSelectGoodsContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        int setPageNum(int num);

        void finishRefresh();

        void finishLoadMore();

        void getLocalGoodsListData(List<MeituanSelectGoodsBean> withdrawListBeans, boolean isRefresh);
    }

    //必须要继承IModel接口
    interface Model extends IModel {

        Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> request, boolean isRefresh);
    }
}
