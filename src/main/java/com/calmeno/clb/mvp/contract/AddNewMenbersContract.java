/*
 * Declares the View and Model pair for saving a member's data and fetching a member code, with one
 * View callback for each Model call.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddNewMenbersContract {

    interface View extends IView {
        /**显示保存结果**/
        void showMenberDataState(String mMenberData);

        /**
         *
         * @param data 获取会员服务帐户
         */
        void getMemberCodeResult(MemberCodeEntity data);
    }

    interface Model extends IModel {
        /**保存会员信息**/
        Observable saveMenberData(HashMap map);

        /**
         * Unlike saveMenberData, this call is typed, so its emitted MemberCodeEntity matches the
         * parameter of getMemberCodeResult.
         */
        Observable<MemberCodeEntity> getMemberCode(HashMap<String, Object> params);
    }
}
