// Stand-in for Sunmi payment (com.sunmi.payment), not served: hands a payment request (JSON) to the
// Sunmi payment app and lets it answer through the "sunmi.payment.action.result" broadcast. No
// payment app is installed here, so nothing is paid: the answer broadcast carries, under the extra
// "response", a result JSON with resultCode "T99" (not paid), resultMsg saying so, and the
// request's orderId and transType.
package com.sunmi.payment;

import android.app.Application;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentService {
    private static PaymentService instance;

    private PaymentService() {
    }

    public static synchronized PaymentService getInstance() {
        if (instance == null) {
            instance = new PaymentService();
        }
        return instance;
    }

    public void callPayment(String requestJson) {
        JSONObject result = new JSONObject();
        try {
            JSONObject request = requestJson == null ? new JSONObject() : new JSONObject(requestJson);
            result.put("resultCode", "T99");
            result.put("resultMsg", "未安装收款应用，未支付");
            result.put("orderId", request.optString("orderId"));
            result.put("transType", request.optString("transType"));
        } catch (JSONException e) {
            try {
                result.put("resultCode", "T99");
                result.put("resultMsg", "支付请求无法解析，未支付");
            } catch (JSONException ignored) {
                // JSONObject.put with a String name never fails.
            }
        }
        Application app = currentApplication();
        if (app == null) {
            return;
        }
        Intent intent = new Intent("sunmi.payment.action.result");
        intent.setPackage(app.getPackageName());
        intent.putExtra("response", result.toString());
        app.sendBroadcast(intent);
    }

    // The SDK is called without a Context; the process's Application is taken from the framework.
    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
