/*
 * Pairs one paged Model query, eight string filters followed by page and rows ints, with a View
 * callback that receives a single MemberRecharge object rather than a list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;

import io.reactivex.Observable;

public interface MemberRechargeContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(MemberRecharge data);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<MemberRecharge> getData(String starTime, String endTime, String userid,String storeId,String keyword,String type,String way,String flag,int page, int rows);

    }
}
