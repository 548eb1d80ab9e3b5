/*
 * Pairs one paged Model query, taking a start and end time, a page number, a row count and an int
 * billTo, with one View callback that receives the MemberFosterRecord list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberFosterRecord;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MemberFosterRecordContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(ArrayList<MemberFosterRecord> list);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<ArrayList<MemberFosterRecord>> gatData(String startTime, String endTime, int page, int rows,int billTo);
    }
}
