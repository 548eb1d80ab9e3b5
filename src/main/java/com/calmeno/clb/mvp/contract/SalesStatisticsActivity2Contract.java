/*
 * Supplies three filter lists without any arguments. getPP, getFL and getGYS each emit an
 * ArrayList of PP, FL or GYS. The View receives these through showPP, showFL and showGYS
 * respectively, one callback per Model method, with matching element types.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FL;
import com.calmeno.clb.mvp.model.entity.GYS;
import com.calmeno.clb.mvp.model.entity.PP;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SalesStatisticsActivity2Contract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showPP(ArrayList<PP> pps);
        void showFL(ArrayList<FL> fls);
        void showGYS(ArrayList<GYS> gyss);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<PP>> getPP();
        Observable<ArrayList<FL>> getFL();
        Observable<ArrayList<GYS>> getGYS();
    }
}
