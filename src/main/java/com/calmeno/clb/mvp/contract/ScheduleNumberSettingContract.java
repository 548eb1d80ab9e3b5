/*
 * Lists and deletes schedule numbers. Both Model calls take a String map and return
 * ReceiveData.BaseResponse. The View gets a typed List of ScheduleNumberBean with an extra flag, a
 * delete outcome and the current page number. It also gets separate signals for when a refresh
 * finishes and when a load-more finishes.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ScheduleNumberSettingContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void setDeleteScheduleNumberResult(boolean bl);

        void getScheduleNumberDataResult(List<ScheduleNumberBean> scheduleNumberBeans, boolean bl);

        void setPageNum(int pageNum);

        void finishRefresh();

        void finishLoadMore();
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> getScheduleNumberData(HashMap<String, String> params);

        Observable<ReceiveData.BaseResponse> setDeleteScheduleNumber(HashMap<String, String> params);
    }
}
