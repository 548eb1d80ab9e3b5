/*
 * Agent list contract: the Model fetch takes no arguments, and the view receives a typed ArrayList
 * of Agent.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Agent;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Description: 成本门店界面契约类
 */
public interface CostStoreContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showAgentList(ArrayList<Agent> list);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * The Observable is untyped, so the presenter must turn emitted items into an
         * ArrayList<Agent> before calling showAgentList.
         */
        Observable getAgentList();
    }
}
