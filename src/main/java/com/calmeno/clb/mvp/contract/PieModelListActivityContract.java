/*
 * Declares one query that emits PetModel items for showPetModelList.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.PetModel;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Module开发中尽量讲涉及到View层的接口定义到Contract协议类中
 */

public interface PieModelListActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showPetModelList(ArrayList<PetModel> list);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * Filters by both a pet name String and a petId int, and this interface does not say how
         * the two combine.
         */
        Observable<ArrayList<PetModel>>  getPetModelList(String token, String  petname, int petId);
    }
}
