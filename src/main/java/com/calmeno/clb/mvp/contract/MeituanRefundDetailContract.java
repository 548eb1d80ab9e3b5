/*
 * Declares empty View and Model interfaces, so the screen adds nothing beyond the base IView and
 * IModel methods.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MeituanRefundDetailContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //必须要继承IModel接口
    interface Model extends IModel {

    }
}
