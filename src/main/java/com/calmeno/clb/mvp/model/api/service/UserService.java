/*
 * Declares the app's HTTP API as a Retrofit interface. Each method describes one POST request, and
 * Retrofit generates the code that builds the request from the arguments and converts the response
 * into ReceiveData.BaseResponse. Most methods send an application/x-www-form-urlencoded body. Its
 * fields come either from @Field parameters, written in parameter order, or from a caller-built
 * @FieldMap. Three methods send multipart bodies and one sends a raw @Body. Results arrive as
 * RxJava Observables, which send nothing until subscribed and send a fresh request on every
 * subscription. Many methods share a path, and many names are overloaded, so the argument list
 * chosen at compile time decides both the path and the fields sent.
 */
package com.calmeno.clb.mvp.model.api.service;

import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UserService {

     String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

     /**
      * This is the shorter of the two login overloads. Three String arguments select it; seven
      * select the version further down, which adds auth_new, phone, password, devNumber and code.
      * Both post to Login/index. A null uid is dropped, leaving only act and auth in the body.
      */
     @FormUrlEncoded
     @POST("Login/index")
     Observable<ReceiveData.BaseResponse> login (@Field("act") String act, @Field("auth") String auth, @Field("uid") String uid);

    /**
     * This shares Login/index with login and getlogginimg. On the wire it is told apart from
     * getlogginimg only by the act value, because both send exactly act and token.
     */
    @FormUrlEncoded
    @POST("Login/index")
    Observable<ReceiveData.BaseResponse> logout (@Field("act") String act, @Field("token") String token);

     /**
      * The body has the same shape as logout's, to the same path. The same arguments therefore
      * give the same request whichever of the two methods is called.
      */
     @FormUrlEncoded
     @POST("Login/index")
     Observable<ReceiveData.BaseResponse> getlogginimg (@Field("act") String act, @Field("token") String token);

     /**
      * This posts to YSepay/index, the path shared with submitData, uploadFiles and getysData. The
      * result is the generic BaseResponse, so the caller has to extract any returned value from
      * it.
      */
     @FormUrlEncoded
     @POST("YSepay/index")
     Observable<ReceiveData.BaseResponse> getToken (@Field("act") String act, @Field("token") String token);

     /**
      * The map is the whole body, so the caller must put act and token into it as well. Retrofit
      * throws IllegalArgumentException for a null map or for any entry with a null key or value.
      * HashMap has no fixed iteration order, so field order in the body is unspecified. An empty
      * map produces an empty form body.
      */
     @FormUrlEncoded
     @POST("YSepay/index")
     Observable<ReceiveData.BaseResponse> submitData (@FieldMap HashMap<String, String> map);

     /**
      * This is multipart, not form-encoded. act, type, iss and token each travel as a named part
      * whose content type comes from the given RequestBody, and each map entry becomes one more
      * part named by its key. A null single part is skipped, but a null map or null map value
      * makes Retrofit throw IllegalArgumentException. Plain text values are typically wrapped with
      * RequestBody.create and a text media type.
      */
     @Multipart
     @POST("YSepay/index")
     Observable<ReceiveData.BaseResponse> uploadFiles (@Part("act") RequestBody act,
                                                       @Part("type") RequestBody type,
                                                       @Part("iss") RequestBody iss,
                                                       @Part("token") RequestBody token,
                                                       @PartMap Map<String, RequestBody> maps);

     /**
      * p and rollpage are primitives, so both are always written as decimal text after act and
      * token. For example, p 2 with rollpage 20 adds p=2&rollpage=20 to the body.
      */
     @FormUrlEncoded
     @POST("YSepay/index")
     Observable<ReceiveData.BaseResponse> getysData (@Field("act") String act, @Field("token") String token, @Field("p") int p, @Field("rollpage") int rollpage);

     /**
      * This opens the group of Index/index calls. Its body has the same shape as getNotrecharge,
      * upLevelPermanent, getCheckrecharge, getAppnotice and getJpushStatis, so only the act
      * argument separates these requests.
      */
     @FormUrlEncoded
     @POST("Index/index")
     Observable<ReceiveData.BaseResponse> getJpush (@Field("act") String act, @Field("token") String token);

     /**
      * The body has the same act-and-token shape as getJpush but goes to ShopStat/index.
      * setManageApplication targets the same path with a caller-built map.
      */
     @FormUrlEncoded
     @POST("ShopStat/index")
     Observable<ReceiveData.BaseResponse> indexStat (@Field("act") String act, @Field("token") String token);

     /**
      * The path and fields match getJpush, so the same arguments produce the same request through
      * either method.
      */
     @FormUrlEncoded
     @POST("Index/index")
     Observable<ReceiveData.BaseResponse> getNotrecharge (@Field("act") String act, @Field("token") String token);

     /**
      * money is a float and is written with Float.toString. So 50f goes out as 50.0 and 0.1f as
      * 0.1, while values of ten million or more switch to exponent form, so 10000000f is sent as
      * 1.0E7.
      */
     @FormUrlEncoded
     @POST("Index/index")
     Observable<ReceiveData.BaseResponse> getRecharge (@Field("act") String act, @Field("token") String token, @Field("money") float money);

     /**
      * tcid is a String, so passing null removes it from the body entirely and leaves only act and
      * token.
      */
     @FormUrlEncoded
     @POST("Index/index")
     Observable<ReceiveData.BaseResponse> rechargeMessage (@Field("act") String act, @Field("token") String token, @Field("tcid") String tcid);

     /**
      * This posts to MemberCard/index, the path used by the card calls such as addCard, CardTopUp
      * and getCardList, not to Index/index. Java names are case-sensitive, so this method is
      * separate from getCheckrecharge. Because id is an int, it is always present.
      */
     @FormUrlEncoded
     @POST("MemberCard/index")
     Observable<ReceiveData.BaseResponse> checkRecharge (@Field("act") String act, @Field("token") String token, @Field("id") int id);

     /**
      * level, money and paytype are Strings here, unlike getRecharge's float money. The caller
      * therefore fixes their exact text, for example "99.00" keeps both trailing zeros, and any of
      * them can be left out with null.
      */
     @FormUrlEncoded
     @POST("Index/index")
     Observable<ReceiveData.BaseResponse> upgradeLevel (@Field("act") String act, @Field("token") String token,
                                                        @Field("level") String level, @Field("money") String money, @Field("paytype") String paytype);

     /**
      * Unlike upgradeLevel, this sends no level, money or paytype. Only act and token reach
      * Index/index.
      */
     @FormUrlEncoded
     @POST("Index/index")
     Observable<ReceiveData.BaseResponse> upLevelPermanent (@Field("act") String act, @Field("token") String token);

     /**
      * This is the first of many calls to Cashier/index. p and rollpage are ints, so this request
      * can never be sent without them.
      */
     @FormUrlEncoded
     @POST("Cashier/index")
     Observable<ReceiveData.BaseResponse> getCashierList (@Field("act") String act, @Field("token") String token,
                                                          @Field("p") int p, @Field("rollpage") int rollpage);

     /**
      * orderid is an int here. sendSMS, revokeOrder and revokeCheck on the same Consume/index path
      * name their order by the String ordernum instead.
      */
     @FormUrlEncoded
     @POST("Consume/index")
     Observable<ReceiveData.BaseResponse> getOrderInfo (@Field("act") String act, @Field("token") String token,
                                                        @Field("orderid") int orderid);

     /**
      * A null ordernum is dropped, which leaves a body of act and token only.
      */
     @FormUrlEncoded
     @POST("Consume/index")
     Observable<ReceiveData.BaseResponse> sendSMS (@Field("act") String act, @Field("token") String token, @Field("ordernum") String ordernum);

     /**
      * All five fields are Strings, so ordernum, backCardIds and code can each be omitted with
      * null. Form encoding turns & into %26 and = into %3D, so no value can split the body into
      * extra fields.
      */
     @FormUrlEncoded
     @POST("Consume/index")
     Observable<ReceiveData.BaseResponse> revokeOrder (@Field("act") String act, @Field("token") String token, @Field("ordernum") String ordernum, @Field("backCardIds") String backCardIds, @Field("code") String code);

     /**
      * This shares Consume/index with revokeOrder but names its target by an int id, which is
      * always sent. It sends no code field.
      */
     @FormUrlEncoded
     @POST("Consume/index")
     Observable<ReceiveData.BaseResponse> revokeFosterOrder(@Field("act") String act, @Field("token") String token, @Field("id") int id);

     /**
      * The seven String fields can each be left out with null, while p and rollpage are always
      * present. time1 and time2 pass through as plain text, so their format is whatever the caller
      * builds, and nothing here checks that time1 comes before time2.
      */
     @FormUrlEncoded
     @POST("Consume/index")
     Observable<ReceiveData.BaseResponse> getConsumelData (@Field("act") String act, @Field("token") String token, @Field("ctype") String ctype,
                                                           @Field("key") String key, @Field("user") String user, @Field("time1") String time1, @Field("time2") String time2,
                                                           @Field("p") int p, @Field("rollpage") int rollpage);

     /**
      * This is one of three getConsumeList overloads, and Java picks among them by argument list.
      * Nine Strings plus two ints reach this one on Consume/index, five Strings plus two ints
      * reach tdconsume/index, and six Strings plus two ints reach Invertory/index. Adding or
      * removing a single argument at a call site therefore moves the request to a different path.
      */
     @FormUrlEncoded
     @POST("Consume/index")
     Observable<ReceiveData.BaseResponse> getConsumeList (@Field("act") String act, @Field("token") String token, @Field("ctype") String ctype,
                                                          @Field("key") String key, @Field("bcatid") String bcatid, @Field("scatid") String scatid,
                                                          @Field("user") String user, @Field("time1") String time1, @Field("time2") String time2,
                                                          @Field("p") int p, @Field("rollpage") int rollpage);

     /**
      * The path and fields nearly match the Consume/index getConsumeList, but here bcatid, scatid
      * and user are ints. They are always written and cannot be omitted the way that method's
      * String versions can.
      */
     @FormUrlEncoded
     @POST("Consume/index")
     Observable<ReceiveData.BaseResponse> getweixinConsume (@Field("act") String act, @Field("token") String token, @Field("ctype") String ctype, @Field("key") String key, @Field("bcatid") int bcatid, @Field("scatid") int scatid, @Field("user") int user,
                                                            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

     /**
      * Only a time range travels with act and token. Both bounds are Strings, so either one can be
      * dropped with null.
      */
     @FormUrlEncoded
     @POST("Consume/index")
     Observable<ReceiveData.BaseResponse> getStatistics (@Field("act") String act, @Field("token") String token, @Field("time1") String time1, @Field("time2") String time2);

     /**
      * type is an int and always sent; key is a String that null removes. Body order follows the
      * parameters: act, token, time1, time2, type, key.
      */
     @FormUrlEncoded
     @POST("Datastatistics/index")
     Observable<ReceiveData.BaseResponse> getServiceCount (@Field("act") String act, @Field("token") String token, @Field("time1") String time1, @Field("time2") String time2, @Field("type") int type, @Field("key") String key);

     /**
      * bcatid, scatid, ismember and supplierid are primitive ints, so all four are always present.
      * Only key, pettype and the two times can be dropped with null.
      */
     @FormUrlEncoded
     @POST("Datastatistics/index")
     Observable<ReceiveData.BaseResponse> getProductCount (@Field("act") String act, @Field("token") String token,
                                                           @Field("time1") String time1, @Field("time2") String time2,
                                                           @Field("key") String key, @Field("bcatid") int bcatid,
                                                           @Field("scatid") int scatid, @Field("ismember") int ismember,
                                                           @Field("supplierid") int supplierid, @Field("pettype") String pettype);

     /**
      * This sends getProductCount's fields with rollpage appended after pettype. Unlike most list
      * calls in this interface, it sends no p field.
      */
     @FormUrlEncoded
     @POST("Datastatistics/index")
     Observable<ReceiveData.BaseResponse> getProductCountList (@Field("act") String act, @Field("token") String token,
                                                               @Field("time1") String time1, @Field("time2") String time2,
                                                               @Field("key") String key, @Field("bcatid") int bcatid,
                                                               @Field("scatid") int scatid, @Field("ismember") int ismember,
                                                               @Field("supplierid") int supplierid,
                                                               @Field("pettype") String pettype, @Field("rollpage") int rollpage);

     /**
      * This mirrors getServiceCount with rollpage appended and, like getProductCountList, has no p
      * field.
      */
     @FormUrlEncoded
     @POST("Datastatistics/index")
     Observable<ReceiveData.BaseResponse> getServerCountList (@Field("act") String act, @Field("token") String token,
                                                              @Field("time1") String time1, @Field("time2") String time2,
                                                              @Field("type") int type, @Field("key") String key,
                                                              @Field("rollpage") int rollpage);

     /**
      * This is a map-only post to ShopStat/index, so act and token must be in the map. A null key
      * or value fails the call with IllegalArgumentException.
      */
     @FormUrlEncoded
     @POST("ShopStat/index")
     Observable<ReceiveData.BaseResponse> setManageApplication (@FieldMap HashMap<String, String> map);

     /**
      * This has the same three-field shape as sendSMS on the same Consume/index path. The act
      * value is the only difference between the two requests.
      */
     @FormUrlEncoded
     @POST("Consume/index")
     Observable<ReceiveData.BaseResponse> revokeCheck (@Field("act") String act, @Field("token") String token, @Field("ordernum") String ordernum);

     /**
      * This sends the same three fields to Cashier/index as GetUser, ClearSelectProduct and
      * delUnConsumeList, so act alone separates them. A null key leaves just act and token.
      */
     @FormUrlEncoded
     @POST("Cashier/index")
     Observable<ReceiveData.BaseResponse> canUseCards (@Field("act") String act,
                                                       @Field("token") String token,
                                                       @Field("key") String key);

     /**
      * id is an int and always sent, whereas editMemberGroup and getMemberGroup's one-id overload
      * pass the id as a String.
      */
     @FormUrlEncoded
     @POST("MemberGroup/index")
     Observable<ReceiveData.BaseResponse> deleteMemberGroup (@Field("act") String act,
                                                             @Field("token") String token,
                                                             @Field("id") int id);

     /**
      * The parameter types match the Shop/index getCode overload just below. The two methods
      * differ only in name and in the act value they are given.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> getPhone (@Field("act") String act,
                                                    @Field("token") String token,
                                                    @Field("shopid") int shopId);

     /**
      * This overload is selected when the third argument is an int: getCode(act, token, 5) comes
      * here and sends shopid=5. A String third argument picks the Login/index overload further
      * down, whose second and third fields are phone and oprateType rather than token and shopid.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> getCode (@Field("act") String act,
                                                   @Field("token") String token,
                                                   @Field("shopid") int shopId);

     /**
      * This is the seven-String login overload. Any null among auth_new, phone, password,
      * devNumber or code is left out of the body. Values are form-encoded, so a password
      * containing & or = is sent as %26 or %3D and cannot break the body apart.
      */
     @FormUrlEncoded
     @POST("Login/index")
     Observable<ReceiveData.BaseResponse> login (@Field("act") String act,
                                      @Field("auth") String auth,
                                      @Field("auth_new") String authNew,
                                      @Field("phone") String phone,
                                      @Field("password") String password,
                                      @Field("devNumber") String devNumber,
                                      @Field("code") String code);

     /**
      * There is no token field, so this request can be built before any login result exists. Its
      * body holds only act, phone, password and code.
      */
     @FormUrlEncoded
     @POST("Login/index")
     Observable<ReceiveData.BaseResponse> modify (@Field("act") String act,
                                      @Field("phone") String phone,
                                      @Field("password") String password,
                                      @Field("code") String code);

     @FormUrlEncoded
     @POST("Manager/index")
     Observable<ReceiveData.BaseResponse> updateDevice (@Field("act") String act,
                                            @Field("token") String token,
                                            @Field("device_number") String deviceNumber);

     /**
      * This sends ten Strings to Login/index with no token. The overload further down, with an
      * extra leading sys_type String, goes to ReLogin/index, so argument count alone decides the
      * path.
      */
     @FormUrlEncoded
     @POST("Login/index")
     Observable<ReceiveData.BaseResponse> addVerify (@Field("act") String act,
                                         @Field("shopid") String shopid,
                                         @Field("licence") String licence,
                                         @Field("card") String card,
                                         @Field("outroom") String outroom,
                                         @Field("inroom") String inroom,
                                         @Field("truename") String truename,
                                         @Field("idnumber") String idnumber,
                                         @Field("cityid") String cityid,
                                         @Field("address") String address);

     /**
      * This lists through Shop/index with p and rollpage always present. ReStoreList is the
      * ReShop/index counterpart, which adds sys_type in front.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> getStoreList (
                                                        @Field("act") String act,
                                                        @Field("token") String token,
                                                        @Field("p") int p,
                                                        @Field("rollpage") int rollpage);

     /**
      * The Java parameter is named shopid, but it is sent as the form field id. changeShop,
      * clearStore and delStore on the same path send a field actually named shopid.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> getStore (@Field("act") String act, @Field("token") String token, @Field("id") int shopid);

     /**
      * longitude and latitude are Strings, so the caller chooses their precision and no numeric
      * conversion happens here. businessArea is sent as business_area.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> AddStore (@Field("act") String act,
                                                    @Field("token") String token,
                                                    @Field("shopname") String shopname,
                                                    @Field("cityid") String cityid,
                                                    @Field("telephone") String telephone,
                                                    @Field("address") String address,
                                                    @Field("longitude") String longitude,
                                                    @Field("latitude") String latitude,
                                                    @Field("business_area") String businessArea);

     /**
      * This sends AddStore's fields with an int id inserted third. As in getStore, the shopid
      * argument travels under the name id.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> EditStore (@Field("act") String act,
                                                     @Field("token") String token,
                                                     @Field("id") int shopid,
                                                     @Field("shopname") String shopname,
                                                     @Field("cityid") String cityid,
                                                     @Field("telephone") String telephone,
                                                     @Field("address") String address,
                                                     @Field("longitude") String longitude,
                                                     @Field("latitude") String latitude,
                                                     @Field("business_area") String businessArea);

     /**
      * This shares Shop/index and the four-field shape with getStoreList, so the same arguments
      * give the same request through either method.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> getBusiness (@Field("act") String act,
                                           @Field("token") String token,
                                           @Field("p") int p,
                                           @Field("rollpage") int rollpage);

     /**
      * currentShopId is sent as shopid, and as an int it is always present.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> changeShop (@Field("act") String act,
                                                      @Field("token") String token,
                                                      @Field("shopid") int currentShopId);

     /**
      * This is changeShop's body plus a code String, and a null code drops that field.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> clearStore (@Field("act") String act,
                                                      @Field("token") String token,
                                                      @Field("shopid") int currentShopId,
                                                      @Field("code") String code);

     /**
      * The fields and path are identical to clearStore. Any difference between the two requests
      * comes from the argument values, in practice act.
      */
     @FormUrlEncoded
     @POST("Shop/index")
     Observable<ReceiveData.BaseResponse> delStore (@Field("act") String act,
                                                    @Field("token") String token,
                                                    @Field("shopid") int currentShopId,
                                                    @Field("code") String code);

     /**
      * This starts a run of Invertory/index calls that each send act, token and one int id. Method
      * names never reach the server, so these bodies differ only in the values passed.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> incJoinTemp (@Field("act") String act,
                                        @Field("token")String token,
                                        @Field("id")int id
                                        );

     /**
      * The body shape is the same as incJoinTemp. For example, id 42 appears as id=42 at the end
      * of the body.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> incTransfersTemp (@Field("act") String act,
                                        @Field("token")String token,
                                        @Field("id")int id
                                        );

     /**
      * The path and fields are identical to incJoinTemp and incTransfersTemp. Calling any of the
      * three with the same arguments produces the very same request.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> incOutBoundTemp (@Field("act") String act,
                                        @Field("token")String token,
                                        @Field("id")int id
                                        );

     /**
      * This pairs with incJoinTemp and sends the same three fields to the same path.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> decJoinTemp (@Field("act") String act,
                                        @Field("token")String token,
                                        @Field("id")int id
                                        );

     /**
      * This sends the same act, token and int id body as decJoinTemp.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> decTransfersTemp (@Field("act") String act,
                                        @Field("token")String token,
                                        @Field("id")int id
                                        );

     /**
      * The same three-field body again. Because id is an int, this request always carries an id.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> decOutBoundTemp (@Field("act") String act,
                                        @Field("token")String token,
                                        @Field("id")int id
                                        );

     /**
      * This is an act, token and id call on Invertory/index. confirmJoin further down sends type
      * and note instead of an id.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> doJoinTemp (@Field("act") String act,
                                        @Field("token")String token,
                                        @Field("id")int id
                                        );

     /**
      * Same shape; confirmTransfers further down sends toshopid and note rather than an id.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> doTransfersTemp (@Field("act") String act,
                                       @Field("token") String token,
                                       @Field("id")int id
                                       );

     /**
      * Same shape; confirmOutBound further down is the type-and-note call on this path.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> doOutBoundTemp (@Field("act") String act,
                                       @Field("token") String token,
                                       @Field("id")int id
                                       );

     /**
      * Same shape; delJoinTemp and delTransfersTemp further down send the identical body.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> delOutBoundTemp (@Field("act") String act,
                                       @Field("token") String token,
                                       @Field("id")int id
                                       );

     /**
      * No id is sent, only act and token. outBoundTempList and transfersTempList have the same
      * body shape and path.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> jionTempList (@Field("act") String act, @Field("token") String token);

     /**
      * This sends the same two-field body as jionTempList.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> outBoundTempList (@Field("act") String act, @Field("token") String token);

     /**
      * This sends the same two-field body as jionTempList, which clearJoinTemp and its siblings
      * further down also use.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> transfersTempList (@Field("act") String act, @Field("token") String token);

     /**
      * Only an int id is sent here. BreakUp further down posts to the same path with name,
      * cnumber, numbers, spec, prices and barcode as well.
      */
     @FormUrlEncoded
     @POST("Invertory/index")
     Observable<ReceiveData.BaseResponse> BreakUpProduct (@Field("act") String act,
                                              @Field("token") String token,
                                              @Field("id") int id
                                      );

    /**
     * This sends act and token to Index/index. It is separate from checkRecharge, which sends an
     * int id to MemberCard/index; Java names are case-sensitive.
     */
    @FormUrlEncoded
    @POST("Index/index")
    Observable<ReceiveData.BaseResponse> getCheckrecharge (@Field("act") String act, @Field("token") String token
                                                     );

    /**
     * supplierid, bcatid, scatid, key and shopid are Strings, so each filter can be left out with
     * null. p and rollpage are always written.
     */
    @FormUrlEncoded
    @POST("ShopProduct/index")
    Observable<ReceiveData.BaseResponse> getProductList(@Field("act") String act,
                                          @Field("token")String token,
                                          @Field("supplierid") String supplierid,
                                          @Field("bcatid") String bcatid,
                                          @Field("scatid") String scatid,
                                          @Field("key") String key,
                                          @Field("shopid") String shopid,
                                          @Field("p") int p,
                                          @Field("rollpage") int rollpage);

    /**
     * This sends its fields to ShopService/index. getNewServiceList further down sends the same
     * six fields to Cashier/index instead.
     */
    @FormUrlEncoded
    @POST("ShopService/index")
    Observable<ReceiveData.BaseResponse> getServiceList(@Field("act") String act,
                                               @Field("token")String token,
                                               @Field("typeid") String typeid,
                                               @Field("key") String key,
                                               @Field("p") int p,
                                               @Field("rollpage") int rollpage);

    /**
     * The body holds act and token alone, unlike SaveprinterInfo further down, which sends twenty
     * fields to this path.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> printerInfo (@Field("act") String act, @Field("token") String token);

    /**
     * This is a map-only post to Config/index. The map is the entire body, so act and token must
     * be in it, and HashMap gives no fixed field order.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> saveConfigData (@FieldMap HashMap<String, String> map);

    /**
     * This sends the same two-field body as printerInfo to the same path.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> weixinInfo (@Field("act") String act, @Field("token") String token);

    /**
     * Every switch here, iscashier, iscard, istopup, isretreat and isremind, is a String and can
     * be omitted with null. In contrast, sysSaveRadio's switches are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> saveSMSInfo (@Field("act") String act, @Field("token") String token,
                                                      @Field("iscashier") String iscashier,
                                                      @Field("iscard") String iscard,
                                                      @Field("istopup") String istopup,
                                                      @Field("isretreat") String isretreat,
                                                      @Field("contactnum") String contactnum,
                                                      @Field("isremind") String isremind);

    /**
     * wx_token is a separate field from token, so the second and third arguments go under
     * different names. All five settings are Strings that null can drop.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> saveweixinInfo (@Field("act") String act, @Field("token") String token,
                                                         @Field("wx_token") String wx_token,
                                                         @Field("appid") String appid,
                                                         @Field("appsecret") String appsecret,
                                                         @Field("template_id") String template_id,
                                                         @Field("service_template_id") String service_template_id);

    /**
     * Seventeen int fields follow act and token, and all are primitives, so every request carries
     * all seventeen. A caller who means to change one of them must still pass a value for each of
     * the others. They are written in parameter order, from isstat to ori_price.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> sysSaveRadio (@Field("act") String act,  @Field("token") String token,
                                                         @Field("isstat") int isstat,
                                                         @Field("isoutbound") int isoutbound,
                                                         @Field("islog") int islog,
                                                         @Field("ischeck") int ischeck,
                                                         @Field("isshare") int isshare,
                                                         @Field("ismemberprice") int ismemberprice,
                                                         @Field("paypass") int paypass,
                                                         @Field("showpage") int showpage,
                                                        @Field("shower") int shower,
                                                        @Field("memberamount") int memberamount,
                                                        @Field("foster") int foster,
                                                        @Field("bonus") int bonus,
                                                       @Field("cancelorderauthor") int cancelorderauthor,
                                                       @Field("negativecheck") int negativecheck,
                                                       @Field("istransfer") int istransfer,
                                                       @Field("server_bonus") int server_bonus,
                                                       @Field("ori_price") int ori_price);

    /**
     * This posts act and token to ShopService/index; getBarCode is the matching call on
     * ShopProduct/index.
     */
    @FormUrlEncoded
    @POST("ShopService/index")
    Observable<ReceiveData.BaseResponse> getServiceBarCode(@Field("act") String act, @Field("token") String token);

    /**
     * id is a String here, while deleteService on the same path takes an int id.
     */
    @FormUrlEncoded
    @POST("ShopService/index")
    Observable<ReceiveData.BaseResponse> getService(@Field("act") String act, @Field("token")String token, @Field("id")String id);

    /**
     * This sends a String id to ShopProduct/index, where deleteProduct takes the id as an int.
     */
    @FormUrlEncoded
    @POST("ShopProduct/index")
    Observable<ReceiveData.BaseResponse> getProduct(@Field("act") String act, @Field("token")String token, @Field("id")String id);

    /**
     * This sends the same two-field body as getServiceBarCode, but to ShopProduct/index.
     */
    @FormUrlEncoded
    @POST("ShopProduct/index")
    Observable<ReceiveData.BaseResponse> getBarCode(@Field("act") String act, @Field("token") String token);

    @FormUrlEncoded
    @POST("ShopProduct/index")
    Observable<ReceiveData.BaseResponse> getUnits(
                                      @Field("act") String act,
                                      @Field("token")String token ,@Field("p") int page,@Field("rollpage") int rollpage
    );

    /**
     * The Java parameter is named id, but the form field is barcode. A null value drops the field
     * and leaves act and token only.
     */
    @FormUrlEncoded
    @POST("ShopProduct/index")
    Observable<ReceiveData.BaseResponse> getProductByCode(
            @Field("act") String act,
                                              @Field("token")String token,
            @Field("barcode")String id
    );

    /**
     * page goes out as p. key is a String that null omits, while p and rollpage are always
     * written.
     */
    @FormUrlEncoded
    @POST("ShopProduct/index")
    Observable<ReceiveData.BaseResponse> getBrandsList(
                                                     @Field("act") String act,
                                                     @Field("token") String token,
                                                     @Field("key") String key,
                                                     @Field("p") int page,
                                                     @Field("rollpage") int rollpage

    );

    /**
     * This sends a String id to Supplier/index; deleteSupplier takes an int id on the same path.
     */
    @FormUrlEncoded
    @POST("Supplier/index")
    Observable<ReceiveData.BaseResponse> getSupplier(@Field("act") String act,
                                             @Field("token") String token,
                                             @Field("id") String id
    );

    /**
     * This follows getBrandsList's pattern on Supplier/index: a String key that null omits, with p
     * and rollpage always present.
     */
    @FormUrlEncoded
    @POST("Supplier/index")
    Observable<ReceiveData.BaseResponse> getSupplierList(@Field("act") String act,
                                             @Field("token")String token,
                                             @Field("key") String key,
                                             @Field("p") int page,
                                             @Field("rollpage") int rollpage);

    /**
     * This is a Login/index call like getProvinceList further down. That one sends act and token
     * only, while this one adds a String id.
     */
    @FormUrlEncoded
    @POST("Login/index")
    Observable<ReceiveData.BaseResponse> getCityList(
                                              @Field("act") String act,
                                              @Field("token") String token,
                                              @Field("id") String id
    );

    /**
     * Twenty-one named String fields come first, and the map's entries are appended after
     * barcodetext, since Retrofit writes parameters in order. If the map holds a key that is also
     * a named field, both pairs are sent, because a form body keeps duplicate names. Any named
     * field can be dropped with null, but a null map, key or value makes Retrofit throw
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("ShopProduct/index")
    Observable<ReceiveData.BaseResponse> addProduct(@Field("act") String act,
                                              @Field("token") String token,
                                              @Field("supplierid")String supplierid,
                                              @Field("barcode")String barcode,
                                              @Field("nodaze")String nodaze,
                                              @Field("is_minus")String is_minus,
                                              @Field("name")String name,
                                              @Field("pym")String pym,
                                              @Field("spec")String spec,
                                              @Field("unit")String unit,
                                              @Field("bcatid")String bcatid,
                                              @Field("scatid")String scatid,
                                              @Field("sell_price")String sell_price,
                                              @Field("member_price")String member_price,
                                              @Field("brandid")String brandid,
                                              @Field("brandname")String brandname,
                                              @Field("start_inventory")String start_inventory,
                                              @Field("is_remind")String is_remind,
                                              @Field("remind")String remind,
                                              @Field("pettype")String pettype,
                                              @Field("barcodetext") String barcodetext,
                                              @FieldMap HashMap<String, String> map
    );

    /**
     * All seven fields after act and token are Strings, so phone numbers and bank numbers keep
     * leading zeros exactly as typed.
     */
    @FormUrlEncoded
    @POST("Supplier/index")
    Observable<ReceiveData.BaseResponse> addSupplier(
                                             @Field("act") String act,
                                             @Field("token") String token,
                                                    @Field("companyname")String companyname,
                                                    @Field("telephone")String telephone,
                                                    @Field("contact")String contact,
                                                    @Field("phone")String phone,
                                                    @Field("bank")String bank,
                                                    @Field("bankaccount")String bankaccount,
                                                    @Field("banknumber")String banknumber
    );

    /**
     * This sends addSupplier's fields with a String id inserted third.
     */
    @FormUrlEncoded
    @POST("Supplier/index")
    Observable<ReceiveData.BaseResponse> editSupplier(@Field("act") String act,
                                                @Field("token") String token,
                                                @Field("id")String id,
                                                @Field("companyname")String companyname,
                                                @Field("telephone")String telephone,
                                                @Field("contact")String contact,
                                                @Field("phone")String phone,
                                                @Field("bank")String bank,
                                                @Field("bankaccount")String bankaccount,
                                                @Field("banknumber")String banknumber
    );

    /**
     * id is an int here and always present, while getSupplier and editSupplier pass it as a
     * String.
     */
    @FormUrlEncoded
    @POST("Supplier/index")
    Observable<ReceiveData.BaseResponse> deleteSupplier(@Field("act") String act,
                                                   @Field("token") String token,
                                                   @Field("id")int id
    );

    /**
     * All ten fields are Strings, so prices arrive exactly as written: "12.50" keeps its trailing
     * zero, whereas a float 12.50f would be sent as 12.5.
     */
    @FormUrlEncoded
    @POST("ShopService/index")
    Observable<ReceiveData.BaseResponse> addService(@Field("act") String act,
                                              @Field("token") String token,
                                              @Field("name")String name,
                                              @Field("typeid")String typeid,
                                              @Field("barcode")String barcode,
                                              @Field("sell_price")String sell_price,
                                              @Field("member_price")String member_price,
                                              @Field("pym")String pym,
                                              @Field("nodaze")String nodaze,
                                              @Field("betweentime")String betweentime
    );

    /**
     * This sends addService's fields with a String id inserted third.
     */
    @FormUrlEncoded
    @POST("ShopService/index")
    Observable<ReceiveData.BaseResponse> editService(@Field("act") String act,
                                               @Field("token") String token,
                                               @Field("id")String id,
                                               @Field("name")String name,
                                               @Field("typeid")String typeid,
                                               @Field("barcode")String barcode,
                                               @Field("sell_price")String sell_price,
                                               @Field("member_price")String member_price,
                                               @Field("pym")String pym,
                                               @Field("nodaze")String nodaze,
                                               @Field("betweentime")String betweentime
    );

    /**
     * This sends an int id to ShopService/index, where getService and editService pass the id as a
     * String.
     */
    @FormUrlEncoded
    @POST("ShopService/index")
    Observable<ReceiveData.BaseResponse> deleteService(@Field("act") String act,
                                            @Field("token") String token,
                                            @Field("id")int id
    );

    /**
     * The path and fields are identical to getShopServiceCategory further down, so the same
     * arguments produce the same request through either method.
     */
    @FormUrlEncoded
    @POST("ShopServiceCategory/index")
    Observable<ReceiveData.BaseResponse> getServiceTypeList(@Field("act") String act, @Field("token")String token);

    /**
     * pid is an int and always sent. getShopProductCategory on the same path sends no pid, and
     * getFL sends rollpage instead.
     */
    @FormUrlEncoded
    @POST("ShopProductCategory/index")
    Observable<ReceiveData.BaseResponse> getProductTree(     @Field("act") String act,
                                                 @Field("token") String token,
                                                 @Field("pid")int pid
                                               );

    /**
     * This sends String id and area to NewMall/index, and a null area drops that field.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getGoodsdetail(          @Field("act")String act,@Field("token")String token,@Field("id")String id,@Field("area")String area
    );

    /**
     * This is a Journal/index list call. key, time1 and time2 are Strings that null omits, while
     * page, sent as p, and rollpage are always present.
     */
    @FormUrlEncoded
    @POST("Journal/index")
    Observable<ReceiveData.BaseResponse> getWaterCFB(      @Field("act")String act,     @Field("token")String token,
                                           @Field("key")String key,     @Field("time1")String time1,
                                           @Field("time2")String time2,                      @Field("p") int page,
                                           @Field("rollpage") int rollpage
    );

    /**
     * num is an int and always sent, while id is a String that null omits.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> addConsume (
            @Field("act") String act,
            @Field("token") String token,
            @Field("num") int num,
            @Field("id") String id
    );

    /**
     * All nine fields are Strings, so each can be omitted with null. No field here is primitive.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> addConsumeService (
                                                 @Field("act") String act,
                                                 @Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("phone") String phone,
                                                 @Field("startime") String startime,
                                                 @Field("truename") String truename,
                                                 @Field("breed_small_id") String breed_small_id,
                                                 @Field("petname") String petname,
                                                 @Field("hrcolor") String hrcolor
                                      );

    /**
     * This sends a String id to Foster/index, while DeleteFoster further down posts an int id to
     * the same path.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> delectConsume (
                                                 @Field("act") String act,
                                                 @Field("token") String token,
                                                 @Field("id") String id
                                      );

    /**
     * The types are mixed. sex, grain, isdaze and payment are ints and always sent. price and
     * deposit are floats written by Float.toString, so 80f goes out as 80.0. The remaining Strings
     * are dropped when null. payment and auth_code are the two fields EditFoster does not send.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> addFoster (@Field("act")String act,
                                                  @Field("token")String token,
                                                  @Field("phone")String phone,
                                                  @Field("truename") String truename,
                                                  @Field("breed_small_id") String breed_small_id,
                                                  @Field("startime")String startime,
                                                  @Field("endtime")String endtime,
                                                  @Field("petname")String petname,
                                                  @Field("hrcolor")String hrcolor,
                                                  @Field("weight") String weight,
                                                  @Field("sex")int sex,
                                                  @Field("grain")int grain,
                                                  @Field("price")float price,
                                                  @Field("deposit") float deposit,
                                                  @Field("remark")String remark,
                                                  @Field("isdaze")int isdaze,
                                                  @Field("payment") int payment,
                                                  @Field("auth_code") String auth_code,
                                                  @Field("sellman")String sellman
    );

    /**
     * id, payment and issms are ints and always present. auth_code is the only field that null can
     * omit.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> FinishFoster (@Field("act")String act,
                                           @Field("token") String token,
                                           @Field("id") int id,
                                           @Field("payment") int payment,
                                           @Field("issms") int issms,
                                           @Field("auth_code") String auth_code);

    /**
     * Form fields follow parameter order, and id is declared first, so it is the first pair in the
     * body, ahead of act and token. Apart from that, the fields match addFoster without payment
     * and auth_code.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> EditFoster (@Field("id")String id,
                                           @Field("act")String act,
                                           @Field("token")String token,
                                           @Field("phone")String phone,
                                           @Field("truename") String truename,
                                           @Field("breed_small_id") String breed_small_id,
                                           @Field("startime")String startime,
                                           @Field("endtime")String endtime,
                                           @Field("petname")String petname,
                                           @Field("hrcolor")String hrcolor,
                                           @Field("weight") String weight,
                                           @Field("sex")int sex,
                                           @Field("grain")int grain,
                                           @Field("price")float price,
                                           @Field("deposit") float deposit,
                                           @Field("remark")String remark,
                                           @Field("isdaze")int isdaze,
                                           @Field("sellman")String sellman
    );

    /**
     * This is a map-only Foster/index call; every field, including act and token, comes from the
     * caller's map.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> addFosterNewServer (@FieldMap HashMap<String, String> map);

    /**
     * This sends a code String to Index/index, and a null code leaves act and token only.
     */
    @FormUrlEncoded
    @POST("Index/index")
    Observable<ReceiveData.BaseResponse> codeUpgrade (@Field("act")String act,
                                           @Field("token")String token,
                                           @Field("code")String code
    );

    /**
     * This has the same three-field shape as codeUpgrade, but posts to Mall/index.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getCouponCode(         @Field("act")String act,
                                               @Field("token")String token,
                                               @Field("code")String code
    );

    /**
     * This is a NewMall/index list filtered by the brandid and agentid Strings, with p and
     * rollpage always written.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getPromotion(@Field("act") String act,
                                          @Field("token") String token,
                                          @Field("brandid") String brandid,
                                          @Field("agentid") String agentid,
                                          @Field("p") int p,
                                          @Field("rollpage") int rollpage
            );

    /**
     * Domain-Name: api is added as a static header to every request this method makes, alongside
     * the multipart Content-Type Retrofit sets itself. sys_type, timestamp and sign travel as
     * separate parts, and each map entry becomes another part named by its key. A null map or map
     * value throws IllegalArgumentException, while a null single part is skipped.
     */
    @Headers("Domain-Name: api")
    @Multipart
    @POST("image/upload")
    Observable<ReceiveData.BaseResponse> uploadFile(@Part("sys_type") RequestBody sys_type,
                                        @Part("timestamp") RequestBody timestamp,
                                        @Part("sign") RequestBody sign,
                                        @PartMap Map<String, RequestBody> map);

    /**
     * This sends the same parts and header as uploadFile, but to FileOperate/multiImageUpload
     * instead of image/upload.
     */
    @Headers("Domain-Name: api")
    @Multipart
    @POST("FileOperate/multiImageUpload")
    Observable<ReceiveData.BaseResponse> uploadNewsFiles(@Part("sys_type") RequestBody sys_type,
                                             @Part("timestamp") RequestBody timestamp,
                                             @Part("sign") RequestBody sign,
                                             @PartMap Map<String, RequestBody> map);

    @Headers({"Domain-Name: api", "Content-Type: application/json", "Accept: application/json"})
    @POST("shopApiTest/customer/login")
    Observable<ReceiveData.BaseResponse> getMyXiaoYeWhiteBar(@Body RequestBody requestBody);

    /**
     * This path takes a type field where most paths take act. is_default is an int and always
     * sent, and the map entries are appended after it.
     */
    @FormUrlEncoded
    @POST("Mall/addressres")
    Observable<ReceiveData.BaseResponse> AddAddress (@Field("type") String type, @Field("token") String token,
            @Field("truename") String truename, @Field("phone") String phone, @Field("address") String address,
            @Field("is_default") int isDefault, @FieldMap HashMap<String, String> map);

    /**
     * way is the only int field and is always sent. The other thirteen fields are Strings that can
     * each be omitted with null.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> AddBooking (@Field("act") String act, @Field("token") String token,
            @Field("title") String title, @Field("bespeakdate") String bespeakdate, @Field("type") String type,
            @Field("phone") String phone, @Field("name") String name, @Field("way") int way, @Field("petname") String petname,
            @Field("mark") String mark, @Field("time1") String time1, @Field("time2") String time2, @Field("min") String min,
            @Field("days") String days);

    /**
     * projectid and types are ints and always sent. times and amount are Strings, so the caller
     * fixes their exact text.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> AddBooks (@Field("act") String act, @Field("token") String token,
            @Field("projectid") int projectid, @Field("times") String times, @Field("amount") String amount, @Field("types") int types,
            @Field("note") String note, @Field("paytype") String paytype);

    /**
     * AddSelectProduct is overloaded. Four Strings pick this version, which sends invertoryid.
     * Eight Strings pick the next one, which sends uniquestr, product_invertoryid, serviceid,
     * living and fosterid instead. Both post to Cashier/index.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> AddSelectProduct (@Field("act") String act, @Field("token") String token,
            @Field("invertoryid") String invertoryid, @Field("key") String key);

    /**
     * Every field is a String, so any of the optional ids can be left out with null.
     * productInvertoryid travels as product_invertoryid.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> AddSelectProduct (@Field("act") String act, @Field("token") String token,
            @Field("uniquestr") String uniquestr, @Field("key") String key, @Field("product_invertoryid") String productInvertoryid,
            @Field("serviceid") String serviceid, @Field("living") String living, @Field("fosterid") String fosterid);

    /**
     * This has the four-String AddSelectProduct shape, with serviceid in place of invertoryid.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> AddSelectService (@Field("act") String act, @Field("token") String token,
            @Field("serviceid") String serviceid, @Field("key") String key);

    /**
     * This posts to Consumerefund/index, like refundGoods and getRefundMoney, and names the order
     * by the ordernum String. backtype and phonecode are also Strings that null drops.
     */
    @FormUrlEncoded
    @POST("Consumerefund/index")
    Observable<ReceiveData.BaseResponse> BackOrder (@Field("act") String act, @Field("token") String token,
            @Field("ordernum") String ordernum, @Field("backtype") String backtype, @Field("phonecode") String phonecode);

    /**
     * id is an int and the rest are Strings. sellPrice and memberPrice go out as sell_price and
     * member_price, with their text unchanged.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> BreakUp (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("name") String name, @Field("cnumber") String cnumber, @Field("numbers") String numbers,
            @Field("spec") String spec, @Field("sell_price") String sellPrice, @Field("member_price") String memberPrice,
            @Field("barcode") String barcode);

    /**
     * This sends an int id to Cashier/index. deleteCancelled further down has identical fields and
     * path, so only act tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> Cancelled (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends an int recordid to MemberCard/index; no other call here uses that field name.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> CancelledCardOrder (@Field("act") String act, @Field("token") String token,
            @Field("recordid") int recordid);

    /**
     * money, givemoney and pay_count_money are floats, and count and givecount are ints. All five
     * primitives appear in every request whatever the caller intends. Floats go through
     * Float.toString, so 200f is sent as 200.0. auth_code and groupid are the Strings that null
     * can drop.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> CardTopUp (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("managerid") int managerid, @Field("issms") int issms, @Field("ptype") int ptype,
            @Field("auth_code") String authCode, @Field("money") float money, @Field("givemoney") float givemoney,
            @Field("pay_count_money") float payCountMoney, @Field("count") int count, @Field("givecount") int givecount,
            @Field("groupid") String groupid);

    /**
     * id and propertyid are ints, so both are always written.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> ChangeAttributes (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("propertyid") int propertyid);

    /**
     * number is singular here, while addCart and addMallProduct on the same path send numbers.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> ChangeCartNumber (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("number") int number);

    /**
     * uniquestr and key are both Strings, so either can be omitted with null.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> ChangeProductToUser (@Field("act") String act, @Field("token") String token,
            @Field("uniquestr") String uniquestr, @Field("key") String key);

    /**
     * ChangeSelectNumber is overloaded on the type of numbers. An int such as 3 picks this version
     * and is sent as numbers=3. A String such as "1.5" picks the next one, which sends the text
     * unchanged.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> ChangeSelectNumber (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") int consumeid, @Field("numbers") int numbers);

    /**
     * Because numbers is a String here, the caller can send pre-formatted quantities, and passing
     * null omits the field, which the int overload cannot do.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> ChangeSelectNumber (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") int consumeid, @Field("numbers") String numbers);

    /**
     * canUseCards, GetUser and delUnConsumeList send the same three fields to the same path, so
     * the act value alone separates their requests.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> ClearSelectProduct (@Field("act") String act, @Field("token") String token,
            @Field("key") String key);

    /**
     * This sends an int id to Foster/index; delectConsume takes a String id there.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> DeleteFoster (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends an int id to Pet/index, and EditPet on the same path also takes the pet's id as
     * an int.
     */
    @FormUrlEncoded
    @POST("Pet/index")
    Observable<ReceiveData.BaseResponse> DeletePet (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * The body shape matches IncreaseSelectProduct and ReduceSelectProduct: act, token and an int
     * consumeid, all on Cashier/index.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> DeleteSelectProduct (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") int consumeid);

    /**
     * cancellNum and cancellNote go out as cancell_num and cancell_note. All fields are Strings.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> DoCancelled (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("cancell_num") String cancellNum, @Field("cancell_note") String cancellNote);

    /**
     * This overload sends type, token, id, truename, phone, address and is_default, then appends
     * the map entries. The map-only overload below sends nothing but the map, so its caller must
     * supply type and token too.
     */
    @FormUrlEncoded
    @POST("Mall/addressres")
    Observable<ReceiveData.BaseResponse> EditAddress (@Field("type") String type, @Field("token") String token,
            @Field("id") int id, @Field("truename") String truename, @Field("phone") String phone, @Field("address") String address,
            @Field("is_default") int isDefault, @FieldMap HashMap<String, String> map);

    /**
     * A single HashMap argument selects this overload. A null map or entry makes Retrofit throw,
     * and body order follows HashMap iteration, which is not fixed.
     */
    @FormUrlEncoded
    @POST("Mall/addressres")
    Observable<ReceiveData.BaseResponse> EditAddress (@FieldMap HashMap<String, String> map);

    /**
     * This sends AddBooking's fields with an int id inserted third, so id and way are the two ints
     * always present.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> EditBooking (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("title") String title, @Field("bespeakdate") String bespeakdate, @Field("type") String type,
            @Field("phone") String phone, @Field("name") String name, @Field("way") int way, @Field("petname") String petname,
            @Field("mark") String mark, @Field("time1") String time1, @Field("time2") String time2, @Field("min") String min,
            @Field("days") String days);

    /**
     * This sends AddBooks' fields with an int id inserted third.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> EditBooks (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("projectid") int projectid, @Field("times") String times, @Field("amount") String amount,
            @Field("types") int types, @Field("note") String note, @Field("paytype") String paytype);

    /**
     * petsex and sterilization are ints and always sent. height, weight and the other details are
     * Strings, so their units and format are whatever the caller writes.
     */
    @FormUrlEncoded
    @POST("Pet/index")
    Observable<ReceiveData.BaseResponse> EditPet (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("nickname") String nickname, @Field("petbirthday") String petbirthday, @Field("petsex") int petsex,
            @Field("sterilization") int sterilization, @Field("hrcolor") String hrcolor, @Field("height") String height,
            @Field("weight") String weight, @Field("breedname") String breedname);

    /**
     * This posts act and token to Config/index; saveFosterPrint further down is the call that
     * sends protocol_num and text.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> FosterPrint (@Field("act") String act, @Field("token") String token);

    /**
     * GetBarcodeProduct is overloaded. Five Strings pick this version, and six pick the next one,
     * which adds flag. A barcode String keeps leading zeros because it is never parsed as a
     * number.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> GetBarcodeProduct (@Field("act") String act, @Field("token") String token,
            @Field("barcode") String barcode, @Field("key") String key, @Field("uniquestr") String uniquestr);

    /**
     * Passing null for flag sends exactly the same body as the five-argument overload.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> GetBarcodeProduct (@Field("act") String act, @Field("token") String token,
            @Field("barcode") String barcode, @Field("key") String key, @Field("uniquestr") String uniquestr,
            @Field("flag") String flag);

    /**
     * This posts act and token to Cashier/index; getUnConsumeList has the same fields and path.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> GetCancelled (@Field("act") String act, @Field("token") String token);

    /**
     * The fields and path are identical to getMemberPat further down.
     */
    @FormUrlEncoded
    @POST("Pet/index")
    Observable<ReceiveData.BaseResponse> GetPetList (@Field("act") String act, @Field("token") String token,
            @Field("memberid") int memberid);

    /**
     * This is a Cashier/index list keyed by key, with p and rollpage always sent.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> GetSelectProduct (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends the same three fields to the same path as canUseCards and ClearSelectProduct.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> GetUser (@Field("act") String act, @Field("token") String token,
            @Field("key") String key);

    /**
     * This posts to Cashier/index. It is not a getUserList overload, because Java names are
     * case-sensitive and this one starts with a capital G.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> GetUserList (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * There is no token field. GetVersion is overloaded: the seven-argument version adds
     * vest_code. version_mini is an int and always sent.
     */
    @FormUrlEncoded
    @POST("UpdateVersion/index")
    Observable<ReceiveData.BaseResponse> GetVersion (@Field("act") String act, @Field("app_id") String appId,
            @Field("version_id") String versionId, @Field("version_mini") int versionMini, @Field("did") String did,
            @Field("encrypt_did") String encryptDid);

    /**
     * Passing a null vestCode produces the same body as the six-argument overload.
     */
    @FormUrlEncoded
    @POST("UpdateVersion/index")
    Observable<ReceiveData.BaseResponse> GetVersion (@Field("act") String act, @Field("app_id") String appId,
            @Field("version_id") String versionId, @Field("version_mini") int versionMini, @Field("did") String did,
            @Field("encrypt_did") String encryptDid, @Field("vest_code") String vestCode);

    /**
     * The fields and path are identical to ReduceSelectProduct and DeleteSelectProduct, so only
     * act distinguishes them on the wire.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> IncreaseSelectProduct (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") int consumeid);

    /**
     * This sends a String manager_id to ReBespeak/index, where most later calls take a map
     * instead.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> ManagerService (@Field("act") String act, @Field("token") String token,
            @Field("manager_id") String managerId);

    /**
     * This sends twelve Strings and no token, with sys_type first in the body and act second.
     * password and password2 are separate fields, and nothing here compares them.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> NewRegister (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("apptype") String apptype, @Field("phone") String phone, @Field("password") String password,
            @Field("password2") String password2, @Field("shopname") String shopname, @Field("address") String address,
            @Field("code") String code, @Field("registercode") String registercode, @Field("channel") String channel,
            @Field("register_identity") String registerIdentity);

    /**
     * This is the ReShop/index counterpart of changeShop. sys_type comes first and shopid is an
     * int.
     */
    @FormUrlEncoded
    @POST("ReShop/index")
    Observable<ReceiveData.BaseResponse> ReChangeShop (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("token") String token, @Field("shopid") int shopid);

    /**
     * The range is sent as begin and end, where many older calls use time1 and time2.
     */
    @FormUrlEncoded
    @POST("ReCommission/index")
    Observable<ReceiveData.BaseResponse> ReCommission (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("token") String token, @Field("begin") String begin, @Field("end") String end);

    /**
     * There is no token field; isAppNewsType is sent between sys_type and act. Java treats Relogin
     * below, with a lowercase l, as a different method.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> ReLogin (@Field("sys_type") String sysType, @Field("isAppNewsType") String isAppNewsType,
            @Field("act") String act, @Field("phone") String phone, @Field("password") String password);

    /**
     * This is the ReShop/index version of getStoreList, with sys_type first.
     */
    @FormUrlEncoded
    @POST("ReShop/index")
    Observable<ReceiveData.BaseResponse> ReStoreList (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("token") String token, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is the ReManager/index version of updateManagerImg, with sys_type first. thumb passes
     * through as text.
     */
    @FormUrlEncoded
    @POST("ReManager/index")
    Observable<ReceiveData.BaseResponse> ReUpdateManagerImg (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("token") String token, @Field("thumb") String thumb);

    /**
     * The path and fields are identical to IncreaseSelectProduct's.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> ReduceSelectProduct (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") int consumeid);

    /**
     * There is no token field. shopname, apptype and address follow sys_type and act as Strings.
     */
    @FormUrlEncoded
    @POST("ReShop/index")
    Observable<ReceiveData.BaseResponse> RegisterShop (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("shopname") String shopname, @Field("apptype") String apptype, @Field("address") String address);

    /**
     * This sends three Strings to ReLogin/index and is a separate method from ReLogin above.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> Relogin (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("uid") String uid);

    /**
     * This sends a token to ReLogin/index with sys_type first, mirroring logout's body on
     * Login/index.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> Relogout (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("token") String token);

    /**
     * RemindSend is overloaded. Three arguments send act, token and id; four add a type String.
     * Both go to Remind/index.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> RemindSend (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * Passing a null type produces the same body as the three-argument overload.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> RemindSend (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("type") String type);

    /**
     * Fourteen int fields are always sent, alongside the logo, wechat_qrcode, title and bottom
     * Strings. Ints go out as plain decimals, for example printnums 2 becomes printnums=2.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> SaveprinterInfo (@Field("act") String act, @Field("token") String token,
            @Field("islogo") int islogo, @Field("logo") String logo, @Field("isqrcode") int isqrcode,
            @Field("wechat_qrcode") String wechatQrcode, @Field("title") String title, @Field("bottom") String bottom,
            @Field("isname") int isname, @Field("iscard") int iscard, @Field("iscardtype") int iscardtype, @Field("isamount") int isamount,
            @Field("isintegral") int isintegral, @Field("isprinter") int isprinter, @Field("ispet") int ispet,
            @Field("fontsize") int fontsize, @Field("printnums") int printnums, @Field("isdiscount") int isdiscount,
            @Field("ismemberphone") int ismemberphone, @Field("issaleman") int issaleman);

    /**
     * setString is a single text field. productSet further down sends the same four fields to the
     * same path.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> ServiceSet (@Field("act") String act, @Field("token") String token,
            @Field("groupid") int groupid, @Field("setString") String setString);

    /**
     * groupid, p and rollpage are ints and always sent. productSetList adds supplierid and key.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> ServiceSetList (@Field("act") String act, @Field("token") String token,
            @Field("groupid") int groupid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * The body shape matches getConfigData, printerInfo and the other act-and-token calls on
     * Config/index.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> SettingInfo (@Field("act") String act, @Field("token") String token);

    /**
     * id is an int; starttime and endtime are Strings that null can drop.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> acceptBooking (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("starttime") String starttime, @Field("endtime") String endtime);

    /**
     * courseId goes out as course_id and is always present; code is a String.
     */
    @FormUrlEncoded
    @POST("VideoCourse/index")
    Observable<ReceiveData.BaseResponse> activateCourse (@Field("act") String act, @Field("token") String token,
            @Field("code") String code, @Field("course_id") int courseId);

    /**
     * This is a map-only ReBooks/index call. addBookkeeping below has the same signature and path,
     * so one map sent through either gives the same request.
     */
    @FormUrlEncoded
    @POST("ReBooks/index")
    Observable<ReceiveData.BaseResponse> addAccountBills (@FieldMap HashMap<String, String> map);

    /**
     * The signature and path are the same as addAccountBills'.
     */
    @FormUrlEncoded
    @POST("ReBooks/index")
    Observable<ReceiveData.BaseResponse> addBookkeeping (@FieldMap HashMap<String, String> map);

    /**
     * Up to validtime this sends the same fields as addCard1. After that it sends money and
     * givemoney as floats, while addCard1 sends pay_count_money, count and givecount. The five
     * ints are always present.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> addCard (@Field("act") String act, @Field("token") String token,
            @Field("memberid") int memberid, @Field("managerid") int managerid, @Field("cardnumber") String cardnumber,
            @Field("issms") int issms, @Field("cardtype") int cardtype, @Field("ptype") int ptype, @Field("auth_code") String authCode,
            @Field("validtime") String validtime, @Field("money") float money, @Field("givemoney") float givemoney,
            @Field("allowpetid") String allowpetid);

    /**
     * pay_count_money 30f is written as 30.0, and count and givecount as plain integers. The rest
     * matches addCard.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> addCard1 (@Field("act") String act, @Field("token") String token,
            @Field("memberid") int memberid, @Field("managerid") int managerid, @Field("cardnumber") String cardnumber,
            @Field("issms") int issms, @Field("cardtype") int cardtype, @Field("ptype") int ptype, @Field("auth_code") String authCode,
            @Field("validtime") String validtime, @Field("pay_count_money") float payCountMoney, @Field("count") int count,
            @Field("givecount") int givecount, @Field("allowpetid") String allowpetid);

    /**
     * id, numbers and propertyid are ints, so all three are always sent. addMallProduct further
     * down has the identical signature and path.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> addCart (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("numbers") int numbers, @Field("propertyid") int propertyid);

    /**
     * groupid and shopid are Strings here, so null omits them. password and password2 are sent as
     * given, with no comparison.
     */
    @FormUrlEncoded
    @POST("Manager/index")
    Observable<ReceiveData.BaseResponse> addClerk (@Field("act") String act, @Field("token") String token,
            @Field("groupid") String groupid, @Field("phone") String phone, @Field("password") String password,
            @Field("password2") String password2, @Field("truename") String truename, @Field("shopid") String shopid);

    /**
     * This sends a name String to ManagerGroup/index.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> addClerkLevel (@Field("act") String act, @Field("token") String token,
            @Field("name") String name);

    /**
     * num is an int and always sent. Prices are Strings, so "15.00" keeps its format.
     */
    @FormUrlEncoded
    @POST("Living/index")
    Observable<ReceiveData.BaseResponse> addHuoTi (@Field("act") String act, @Field("token") String token,
            @Field("breed") String breed, @Field("purchase_price") String purchasePrice, @Field("sell_price") String sellPrice,
            @Field("num") int num, @Field("inputtime") String inputtime, @Field("note") String note);

    /**
     * The map is the whole body. Several map-only ReBespeak/index calls share this signature, so
     * the same map gives the same request through any of them.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> addInfo (@FieldMap HashMap<String, String> map);

    /**
     * The path and fields are identical to addCart's.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> addMallProduct (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("numbers") int numbers, @Field("propertyid") int propertyid);

    /**
     * Every ratio and flag is a String, so a value such as "0.85" is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("MemberGroup/index")
    Observable<ReceiveData.BaseResponse> addMemberGroup (@Field("act") String act, @Field("token") String token,
            @Field("name") String name, @Field("service_cheap_ratio") String serviceCheapRatio, @Field("product_cheap_ratio") String productCheapRatio,
            @Field("foster_cheap_ratio") String fosterCheapRatio, @Field("isintegral") String isintegral,
            @Field("product_ratio_type") String productRatioType, @Field("service_ratio_type") String serviceRatioType, @Field("sort") String sort);

    /**
     * typeid is an int and always sent; bespeaktime and the other fields are Strings.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> addMessage (@Field("act") String act, @Field("token") String token,
            @Field("typeid") int typeid, @Field("bespeaktime") String bespeaktime, @Field("phone") String phone,
            @Field("petname") String petname, @Field("remindman") String remindman);

    /**
     * productid, propertyid and numbers are Strings here, unlike addCart's ints.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> addOneKeyBehalCart (@Field("act") String act, @Field("token") String token,
            @Field("productid") String productid, @Field("propertyid") String propertyid, @Field("numbers") String numbers);

    /**
     * This sends EditPet's fields with memberid in place of id.
     */
    @FormUrlEncoded
    @POST("Pet/index")
    Observable<ReceiveData.BaseResponse> addPet (@Field("act") String act, @Field("token") String token,
            @Field("memberid") int memberid, @Field("nickname") String nickname, @Field("petbirthday") String petbirthday,
            @Field("petsex") int petsex, @Field("sterilization") int sterilization, @Field("hrcolor") String hrcolor,
            @Field("height") String height, @Field("weight") String weight, @Field("breedname") String breedname);

    /**
     * userid, petid, remind and type are ints and always sent; name and time are Strings.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> addPetRecord (@Field("act") String act, @Field("token") String token,
            @Field("userid") int userid, @Field("petid") int petid, @Field("name") String name, @Field("remind") int remind,
            @Field("time") String time, @Field("type") int type);

    /**
     * This sends a projectname String to Books/index, and editProject adds an int projectid.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> addProject (@Field("act") String act, @Field("token") String token,
            @Field("projectname") String projectname);

    /**
     * This is a map-only Remind/index call with the same signature and path as editRemin.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> addRemin (@FieldMap HashMap<String, String> map);

    /**
     * addStockStoreProduct is overloaded. Four Strings send cart_id and propertyid; five send id,
     * propertyid and numbers. Both post to NewMall/index.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> addStockStoreProduct (@Field("act") String act, @Field("token") String token,
            @Field("cart_id") String cartId, @Field("propertyid") String propertyid);

    /**
     * All values pass through as text, so numbers is not checked as a number here.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> addStockStoreProduct (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("propertyid") String propertyid, @Field("numbers") String numbers);

    /**
     * addUser is overloaded. Ten Strings send these member fields only; fourteen add nickname,
     * petsex, petbirthday and breedname to the same Member/index body.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> addUser (@Field("act") String act, @Field("token") String token,
            @Field("truename") String truename, @Field("groupid") String groupid, @Field("paypass") String paypass,
            @Field("sex") String sex, @Field("phone") String phone, @Field("birthday") String birthday,
            @Field("address") String address, @Field("note") String note);

    /**
     * Any of the four extra fields can be null, and each null is dropped from the body.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> addUser (@Field("act") String act, @Field("token") String token,
            @Field("truename") String truename, @Field("groupid") String groupid, @Field("paypass") String paypass,
            @Field("sex") String sex, @Field("phone") String phone, @Field("birthday") String birthday,
            @Field("address") String address, @Field("note") String note, @Field("nickname") String nickname,
            @Field("petsex") String petsex, @Field("petbirthday") String petbirthday, @Field("breedname") String breedname);

    /**
     * This is the ReLogin/index version of addVerify. The extra leading sys_type argument is what
     * routes a call here instead of Login/index.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> addVerify (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("shopid") String shopid, @Field("licence") String licence, @Field("card") String card,
            @Field("outroom") String outroom, @Field("inroom") String inroom, @Field("truename") String truename,
            @Field("idnumber") String idnumber, @Field("cityid") String cityid, @Field("address") String address);

    /**
     * Like addInfo, the body consists entirely of the caller's map.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> addWash (@FieldMap HashMap<String, String> map);

    /**
     * This sends an int groupid to ManagerGroup/index. saveAccessInfo sends nodeidstr alongside
     * it.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> appAccessInfo (@Field("act") String act, @Field("token") String token,
            @Field("groupid") int groupid);

    /**
     * This is the ReManager/index counterpart of appAccessInfo, with sys_type first.
     * saveReAccessInfo sends node_str.
     */
    @FormUrlEncoded
    @POST("ReManager/index")
    Observable<ReceiveData.BaseResponse> appReAccessInfo (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("token") String token, @Field("groupid") int groupid);

    /**
     * This sends act and token to Remind/index; getRemind further down has the same fields and
     * path.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> autoRemind (@Field("act") String act, @Field("token") String token);

    /**
     * This is a NewMall/index list for one couponid String, with p and rollpage always present.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> bindStoreDiscount (@Field("act") String act, @Field("token") String token,
            @Field("couponid") String couponid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends a uid String to Index/index, while bindWx on Login/index takes a map instead.
     */
    @FormUrlEncoded
    @POST("Index/index")
    Observable<ReceiveData.BaseResponse> bindTowx (@Field("act") String act, @Field("token") String token,
            @Field("uid") String uid);

    /**
     * This is a map-only Login/index call, so act must be in the map.
     */
    @FormUrlEncoded
    @POST("Login/index")
    Observable<ReceiveData.BaseResponse> bindWx (@FieldMap HashMap<String, String> map);

    /**
     * id is an int; a null reason drops that field.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> cancelBooking (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("reason") String reason);

    /**
     * This applies to everything under key on Cashier/index. changeSeller below targets one
     * consumeid with tcJson.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> changeAllSeller (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("sellerid") String sellerid);

    /**
     * consumeid is a long, so ids above 2147483647 still fit. amount is a float written by
     * Float.toString, so 9.9f goes out as 9.9.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> changeAmount (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") long consumeid, @Field("amount") float amount);

    /**
     * oriPrice is sent as ori_price, written by Float.toString, after a long consumeid.
     */
    @FormUrlEncoded
    @POST("cashier/index")
    Observable<ReceiveData.BaseResponse> changeAriginal (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") long consumeid, @Field("ori_price") float oriPrice);

    /**
     * This sends int id and number to Invertory/index; changeStockNum below sends num rather than
     * number.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> changeNumber (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("number") int number);

    /**
     * consumeid is a long here, while ChangeSelectNumber sends it as an int. numbers is an int and
     * always written.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> changeNumbers (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") long consumeid, @Field("numbers") int numbers);

    /**
     * orderState goes out as order_state and, as an int, is always present.
     */
    @FormUrlEncoded
    @POST("Worder/index")
    Observable<ReceiveData.BaseResponse> changeOrderDetail (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("order_state") int orderState);

    /**
     * oldpassword, password and password2 are three separate fields and are not compared here.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> changePWD (@Field("act") String act, @Field("token") String token,
            @Field("oldpassword") String oldpassword, @Field("password") String password, @Field("password2") String password2);

    /**
     * prices is a float written by Float.toString, so 25f is sent as 25.0.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> changePrices (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") long consumeid, @Field("prices") float prices);

    /**
     * ratio is a float, so 0.85f is sent as 0.85. No range check happens here.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> changeRatio (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") long consumeid, @Field("ratio") float ratio);

    /**
     * tcJson travels as ordinary form text, so the JSON inside it is percent-encoded like any
     * other value. The long consumeid follows it in the body.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> changeSeller (@Field("act") String act, @Field("token") String token,
            @Field("tcJson") String tcJson, @Field("consumeid") long consumeid);

    /**
     * This sends int id and num to Invertory/index.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> changeStockNum (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("num") int num);

    /**
     * This shares memberid, cardnumber, managerid, cardtype and ptype with addCard, but in a
     * different order and without amounts. Body order follows these parameters.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> checkAddCard (@Field("act") String act, @Field("token") String token,
            @Field("memberid") int memberid, @Field("cardnumber") String cardnumber, @Field("managerid") int managerid,
            @Field("cardtype") int cardtype, @Field("ptype") int ptype);

    /**
     * All five selectors after act and token are Strings, so each is optional through null.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> chooseActivity (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("type") String type, @Field("atypeid") String atypeid,
            @Field("gift") String gift, @Field("activityid") String activityid);

    /**
     * This sends act and token to Invertory/index. clearOutBoundTemp and clearTransfersTemp send
     * the same two fields to the same path.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> clearJoinTemp (@Field("act") String act, @Field("token") String token);

    /**
     * The body is identical to clearJoinTemp's, so only the act value passed separates the two.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> clearOutBoundTemp (@Field("act") String act, @Field("token") String token);

    /**
     * The body is identical to clearJoinTemp's and clearOutBoundTemp's.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> clearTransfersTemp (@Field("act") String act, @Field("token") String token);

    /**
     * comfirmCartlist has three overloads on NewMall/index, chosen by argument count. Four Strings
     * send agentid and couponid. Six send agentid, propertyid, id and numbers. Eight add addressid
     * and update_version.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> comfirmCartlist (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("couponid") String couponid);

    /**
     * This is the six-String overload, and it sends no couponid field.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> comfirmCartlist (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("propertyid") String propertyid, @Field("id") String id,
            @Field("numbers") String numbers);

    /**
     * Null addressid and updateVersion are both dropped, which gives the six-argument body.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> comfirmCartlist (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("propertyid") String propertyid, @Field("id") String id,
            @Field("numbers") String numbers, @Field("addressid") String addressid, @Field("update_version") String updateVersion);

    /**
     * Java distinguishes commitOrder, with a capital O, from the two commitorder overloads on
     * NewMall/index. agentids and agentsealsmanids are each one String.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> commitOrder (@Field("act") String act, @Field("token") String token,
            @Field("agentids") String agentids, @Field("agentsealsmanids") String agentsealsmanids, @Field("couponid") String couponid,
            @Field("addressid") String addressid, @Field("note") String note, @Field("overdraftagentids") String overdraftagentids,
            @Field("paytype") String paytype);

    /**
     * This is the nine-String overload; eleven Strings add version and update_version. jsonStr
     * travels as json_str and is form-encoded like other text.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> commitorder (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("sealmanid") String sealmanid, @Field("couponid") String couponid,
            @Field("addressid") String addressid, @Field("note") String note, @Field("paytype") String paytype,
            @Field("json_str") String jsonStr);

    /**
     * Passing null for both version and updateVersion makes this body the same as the
     * nine-argument overload.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> commitorder (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("sealmanid") String sealmanid, @Field("couponid") String couponid,
            @Field("addressid") String addressid, @Field("note") String note, @Field("paytype") String paytype,
            @Field("json_str") String jsonStr, @Field("version") String version, @Field("update_version") String updateVersion);

    /**
     * This is the only call to ShopInfo/index, and it sends act and token.
     */
    @FormUrlEncoded
    @POST("ShopInfo/index")
    Observable<ReceiveData.BaseResponse> commonSMSInfo (@Field("act") String act, @Field("token") String token);

    /**
     * type and note are Strings. confirmOutBound below has the same fields and path.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> confirmJoin (@Field("act") String act, @Field("token") String token,
            @Field("type") String type, @Field("note") String note);

    /**
     * The fields and path are the same as confirmJoin's.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> confirmOutBound (@Field("act") String act, @Field("token") String token,
            @Field("type") String type, @Field("note") String note);

    /**
     * orderid is a String here, while getMyOrderProduct on the same path takes it as an int.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> confirmReceipt (@Field("act") String act, @Field("token") String token,
            @Field("orderid") String orderid);

    /**
     * The field name is jsonStr with that exact casing, whereas commitorder sends json_str.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> confirmStock (@Field("act") String act, @Field("token") String token,
            @Field("jsonStr") String jsonStr);

    /**
     * toshopid is a String. toShopLists further down posts act and token to the same path.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> confirmTransfers (@Field("act") String act, @Field("token") String token,
            @Field("toshopid") String toshopid, @Field("note") String note);

    /**
     * This sends five String filters to Invertory/index. inventoryAddLists and transfersAddLists
     * below send the same nine fields to the same path, and the field version of
     * getInventoryProductList sends them in a different order.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> decreaseAddLists (@Field("act") String act, @Field("token") String token,
            @Field("bcatid") String bcatid, @Field("scatid") String scatid, @Field("supplierid") String supplierid,
            @Field("key") String key, @Field("barcode") String barcode, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends an int id to Bespeak/index; finishedBooking and getBooking share this body shape.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> delBooking (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * delGoods below sends the same four fields to NewMall/index.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> delCarts (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("cartids") String cartids);

    /**
     * cartids is a single String field. The fields match delCarts, but the path differs.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> delGoods (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("cartids") String cartids);

    /**
     * This sends the same act, token and int id body as the other Invertory temp calls.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> delJoinTemp (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends an int id to Mall/index.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> delMallOrder (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * finishedOrder and sendOrder share this act, token and int id shape on Worder/index.
     */
    @FormUrlEncoded
    @POST("Worder/index")
    Observable<ReceiveData.BaseResponse> delOrder (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This is a map-only ReBooks/index call. deleteProject below sends an int projectid to
     * Books/index.
     */
    @FormUrlEncoded
    @POST("ReBooks/index")
    Observable<ReceiveData.BaseResponse> delProject (@FieldMap HashMap<String, String> map);

    /**
     * This has the same signature as addInfo, addWash and the other map-only ReBespeak/index
     * calls, so the same map produces the same request through any of them.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> delReservationService (@FieldMap HashMap<String, String> map);

    /**
     * id is a String here, whereas most Invertory deletes take an int id.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> delStock (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * This sends the same act, token and int id body as delJoinTemp and delOutBoundTemp.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> delTransfersTemp (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * The fields and path are the same as ClearSelectProduct's.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> delUnConsumeList (@Field("act") String act, @Field("token") String token,
            @Field("key") String key);

    /**
     * This sends a String id to Member/index, and getUser has the same shape.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> delUser (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * This is another map-only ReBespeak/index call; the caller's map is the whole body.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> delWash (@FieldMap HashMap<String, String> map);

    /**
     * This is another map-only ReBespeak/index call, with the same signature as delWash.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> delWashProject (@FieldMap HashMap<String, String> map);

    /**
     * This sends a String id to NewMall/index. The Mall/addressres calls use type instead of act.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> deleAddress (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * This sends a String id to Remind/index. sendMessage and sendWeChat below have the same
     * fields and path.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> delect (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * This is a map-only ReBooks/index call. delete is not a reserved word in Java, so it is a
     * legal method name.
     */
    @FormUrlEncoded
    @POST("ReBooks/index")
    Observable<ReceiveData.BaseResponse> delete (@FieldMap HashMap<String, String> map);

    /**
     * This sends an int id to Books/index.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> deleteBooks (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * The fields and path are identical to Cancelled's.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> deleteCancelled (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * id is an int; deltype and agentid are Strings that null can drop.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> deleteCartProduct (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("deltype") String deltype, @Field("agentid") String agentid);

    /**
     * This sends an int id to Manager/index, whereas editClerk passes the id as a String.
     */
    @FormUrlEncoded
    @POST("Manager/index")
    Observable<ReceiveData.BaseResponse> deleteClerk (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * groupid is an int here, while editClerkLevel takes it as a String.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> deleteClerkLevel (@Field("act") String act, @Field("token") String token,
            @Field("groupid") int groupid);

    /**
     * This sends an int id to Living/index.
     */
    @FormUrlEncoded
    @POST("Living/index")
    Observable<ReceiveData.BaseResponse> deleteHuoTi (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends an int id to Member/index.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> deletePetRecord (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends an int id to ShopProduct/index.
     */
    @FormUrlEncoded
    @POST("ShopProduct/index")
    Observable<ReceiveData.BaseResponse> deleteProduct (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends an int projectid to Books/index.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> deleteProject (@Field("act") String act, @Field("token") String token,
            @Field("projectid") int projectid);

    /**
     * Nine String fields follow act and token, and isLock goes out as is_lock. Unlike addClerk,
     * this call also sends code.
     */
    @FormUrlEncoded
    @POST("Manager/index")
    Observable<ReceiveData.BaseResponse> editClerk (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("groupid") String groupid, @Field("phone") String phone,
            @Field("password") String password, @Field("password2") String password2, @Field("truename") String truename,
            @Field("shopid") String shopid, @Field("is_lock") String isLock, @Field("code") String code);

    /**
     * groupid and name are both Strings here.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> editClerkLevel (@Field("act") String act, @Field("token") String token,
            @Field("groupid") String groupid, @Field("name") String name);

    /**
     * All four values are Strings, so "5" and "5.5" go out exactly as written.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> editClerkLevelCSN (@Field("act") String act, @Field("token") String token,
            @Field("groupid") String groupid, @Field("pro_com") String proCom, @Field("ser_com") String serCom,
            @Field("jy_com") String jyCom, @Field("living_com") String livingCom);

    /**
     * This sends addHuoTi's fields without num and inputtime, plus an int id.
     */
    @FormUrlEncoded
    @POST("Living/index")
    Observable<ReceiveData.BaseResponse> editHuoTi (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("breed") String breed, @Field("purchase_price") String purchasePrice,
            @Field("sell_price") String sellPrice, @Field("note") String note);

    /**
     * This sends addMemberGroup's fields with a String id inserted third.
     */
    @FormUrlEncoded
    @POST("MemberGroup/index")
    Observable<ReceiveData.BaseResponse> editMemberGroup (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("name") String name, @Field("service_cheap_ratio") String serviceCheapRatio,
            @Field("product_cheap_ratio") String productCheapRatio, @Field("foster_cheap_ratio") String fosterCheapRatio,
            @Field("isintegral") String isintegral, @Field("product_ratio_type") String productRatioType,
            @Field("service_ratio_type") String serviceRatioType, @Field("sort") String sort);

    /**
     * This is a map-only MemberCard/index call.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> editMenberCard (@FieldMap HashMap<String, String> map);

    /**
     * This sends addProduct's fields with a String id third and without start_inventory. The
     * trailing map's entries are appended after barcodetext.
     */
    @FormUrlEncoded
    @POST("ShopProduct/index")
    Observable<ReceiveData.BaseResponse> editProduct (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("supplierid") String supplierid, @Field("barcode") String barcode,
            @Field("nodaze") String nodaze, @Field("is_minus") String isMinus, @Field("name") String name, @Field("pym") String pym,
            @Field("spec") String spec, @Field("unit") String unit, @Field("bcatid") String bcatid,
            @Field("scatid") String scatid, @Field("sell_price") String sellPrice, @Field("member_price") String memberPrice,
            @Field("brandid") String brandid, @Field("brandname") String brandname, @Field("is_remind") String isRemind,
            @Field("remind") String remind, @Field("pettype") String pettype, @Field("barcodetext") String barcodetext,
            @FieldMap HashMap<String, String> map);

    /**
     * projectid is an int and always sent, followed by projectname.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> editProject (@Field("act") String act, @Field("token") String token,
            @Field("projectid") int projectid, @Field("projectname") String projectname);

    /**
     * This is map-only, with the same signature and path as addRemin.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> editRemin (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> editRsOrder (@FieldMap HashMap<String, String> map);

    /**
     * editUser is overloaded with a map-only version below. This one sends remind between birthday
     * and address, a field addUser does not send.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> editUser (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("truename") String truename, @Field("groupid") String groupid,
            @Field("paypass") String paypass, @Field("sex") String sex, @Field("phone") String phone,
            @Field("birthday") String birthday, @Field("remind") String remind, @Field("address") String address,
            @Field("note") String note);

    /**
     * This is the map-only overload, so the caller's map is the entire body.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> editUser (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> editWashProject (@FieldMap HashMap<String, String> map);

    /**
     * This sends the same act, token and int id body as delBooking and getBooking.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> finishedBooking (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends an int id to Worder/index, while finishedOrder1 below posts a String id to
     * NewMall/index.
     */
    @FormUrlEncoded
    @POST("Worder/index")
    Observable<ReceiveData.BaseResponse> finishedOrder (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * The trailing 1 makes this a separate name, so no overload resolution links it to
     * finishedOrder.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> finishedOrder1 (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * This is a map-only Manager/index call, like getAdminPhone.
     */
    @FormUrlEncoded
    @POST("Manager/index")
    Observable<ReceiveData.BaseResponse> fosterVedioRequest (@FieldMap HashMap<String, String> map);

    /**
     * This sends phone, name and address Strings to MarketActivity/index.
     */
    @FormUrlEncoded
    @POST("MarketActivity/index")
    Observable<ReceiveData.BaseResponse> getAcceptPrice (@Field("act") String act, @Field("token") String token,
            @Field("phone") String phone, @Field("name") String name, @Field("address") String address);

    /**
     * This sends act and token to Invitation/index; getLotteryList has the same fields and path.
     */
    @FormUrlEncoded
    @POST("Invitation/index")
    Observable<ReceiveData.BaseResponse> getActivitList (@Field("act") String act, @Field("token") String token);

    /**
     * typeid is an int and always sent, while goodsids is a single String.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getActivityProductList (@Field("act") String act, @Field("token") String token,
            @Field("typeid") int typeid, @Field("goodsids") String goodsids, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * A type String filter is sent with p and rollpage.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getActivityTypeList (@Field("act") String act, @Field("token") String token,
            @Field("type") String type, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This path takes type instead of act, plus an int id.
     */
    @FormUrlEncoded
    @POST("Mall/addressres")
    Observable<ReceiveData.BaseResponse> getAddress (@Field("type") String type, @Field("token") String token,
            @Field("id") int id);

    /**
     * token comes before act in this body, since fields follow parameter order.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getAddressInfo (@Field("token") String token, @Field("act") String act,
            @Field("parentid") String parentid, @Field("type") String type);

    /**
     * type and token come first, then p and rollpage, which are always written.
     */
    @FormUrlEncoded
    @POST("Mall/addressres")
    Observable<ReceiveData.BaseResponse> getAddressList (@Field("type") String type, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * getBrandList's String overload, getCartsp and getGoodsRegionData send these same three
     * fields to NewMall/index.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getAdlist (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid);

    /**
     * This is a map-only Index/index call.
     */
    @FormUrlEncoded
    @POST("Index/index")
    Observable<ReceiveData.BaseResponse> getAdlistImg (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only Manager/index call.
     */
    @FormUrlEncoded
    @POST("Manager/index")
    Observable<ReceiveData.BaseResponse> getAdminPhone (@FieldMap HashMap<String, String> map);

    /**
     * This is a NewMall/index list with only p and rollpage after act and token.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getAgentList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is a map-only ReBooks/index call.
     */
    @FormUrlEncoded
    @POST("ReBooks/index")
    Observable<ReceiveData.BaseResponse> getAllProject (@FieldMap HashMap<String, String> map);

    /**
     * This sends act and token to Index/index.
     */
    @FormUrlEncoded
    @POST("Index/index")
    Observable<ReceiveData.BaseResponse> getAppnotice (@Field("act") String act, @Field("token") String token);

    /**
     * typeid is an int and always sent. key, state, time1 and time2 are Strings that null omits.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> getAutomaticReminder (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("typeid") int typeid, @Field("state") String state, @Field("time1") String time1,
            @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is a map-only NewMall/index call.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getAwardData (@FieldMap HashMap<String, String> map);

    /**
     * This sends a time range plus p and rollpage to Books/index.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> getBookAnalyse (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * projectid and types are Strings here, while AddBooks sends them as ints.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> getBookList (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("time1") String time1, @Field("time2") String time2,
            @Field("projectid") String projectid, @Field("types") String types, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends an int id to Bespeak/index.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> getBooking (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * state, time1, time2, type and key are Strings that null can drop.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> getBookingList (@Field("act") String act, @Field("token") String token,
            @Field("state") String state, @Field("time1") String time1, @Field("time2") String time2, @Field("type") String type,
            @Field("key") String key, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends only p and rollpage after act and token.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> getBookingTypeList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends an int id to Books/index.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> getBooks (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * isAppNewsType comes first and token precedes act. projectId goes out as project_id, and type
     * is an int that is always sent.
     */
    @FormUrlEncoded
    @POST("ReBooks/index")
    Observable<ReceiveData.BaseResponse> getBooksList (@Field("isAppNewsType") String isAppNewsType, @Field("token") String token,
            @Field("act") String act, @Field("project_id") int projectId, @Field("type") int type, @Field("keyword") String keyword,
            @Field("begin") String begin, @Field("end") String end, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * getBrandList is overloaded. Two Strings followed by three ints select this Mall/index
     * version; three Strings select the NewMall/index one below.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getBrandList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") int agentid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This three-String overload sends the same fields as getAdlist and getCartsp to the same
     * path.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getBrandList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid);

    /**
     * getPassengerData below sends the same three fields to Statement/index.
     */
    @FormUrlEncoded
    @POST("Statement/index")
    Observable<ReceiveData.BaseResponse> getBusinessData (@Field("act") String act, @Field("token") String token,
            @Field("timeblock") String timeblock);

    /**
     * cancellNum is sent as cancell_num; phone and cancell_num are Strings that null omits.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> getCancelledList (@Field("act") String act, @Field("token") String token,
            @Field("phone") String phone, @Field("cancell_num") String cancellNum, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * id, paytype and amount are all Strings, so amount keeps its exact text.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> getCardBack (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("paytype") String paytype, @Field("amount") String amount);

    /**
     * The fields and path are identical to getPrepaidList and the four-argument getSalesList.
     */
    @FormUrlEncoded
    @POST("Tdconsume/index")
    Observable<ReceiveData.BaseResponse> getCardConsumptionList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * memberid, p and rollpage are ints and always sent.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> getCardList (@Field("act") String act, @Field("token") String token,
            @Field("memberid") int memberid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends act and token to MemberCard/index.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> getCardNumber (@Field("act") String act, @Field("token") String token);

    /**
     * This is keyed by an int id, with p and rollpage.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> getCardOrder (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends the same filter set as the ten-argument getMemberRecharge, but to Journal/index
     * and in a different order.
     */
    @FormUrlEncoded
    @POST("Journal/index")
    Observable<ReceiveData.BaseResponse> getCardRW (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("time1") String time1, @Field("time2") String time2,
            @Field("managerid") String managerid, @Field("paytype") String paytype, @Field("isnew") String isnew, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * agentids is one String field.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getCartConfirmList (@Field("act") String act, @Field("token") String token,
            @Field("agentids") String agentids);

    /**
     * This sends act and token to Mall/index.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getCartInfo (@Field("act") String act, @Field("token") String token);

    /**
     * The one-argument overload sends token alone to Mall/shopcart, with no act field. Five
     * arguments pick the NewMall/index version, and six add new_struct.
     */
    @FormUrlEncoded
    @POST("Mall/shopcart")
    Observable<ReceiveData.BaseResponse> getCartProductList (@Field("token") String token);

    /**
     * This is the five-argument overload on NewMall/index.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getCartProductList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * A null newStruct gives the same body as the five-argument overload.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getCartProductList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("p") int p, @Field("rollpage") int rollpage, @Field("new_struct") String newStruct);

    /**
     * This sends the same three fields as getAdlist to NewMall/index.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getCartsp (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid);

    /**
     * This sends the same three fields as getCartsp, but to ReShopMall/index.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> getCartsp2 (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid);

    /**
     * ordernum is a String here.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> getCashOrderNum (@Field("act") String act, @Field("token") String token,
            @Field("ordernum") String ordernum);

    /**
     * productKey is sent with that camel-case name; the other filters are Strings that null omits.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> getCashierSelectProduct (@Field("act") String act, @Field("token") String token,
            @Field("supplierid") String supplierid, @Field("bcatid") String bcatid, @Field("scatid") String scatid,
            @Field("productKey") String productKey, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is a map-only PlayBill/index call.
     */
    @FormUrlEncoded
    @POST("PlayBill/index")
    Observable<ReceiveData.BaseResponse> getCateLists (@FieldMap HashMap<String, String> map);

    /**
     * pettype, scatid and agentid are String filters, sent with p and rollpage.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getCatetoryList (@Field("act") String act, @Field("token") String token,
            @Field("pettype") String pettype, @Field("scatid") String scatid, @Field("agentid") String agentid, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * This is a map-only Index/index call.
     */
    @FormUrlEncoded
    @POST("Index/index")
    Observable<ReceiveData.BaseResponse> getCentersList (@FieldMap HashMap<String, String> map);

    /**
     * propertyid and area are Strings that null can drop.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getCheckJDdelivery (@Field("act") String act, @Field("token") String token,
            @Field("propertyid") String propertyid, @Field("area") String area);

    /**
     * start, end and timeblock are all Strings.
     */
    @FormUrlEncoded
    @POST("Statement/index")
    Observable<ReceiveData.BaseResponse> getClassification (@Field("act") String act, @Field("token") String token,
            @Field("start") String start, @Field("end") String end, @Field("timeblock") String timeblock);

    /**
     * key is a String that null omits, and p and rollpage follow it.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> getClerkLevelList (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * shopid is sent before token, following the parameter order.
     */
    @FormUrlEncoded
    @POST("Manager/index")
    Observable<ReceiveData.BaseResponse> getClerkList (@Field("act") String act, @Field("shopid") String shopid,
            @Field("token") String token, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends a phone String to Manager/index.
     */
    @FormUrlEncoded
    @POST("Manager/index")
    Observable<ReceiveData.BaseResponse> getClerkPhoneCode (@Field("act") String act, @Field("token") String token,
            @Field("phone") String phone);

    /**
     * This is the Login/index overload of getCode, chosen by a String third argument. There is no
     * token field: act, phone and oprateType go out in that order.
     */
    @FormUrlEncoded
    @POST("Login/index")
    Observable<ReceiveData.BaseResponse> getCode (@Field("act") String act, @Field("phone") String phone,
            @Field("oprateType") String oprateType);

    /**
     * This sends p and rollpage to VideoCourse/index.
     */
    @FormUrlEncoded
    @POST("VideoCourse/index")
    Observable<ReceiveData.BaseResponse> getCollegeData (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * mid is an int and always sent, followed by the time range and paging.
     */
    @FormUrlEncoded
    @POST("Commision/index")
    Observable<ReceiveData.BaseResponse> getCommissionList (@Field("act") String act, @Field("token") String token,
            @Field("mid") int mid, @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReMalls/index")
    Observable<ReceiveData.BaseResponse> getConfig (@FieldMap HashMap<String, String> map);

    /**
     * This sends act and token to Config/index.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> getConfigData (@Field("act") String act, @Field("token") String token);

    /**
     * This getConsumeList overload is chosen by five Strings plus two ints, and sends structure
     * alongside the time range.
     */
    @FormUrlEncoded
    @POST("tdconsume/index")
    Observable<ReceiveData.BaseResponse> getConsumeList (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("structure") String structure, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * This getConsumeList overload is chosen by six Strings plus two ints. Its path and fields are
     * identical to getJoinDetailList further down.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> getConsumeList (@Field("act") String act, @Field("token") String token,
            @Field("type") String type, @Field("key") String key, @Field("time1") String time1, @Field("time2") String time2,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This adds key to the tdconsume/index getConsumeList fields. The trailing 1 makes it a
     * separate name.
     */
    @FormUrlEncoded
    @POST("tdconsume/index")
    Observable<ReceiveData.BaseResponse> getConsumeList1 (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("key") String key,
            @Field("structure") String structure, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * from is not a Java keyword, so it is a legal parameter name; it goes out as the field from.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getCouponList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("from") String from, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * courseId is sent as course_id, an int that is always present.
     */
    @FormUrlEncoded
    @POST("VideoCourse/index")
    Observable<ReceiveData.BaseResponse> getCourseDetailList (@Field("act") String act, @Field("token") String token,
            @Field("course_id") int courseId, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * agentid is sent with p and rollpage to NewMall/index.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getDanpin (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * getDeclineCarRecord is overloaded. Seven arguments send key and the time range; nine add
     * managerid and shopid.
     */
    @FormUrlEncoded
    @POST("Datastatistics/index")
    Observable<ReceiveData.BaseResponse> getDeclineCarRecord (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * managerid and shopid are Strings, so nulls reduce the body to the seven-argument fields.
     */
    @FormUrlEncoded
    @POST("Datastatistics/index")
    Observable<ReceiveData.BaseResponse> getDeclineCarRecord (@Field("act") String act, @Field("token") String token,
            @Field("managerid") String managerid, @Field("key") String key, @Field("shopid") String shopid,
            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * is_default is a String here, while AddAddress sends it as an int.
     */
    @FormUrlEncoded
    @POST("Mall/addressres")
    Observable<ReceiveData.BaseResponse> getDefaultAddress (@Field("type") String type, @Field("token") String token,
            @Field("is_default") String isDefault);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> getDetailToWorkTime (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReEleme/index")
    Observable<ReceiveData.BaseResponse> getElemeData (@FieldMap HashMap<String, String> map);

    /**
     * The path ends in order_delivery rather than index, and the body comes wholly from the map.
     */
    @FormUrlEncoded
    @POST("ReEleme/order_delivery")
    Observable<ReceiveData.BaseResponse> getElemeDelivery (@FieldMap HashMap<String, String> map);

    /**
     * Only rollpage is sent after act and token, with no p field.
     */
    @FormUrlEncoded
    @POST("ShopProductCategory/index")
    Observable<ReceiveData.BaseResponse> getFL (@Field("act") String act, @Field("token") String token,
            @Field("rollpage") int rollpage);

    /**
     * This sends an int id to Foster/index.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> getFosterDetail (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * isPay is sent with that camel-case name. All filters are Strings that null omits.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> getFosterList (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("isPay") String isPay, @Field("key") String key,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This has getFosterList's fields with userid in place of key.
     */
    @FormUrlEncoded
    @POST("Foster/index")
    Observable<ReceiveData.BaseResponse> getFosterList2 (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("isPay") String isPay, @Field("userid") String userid,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends a time range plus paging to Journal/index.
     */
    @FormUrlEncoded
    @POST("Journal/index")
    Observable<ReceiveData.BaseResponse> getFosterMoney (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * scatid, typeid, bcatid and productKey are String filters.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> getFosterNewCommodity (@Field("act") String act, @Field("token") String token,
            @Field("scatid") String scatid, @Field("typeid") String typeid, @Field("bcatid") String bcatid,
            @Field("productKey") String productKey, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends act and token to Tdconsume/index.
     */
    @FormUrlEncoded
    @POST("Tdconsume/index")
    Observable<ReceiveData.BaseResponse> getFosterOrderList (@Field("act") String act, @Field("token") String token);

    /**
     * Only rollpage is sent after act and token.
     */
    @FormUrlEncoded
    @POST("Supplier/index")
    Observable<ReceiveData.BaseResponse> getGYS (@Field("act") String act, @Field("token") String token,
            @Field("rollpage") int rollpage);

    /**
     * The path and fields are identical to getJHTJList's.
     */
    @FormUrlEncoded
    @POST("Purchase/index")
    Observable<ReceiveData.BaseResponse> getGYSJHList (@Field("act") String act, @Field("token") String token,
            @Field("supplierid") String supplierid, @Field("proname") String proname, @Field("time1") String time1,
            @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * consumeid is a long, so it is always written in full.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> getGift (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") long consumeid);

    /**
     * getGiveRecord is overloaded. Five arguments send date and paging; six add key.
     */
    @FormUrlEncoded
    @POST("Daily/index")
    Observable<ReceiveData.BaseResponse> getGiveRecord (@Field("act") String act, @Field("token") String token,
            @Field("date") String date, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * A null key gives the same body as the five-argument overload.
     */
    @FormUrlEncoded
    @POST("Daily/index")
    Observable<ReceiveData.BaseResponse> getGiveRecord (@Field("act") String act, @Field("token") String token,
            @Field("date") String date, @Field("key") String key, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends a time range plus paging.
     */
    @FormUrlEncoded
    @POST("Datastatistics/index")
    Observable<ReceiveData.BaseResponse> getGiveStatistics (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends a time range plus paging to Purchase/index.
     */
    @FormUrlEncoded
    @POST("Purchase/index")
    Observable<ReceiveData.BaseResponse> getGoodsLivingStatistics (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * supplierid and the time range are Strings, and no paging fields are sent.
     */
    @FormUrlEncoded
    @POST("Purchase/index")
    Observable<ReceiveData.BaseResponse> getGoodsProductAnalyse (@Field("act") String act, @Field("token") String token,
            @Field("supplierid") String supplierid, @Field("time1") String time1, @Field("time2") String time2);

    /**
     * This sends the same three fields as getAdlist to the same path.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getGoodsRegionData (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid);

    /**
     * This sends getGoodsProductAnalyse's fields plus proname.
     */
    @FormUrlEncoded
    @POST("Purchase/index")
    Observable<ReceiveData.BaseResponse> getGoodsSuppliersAnalyse (@Field("act") String act, @Field("token") String token,
            @Field("supplierid") String supplierid, @Field("proname") String proname, @Field("time1") String time1,
            @Field("time2") String time2);

    /**
     * The path and fields are identical to getRecord's.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> getHasConsumelist (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("name") String name, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends p and rollpage to MarketActivity/index.
     */
    @FormUrlEncoded
    @POST("MarketActivity/index")
    Observable<ReceiveData.BaseResponse> getHistory (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * The fields match getHomePageBanner's, but this posts to Index/index rather than Mall/index.
     */
    @FormUrlEncoded
    @POST("Index/index")
    Observable<ReceiveData.BaseResponse> getHomeBannerData (@Field("act") String act, @Field("token") String token,
            @Field("type") String type);

    /**
     * This sends getHomeBannerData's fields to Mall/index.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getHomePageBanner (@Field("act") String act, @Field("token") String token,
            @Field("type") String type);

    /**
     * getHotProductList is overloaded. Five arguments go to Mall/index; six add agentid and go to
     * NewMall/index.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getHotProductList (@Field("act") String act, @Field("token") String token,
            @Field("pettype") String pettype, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is the six-argument overload on NewMall/index.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getHotProductList (@Field("act") String act, @Field("token") String token,
            @Field("pettype") String pettype, @Field("agentid") String agentid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * key is a String that null omits, and paging is always sent.
     */
    @FormUrlEncoded
    @POST("Living/index")
    Observable<ReceiveData.BaseResponse> getHuoTiList (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends a time range plus paging.
     */
    @FormUrlEncoded
    @POST("Datastatistics/index")
    Observable<ReceiveData.BaseResponse> getIncomeMoney (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This field overload is chosen by seven Strings and two ints. The map overload below lets the
     * caller send any field set.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> getInventoryProductList (@Field("act") String act, @Field("token") String token,
            @Field("supplierid") String supplierid, @Field("bcatid") String bcatid, @Field("scatid") String scatid,
            @Field("key") String key, @Field("barcode") String barcode, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is the map-only overload, so the map must carry act and token.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> getInventoryProductList (@FieldMap HashMap<String, String> map);

    /**
     * getInviteRecord is overloaded. Four arguments send paging only; five add task_id.
     */
    @FormUrlEncoded
    @POST("Invitation/index")
    Observable<ReceiveData.BaseResponse> getInviteRecord (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * taskId goes out as task_id, an int that is always written.
     */
    @FormUrlEncoded
    @POST("Invitation/index")
    Observable<ReceiveData.BaseResponse> getInviteRecord (@Field("act") String act, @Field("token") String token,
            @Field("task_id") int taskId, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * The path and fields are identical to getGYSJHList's.
     */
    @FormUrlEncoded
    @POST("Purchase/index")
    Observable<ReceiveData.BaseResponse> getJHTJList (@Field("act") String act, @Field("token") String token,
            @Field("supplierid") String supplierid, @Field("proname") String proname, @Field("time1") String time1,
            @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends act and token to Tdconsume/index.
     */
    @FormUrlEncoded
    @POST("Tdconsume/index")
    Observable<ReceiveData.BaseResponse> getJinRiTongJi (@Field("act") String act, @Field("token") String token);

    /**
     * The path and fields are identical to the Invertory/index getConsumeList.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> getJoinDetailList (@Field("act") String act, @Field("token") String token,
            @Field("type") String type, @Field("key") String key, @Field("time1") String time1, @Field("time2") String time2,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * The time range is sent without paging.
     */
    @FormUrlEncoded
    @POST("Journal/index")
    Observable<ReceiveData.BaseResponse> getJournalList (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2);

    /**
     * This sends act and token to Index/index.
     */
    @FormUrlEncoded
    @POST("Index/index")
    Observable<ReceiveData.BaseResponse> getJpushStatis (@Field("act") String act, @Field("token") String token);

    /**
     * The fields and path are identical to getActivitList's.
     */
    @FormUrlEncoded
    @POST("Invitation/index")
    Observable<ReceiveData.BaseResponse> getLotteryList (@Field("act") String act, @Field("token") String token);

    /**
     * activityid is a String that null omits.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getMallActivityList (@Field("act") String act, @Field("token") String token,
            @Field("activityid") String activityid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * agentid and id are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getMallProduct (@Field("act") String act, @Field("token") String token,
            @Field("agentid") int agentid, @Field("id") int id);

    /**
     * Seven String filters are sent, each omitted when null, plus p and rollpage.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getMallProductList (@Field("act") String act, @Field("token") String token,
            @Field("brandid") String brandid, @Field("bcatid") String bcatid, @Field("scatid") String scatid,
            @Field("pettype") String pettype, @Field("agentid") String agentid, @Field("isimport") String isimport,
            @Field("searchresult") String searchresult, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends act and token to MarketActivity/index.
     */
    @FormUrlEncoded
    @POST("MarketActivity/index")
    Observable<ReceiveData.BaseResponse> getMarketActivity (@Field("act") String act, @Field("token") String token);

    /**
     * This sends act and token to Daily/index.
     */
    @FormUrlEncoded
    @POST("Daily/index")
    Observable<ReceiveData.BaseResponse> getMarketStatisticsData (@Field("act") String act, @Field("token") String token);

    /**
     * getMemberAllConsume is overloaded. Ten arguments add istotal, key and the time range to the
     * six-argument body.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> getMemberAllConsume (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("istotal") int istotal, @Field("ctype") String ctype, @Field("key") String key,
            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is the six-argument overload: an int id, ctype and paging.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> getMemberAllConsume (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("ctype") String ctype, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * userid, p and rollpage are ints and always sent.
     */
    @FormUrlEncoded
    @POST("cashier/index")
    Observable<ReceiveData.BaseResponse> getMemberFosterRecord (@Field("act") String act, @Field("token") String token,
            @Field("userid") int userid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * getMemberGroup is overloaded. Two ints after act and token pick this paged version, and one
     * String picks the id version. This version matches getMemberGroupList and getUserLevel field
     * for field.
     */
    @FormUrlEncoded
    @POST("MemberGroup/index")
    Observable<ReceiveData.BaseResponse> getMemberGroup (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is the single-String overload, which sends a String id.
     */
    @FormUrlEncoded
    @POST("MemberGroup/index")
    Observable<ReceiveData.BaseResponse> getMemberGroup (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * The fields and path are the same as getUserLevel's and the paged getMemberGroup's.
     */
    @FormUrlEncoded
    @POST("MemberGroup/index")
    Observable<ReceiveData.BaseResponse> getMemberGroupList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * The fields and path are identical to GetPetList's.
     */
    @FormUrlEncoded
    @POST("Pet/index")
    Observable<ReceiveData.BaseResponse> getMemberPat (@Field("act") String act, @Field("token") String token,
            @Field("memberid") int memberid);

    /**
     * getMemberRecharge is overloaded. Eight arguments send key, shopid and the time range; ten
     * send managerid, paytype, isnew, key and the time range.
     */
    @FormUrlEncoded
    @POST("Datastatistics/index")
    Observable<ReceiveData.BaseResponse> getMemberRecharge (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("shopid") String shopid, @Field("time1") String time1, @Field("time2") String time2,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is the ten-argument overload; every filter except p and rollpage can be dropped with
     * null.
     */
    @FormUrlEncoded
    @POST("Datastatistics/index")
    Observable<ReceiveData.BaseResponse> getMemberRecharge (@Field("act") String act, @Field("token") String token,
            @Field("managerid") String managerid, @Field("paytype") String paytype, @Field("isnew") String isnew,
            @Field("key") String key, @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("APPStats/index")
    Observable<ReceiveData.BaseResponse> getMobileSalesStatement (@FieldMap HashMap<String, String> map);

    /**
     * This sends act and token to MarketActivity/index.
     */
    @FormUrlEncoded
    @POST("MarketActivity/index")
    Observable<ReceiveData.BaseResponse> getMyAward (@Field("act") String act, @Field("token") String token);

    /**
     * orderid is an int here, while confirmReceipt passes it as a String.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getMyOrderProduct (@Field("act") String act, @Field("token") String token,
            @Field("orderid") int orderid);

    /**
     * This is a map-only NewMall/index call.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getMyXiaoPay (@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("Xiaoye/index")
    Observable<ReceiveData.BaseResponse> getMyXiaoYeWhiteBar (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call, like the other Re-prefixed paths below.
     */
    @FormUrlEncoded
    @POST("ReInventory/index")
    Observable<ReceiveData.BaseResponse> getNewInventory (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only NewMall/index call.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getNewMall (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReMember/index call; petList further down has the same signature and
     * path.
     */
    @FormUrlEncoded
    @POST("ReMember/index")
    Observable<ReceiveData.BaseResponse> getNewMember (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReShopProduct/index call; getShopProduct has the same signature and path.
     */
    @FormUrlEncoded
    @POST("ReShopProduct/index")
    Observable<ReceiveData.BaseResponse> getNewProductList (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> getNewReBespeak (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReCashier/index call.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> getNewReCashier (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReCashierActive/index call.
     */
    @FormUrlEncoded
    @POST("ReCashierActive/index")
    Observable<ReceiveData.BaseResponse> getNewReCashierActive (@FieldMap HashMap<String, String> map);

    /**
     * This uses a String-valued map, while getReLiving on the same path accepts Object values.
     */
    @FormUrlEncoded
    @POST("ReLiving/index")
    Observable<ReceiveData.BaseResponse> getNewReLivingList (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReManager/index call.
     */
    @FormUrlEncoded
    @POST("ReManager/index")
    Observable<ReceiveData.BaseResponse> getNewReManager (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReShopService/index call; getServiceListToST has the same signature and
     * path.
     */
    @FormUrlEncoded
    @POST("ReShopService/index")
    Observable<ReceiveData.BaseResponse> getNewReShopService (@FieldMap HashMap<String, String> map);

    /**
     * This sends getServiceList's fields to Cashier/index.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> getNewServiceList (@Field("act") String act, @Field("token") String token,
            @Field("typeid") String typeid, @Field("key") String key, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is a map-only ReShop/index call, like getReShop.
     */
    @FormUrlEncoded
    @POST("ReShop/index")
    Observable<ReceiveData.BaseResponse> getNewShop (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only News/index call.
     */
    @FormUrlEncoded
    @POST("News/index")
    Observable<ReceiveData.BaseResponse> getNews (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only MallsOrder/index call.
     */
    @FormUrlEncoded
    @POST("MallsOrder/index")
    Observable<ReceiveData.BaseResponse> getOnLineOrderlist (@FieldMap HashMap<String, String> map);

    /**
     * agentid and addressid are Strings that null can drop.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> getOneKeyCartList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("addressid") String addressid);

    /**
     * The fields are the same as getCouponList's, but this posts to ReShopMall/index.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> getOneKeyCouponList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("from") String from, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * id and propertyid are Strings.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> getOneKeyGoodsdetail (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("propertyid") String propertyid);

    /**
     * minprice and maxprice are Strings, so their text goes out unchanged. Nine String filters are
     * each optional.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> getOneKeyProductList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("brandid") String brandid, @Field("isinternal") String isinternal,
            @Field("pettype") String pettype, @Field("minprice") String minprice, @Field("maxprice") String maxprice,
            @Field("bcatid") String bcatid, @Field("scatid") String scatid, @Field("keyword") String keyword, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * getOrderDetail is overloaded. Two Strings and an int pick this Worder/index version; three
     * Strings and an int pick the other path.
     */
    @FormUrlEncoded
    @POST("Worder/index")
    Observable<ReceiveData.BaseResponse> getOrderDetail (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * orderId is sent as order_id and isMtLogistics as an int that is always present.
     */
    @FormUrlEncoded
    @POST("ReMeituan/index")
    Observable<ReceiveData.BaseResponse> getOrderDetail (@Field("act") String act, @Field("token") String token,
            @Field("order_id") String orderId, @Field("is_mt_logistics") int isMtLogistics);

    /**
     * state, key, time1 and time2 are Strings, sent with paging.
     */
    @FormUrlEncoded
    @POST("Worder/index")
    Observable<ReceiveData.BaseResponse> getOrderList (@Field("act") String act, @Field("token") String token,
            @Field("state") String state, @Field("key") String key, @Field("time1") String time1, @Field("time2") String time2,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends p and rollpage to Mall/index.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getOverDraftList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * Only rollpage is sent after act and token.
     */
    @FormUrlEncoded
    @POST("Datastatistics/index")
    Observable<ReceiveData.BaseResponse> getPP (@Field("act") String act, @Field("token") String token,
            @Field("rollpage") int rollpage);

    /**
     * The fields match getBusinessData's.
     */
    @FormUrlEncoded
    @POST("Statement/index")
    Observable<ReceiveData.BaseResponse> getPassengerData (@Field("act") String act, @Field("token") String token,
            @Field("timeblock") String timeblock);

    /**
     * petid and rollpage are ints, and no p field is sent.
     */
    @FormUrlEncoded
    @POST("Pet/index")
    Observable<ReceiveData.BaseResponse> getPetModelList (@Field("act") String act, @Field("token") String token,
            @Field("petid") int petid, @Field("rollpage") int rollpage);

    /**
     * This sends p and rollpage to Mall/index.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> getPetTypeList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * The fields and path are identical to getCardConsumptionList's and the four-argument
     * getSalesList's.
     */
    @FormUrlEncoded
    @POST("Tdconsume/index")
    Observable<ReceiveData.BaseResponse> getPrepaidList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * supplierid and the time range are Strings, sent with paging.
     */
    @FormUrlEncoded
    @POST("Purchase/index")
    Observable<ReceiveData.BaseResponse> getProductTJ (@Field("act") String act, @Field("token") String token,
            @Field("supplierid") String supplierid, @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * This sends p and rollpage to Books/index.
     */
    @FormUrlEncoded
    @POST("Books/index")
    Observable<ReceiveData.BaseResponse> getProjectList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends act and token to Login/index.
     */
    @FormUrlEncoded
    @POST("Login/index")
    Observable<ReceiveData.BaseResponse> getProvinceList (@Field("act") String act, @Field("token") String token);

    /**
     * childOrderid is sent as child_orderid.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getQueryLogistics (@Field("act") String act, @Field("token") String token,
            @Field("child_orderid") String childOrderid);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReBusinessStat/index")
    Observable<ReceiveData.BaseResponse> getReBusinessStat (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReCommission/index call; ReCommission further up sends named fields to
     * the same path.
     */
    @FormUrlEncoded
    @POST("ReCommission/index")
    Observable<ReceiveData.BaseResponse> getReCommission (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReConfig/index")
    Observable<ReceiveData.BaseResponse> getReConfig (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReConsume/index")
    Observable<ReceiveData.BaseResponse> getReConsume (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReFoster/index")
    Observable<ReceiveData.BaseResponse> getReFoster (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReGift/index")
    Observable<ReceiveData.BaseResponse> getReGift (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReIndex/index")
    Observable<ReceiveData.BaseResponse> getReIndex (@FieldMap HashMap<String, String> map);

    /**
     * Map values are Objects here, which Retrofit turns into text through its string conversion,
     * by default toString, so Integer 3 goes out as 3. Null values still make it throw.
     */
    @FormUrlEncoded
    @POST("ReLiving/index")
    Observable<ReceiveData.BaseResponse> getReLiving (@FieldMap HashMap<String, Object> map);

    /**
     * This is a map-only ReLogin/index call.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> getReLogin (@FieldMap HashMap<String, String> map);

    /**
     * This takes an Object-valued map, so non-String values are converted to text.
     */
    @FormUrlEncoded
    @POST("ReMallGift/index")
    Observable<ReceiveData.BaseResponse> getReMallGift (@FieldMap HashMap<String, Object> map);

    /**
     * This takes an Object-valued map.
     */
    @FormUrlEncoded
    @POST("ReMallLiving/index")
    Observable<ReceiveData.BaseResponse> getReMallLiving (@FieldMap HashMap<String, Object> map);

    /**
     * This takes an Object-valued map.
     */
    @FormUrlEncoded
    @POST("ReMallRecharge/index")
    Observable<ReceiveData.BaseResponse> getReMallRecharge (@FieldMap HashMap<String, Object> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    Observable<ReceiveData.BaseResponse> getReMallsOrder (@FieldMap HashMap<String, String> map);

    /**
     * This takes an Object-valued map, while getNewMember on the same path takes String values.
     */
    @FormUrlEncoded
    @POST("ReMember/index")
    Observable<ReceiveData.BaseResponse> getReMember (@FieldMap HashMap<String, Object> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReMessage/index")
    Observable<ReceiveData.BaseResponse> getReMessage (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("RePrinter/index")
    Observable<ReceiveData.BaseResponse> getRePrinter (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReQCloudSms/index")
    Observable<ReceiveData.BaseResponse> getReQCloudSms (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReRechargeService/index")
    Observable<ReceiveData.BaseResponse> getReRechargeService (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReRecycle/index")
    Observable<ReceiveData.BaseResponse> getReRecycle (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReRemind/index")
    Observable<ReceiveData.BaseResponse> getReRemind (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReSaleStat/index")
    Observable<ReceiveData.BaseResponse> getReSaleStat (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReShop/index call.
     */
    @FormUrlEncoded
    @POST("ReShop/index")
    Observable<ReceiveData.BaseResponse> getReShop (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReShopMall/index call.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> getReShopMall (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReShopStat/index")
    Observable<ReceiveData.BaseResponse> getReShopStat (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReShouqianba/index")
    Observable<ReceiveData.BaseResponse> getReShouqianba (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReSms/index")
    Observable<ReceiveData.BaseResponse> getReSms (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReStoreBasicStat/index")
    Observable<ReceiveData.BaseResponse> getReStoreBasicStat (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReUserStat/index")
    Observable<ReceiveData.BaseResponse> getReUserStat (@FieldMap HashMap<String, String> map);

    /**
     * This takes an Object-valued map.
     */
    @FormUrlEncoded
    @POST("ReWeixin/index")
    Observable<ReceiveData.BaseResponse> getReWeixin (@FieldMap HashMap<String, Object> map);

    /**
     * addressId goes out as address_id, while getReceivePrizes sends addressid.
     */
    @FormUrlEncoded
    @POST("Invitation/index")
    Observable<ReceiveData.BaseResponse> getReceivePrize (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("address_id") int addressId);

    /**
     * taskId and addressid are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Invitation/index")
    Observable<ReceiveData.BaseResponse> getReceivePrizes (@Field("act") String act, @Field("token") String token,
            @Field("task_id") int taskId, @Field("addressid") int addressid);

    /**
     * taskId is sent as task_id, an int.
     */
    @FormUrlEncoded
    @POST("Invitation/index")
    Observable<ReceiveData.BaseResponse> getRecommendPercent (@Field("act") String act, @Field("token") String token,
            @Field("task_id") int taskId);

    /**
     * This sends p and rollpage to MarketActivity/index.
     */
    @FormUrlEncoded
    @POST("MarketActivity/index")
    Observable<ReceiveData.BaseResponse> getRecommendRecord (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * key and name are Strings that null omits, and paging is always sent.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> getRecord (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("name") String name, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is a map-only Consumerefund/index call.
     */
    @FormUrlEncoded
    @POST("Consumerefund/index")
    Observable<ReceiveData.BaseResponse> getRefundMoney (@FieldMap HashMap<String, String> map);

    /**
     * The fields and path are identical to autoRemind's.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> getRemind (@Field("act") String act, @Field("token") String token);

    /**
     * The time range is sent without paging.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> getRemindList (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2);

    /**
     * This is the only call to Stat/index, and it sends a time range.
     */
    @FormUrlEncoded
    @POST("Stat/index")
    Observable<ReceiveData.BaseResponse> getReports (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2);

    /**
     * This sends a time range plus paging.
     */
    @FormUrlEncoded
    @POST("Datastatistics/index")
    Observable<ReceiveData.BaseResponse> getRetuenCardList (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * id is a String here.
     */
    @FormUrlEncoded
    @POST("MemberCard/index")
    Observable<ReceiveData.BaseResponse> getReturnData (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * This sends act and token to Config/index.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> getSMSInfo (@Field("act") String act, @Field("token") String token);

    /**
     * The path and fields are identical to getStoteStat's.
     */
    @FormUrlEncoded
    @POST("Daily/index")
    Observable<ReceiveData.BaseResponse> getSalesAmount (@Field("act") String act, @Field("token") String token,
            @Field("begin") String begin, @Field("end") String end);

    /**
     * getSalesList is overloaded. Four arguments go to Tdconsume/index; seven go to
     * Commision/index with a time range and key.
     */
    @FormUrlEncoded
    @POST("Tdconsume/index")
    Observable<ReceiveData.BaseResponse> getSalesList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is the seven-argument overload; time1, time2 and key are Strings.
     */
    @FormUrlEncoded
    @POST("Commision/index")
    Observable<ReceiveData.BaseResponse> getSalesList (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("key") String key, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * This sends a time range plus paging to Commision/index.
     */
    @FormUrlEncoded
    @POST("Commision/index")
    Observable<ReceiveData.BaseResponse> getSalesclerk (@Field("act") String act, @Field("token") String token,
            @Field("time1") String time1, @Field("time2") String time2, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * agentid is sent with p and rollpage.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getSearchBrandList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * Eleven String filters are sent, each omitted when null, with activityRegion and priceBlock
     * under snake-case names.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getSearchProductList (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("activity_region") String activityRegion, @Field("brandid") String brandid,
            @Field("price_block") String priceBlock, @Field("bcatid") String bcatid, @Field("pettype") String pettype,
            @Field("scatid") String scatid, @Field("isinternal") String isinternal, @Field("key") String key,
            @Field("labelid") String labelid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * getShopSms further down posts to the same sms/index path.
     */
    @FormUrlEncoded
    @POST("sms/index")
    Observable<ReceiveData.BaseResponse> getSendRecord (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is a map-only ReShopService/index call.
     */
    @FormUrlEncoded
    @POST("ReShopService/index")
    Observable<ReceiveData.BaseResponse> getServiceListToST (@FieldMap HashMap<String, String> map);

    /**
     * shopid is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Datastatistics/index")
    Observable<ReceiveData.BaseResponse> getServiceOrProductDetail (@Field("act") String act, @Field("token") String token,
            @Field("shopid") int shopid);

    /**
     * This is a map-only ReShopProduct/index call.
     */
    @FormUrlEncoded
    @POST("ReShopProduct/index")
    Observable<ReceiveData.BaseResponse> getShopProduct (@FieldMap HashMap<String, String> map);

    /**
     * This sends act and token to ShopProductCategory/index.
     */
    @FormUrlEncoded
    @POST("ShopProductCategory/index")
    Observable<ReceiveData.BaseResponse> getShopProductCategory (@Field("act") String act, @Field("token") String token);

    /**
     * This is identical to getServiceTypeList.
     */
    @FormUrlEncoded
    @POST("ShopServiceCategory/index")
    Observable<ReceiveData.BaseResponse> getShopServiceCategory (@Field("act") String act, @Field("token") String token);

    /**
     * This sends act and token to sms/index.
     */
    @FormUrlEncoded
    @POST("sms/index")
    Observable<ReceiveData.BaseResponse> getShopSms (@Field("act") String act, @Field("token") String token);

    /**
     * This is a map-only Joindetail/index call.
     */
    @FormUrlEncoded
    @POST("Joindetail/index")
    Observable<ReceiveData.BaseResponse> getStatus (@FieldMap HashMap<String, String> map);

    /**
     * scatid and agentid are Strings, sent with paging.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getStockClassify (@Field("act") String act, @Field("token") String token,
            @Field("scatid") String scatid, @Field("agentid") String agentid, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends only p and rollpage after act and token.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> getStockList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * getStoreData is overloaded. Two Strings send act and token; a HashMap sends whatever the map
     * holds to the same path.
     */
    @FormUrlEncoded
    @POST("ReMeituan/index")
    Observable<ReceiveData.BaseResponse> getStoreData (@Field("act") String act, @Field("token") String token);

    /**
     * This is the map overload, so the map must include any act and token.
     */
    @FormUrlEncoded
    @POST("ReMeituan/index")
    Observable<ReceiveData.BaseResponse> getStoreData (@FieldMap HashMap<String, String> map);

    /**
     * This is identical to getSalesAmount.
     */
    @FormUrlEncoded
    @POST("Daily/index")
    Observable<ReceiveData.BaseResponse> getStoteStat (@Field("act") String act, @Field("token") String token,
            @Field("begin") String begin, @Field("end") String end);

    /**
     * This sends p and rollpage to Invitation/index.
     */
    @FormUrlEncoded
    @POST("Invitation/index")
    Observable<ReceiveData.BaseResponse> getTaskList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is identical to GetCancelled.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> getUnConsumeList (@Field("act") String act, @Field("token") String token);

    /**
     * unifiedorderApp sends the same five fields to the same path, but with agentid before payid
     * and paytype.
     */
    @FormUrlEncoded
    @POST("ApiAlipayRequest/index")
    Observable<ReceiveData.BaseResponse> getUnifiedOrder (@Field("act") String act, @Field("token") String token,
            @Field("payid") String payid, @Field("paytype") String paytype, @Field("agentid") String agentid);

    /**
     * agentid and payid are sent, with no paytype field.
     */
    @FormUrlEncoded
    @POST("WechatpayRequest/index")
    Observable<ReceiveData.BaseResponse> getUnifiedOrderWeCaht (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("payid") String payid);

    /**
     * This sends a String id to Member/index.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> getUser (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * The fields and path are identical to getMemberGroupList's.
     */
    @FormUrlEncoded
    @POST("MemberGroup/index")
    Observable<ReceiveData.BaseResponse> getUserLevel (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * getUserList has four overloads. Four arguments reach Remind/index, and five, adding key,
     * also reach Remind/index. Twelve arguments and the single-map form reach Member/index.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> getUserList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * A null key produces the four-argument body.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> getUserList (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * Ten String filters are sent, each dropped when null. hasPoint, cardType, petBirthday,
     * memberBirthday and notConsume keep their camel-case names.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> getUserList (@Field("act") String act, @Field("token") String token,
            @Field("gid") String gid, @Field("key") String key, @Field("sort") String sort, @Field("hasPoint") String hasPoint,
            @Field("cardType") String cardType, @Field("petBirthday") String petBirthday, @Field("memberBirthday") String memberBirthday,
            @Field("notConsume") String notConsume, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is the map overload on Member/index.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> getUserList (@FieldMap HashMap<String, String> map);

    /**
     * Every field after act and token is a String, and no paging is sent.
     */
    @FormUrlEncoded
    @POST("Member/index")
    Observable<ReceiveData.BaseResponse> getUserRecord (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("ctype") String ctype, @Field("key") String key, @Field("time1") String time1,
            @Field("time2") String time2);

    /**
     * id, type, p and rollpage are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Pet/index")
    Observable<ReceiveData.BaseResponse> getVaccineDatas (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("type") int type, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * getVideoCommerceCollegeData has the same signature and path, so one map gives one request
     * through either method.
     */
    @FormUrlEncoded
    @POST("Video/index")
    Observable<ReceiveData.BaseResponse> getVideo (@FieldMap HashMap<String, String> map);

    /**
     * This is identical in path and signature to getVideo.
     */
    @FormUrlEncoded
    @POST("Video/index")
    Observable<ReceiveData.BaseResponse> getVideoCommerceCollegeData (@FieldMap HashMap<String, String> map);

    /**
     * This sends an int id to VideoCourse/index.
     */
    @FormUrlEncoded
    @POST("VideoCourse/index")
    Observable<ReceiveData.BaseResponse> getVideourl (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends act and token to Bespeak/index.
     */
    @FormUrlEncoded
    @POST("Bespeak/index")
    Observable<ReceiveData.BaseResponse> getWorkTimeList (@Field("act") String act, @Field("token") String token);

    /**
     * orderid is a String.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> goodsStockIn (@Field("act") String act, @Field("token") String token,
            @Field("orderid") String orderid);

    /**
     * cartids and flag are Strings, sent with paging.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> handleCartsGoods (@Field("act") String act, @Field("token") String token,
            @Field("cartids") String cartids, @Field("flag") String flag, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * barcode is a String, so leading zeros are kept.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> inStockByBarcode (@Field("act") String act, @Field("token") String token,
            @Field("barcode") String barcode);

    /**
     * This sends a String id to the same path as inStockByBarcode.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> inStockByBarcodeId (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * This is identical to decreaseAddLists in fields and path.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> inventoryAddLists (@Field("act") String act, @Field("token") String token,
            @Field("bcatid") String bcatid, @Field("scatid") String scatid, @Field("supplierid") String supplierid,
            @Field("key") String key, @Field("barcode") String barcode, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends act and token to Joindetail/index.
     */
    @FormUrlEncoded
    @POST("Joindetail/index")
    Observable<ReceiveData.BaseResponse> joindetailshow (@Field("act") String act, @Field("token") String token);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> loadDataToNr (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> loadDataToNrD (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> loadDataToRS (@FieldMap HashMap<String, String> map);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> loadDataToRSOfDetail (@FieldMap HashMap<String, String> map);

    /**
     * type is a String, sent with paging.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> myOrderList (@Field("act") String act, @Field("token") String token,
            @Field("type") String type, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * proid is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> noInventoryRemind (@Field("act") String act, @Field("token") String token,
            @Field("proid") int proid);

    /**
     * agentid, addressid and couponid are Strings that null can drop.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> oneKeyComfirmCartlist (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("addressid") String addressid, @Field("couponid") String couponid);

    /**
     * jsonStr goes out as json_str, form-encoded.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> oneKeyCommitorder (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("addressid") String addressid, @Field("couponid") String couponid,
            @Field("note") String note, @Field("sealmanid") String sealmanid, @Field("json_str") String jsonStr,
            @Field("paytype") String paytype);

    /**
     * This sends a String id.
     */
    @FormUrlEncoded
    @POST("mall/index")
    Observable<ReceiveData.BaseResponse> overDraftPay (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * This sends p and rollpage to Mall/index.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> overDraftRepayMentList (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> petBreedList (@FieldMap HashMap<String, String> map);

    /**
     * This is identical in path and signature to getNewMember.
     */
    @FormUrlEncoded
    @POST("ReMember/index")
    Observable<ReceiveData.BaseResponse> petList (@FieldMap HashMap<String, String> map);

    /**
     * The fields and path are identical to ServiceSet's.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> productSet (@Field("act") String act, @Field("token") String token,
            @Field("groupid") int groupid, @Field("setString") String setString);

    /**
     * groupid and supplierid are ints; key is a String.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> productSetList (@Field("act") String act, @Field("token") String token,
            @Field("groupid") int groupid, @Field("supplierid") int supplierid, @Field("key") String key, @Field("p") int p,
            @Field("rollpage") int rollpage);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> reBespeak (@FieldMap HashMap<String, String> map);

    /**
     * consumeid and numbers are ints, while backtype and phonecode are Strings.
     */
    @FormUrlEncoded
    @POST("Consumerefund/index")
    Observable<ReceiveData.BaseResponse> refundGoods (@Field("act") String act, @Field("token") String token,
            @Field("consumeid") int consumeid, @Field("numbers") int numbers, @Field("backtype") String backtype,
            @Field("phonecode") String phonecode);

    /**
     * id and agentid are ints and always sent.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> repayCommitOrder (@Field("act") String act, @Field("token") String token,
            @Field("id") int id, @Field("agentid") int agentid);

    /**
     * This sends act and token to Mall/index.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> requestOverDraftList (@Field("act") String act, @Field("token") String token);

    /**
     * agentid is an int here.
     */
    @FormUrlEncoded
    @POST("Mall/index")
    Observable<ReceiveData.BaseResponse> requestOverdraft (@Field("act") String act, @Field("token") String token,
            @Field("agentid") int agentid);

    /**
     * nodeidstr is one String field.
     */
    @FormUrlEncoded
    @POST("ManagerGroup/index")
    Observable<ReceiveData.BaseResponse> saveAccessInfo (@Field("act") String act, @Field("token") String token,
            @Field("groupid") int groupid, @Field("nodeidstr") String nodeidstr);

    /**
     * protocolNum is sent as protocol_num.
     */
    @FormUrlEncoded
    @POST("Config/index")
    Observable<ReceiveData.BaseResponse> saveFosterPrint (@Field("act") String act, @Field("token") String token,
            @Field("protocol_num") String protocolNum, @Field("text") String text);

    /**
     * nodeStr is sent as node_str, after sys_type and act.
     */
    @FormUrlEncoded
    @POST("ReManager/index")
    Observable<ReceiveData.BaseResponse> saveReAccessInfo (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("token") String token, @Field("groupid") int groupid, @Field("node_str") String nodeStr);

    /**
     * The fields and path are identical to delect's.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> sendMessage (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * The shape matches delOrder's on Worder/index.
     */
    @FormUrlEncoded
    @POST("Worder/index")
    Observable<ReceiveData.BaseResponse> sendOrder (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * taskId is a String here, while getInviteRecord sends task_id as an int.
     */
    @FormUrlEncoded
    @POST("Invitation/index")
    Observable<ReceiveData.BaseResponse> sendReceiveTask (@Field("act") String act, @Field("token") String token,
            @Field("task_id") String taskId);

    /**
     * The fields and path are identical to delect's and sendMessage's.
     */
    @FormUrlEncoded
    @POST("Remind/index")
    Observable<ReceiveData.BaseResponse> sendWeChat (@Field("act") String act, @Field("token") String token,
            @Field("id") String id);

    /**
     * This is a map-only ReBespeak/index call.
     */
    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> serviceOrderComplete (@FieldMap HashMap<String, String> map);

    /**
     * amount and the eight pay fields are floats, so all nine are always sent, written by
     * Float.toString. For example, amount 100f with xzPay 40f and wxPay 60f goes out as 100.0,
     * 40.0 and 60.0. Nothing here checks that the parts add up to amount.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> settleCheck (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("amount") float amount, @Field("cardidString") String cardidString,
            @Field("xzPay") float xzPay, @Field("zfbPay") float zfbPay, @Field("wxPay") float wxPay, @Field("posPay") float posPay,
            @Field("cfbPay") float cfbPay, @Field("qtPay") float qtPay, @Field("facePay") float facePay,
            @Field("scanPay") float scanPay, @Field("paypass") String paypass);

    /**
     * number is an int.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> storeBuyHandle (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("number") int number);

    /**
     * This is a map-only call.
     */
    @FormUrlEncoded
    @POST("ReMeituan/index")
    Observable<ReceiveData.BaseResponse> submitDatalLgistics (@FieldMap HashMap<String, String> map);

    /**
     * submitSettlement is overloaded. Seventeen arguments send no cfbPay or auth_code; nineteen
     * add both. The map's entries are appended last.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> submitSettlement (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("managerid") int managerid, @Field("amount") float amount, @Field("sendsms") int sendsms,
            @Field("note") String note, @Field("cardidString") String cardidString, @Field("xzPay") float xzPay,
            @Field("zfbPay") float zfbPay, @Field("wxPay") float wxPay, @Field("posPay") float posPay, @Field("qtPay") float qtPay,
            @Field("facePay") float facePay, @Field("scanPay") float scanPay, @Field("paypass") String paypass,
            @FieldMap HashMap<String, String> map);

    /**
     * cfbPay and auth_code sit between posPay and qtPay, and body order follows that. A null
     * authCode is dropped, but cfbPay is always sent.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> submitSettlement (@Field("act") String act, @Field("token") String token,
            @Field("key") String key, @Field("managerid") int managerid, @Field("amount") float amount, @Field("sendsms") int sendsms,
            @Field("note") String note, @Field("cardidString") String cardidString, @Field("xzPay") float xzPay,
            @Field("zfbPay") float zfbPay, @Field("wxPay") float wxPay, @Field("posPay") float posPay,
            @Field("cfbPay") float cfbPay, @Field("auth_code") String authCode, @Field("qtPay") float qtPay,
            @Field("facePay") float facePay, @Field("scanPay") float scanPay, @Field("paypass") String paypass,
            @FieldMap HashMap<String, String> map);

    /**
     * userid is an int and amount a float. response is sent as form-encoded text.
     */
    @FormUrlEncoded
    @POST("Cashier/index")
    Observable<ReceiveData.BaseResponse> sunmiPayLog (@Field("act") String act, @Field("token") String token,
            @Field("userid") int userid, @Field("name") String name, @Field("amount") float amount, @Field("response") String response,
            @Field("type") String type);

    /**
     * This sends act and token to Invertory/index.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> toShopLists (@Field("act") String act, @Field("token") String token);

    /**
     * This sends p and rollpage to Joindetail/index.
     */
    @FormUrlEncoded
    @POST("Joindetail/index")
    Observable<ReceiveData.BaseResponse> transferlist (@Field("act") String act, @Field("token") String token,
            @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This is identical to decreaseAddLists in fields and path.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> transfersAddLists (@Field("act") String act, @Field("token") String token,
            @Field("bcatid") String bcatid, @Field("scatid") String scatid, @Field("supplierid") String supplierid,
            @Field("key") String key, @Field("barcode") String barcode, @Field("p") int p, @Field("rollpage") int rollpage);

    /**
     * This sends an int id to Invertory/index.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> undoDecrease (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends the same act, token and int id body as undoDecrease.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> undoJoinDetail (@Field("act") String act, @Field("token") String token,
            @Field("id") int id);

    /**
     * This sends getUnifiedOrder's fields to the same path, with agentid first.
     */
    @FormUrlEncoded
    @POST("ApiAlipayRequest/index")
    Observable<ReceiveData.BaseResponse> unifiedorderApp (@Field("act") String act, @Field("token") String token,
            @Field("agentid") String agentid, @Field("payid") String payid, @Field("paytype") String paytype);

    /**
     * This is the Manager/index counterpart of ReUpdateManagerImg, without sys_type.
     */
    @FormUrlEncoded
    @POST("Manager/index")
    Observable<ReceiveData.BaseResponse> updateManagerImg (@Field("act") String act, @Field("token") String token,
            @Field("thumb") String thumb);

    /**
     * price is a String, so its text goes out unchanged.
     */
    @FormUrlEncoded
    @POST("Invertory/index")
    Observable<ReceiveData.BaseResponse> updatePrice (@Field("act") String act, @Field("token") String token,
            @Field("id") String id, @Field("price") String price);

    /**
     * petid is an int; note and src are Strings.
     */
    @FormUrlEncoded
    @POST("Pet/index")
    Observable<ReceiveData.BaseResponse> uploading (@Field("act") String act, @Field("token") String token,
            @Field("petid") int petid, @Field("note") String note, @Field("src") String src);

    /**
     * There is no token field. sys_type comes first, and password and password2 are not compared
     * here.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> vistorRegister (@Field("sys_type") String sysType, @Field("act") String act,
            @Field("phone") String phone, @Field("password") String password, @Field("password2") String password2,
            @Field("code") String code, @Field("channel") String channel);
}
