/*
 * Declares the View and Model sides for loading an agent list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Agent;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EnterStoreContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showAgentList(ArrayList<Agent> fosterCares);
    }

    interface Model extends IModel {
        /**
         * The Observable is raw, so the compiler does not check that it yields the ArrayList of
         * Agent that showAgentList expects.
         */
        Observable getAgentList();
    }
}
