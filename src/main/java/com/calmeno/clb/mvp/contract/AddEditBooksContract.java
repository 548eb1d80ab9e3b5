/*
 * Declares view callbacks and model calls for adding, editing and reading Books records. Add and
 * edit emit a Boolean, and getBooks emits one Books object for an account and bill id.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Books;

import io.reactivex.Observable;

/**
 * @desc 添加账单目录 Contract
 */
public interface AddEditBooksContract {

    public interface View extends IView {
        void addBooksResult(boolean result);

        void editBooksResult(boolean result);

        void getBooksResult(Books books);
    }

    public interface Model extends IModel {
        Observable<Boolean> addBooks(String accountId, int isIn, String days, String money, int type, String name, String wx_auth_code);

        /**
         * Takes the same fields as addBooks, with billId inserted after isIn to pick the record.
         */
        Observable<Boolean> editBooks(String accountId, int isIn, int billId, String days, String money, int type, String name, String wx_auth_code);

        Observable<Books> getBooks(String accountId, int billId);
    }

}
