/*
 * Declares a View that receives two string results and an address list, and a Model whose three
 * raw Observable queries mirror those View methods by name.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface GroupShoppingCartContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void showPintuanCartList(String data);

        void showPintuanCartHandel(String send);

        void showAddress(ArrayList<Address> datas);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable getPintuanCartList(HashMap map);

        Observable getPintuanCartHandel(HashMap map);

        /**
         * Takes no parameters, unlike the two HashMap-driven calls above.
         */
        Observable getAddress();
    }
}
