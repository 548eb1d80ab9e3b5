/*
 * Declares calls to fetch and delete the user's QR code, with a String result for the fetch and a
 * Boolean result for the delete.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Module开发中尽量讲涉及到View层的接口定义到Contract协议类中
 */

public interface PosterQRCodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showdelqrcode(Boolean isSuccess);
        void showMyQRCode(String data);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * This is a raw Observable, so subscribers cast the item before calling showMyQRCode.
         */
        Observable getmyqrcode(HashMap<String,String> data);
        Observable delqrcode(HashMap<String,String> data);
    }
}
