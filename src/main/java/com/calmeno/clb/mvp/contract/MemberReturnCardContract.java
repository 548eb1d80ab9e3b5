/*
 * Pairs one paged Model query, taking a time range, user and store ids, a page and a row count,
 * with one View callback that receives the resulting MemberReturnCard list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberReturnCard;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MemberReturnCardContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(ArrayList<MemberReturnCard> list);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<ArrayList<MemberReturnCard>> getData(String startTime, String endTime, String userId, String storeId, int page, int rows);
    }
}
