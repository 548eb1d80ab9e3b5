/*
 * Walks the poster helper twice: once uploading a QR code image with a title and checking the
 * stored row and the list it returns to, once typing into the poster search to check no loading
 * popup is left over. The upload test reads the screen's private filePath through uploadedPath and
 * waits for it before pressing submit, so the submit is pressed only after the upload has been
 * answered. Saved codes are read from the shop's playbill.qrcode collection in the server's store.
 */
package com.calmeno.clb;

import android.view.ViewGroup;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.PosterHomeActivity;
import com.calmeno.clb.mvp.ui.activity.PosterQRCodeActivity;
import com.calmeno.clb.mvp.ui.activity.PosterQRCodeUpdataActivity;
import com.calmeno.tatavet.R;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The poster helper; the shop uploads its own QR code for its posters. */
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
        // saved is polled rather than fetched again, so the wait relies on the list reflecting
        // rows stored after records() returned.
        waitFor(() -> !saved.isEmpty());
        assertEquals("店铺微信", saved.get(0).get("name"));
        assertTrue(String.valueOf(saved.get(0).get("thumb")).length() > 0);
        waitFor(upload::isFinishing);
        // Once the upload screen is finishing, its result is handed to the code list, which is
        // then expected to show the new title.
        returnResult(codes, upload);
        waitFor(() -> texts(codes).contains("店铺微信"));
    }

    /** Typing in the search box asks for the posters at each keystroke; once all are answered no loading popup is left. */
    @Test
    public void searchingLeavesNoLoadingOnScreen() {
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "海报助手");
        PosterHomeActivity home = openNextStarted(PosterHomeActivity.class);
        type(home, R.id.edit_day, "春");
        // Each keystroke starts a search of its own, so two requests are under way before the wait
        // below.
        type(home, R.id.edit_day, "春节");
        // The loading popup is a child of the window's decor view, so the decor's direct children
        // are scanned until none is a LoadingPopupView.
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        waitFor(() -> {
            for (int i = 0; i < decor.getChildCount(); i++) {
                if (decor.getChildAt(i) instanceof LoadingPopupView) return false;
            }
            return true;
        });
    }

    /** Where the screen keeps the uploaded picture's address (set when the server answers the upload). */
    private static String uploadedPath(PosterQRCodeUpdataActivity screen) {
        try {
            // filePath is private to the screen, so it is read through reflection with
            // setAccessible; if the field cannot be found or read, the test fails with an
            // AssertionError.
            java.lang.reflect.Field f = PosterQRCodeUpdataActivity.class.getDeclaredField("filePath");
            f.setAccessible(true);
            return String.valueOf(f.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

}
