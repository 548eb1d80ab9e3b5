/*
 * A pair of global OkHttp hooks for the arms framework. onHttpRequestBefore rewrites outgoing form
 * requests, and onHttpResultResponse inspects JSON replies for error codes. Before sending, form
 * requests to shopApiTest URLs are re-posted as JSON. Any other form request gets platform fields,
 * a seconds timestamp and an MD5 sign, and the marker keys isAppNewsType and isreturnerror are
 * left out of the sent body. On reply, a capital Result field marks the older format and result
 * the newer one. Error codes trigger token-expiry broadcasts or user messages through AppUtils,
 * and some request actions, found by scanning the form body, skip part of that handling.
 */
package com.calmeno.clb.app;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.utils.MD5Utils;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Kept for the handler's lifetime and passed to AppUtils for every broadcast or message;
     * GlobalConfiguration builds it from the context given to applyOptions.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {

        // Parsing happens only for a non-empty body whose content type is JSON; anything else
        // skips to the form scan and returns unchanged.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            Gson gson = new Gson();
            ReceiveData.BaseResponse baseResponse = gson.fromJson(httpResult, new TypeToken<ReceiveData.BaseResponse>() {
            }.getType());
            Log.d("print", "response:" + baseResponse.toString());
            // A non-empty capital Result marks the older reply format. Unlike the newer branch,
            // this one does not return, so these replies also reach the per-action checks further
            // down.
            if (!TextUtils.isEmpty(baseResponse.Result)) {
                Log.e("print", "onHttpResultResponse: 我是旧版的数据");
                // "0" is success and every other code is an error. For example, Result 60001 sends
                // both token-expiry broadcasts, and 84118 shows only the older-style message.
                if (!TextUtils.isEmpty(baseResponse.Result) && !TextUtils.equals("0", baseResponse.Result)) {
                    Log.e("print", "错误信息: " + baseResponse.Message + "   " + baseResponse.Result);
                    if (TextUtils.equals(baseResponse.Result, "60001")) {
                        AppUtils.tokenOverdueBroadcast(context);
                        AppUtils.tokenOverdueNewBroadcast(context, baseResponse);

                    } else if (baseResponse.Result.equals("84118")) {
                        AppUtils.showMessageToUser(context, baseResponse);
                    } else {
                        // Any other error code shows both the newer and the older message forms.
                        AppUtils.showNewMessageToUser(context, baseResponse);
                        AppUtils.showMessageToUser(context, baseResponse);
                    }
                }
            } else {
                // Only the presence of an isreturnerror key matters; its value is never read.
                boolean isreturnerror = false;
                if (chain.request().body() instanceof FormBody) {
                    FormBody formBody = (FormBody) chain.request().body();
                    if (formBody != null && formBody.size() > 0) {
                        for (int i = 0; i < formBody.size(); i++) {
                            String key = formBody.encodedName(i);
                            String value = formBody.encodedValue(i);
                            if (key.equals("isreturnerror")) {
                                isreturnerror = true;
                                break;
                            }
                        }
                    }
                }

                // This second pass only collects the form fields into a map for the debug log and
                // changes nothing.
                if (chain.request().body() instanceof FormBody) {
                    FormBody formBody = (FormBody) chain.request().body();
                    Map<String, String> parames = new HashMap<String, String>();
                    parames.clear();
                    if (formBody != null && formBody.size() > 0) {
                        for (int i = 0; i < formBody.size(); i++) {
                            String key = formBody.encodedName(i);
                            String value = formBody.encodedValue(i);
                            Log.e("print", "新版key: " + key);

                            parames.put(key, value);
                        }
                        KLog.d("params", JSON.toJSONString(parames));
                    }
                }

                // A request that carried isreturnerror gets its reply back with none of the error
                // handling below.
                if (isreturnerror) {
                    return response;
                }

                // In the newer format, an empty result or "0" means success and nothing is done.
                if (TextUtils.isEmpty(baseResponse.result) || TextUtils.equals("0", baseResponse.result)) {
                } else {
                    Log.e("print", "错误信息:===> " + baseResponse.msg + " " + baseResponse.result);
                    // 301 sends the newer token-expiry broadcast, 60005 passes silently, and any
                    // other code shows the newer message.
                    if (TextUtils.equals(baseResponse.result, "301")) {
                        AppUtils.tokenOverdueNewBroadcast(context, baseResponse);
                    } else if (!TextUtils.equals(baseResponse.result, "60005")) {
                        AppUtils.showNewMessageToUser(context, baseResponse);
                    }
                }
                // Every newer-format reply returns here, so the code below sees only older-format
                // JSON replies or bodies that were empty or not JSON.
                return response;
            }
        }


        // Each key/value pair starts as "1", which is never a form key, so the equality checks
        // below fail unless the scan stored a match. This keeps the default relative_path "1" from
        // looking like auto_login=1.
        String act = "1";
        String act1 = "1";
        String relative_path = "1";
        String relative_path1 = "1";

        if (chain.request().body() instanceof FormBody) {
            Log.e("print", "是:FormBody ");

            FormBody formBody = (FormBody) chain.request().body();
            if (formBody != null && formBody.size() > 0) {
                // Only the first parameter that selects special handling is remembered
                for (int i = 0; i < formBody.size(); i++) {
                    String key = formBody.encodedName(i);
                    String value = formBody.encodedValue(i);
                    Log.e("print", "key: " + key);

                    // Values are compared in encoded form, so a path parameter must match with %2F
                    // for each slash.
                    if ((key.equals("act") && value.equals("chekLottery")) ||
                            (key.equals("act") && value.equals("wechat_login")) ||
                            (key.equals("act") && value.equals("billdetail")) ||
                            (key.equals("act") && value.equals("cart"))) {
                        act1 = key;
                        act = value;
                        break;
                    } else if ((key.equals("relative_path") && value.equals("%2Fcustomer%2FcheckPayPwd"))
                            || (key.equals("relative_path") && value.equals("%2Fcustomer%2Frefresh"))
                            || (key.equals("act") && value.equals("xiaoye_pay"))
                            || (key.equals("act") && value.equals("userState"))
                            || (key.equals("auto_login") && value.equals("1"))
                            || (key.equals("relative_path") && value.equals("%2Fsync%2FgetRepayResult"))) {
                        // This group stores its match in the relative_path pair even for act keys
                        // such as xiaoye_pay and userState, so the later checks look for them
                        // there.
                        relative_path1 = key;
                        relative_path = value;
                        break;
                    } else if ((key.equals("act") && value.equals("getauthorinfo")) ||
                            (key.equals("act") && value.equals("closevideo")) ||
                            (key.equals("act") && value.equals("lookerin"))) {
                        act1 = key;
                        act = value;
                        break;
                    }
                }
            }
        } else {
            Log.e("print", "不是:FormBody ");
        }

        // Reached with JSON only for older-format replies, so Result is non-empty here and the
        // startsWith calls below never get null.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            Gson gson = new Gson();
            ReceiveData.BaseResponse baseResponse = gson.fromJson(httpResult, new TypeToken<ReceiveData.BaseResponse>() {
            }.getType());

            // Each matched action returns the reply before the code checks and the Desc display
            // that follow.
            if (relative_path1.equals("relative_path") && relative_path.equals("%2Fcustomer%2FcheckPayPwd")) {
                Log.e("print", "密码输入: ");

                return response;
            } else if (relative_path1.equals("act") && relative_path.equals("xiaoye_pay")) {
                Log.e("print", "支付: ");

                return response;
            } else if (relative_path1.equals("relative_path") && relative_path.equals("%2Fcustomer%2Frefresh")) {
                Log.e("print", "刷新用户: ");

                return response;
            } else if (relative_path1.equals("act") && relative_path.equals("userState")) {
                Log.e("print", "审核状态: ");
                return response;
            } else if (relative_path1.equals("auto_login") && relative_path.equals("1")) {
                Log.e("print", "自动登录: ");
                return response;
            } else if (relative_path1.equals("relative_path") && relative_path.equals("%2Fsync%2FgetRepayResult")) {
                Log.e("print", "交易详情: ");
                return response;
            } else if (act1.equals("act") && act.equals("billdetail")) {
                Log.e("print", "海报详情: ");
                return response;
            } else if (act1.equals("act") && act.equals("getauthorinfo")) {
                return response;
            } else if (act1.equals("act") && act.equals("closevideo")) {
                return response;
            } else if (act1.equals("act") && act.equals("lookerin")) {
                return response;
            }

            // 84116, 84117 and 84119 show a different prompt and return, so Desc is not shown for
            // them.
            if (TextUtils.equals(baseResponse.Result, "84116")
                    || TextUtils.equals(baseResponse.Result, "84117")
                    || TextUtils.equals(baseResponse.Result, "84119")) {
                AppUtils.showMinMywhite(context, baseResponse);
                return response;
            } else if (TextUtils.equals(baseResponse.Result, "60001")) {
                // The token-expired broadcast was already sent in the first block.
            } else if (!TextUtils.isEmpty(baseResponse.Message) && baseResponse.Result.startsWith("8")
                    || baseResponse.Result.startsWith("7")
                    || baseResponse.Result.startsWith("9")
                    || baseResponse.Result.startsWith("1")
                    ) {
                // A wechat_login reply returns before Desc is shown.
                if (act1.equals("act") && act.equals("wechat_login")) {
                    return response;
                } else if (act1.equals("act") && act.equals("chekLottery")) {
                    AppUtils.showMinUserHin(context, baseResponse);
                }
                // Otherwise the message was already shown in the first block.
            } else if (!TextUtils.isEmpty(baseResponse.Message) && baseResponse.Result.equals("-6")) {
                // The message was already shown in the first block.
            } else {
                // The remaining codes are only logged. These include 0, -6 with an empty Message,
                // codes starting with 2, and 6-prefixed codes other than 60001.
                LogUtils.e(baseResponse.Message);
            }

            // Any older-format reply that gets this far shows its Desc text when present, whether
            // or not it was an error.
            if (!TextUtils.isEmpty(baseResponse.Desc)) {
                AppUtils.showDescToUser(context, baseResponse.Desc);
            }
        }


        // The response itself is never altered; every path hands back the same object.
        return response;
    }


    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        Log.e("print", "onHttpRequestBefore: " + request.url());

        Log.e("print", ":当前系统 " + System.currentTimeMillis());
        // The builder copies chain.request(), so requests whose body is not a form, including
        // shopApiTest requests without a form body, go out unchanged.
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Whole seconds as a string: 12345678 ms gives "12345".
        String timestamp = "" + System.currentTimeMillis() / 1000;

        // This is a substring match on the full URL, so shopApiTest anywhere in the host, path or
        // query selects the JSON rewrite.
        if (request.url().toString().contains("shopApiTest")) {
            Request original = chain.request();
            Gson gson = new Gson();
            RequestBody body1 = request.body();
            if (body1 instanceof FormBody) {
                FormBody body2 = (FormBody) body1;
                Map<String, String> fields = new HashMap<String, String>();
                // Uses decoded names and values, unlike the encoded ones the signing branch reads;
                // a repeated name keeps only its last value.
                for (int i = 0; i < body2.size(); i++) {
                    fields.put(body2.name(i), body2.value(i));
                }
                String json = gson.toJson(fields);
                // The body becomes a JSON object of the fields; OkHttp adds a UTF-8 charset to the
                // content type because none is given.
                RequestBody jsonBody = RequestBody.create(
                        MediaType.parse("application/json"),
                        json
                );
                // Always sent as POST, with no timestamp or sign added.
                Request request1 = original.newBuilder().post(jsonBody).build();
                return request1;
            }
        } else {
            if (chain.request().body() instanceof FormBody) {
                Log.e("print", "onHttpRequestBefore:-------- ");

                FormBody.Builder formBodyBuilder = new FormBody.Builder();

                FormBody formBody = (FormBody) chain.request().body();
                Map<String, String> parames = new HashMap<String, String>();
                // Every original field, markers included, goes into parames keyed by its encoded
                // name. A repeated name keeps only its last value in the map, though all copies
                // stay in the body.
                for (int i = 0; i < formBody.size(); i++) {
                    String key = formBody.encodedName(i);
                    String value = formBody.encodedValue(i);

                    // The isAppNewsType and isreturnerror markers are kept out of the sent body.
                    if (key.equals("isAppNewsType")||key.equals("isreturnerror")){
                    }else{
                        formBodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                    parames.put(key, value);
                }
                String type = parames.get("isAppNewsType");
                Log.e("print", "isAppNewsType: "+type);

                // A missing or empty isAppNewsType takes this branch, which also adds a timetamp
                // field to both the body and the signed map. For example, a body act=cart goes out
                // as act, timetamp, sys_type, timestamp, client_device and operators_id, followed
                // by sign.
                if (TextUtils.isEmpty(type)) {
                    parames.put("timetamp", timestamp);
                    formBodyBuilder.add("timetamp", timestamp);
                    parames.put("timestamp", timestamp);
                    parames.put("sys_type", "app");
                    parames.put("client_device", "android");
                    parames.put("operators_id", "" + BaseApp.getOperationId("operatorsid"));
                    formBodyBuilder.add("sys_type", "app");
                    formBodyBuilder.add("timestamp", timestamp);
                    formBodyBuilder.add("client_device", "android");
                    formBodyBuilder.add("operators_id", "" + BaseApp.getOperationId("operatorsid"));
                } else {
                    // With the marker set, both marker keys are taken out of the signed map, so
                    // the sign covers only fields that are sent.
                    parames.remove("isAppNewsType");
                    if (parames.get("isreturnerror") != null) {
                        parames.remove("isreturnerror");
                    }

                    parames.put("timestamp", timestamp);
                    parames.put("sys_type", "app");
                    parames.put("client_device", "android");
                    parames.put("operators_id", "" + BaseApp.getOperationId("operatorsid"));

                    formBodyBuilder.add("sys_type", "app");
                    formBodyBuilder.add("timestamp", timestamp);
                    formBodyBuilder.add("client_device", "android");
                    formBodyBuilder.add("operators_id", "" + BaseApp.getOperationId("operatorsid"));
                }

                // MD5Utils.getSign works from parames as it stands at this point, and the sign is
                // added last to the body.
                formBodyBuilder.add("sign", MD5Utils.getSign(parames));
                // The original HTTP method is kept with the rebuilt body.
                requestBuilder.method(chain.request().method(), formBodyBuilder.build());
            }
        }
        Log.e("print", " requestBuilder.build() ");
        return requestBuilder.build();
    }
}
