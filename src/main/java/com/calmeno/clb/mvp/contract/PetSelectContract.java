/*
 * Declares calls to list, delete and submit member pets, each paired with a View callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PetSelectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMemberPetListData(String data);

        void showDeleteMenberPetState(Boolean isSuccess);
        void submitDataResult(boolean isSuccess);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * Takes a raw HashMap and returns a raw Observable, and the View receives the list as a
         * String through showMemberPetListData.
         */
        Observable getMenberPetList(HashMap params);
        Observable deleteMenberPet(HashMap params);
        Observable<Boolean> submitData(HashMap params);
    }
}
