/*
 * Declares a View for an Address1 list and a string response, and a Model with a typed address
 * query and a raw Observable call that takes an option map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address1;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface LiveInformationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void showAddressResult(ArrayList<Address1> data);

        void showApplyauthor(String response);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        /**
         * The page and limit arguments are Strings here, not ints.
         */
        Observable<ArrayList<Address1>> getAddress(String userId, String page, String limit);
        Observable getApplyauthor(HashMap<String,String> option);

    }
}
