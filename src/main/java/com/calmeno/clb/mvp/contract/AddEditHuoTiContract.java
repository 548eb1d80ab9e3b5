/*
 * Declares view callbacks and model calls for adding and editing goods records, each of which
 * emits a Boolean result.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @desc 添加/编辑 货品 Contract
 */
public interface AddEditHuoTiContract {

    public interface View extends IView {
        void addHuoTiResult(boolean result);

        void editHuoTiResult(boolean result);
    }

    public interface Model extends IModel {
        Observable<Boolean> addHuoTi(String accoundId, String name, String code, String spec, int cate_id, String price, String remark);

        /**
         * Takes a different field set from addHuoTi: product_id and unit instead of spec, cate_id
         * and remark.
         */
        Observable<Boolean> editHuoTi(String accoundId, int product_id, String name, String code, String unit, String price);
    }
}
