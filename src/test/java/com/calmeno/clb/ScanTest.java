package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.tatavet.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.SourceData;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/**
 * The scan button of a product form opens the scanner; the code the camera reads goes back into the
 * focused barcode field. The camera is a device: the test
 * hands the scanner's decode callback a frame of a printed code, read by the scanner library's own decoder.
 */
public class ScanTest extends AppTestBase {

    @Test
    public void scannedCodeFillsTheProductsBarcode() throws Exception {
        login();
        NewPhoneMainActivity main = openManagePage();
        clickRow(ProductTest.manageTab(main), "商品管理");
        NewPhoneProductManageActivity list = openNextStarted(NewPhoneProductManageActivity.class);
        click(list, R.id.tv_add);
        NewPhoneAddProductActivity add = openNextStarted(NewPhoneAddProductActivity.class);
        add.findViewById(R.id.clear_tiaoxingma).requestFocus();
        click(add, R.id.nav_right);
        BaseScannerActivity scanner = openNextStarted(BaseScannerActivity.class);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0)); // the beep's speaker
        Field callback = BaseScannerActivity.class.getDeclaredField("callback");
        callback.setAccessible(true);
        SourceData frame = cameraFrame("6901234567892");
        Result read = new Decoder(new MultiFormatReader()).decode(frame.createSource());
        ((BarcodeCallback) callback.get(scanner)).barcodeResult(new BarcodeResult(read, frame));
        returnResult(add, scanner);
        assertEquals("6901234567892", ((TextView) add.findViewById(R.id.clear_tiaoxingma)).getText().toString());
    }

    /** The camera's preview frame (NV21) of a printed EAN-13 code. */
    private static SourceData cameraFrame(String code) throws Exception {
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 320, 120);
        int w = bars.getWidth(), h = bars.getHeight();
        byte[] yuv = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(yuv, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                yuv[y * w + x] = bars.get(x, y) ? 0 : (byte) 255;
            }
        }
        SourceData frame = new SourceData(yuv, w, h, ImageFormat.NV21, 0);
        frame.setCropRect(new Rect(0, 0, w, h));
        return frame;
    }
}
