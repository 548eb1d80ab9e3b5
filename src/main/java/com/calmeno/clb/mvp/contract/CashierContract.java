/*
 * Declares the contract between a cashier screen and its data source. Model methods take shop,
 * user or clerk ids and return RxJava Observables. View methods receive the results. Most View
 * callbacks take exactly the type that a like-named Model method emits: for example,
 * GetSelectProduct emits a ConsumePackage and GetSelectProductResult takes one. Cart edits by int
 * item id yield one CurrentConsume line, while adding a product or service yields a whole
 * ConsumePackage.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CashierContract {
    interface View extends IView{
        void GetBarcodeInResult(ConsumePackage consumePackage);

        void GetSelectProductResult(ConsumePackage consumePackage);
        void getCashierListResult(ArrayList<Cashier> consumePackage);
        void getUnConsumeListResult(ConsumePackage package1);
        /**
         * Takes a primitive boolean while delUnConsumeList emits Boolean, so the value is unboxed
         * on the way across; the same holds for ClearSelectProductResult and DoCancelledResult.
         */
        void delUnConsumeListResult(boolean isSuccess);
        void IncreaseSelectProductResult(CurrentConsume currentConsume);
        void ReduceSelectProductResult(CurrentConsume currentConsume);
        void AddSelectProductResult(ConsumePackage consumePackage);
        void DeleteSelectProductResult(CurrentConsume currentConsume);
        void ClearSelectProductResult(boolean currentConsume);
        void AddSelectServiceResult(ConsumePackage consumePackage);
        void changeNumberResult(CurrentConsume currentConsume);
        void GetCancelledResult(String result);
        void GetUserListResult(ArrayList<UserInfo> result);
        void GetUserResult(UserInfo result);
        void DoCancelledResult(boolean isSuccess);
        /**
         * Takes ProductScanner, the type emitted by the five-argument GetBarcodeIn overload,
         * whereas GetBarcodeInResult pairs with the four-argument one.
         */
        void showGetBarcodeIn(ProductScanner productScanner);
    }
    interface Model extends IModel{
        Observable<ArrayList<Cashier>> getCashierList(String shopId);
        Observable<ConsumePackage> GetBarcodeIn(String shopId, String userId,String barcode,String type);
        /**
         * Differs from the overload above only by the trailing useBalance string, and that extra
         * argument changes the emitted type from ConsumePackage to ProductScanner, so the caller
         * chooses the result shape by arity.
         */
        Observable<ProductScanner> GetBarcodeIn(String shopId, String userId, String barcode, String type,String useBalance);

        Observable<ConsumePackage> GetSelectProduct(String shopId, String userId);
        Observable<ConsumePackage> getUnConsumeList(String shopId);
        Observable<Boolean> delUnConsumeList(String shopId, String id);
        Observable<CurrentConsume> IncreaseSelectProduct(String shopId, int itemId);
        /**
         * Both changeNumber overloads emit CurrentConsume; Java picks one by the static type of
         * the third argument, so passing a String literal such as "3" selects the String overload,
         * not the int one.
         */
        Observable<CurrentConsume> changeNumber(String shopId,int id,int i);
        Observable<CurrentConsume> changeNumber(String shopId,int id,String i);
        Observable<CurrentConsume> ReduceSelectProduct(String shopId, int itemId);
        /**
         * Unlike the int item ids of the increase, reduce and delete calls, the item id here is a
         * String.
         */
        Observable<ConsumePackage> AddSelectProduct(String shopId, String userId, String itemId);
        Observable<CurrentConsume> DeleteSelectProduct(String shopId, int itemId);
        Observable<Boolean> ClearSelectProduct(String shopId, String userId);
        Observable<ConsumePackage> AddSelectService(String shopId, String userId, String serviceId);
        /**
         * Keyed by clerk id rather than shop id, as are GetUser and GetUserById, which both emit a
         * single UserInfo for GetUserResult.
         */
        Observable<String> GetCancelled(String clerkId);
        Observable<UserInfo> GetUser(String clerkId,String phone);
        Observable<UserInfo> GetUserById(String clerkId,String userId);
        Observable<Boolean> DoCancelled(String shopId,String userId,String reachTime,String sendType);
    }
}
