/*
 * Declares an add form. Config, work time, managers, members and service types come back on raw
 * Observables and reach the View as Strings, while pet breed and pet lists are typed. addInfo
 * submits the form, and its outcome reaches onAddSuccess with a type string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.PetBean;
import com.calmeno.clb.mvp.model.entity.PetBreedBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface RsAddContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showConfig(String data);
        void onDetailToWorkTimeSuccess(String tBeans);
        void showManagerList(String data);
        void showMemberList(String data);
        void showServiceTypelistData(String data);
        void onLoadPetBreedListSuccess(List<PetBreedBean> tBeans);
        void onLoadPetListSuccess(List<PetBean> tBeans);
        void onAddSuccess(String type);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable getConfig(HashMap params);
        Observable getDetailToWorkTime(HashMap<String, String> params);
        Observable getManagerList(HashMap params);
        Observable getServiceTypelist(HashMap<String, String> params);
        Observable<List<PetBreedBean>> petBreedList(HashMap<String, String> requstBody);

        Observable<List<PetBean>> petList(HashMap<String, String> requstBody);

        /**
         * Sits beside getManagerList but takes a typed map; the View has only showManagerList for
         * manager data.
         */
        Observable managerList(HashMap<String, String> params);
        Observable getMemberList(HashMap params);
        Observable addInfo(HashMap<String, String> params);

    }
}
