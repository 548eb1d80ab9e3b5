package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.WeChat;

import io.reactivex.Observable;

/**
 * Contract for a member's full consumption record.
 */
public interface WeChatContract {

    interface View extends IView {
        void showMemberAllConsumeData(WeChat weChat);

    }

    interface Model extends IModel{
        /**
         * Paged query filtered by card number, sort type, order id, name, phone, fan state and
         * teacher flag.
         */
        Observable<WeChat> getMemberAllConsumeData(String token,
                                                               String cardNo, int sortType, int pageNum,
                                                               int pageSize, String oId, String prName,
                                                               String prPhone, String isFans, int isTeacher);
    }
}
