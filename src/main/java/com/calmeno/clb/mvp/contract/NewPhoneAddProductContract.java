/*
 * Declares the requests for adding a product: category and unit lists, a file upload, the add
 * itself, system config info and an automatic barcode. Every call except uploadFiles takes a raw
 * HashMap and returns a raw Observable. The View gets Strings, a Boolean add state and the upload
 * state object.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface NewPhoneAddProductContract {

    interface View extends IView {
        void showCategoryListData(String data);

        void showUnitListData(String data);

        void showaddProductState(Boolean state);

        void showConfigInfo(String data);

        void showUploadFiles(NewUploadFileState imgpath);

        void showBarcodeData(String data);

    }

    interface Model extends IModel {

        Observable getCategoryList(HashMap paramsMap);

        Observable getUnitList(HashMap paramsMap);

        /**
         * Each part is an OkHttp RequestBody keyed by String, and the emitted NewUploadFileState
         * is the type that showUploadFiles accepts.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);

        Observable addProduct(HashMap paramsMap);

        Observable getSysConfigInfo(HashMap paramsMap);

        Observable autoBarcode(HashMap paramsMap);

    }

}
