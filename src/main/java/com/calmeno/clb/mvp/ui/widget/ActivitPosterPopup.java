/*
 * Bottom popup that shows a QR code for shareUrl, with the launcher icon as its logo. Its save
 * button writes a snapshot of the poster group to the gallery; its share row hands the tap to an
 * optional listener. Saving measures and lays out rl_group at its natural size and copies its
 * drawing cache onto an opaque white bitmap. It then writes that as a PNG under external storage
 * and registers the file with MediaStore. Both actions dismiss the popup afterwards.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.ZXingUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ActivitPosterPopup extends BottomPopupView {
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.rl_group)
    RelativeLayout rl_group;
    String shareUrl="";

    public ActivitPosterPopup(Context context, String url) {
        super(context);
        this.shareUrl=url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The cast requires the launcher mipmap to resolve to a BitmapDrawable. Its bitmap is
        // passed to the QR helper as the logo.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher);
        Bitmap logoBitmap = bitmapDrawable.getBitmap();
        // Encodes shareUrl into a 400 by 400 pixel image.
        Bitmap bitmap = ZXingUtils.createQRImage(shareUrl, 400, 400, logoBitmap);

        // Glide loads the in-memory bitmap straight into the ImageView.
        Glide.with(this).load(bitmap).into(iv_qr_code);

    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_poster_layout;
    }


    OnViewClickListener mListener;
    @OnClick({R.id.btn_save, R.id.ll_share})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btn_save:
                // Capture and file writing both run synchronously inside this click handler, on
                // the main thread.
                Bitmap bitmap = showScreenshotWindow();
                saveImageToGallery(bitmap);
                break;
            case R.id.ll_share:
                if(mListener!=null){
                    mListener.onViewClick(view);
                }
                break;
            default:
                break;
        }
        // Reached from both branches, so save and share each close the popup. The listener is
        // never told about a save.
        dismiss();
    }

    public void setOnClickListenter(OnViewClickListener listenter) {
        this.mListener = listenter;
    }

    /**
     * The snapshot uses rl_group's natural content size, not its on-screen size. UNSPECIFIED specs
     * let the group choose its own width and height, and layout places it at 0,0 with those
     * bounds, so the drawing cache matches them.
     */
    public Bitmap showScreenshotWindow() {

        //1.准备要截的布局
        rl_group.setDrawingCacheEnabled(true);
        rl_group.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rl_group.layout(0, 0, rl_group.getMeasuredWidth(), rl_group.getMeasuredHeight());
        rl_group.buildDrawingCache();


        //2.进行截图的步骤
        Bitmap bitmap = Bitmap.createBitmap(rl_group.getDrawingCache());
        int BGColor = Color.parseColor("#ffffff");
        // Compositing onto opaque white gives any transparent areas of the layout a solid
        // background in the saved image.
        bitmap = getBitmapByBg(bitmap, BGColor);
        rl_group.setDrawingCacheEnabled(false);
        return bitmap;


    }

    /**
     * Returns a new bitmap with the source's width and height in ARGB_4444, which keeps 4 bits per
     * channel. It is filled with BGColor, then the source is drawn over it at the origin; the
     * source itself is not modified.
     */
    private Bitmap getBitmapByBg(Bitmap bitmap, int BGColor) {
        //创建一个与传入bitmap同样大小的区域
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas2 = new Canvas(bitmap2);
        //用传入的背景色填充画布
        canvas2.drawColor(BGColor);
        //把传入的bitmap绘制到画布上
        canvas2.drawBitmap(bitmap, 0, 0, new Paint());
        return bitmap2;
    }


    public void saveImageToGallery(Bitmap bmp) {
        // A fresh bitmap starts fully transparent, and drawing a fully transparent colour over it
        // changes nothing. This step therefore just copies bmp, whose white background stays, into
        // a new ARGB_4444 bitmap.
        bmp = getBitmapByBg(bmp, Color.parseColor("#00ffffff"));
        //生成路径
        String dirName = getContext().getPackageName();

        // The target is the external storage root, then a folder named after the package, then
        // images, then a file named with the current millisecond count and .PNG.
        File appDir = new File(Environment.getExternalStorageDirectory(), dirName);
        //文件夹路径
        appDir = new File(appDir, "images");

        String fileName = System.currentTimeMillis() + ".PNG";
        File file = null;
        //先确保文件夹存在
        if (appDir.mkdirs() || appDir.isDirectory()) {
            //生成文件路径
            file = new File(appDir, fileName);
        }
        // If the folder neither exists nor can be created, the method returns without writing
        // anything or showing a toast.
        if (file == null) {
            return;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);

            // PNG is lossless, so the quality argument of 100 above does not change the output.
            fos.flush();
            //关闭流
            fos.close();
            Log.e("print", "saveImageToGallery: " + file.getAbsoluteFile());
            // The success toast is shown once the stream is closed, before the gallery
            // registration below is attempted.
            ToastUtils.showToast("图片保存成功！");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast("图片保存失败！");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast("图片保存失败！");
            return;
        }

        //把文件插入到系统图库
        try {
            // Only reached after a successful write. It registers the saved file with the system
            // gallery under fileName. A FileNotFoundException here is only printed, and the user
            // has already seen the success toast.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
    public interface OnViewClickListener {
        void onViewClick(View view);
    }
}
