/*
 * Declares a one-call contract. The Model takes a HashMap<String, String> of parameters and
 * returns a raw Observable, and the View receives my-course data as a string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CommerceCollegeMyCourseContract {
    interface View extends IView{
        void showCommerceCollegeMyCourseData(String result);

    }
    interface Model extends IModel{
        Observable getCommerceCollegeMyCourseData(HashMap<String, String> hashMap);
    }
}
