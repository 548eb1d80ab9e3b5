package com.calmeno.clb;

import android.app.Activity;
import android.content.Intent;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.PosterHomeActivity;
import com.calmeno.clb.mvp.ui.activity.PosterQRCodeActivity;
import com.calmeno.clb.mvp.ui.activity.PosterQRCodeUpdataActivity;
import com.calmeno.tatavet.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 39: the poster helper; the shop uploads its own QR code for its posters. */
public class PosterHelperTest extends AppTestBase {

    @Test
    public void uploadedQrCodeIsSavedAndListed() throws Exception {
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "海报助手");
        PosterHomeActivity home = openNextStarted(PosterHomeActivity.class);
        click(home, R.id.iv_erwei);
        PosterQRCodeActivity codes = openNextStarted(PosterQRCodeActivity.class);
        click(codes, R.id.nav_right_text2);
        PosterQRCodeUpdataActivity upload = openNextStarted(PosterQRCodeUpdataActivity.class);
        type(upload, R.id.edit_title, "店铺微信");
        click(upload, R.id.iv);
        popup(upload).findViewById(R.id.phone).performClick();
        choosePhoto(upload);
        waitFor(() -> !uploadedPath(upload).isEmpty());
        click(upload, R.id.tv_submit);
        List<Map<String, Object>> saved = records(shopId() + "/playbill.qrcode");
        waitFor(() -> !saved.isEmpty());
        assertEquals("店铺微信", saved.get(0).get("name"));
        assertTrue(String.valueOf(saved.get(0).get("thumb")).length() > 0);
        waitFor(upload::isFinishing);
        returnResult(codes, upload);
        waitFor(() -> texts(codes).contains("店铺微信"));
    }

    /** Where the screen keeps the uploaded picture's address (set when the server answers the upload). */
    private static String uploadedPath(PosterQRCodeUpdataActivity screen) {
        try {
            java.lang.reflect.Field f = PosterQRCodeUpdataActivity.class.getDeclaredField("filePath");
            f.setAccessible(true);
            return String.valueOf(f.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the photo picker the screen opened with one picture, as the gallery would. */
    private static void choosePhoto(Activity screen) throws Exception {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertNotNull(picker);
        File photo = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCut(true);
        media.setCutPath(photo.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        settle();
    }
}
