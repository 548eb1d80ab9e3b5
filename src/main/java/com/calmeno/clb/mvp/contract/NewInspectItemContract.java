/*
 * Unlike most contracts here, both sides are typed: the Model lists, edits and deletes wash
 * projects from String-to-String maps, and the View gets separate no-argument success callbacks
 * plus distinct load and refresh handlers that each receive a List of WashProjectList.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.WashProjectList;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface NewInspectItemContract {
    interface Model extends IModel {
        Observable<List<WashProjectList>> washProjectList(HashMap<String, String> params);

        Observable<Object> editWashProject(HashMap<String, String> params);

        Observable<Object> delWashProject(HashMap<String, String> params);
    }

    interface View extends IView {
        void onLoadSuccess(List<WashProjectList> datas);

        void onRefreshSuccess(List<WashProjectList> datas);

        void onEditSuccess();

        void onEditListSuccess();

        void onDelSuccess();
    }
}
