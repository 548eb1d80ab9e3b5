/*
 * Declares five Model queries and seven View callbacks. Each query takes string-to-string
 * parameters and returns a raw Observable. Each callback takes either a message string or a base
 * response.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LiveRoomMiddleContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void showComment(String msg);
    void showChangelook(String msg,String str,int look);
    void showChangeuserparam(String msg,String str);
    void showRoomUseriInfos(String msg,String str,int state);
    void showRoomViewerList(String msg);

    /**
     * Takes the same response type as showAnchorInfo, so the two differ only in which one the
     * caller invokes.
     */
    void showAnchorInfoNoShow(ReceiveData.BaseResponse baseResponse);
    void showAnchorInfo(ReceiveData.BaseResponse baseResponse);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
    Observable getAnchorInfo(HashMap<String, String>  params);
    Observable getComment(HashMap<String, String>  params);
    Observable getChangelook(HashMap<String, String>  params);
    Observable getChangeuserparam(HashMap<String, String>  params);
    Observable getRoomUseriInfos(HashMap<String, String>  params);
  }

}
