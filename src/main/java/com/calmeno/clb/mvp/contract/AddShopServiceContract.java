/*
 * Declares the View and Model pair for saving a shop service, listing service types and generating
 * a barcode. Each Model call takes a raw HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddShopServiceContract {

    interface View extends IView {

        void showServiceTypelistData(String data);

        void showsaveServerData(Boolean result);

        void showBarcodeData(String data);

    }

    interface Model extends IModel {
        Observable getServiceTypelist(HashMap map);

        Observable saveServerData(HashMap map);

        Observable autoBarcode(HashMap map);


    }
}
