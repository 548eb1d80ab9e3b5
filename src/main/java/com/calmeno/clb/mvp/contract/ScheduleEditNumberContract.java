/*
 * Commits schedule number edits. The Model sends a String parameter map and returns a
 * ReceiveData.BaseResponse, which the View sees only as a boolean through
 * setScheduleCommitDataResult.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ScheduleEditNumberContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void setScheduleCommitDataResult(boolean bl);

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> setScheduleCommitData(HashMap<String, String> params);
    }
}
