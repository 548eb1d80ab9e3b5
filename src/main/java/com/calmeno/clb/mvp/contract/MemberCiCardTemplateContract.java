/*
 * Uses the same method names and shapes as the member card template contract: two string-map Model
 * calls returning untyped Observables, a String callback for the list and a Boolean one for
 * deletion.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MemberCiCardTemplateContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showMenberModelData(String data);

        void showdeleteMenberCardState(Boolean state);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable getMenberModelList(HashMap<String, String> map);
        Observable deleteMenberCardModel(HashMap<String, String> map);
    }
}
