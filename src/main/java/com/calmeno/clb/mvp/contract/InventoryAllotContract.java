/*
 * Declares a View for a list of InventoryAllot records and a Boolean status, and a Model with a
 * paged date-range query and a status call.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.InventoryAllot;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface InventoryAllotContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void showData(ArrayList<InventoryAllot> datas);

        void showStatus(Boolean status);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<InventoryAllot>> getData(String startDate, String endDate, int pageNum, int pageSize);

        /**
         * Parameters arrive as a String-to-String map, and the result is a typed Boolean
         * Observable that matches showStatus.
         */
        Observable<Boolean> getStatus(HashMap<String, String> map);
    }
}
