/*
 * Declares an accounts-list View with success and failure callbacks for refresh and for load, a
 * project-list result and a delete confirmation. It also declares a Model with four typed queries.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.Observable;

import java.util.List;

public interface ListOfAccountsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {

        void onGetAllProjectSuccess(List<Project2> data);

        void onRefreshSuccess(BooksList books);

        void onLoadSuccess(BooksList now);

        void onRefreshFailed();

        void onLoadFailed();

        void onDeleteSuccess();
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes a pageNum and also a page and limit pair, all passed by position, so the arguments
         * must follow this exact order.
         */
        Observable<BooksList> getBooksList(String storeId, String userId, int time, int pageNum, String Key, String detailsId, String classKey,int page,int limit);

        Observable<BooksList> loadBooksList(String storeId, String userId, int time, int page, String startPage, String endPage, String key, int timeLine, int timeSegment);

        Observable<List<Project2>> getAllProject();

        /**
         * Emits a Boolean, while the View's onDeleteSuccess takes no argument.
         */
        Observable<Boolean> delete(String userId, String ids, int type);
    }
}
