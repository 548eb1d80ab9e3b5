/*
 * Runs the credit-line registration from the mall's mine page. An agent and the shop's XiaoYe
 * account record are seeded, the mall's pager is moved to its fourth page, and the 我的白条 row is
 * tapped. The form is then filled, with a three-step area picker and three photos. A camera
 * activity and the needed permissions are registered so that the photo requests resolve, and
 * takePhoto answers each camera and crop request. Once the form is submitted, the test checks the
 * stored record and that the web page opened on the real-name address carrying the account's
 * phone.
 */
package com.calmeno.clb;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.activity.XiaoYeUpDateActivity;
import com.calmeno.tatavet.R;
import com.shizhefei.view.viewpager.SViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The founder taps 我的白条 on the mall's mine page; a shop whose XiaoYe account has no credit line yet
 * logs in to XiaoYe and fills in 资料补充 (the registration), which the server keeps, then goes on at XiaoYe's page.
 */
public class XiaoYeCreditTest extends AppTestBase {

    @Test
    public void founderRegistersForCreditLine() throws Exception {
        login();
        server.store().add("agent", Map.of("agentname", "华东宠物供应链", "contact_number", "02100000000")); // the agents are global (stubs/server/Purchase.java)
        // the account XiaoYe opened for the shop (outside the app): no credit line yet, next step real-name check
        server.store().add(shopId() + "/xiaoye", Map.of("agent_status", "1", "phone", "13900000005", "password", "xy123456",
                "partnerCode", "P1001", "status", "real", "xiaoye_response",
                Map.of("creditInfo", Map.of("custType", "common", "creditAmount", "0.00", "usableAmount", "0.00"))));
        CostStoreActivity mall = StockPurchaseTest.openMall().get();
        ((SViewPager) mall.findViewById(R.id.tabmain_viewPager)).setCurrentItem(3, false);
        settle();
        click(mall, R.id.rl_baitiao);
        // openNextStarted is called only after the tap has queued a start, because the start may
        // come later than the click.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        XiaoYeUpDateActivity form = openNextStarted(XiaoYeUpDateActivity.class);
        type(form, R.id.ced_faren, "王芳");
        type(form, R.id.ced_phone, "13900000005");
        type(form, R.id.ced_shenfenzheng, "110105199001011234");
        type(form, R.id.ced_qiye, "上海爱宠宠物用品有限公司");
        type(form, R.id.ced_tongyi, "91310000MA1FL0000X");
        click(form, R.id.ced_jingying);
        // Each round picks from the newest popup: province, city and then district. 北京市 appears
        // twice because the province and the city share that name, and the stored address joins
        // all three as 北京市北京市朝阳区.
        for (String name : new String[]{"北京市", "北京市", "朝阳区"}) {
            ListView list = listOf(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
            waitFor(() -> position(list, name) >= 0);
            // The click is sent by position alone, without a row view.
            list.performItemClick(null, position(list, name), 0);
            settle();
        }
        type(form, R.id.ced_xiangxi, "建国路88号");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        // An implicit intent started as an activity must match CATEGORY_DEFAULT, so the capture
        // filter carries that category for the camera activity to resolve.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        // Each of the three image slots runs its own camera and crop round.
        for (int slot : new int[]{R.id.iv_zhengmian, R.id.iv_fanmian, R.id.iv_yingye}) {
            takePhoto(form, slot);
        }
        click(form, R.id.tv_tijiao);

        waitFor(form::isFinishing);
        Map<String, Object> kept = records(shopId() + "/xiaoye").get(0);
        assertEquals("王芳", kept.get("name"));
        assertEquals("110105199001011234", kept.get("idcard"));
        assertEquals("北京市北京市朝阳区", kept.get("business_address"));
        // Only a non-empty licence_image is required, because the stored value is not known ahead.
        assertTrue(String.valueOf(kept.get("licence_image")).length() > 0);
        WebActivity2 page = openNextStarted(WebActivity2.class);
        // Since the seeded account's status is "real", the app goes on to the real-name page for
        // that account's phone.
        assertTrue(page.getIntent().getStringExtra("url").contains("realName.html?phone=13900000005"));
    }

    /** Taps the photo, 拍照 in its sheet, and answers the camera and then the crop with a picture, as a device would. */
    private static void takePhoto(Activity form, int slot) throws Exception {
        click(form, slot);
        // The photo tap opens a sheet as the newest dialog, and its first row is 拍照.
        ListView sheet = listOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        sheet.performItemClick(null, 0, 0);
        settle();
        Intent shot = shadowOf(form).getNextStartedActivityForResult().intent;
        // The camera is answered with RESULT_OK and no data intent.
        shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null);
        // A successful camera result is followed by a crop request, and the picture is written to
        // the crop request's output uri.
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream o = form.getContentResolver().openOutputStream(out)) {
            // An 8 by 8 PNG is enough for a real image file; PNG is lossless, so the quality of
            // 100 has no effect.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        // The crop is answered only after the file is written and closed, so the form finds the
        // full image at that uri.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, null);
        settle();
    }
}
