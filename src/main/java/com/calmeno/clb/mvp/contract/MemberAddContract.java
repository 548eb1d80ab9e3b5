/*
 * Declares the member-creation screen: the Model fetches level options, adds a user from thirteen
 * string fields, and adds a pet for a user id, and the View receives the level list, the created
 * UserAdd and a boolean for the pet. Every addUser value is passed as a string, while AddPet takes
 * type, sex and age as ints.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.UserAdd;
import com.calmeno.clb.mvp.model.entity.UserLevel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MemberAddContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getUserLevelResult(ArrayList<UserLevel> levels);

        void addUserResult(UserAdd data);


        void addPetResult(boolean s);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        // 查询会员等级
        Observable<ArrayList<UserLevel>> getUserLevel(String s);

        // 添加用户
        Observable<UserAdd> addUser(String name, String sex, String phone, String birthday, String address,
                                          String email, String level,String cards,String remark, String jobPosition,
                                          String idCard, String wX, String profession);

        // 添加宠物
        Observable<Boolean> AddPet(String uid, int type, String name, String breed,
                                       int sex,int age,String birthday,String weight,String color,String other);


    }
}
