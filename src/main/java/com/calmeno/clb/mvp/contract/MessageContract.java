/*
 * Model returns typed Observables: remind items for a type plus start and end times, a Boolean for
 * sending a remind by id and type, a Boolean for sending an SMS with a phone added, and a single
 * Remind by type. View renders each result. It also exposes RxPermissions and a callback that
 * takes a permission type string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.RemindItem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 消息提醒
 */
public interface MessageContract {

    interface View extends IView {
        void renderRemindList(ArrayList<RemindItem> list);

        void renderSendRemindResult(Boolean success);

        void renderSendSMSResult(Boolean success);

        void renderRemind(Remind remind);

        RxPermissions getRxPermissions();

        void onRequestPermissionSuccess(String permissionType);

    }

    interface Model extends IModel {
        Observable<ArrayList<RemindItem>> getRemindList(String type, String startTime, String endTime);

        Observable<Boolean> sendRemind(String id, int type);

        Observable<Boolean> sendSMS(String id, int type, String phone);

        Observable<Remind> getRemind(String type);
    }
}
