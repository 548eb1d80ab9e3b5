/*
 * Declares the member-edit screen: the Model loads one user and that user's pets, edits or deletes
 * the user, and adds, edits or deletes pets, each change returning a Boolean stream, and the View
 * has one callback per Model call. Pets are addressed by a string user id plus an int pet id.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MemberEditContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void renderUserResult(UserInfo user);

        void PetListResult(ArrayList<PetInfo> pets);

        // 添加对象后的回调
        void addPetResult(boolean s);

        // 删除对象后的回调
        void delUserResult(boolean s);

        // 修改某宠物后的回调
        void EditPetResult(boolean s);

        // 修改消费者后的回调
        void EditUserResult(boolean s);

        // 删除某宠物的回调
        void DeletePetResult(boolean s);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        /**
         * Takes two string ids, while GetPetList takes the second one as an int and delUser takes
         * oid first, so argument positions must be checked at each call.
         */
        Observable<UserInfo> getUser(String uid,String oid);

        // 获取宠物列表
        Observable<ArrayList<PetInfo>> GetPetList(String uid, int oid);

        // 添加对象
        Observable<Boolean> AddPet(String uid, int type, String name, String breed, int gender, int age,
                                   String birthday, String weight, String coat, String remark);

        // 删除对象
        Observable<Boolean> delUser(String oid, String uod);

        // 修改某宠物
        Observable<Boolean> EditPet(String uid, int pid, String name, String type, int gender, int age,
                                    String birthday, String weight, String coat, String remark);

        // 修改消费者
        Observable<Boolean> EditUser(String uid, String name, String sex, String phone, String birthday,
                                     String address, String email, String wx, String cards, String job, String remark);

        // 删除某宠物
        Observable<Boolean> DeletePet(String uid, int pid);

    }
}
