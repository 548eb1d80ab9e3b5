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
         * Paged consumption records of one member: act, token, member id, total flag, channel,
         * keyword, date range, page and page size, in the order of UserService.getMemberAllConsume.
         */
        Observable<WeChat> getMemberAllConsumeData(String act,
                                                               String token, int id, int isTotal,
                                                               String cType, String key, String time1,
                                                               String time2, int page, int pageSize);
    }
}
