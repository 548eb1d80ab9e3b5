package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.PetInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MemberVaccineRecordContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(ArrayList<PetInfo> list);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<ArrayList<PetInfo>> getData(String s,String shopId, int pageNum);
    }
}
