/*
 * Declares a member-level form: the Model gets one level by store and id, adds one, or edits one,
 * all with string arguments, and the View gets the loaded MemberGroup or a boolean for each
 * change. Add passes to before from while edit passes from before to, so each argument must be
 * matched by name rather than position.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberGroup;

import io.reactivex.Observable;

public interface MembershipGradeAddEditContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        // 获取“会员等级”数据
        void getMemberGroupResult(MemberGroup group);

        // 添加“会员等级”数据
        void addMemberGroupResult(boolean s);

        // 修改“会员等级”数据
        void editMemberGroupResult(boolean s);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        // 添加“会员等级”数据
        Observable<Boolean> addMemberGroup(String requestName, String rate, String remark, String type,
                                               String predeposit,String to,String from,String flag,String type2);

        // 修改“会员等级”数据
        Observable<Boolean> editMemberGroup(String id, String discount,
                                                String requestName, String remark, String rate,String type2,
                                                String predeposit, String from, String to,String level);

        // 获取“会员等级”数据
        Observable<MemberGroup> getMemberGroup(String storeId, String id);
    }
}
