/*
 * Declares a paged member-level list: the Model returns the levels for a store, page and row
 * count, and deletes one level by id, returning a base response.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.MemberGroup;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MembershipGradeContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void startLoadMore();

        void endLoadMore();

        void renderMemberGroupListResult(ArrayList<MemberGroup> list);

        // 删除“会员等级”数据
        void deleteMemberGroupResult(boolean s,String position);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<ArrayList<MemberGroup>> getMemberGroupList(String storeId, int page, int rows);

        /**
         * Takes the row position as an int, while deleteMemberGroupResult hands it back to the
         * View as a String.
         */
        Observable<ReceiveData.BaseResponse> deleteMemberGroup(String id,int position);
    }
}
