/*
 * Declares a paged invite-record query filtered by an int type, and a View that receives each page
 * as a list together with a hasNext flag.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.InviteRecord;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface InviteRecordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void getInviteRecordResult(ArrayList<InviteRecord> datas, boolean hasNext);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<InviteRecord>> getInviteRecord(int type,int page, int limit);
    }
}
