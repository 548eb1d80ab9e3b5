/*
 * Declares a View and Model in which each of the eight Model calls takes a String-to-String option
 * map and returns a raw Observable. The View has nine show methods: two take the typed
 * ReceiveData.BaseResponse and the rest take the response as a raw string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LiveAnchorActivityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        /**
         * This method and showCloseVideo differ from the other View methods, which take the
         * response as a raw string.
         */
        void showAnchorInfo(ReceiveData.BaseResponse response);
        void showCloseVideo(ReceiveData.BaseResponse response);
        void showGoomstat(String response);

        void showChangeuserparam(String response);

        void showChangelook(String response, String bothtoken, int i);

        void showRoomViewerList(String response);

        void showRoomUseriInfos(String response, String roomId);

        void showCloseroomsMoment(String response);

        /**
         * Receives bothtoken and authority alongside the response, just as showChangelook receives
         * bothtoken and an int.
         */
        void showSetauthority(String response, String bothtoken, String authority);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable getAnchorInfo(HashMap<String,String> option);
        Observable getCloseVideo(HashMap<String,String> option);

        Observable getGoomstat(HashMap<String, String> option);

        Observable getChangeuserparam(HashMap<String, String> option);

        Observable getChangelook(HashMap<String, String> option);

        Observable getRoomUseriInfos(HashMap<String, String> option);

        Observable getCloseroomsMoment(HashMap<String, String> option);

        Observable getSetauthority(HashMap<String, String> option);
    }
}
