/*
 * Declares a View for a task page with a hasNext flag and an agent list, and a Model whose two
 * queries both return raw Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.InviteTaskEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface InviteTaskContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void getTaskListResult(List<InviteTaskEntity> tasks, boolean hasNext);

        void showAgentList(ArrayList<Agent> agents);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        /**
         * Has a raw return type, so the List<InviteTaskEntity> that is handed to the View is not
         * checked here.
         */
        Observable getTaskList(int page, int limit);

        Observable getAgentList();
    }
}
