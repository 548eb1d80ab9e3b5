/*
 * Mixes typed and untyped calls. washProjectList, loadDataToNrD, addWash, petList, petBreedList
 * and uploadFiles declare their Observable element types. Apart from addWash's Object, these match
 * the parameters of the View's load callbacks and showUploadFiles. getMemberList and
 * getManagerList take a raw HashMap and return raw Observables, and their callbacks receive
 * Strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.model.entity.PetBean;
import com.calmeno.clb.mvp.model.entity.PetBreedBean;
import com.calmeno.clb.mvp.model.entity.WashProjectList;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface NrAddReportContract {
    interface View extends IView {

        /**
         * onLoadSuccess and onRefreshSuccess both take the List<WashProjectList> that
         * washProjectList emits, so a single query can feed either callback.
         */
        void onLoadSuccess(List<WashProjectList> data);

        void onRefreshSuccess(List<WashProjectList> data);

        void onAddSuccess();

        void onLoadEditDataSuccess(NursingReportDetail data);

        void onLoadPetListSuccess(List<PetBean> data);

        void onLoadPetBreedListSuccess(List<PetBreedBean> data);

        void showMemberList(String o);

        void showManagerList(String o);

        void showUploadFiles(NewUploadFileState oo);

    }
    interface Model extends IModel {
        Observable<List<WashProjectList>> washProjectList(HashMap<String, String> map);

        Observable<NursingReportDetail> loadDataToNrD(HashMap<String, String> map);

        Observable<Object> addWash(HashMap<String, String> map);

        Observable<List<PetBean>> petList(HashMap<String, String> map);

        Observable<List<PetBreedBean>> petBreedList(HashMap<String, String> map);

        Observable getMemberList(HashMap map);

        Observable getManagerList(HashMap map);

        /**
         * Takes a Map of okhttp3 RequestBody values rather than Strings, so the caller builds each
         * part before this call.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> map);
    }
}
