/*
 * Submits appointment settings as a String map. The Model returns a ReceiveData.BaseResponse, but
 * the View learns the outcome of that call only as a boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ScheduleFrequencyBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ScheduleDetailContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void setScheduleAppointmentDataResult(boolean bool);

        /**
         * No Model method in this contract emits ScheduleFrequencyBean items; only this View
         * callback mentions the type.
         */
        void getScheduleFrequencyDataResult(ArrayList<ScheduleFrequencyBean> beans);

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> setScheduleAppointmentData(HashMap<String, String> params);
    }
}
