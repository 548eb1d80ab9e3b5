/*
 * Fetches an advisor's details with a string map and shows them as raw string content; the untyped
 * observable's items need a cast.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface TeacherDetailContract {
    interface View extends IView{
        void showTeacherDetailData(String content);
    }
    interface Model extends IModel{
        //技术顾问详情
        Observable getTeacherDetailData(HashMap<String, String> params);
    }
}
