/*
 * Declares one model call that adds a message and emits a Boolean, and a matching view callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @desc 添加消息 Contract
 */
public interface AddMessageContract{

    public interface View extends IView {
        void renderAddMessageResult(Boolean result);
    }

    public interface Model extends IModel {
        /**
         * bookId and uid are Strings while type is an int.
         */
        Observable<Boolean> AddMessage(String superId, int type, String content, String title, String bookId, String uid);
    }

}
