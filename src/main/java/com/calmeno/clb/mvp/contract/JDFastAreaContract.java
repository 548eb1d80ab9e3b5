/*
 * Declares a View with four show methods, three taking strings and one taking a typed Brand1 list,
 * and a Model with four raw Observable queries.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Brand1;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface JDFastAreaContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void showBrandCatList(String data);

        void showBrandList(ArrayList<Brand1> data);

        void showProList(String data);

        void showBannerList(String data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable getBrandCatList(HashMap map);

        /**
         * The only query here that takes a URL string instead of a HashMap of parameters.
         */
        Observable getBrandList(String url);


        Observable getProList(HashMap map);

        Observable getBannerList(HashMap map);
    }
}
