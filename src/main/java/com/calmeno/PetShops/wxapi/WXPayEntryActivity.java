/*
 * Receives WeChat SDK payment results. onCreate and onNewIntent hand the launching intent to the
 * SDK, which calls back onResp. onResp shows a toast or sends a local broadcast depending on
 * errCode, then always finishes the activity.
 */
package com.calmeno.PetShops.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI api;
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	// onNewIntent reuses this API object; onCreate always runs first for a new instance, so
    	// the object exists by then.
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// started the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}


	@Override
	public void onResp(BaseResp resp) {
		Log.d("print", "onPayFinish, errCode = " + resp.errCode);
		// -1 only shows a toast; -2 also notifies same-process receivers registered with
		// LocalBroadcastManager for action_cancelwechat_pay.
		if(resp.errCode == -1){
			Toast.makeText(this, "支付错误",Toast.LENGTH_SHORT).show();
		}
		if(resp.errCode == -2){
			Toast.makeText(this, "取消支付",Toast.LENGTH_SHORT).show();
			Intent action=new Intent();
			action.setAction("action_cancelwechat_pay");
			LocalBroadcastManager.getInstance(this).sendBroadcast(action);

		}
		// Success needs both errCode 0 and response type 5; any other code or type only reaches
		// the log line above.
		if (resp.errCode == 0 && resp.getType() == 5) {
			Log.e("print", "onResp: 支付成功");
			Intent action=new Intent();
			action.setAction("action_wechat_pay");
			action.putExtra("type", "PaySelectActivity");
		 	LocalBroadcastManager.getInstance(this).sendBroadcast(action);

		}
		// Runs for every result, so the activity never stays open after a callback.
		finish();
	}
}
