/*
 * Fetches paged account records, deletes one record and lists every project through UserService,
 * converting each response in an RxJava map step. On the success path a request checks result "0",
 * decodes the Base64 data field and parses the JSON with the injected Gson. getBooksList and
 * loadBooksList send the same request; only getBooksList copies the envelope's page_info onto the
 * first list entry. Failures show up differently: the book-list methods return null, delete emits
 * false, and getAllProject emits an empty list. mGson has to be injected before any response
 * reaches the parsers, and onDestroy clears it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ListOfAccountsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Description: 流水账 model
 */
@FragmentScope
public class ListOfAccountsModel extends BaseModel implements ListOfAccountsContract.Model {
    /**
     * Read by the map functions when a response arrives to parse the decoded JSON, so it has to be
     * injected before any request's response is handled.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ListOfAccountsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BooksList> getBooksList(String storeToken, String storeID, int pageNum, int pageCount,
                                              String keywords, String keywords2, String keywords3, int type, int sign) {
        // A fixed "1" goes first, and the caller's nine values follow unchanged and in the same
        // order, so a change to the service signature has to keep this order.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBooksList("1", storeToken, storeID, pageNum, pageCount, keywords, keywords2, keywords3
                        , type, sign)
                .map(new Function<ReceiveData.BaseResponse, BooksList>() {
                    @Override
                    public BooksList apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        // Only result "0" leads to decoding; any other code falls through to the
                        // null return.
                        if (baseResponse.result.equals("0")) {

                            // An empty data field and the literal text "null" both count as having
                            // no payload.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String str = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                // The anonymous TypeToken gives Gson the target type; the JSON has
                                // to match BooksList's shape, and a field that does not match is
                                // left at its default.
                                BooksList list = mGson.fromJson(str, new TypeToken<BooksList>(){}.getType());
                                // Only a parsed list with at least one entry gets paging data: for
                                // example, with three entries, the envelope's page_info is set on
                                // entry 0 only, so callers read paging from the first item, and an
                                // empty page carries none.
                                if (baseResponse != null && list != null && list.getList().size() > 0) {
                                    list.getList().get(0).page_info = baseResponse.page_info;
                                }
                                return list;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        // Reached when result is not "0" or the payload is empty or "null".
                        return null;
                    }
                });
    }


    @Override
    public Observable<BooksList> loadBooksList(String storeToken, String storeID, int pageNum, int pageCount,
                                              String keywords, String keywords2, String keywords3, int type, int sign) {
        // Sends exactly the same request as getBooksList.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBooksList("1", storeToken, storeID, pageNum, pageCount, keywords, keywords2, keywords3
                        , type, sign)
                .map(new Function<ReceiveData.BaseResponse, BooksList>() {
                    @Override
                    public BooksList apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        if (baseResponse.result.equals("0")) {

                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String str = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                // Unlike getBooksList, page_info is not copied here, so entries
                                // from this method have no paging data from the envelope.
                                BooksList list = mGson.fromJson(str, new TypeToken<BooksList>(){}.getType());

                                return list;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });
    }

    @Override
    public Observable delete(String storeToken, String storeID, int id) {
        // A raw map that holds String values for act and token and boxed Integer values for
        // isAppNewsType and id.
        HashMap map = new HashMap<>();
        // The act value picks the backend operation, here "delete_books".
        map.put("act", "delete_books");
        map.put("token", storeToken);
        map.put("isAppNewsType", 1);
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delete(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only the result code counts; data is never read, and any code other than
                        // "0" gives false.
                        if (baseResponse.result.equals("0")) {

                            return true;
                        } else {

                            return false;
                        }
                    }
                });
    }

    /**
     * 获取所有项目
     */
    @Override
    public Observable<List<Project2>> getAllProject() {
        // Fixed query: act "project_list", p "1" and rollpage "1000", sent through
        // AppUtils.getHashMapData instead of as a raw map.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "project_list");
        hashMap.put("p", "1");
        hashMap.put("rollpage", "1000");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAllProject(AppUtils.getHashMapData(hashMap))
                .map(new Function<ReceiveData.BaseResponse, List<Project2>>() {
                    @Override
                    public List<Project2> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {

                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getAllProject success");
                                String str = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                // A TypeToken is required because the generic List<Project2> type
                                // is erased at runtime and a plain Class object cannot carry the
                                // element type.
                                List<Project2> list = mGson.fromJson(str, new TypeToken<List<Project2>>(){}.getType());

                                return list;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }

                        // On failure an empty list is emitted, so subscribers get an item here,
                        // not null.
                        return new ArrayList<Project2>();
                    }
                });
    }

}
