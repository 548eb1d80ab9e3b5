/*
 * Pairs one Model query, built from six string and four int arguments, with one View callback that
 * renders the single MemberAll result; the query takes no page or row arguments.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberAll;

import io.reactivex.Observable;

public interface MemberAllConsumeContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMemberAllConsumeData(MemberAll data);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        // 会员全部消费
        Observable<MemberAll> getMemberAllConsumeData(String startTime, String endTime, int typeFlag, int sortFlag,String userId,String storeId,String keyword,String memberCard,int billTo,int type);

    }
}
