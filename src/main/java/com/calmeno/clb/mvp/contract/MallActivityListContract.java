/*
 * Declares a paged activity-list contract: the Model returns a typed Observable of SCActivity
 * lists for a token, keyword and page, and the View renders them with the page number.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.SCActivity;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MallActivityListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View  extends BaseView{
        void renderUserListResult(ArrayList<SCActivity> activities, int pageNum);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<SCActivity>>  getSCActivityList(String token, String keyword, int pageNum, int pageSize);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface BaseView  extends IView{
        void showLoading(int pageNum);
        void hideLoading(int pageNum);
        void startLoadMore(int pageNum);
        void endLoadMore(int pageNum);
    }

}
