/*
 * Declares a paged record list: getRecommendRecord takes only pageNum and pageSize, and its raw
 * Observable result reaches showRecommendRecord as an ArrayList.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.RecommendRecord;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface RecommendRecordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showRecommendRecord(ArrayList<RecommendRecord> data);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //通讯网络接口
        Observable getRecommendRecord(int pageNum, int pageSize);
    }
}
