/*
 * Declares the View and Model pair for course details. The Model loads paged course details,
 * activates a course with a code and fetches a video URL; the View shows each result, and each
 * Model call carries an int type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CourseDetailList;
import com.calmeno.clb.mvp.model.entity.Videourl;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface BusinessCollegeDetailsContract {

    interface View extends IView {
        void showCourseDetailList(ArrayList<CourseDetailList> courseDetailLists);

        void showActivateStates(Boolean states);

        void showVideourl(Videourl url);
    }

    interface Model extends IModel {
        Observable<ArrayList<CourseDetailList>> getCourseDetailList(String id, int page, int pageSize, int type);
        Observable<Boolean> activateCourse(String id, String code, int type);
        Observable<Videourl> getVideourl(String id, int type);
    }
}
