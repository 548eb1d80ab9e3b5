/*
 * Pairs a View shown a list of GiveRecord entries with a Model whose getData takes a page number
 * and an int type besides token and sign.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.GiveRecord;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface GiveRecordContract {
    interface View extends IView {
        //获取数据返回
        void showData(ArrayList<GiveRecord> data);
    }

    interface Model extends IModel {
        //获取数据
        Observable getData(String token, String sign, int page, int type);
    }
}
