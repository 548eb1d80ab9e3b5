/*
 * Shows a bottom popup for choosing an image source. One row calls the photo listener, another
 * calls the pictures listener, and a third only dismisses the popup. An extra online row appears
 * only when the popup is built with an Activity and the tag "2". Tapping that row closes the popup
 * and starts PosterQRCodeActivity for a result with type "4". Both listeners must be set before
 * their rows are tapped.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.PosterQRCodeActivity;

public class SeletePhotoPopup extends BottomPopupView {
    private TakingPhotoLinstener takingPhotoLinstener;
    private TakingPicturesLinstener takingPicturesLinstener;
    /**
     * Defaults to empty so the equals check in onCreate works with the Context-only constructor. A
     * null tag passed to the Activity constructor would fail there.
     */
    private String tag = "";
    TextView tvOline;
    /**
     * Set only by the Activity constructor. It launches the activity, so that activity's
     * onActivityResult receives the reply under CODE.
     */
    Activity context;
    private static final int CODE = 4;

    public void setTakingPhotoLinstener(TakingPhotoLinstener takingPhotoLinstener) {
        this.takingPhotoLinstener = takingPhotoLinstener;
    }

    public void setTakingPicturesLinstener(TakingPicturesLinstener takingPicturesLinstener) {
        this.takingPicturesLinstener = takingPicturesLinstener;
    }

    public SeletePhotoPopup(Activity context, String tag) {
        super(context);
        this.tag = tag;
        this.context = context;
    }

    public SeletePhotoPopup(Context context) {
        super(context);
    }

    /**
     * Returns null until onCreate has run.
     */
    public TextView getTvOline() {
        return tvOline;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvOline = findViewById(R.id.tv_online);
        // Hidden by default; only tag "2" makes it visible.
        tvOline.setVisibility(GONE);
        if (tag.equals("2")) {
            tvOline.setVisibility(VISIBLE);
            tvOline.setOnClickListener(v -> {
                // This check is false when context was never set, as with the Context-only
                // constructor.
                if (context instanceof Activity) {
                    this.dismiss();
                    Intent intent = new Intent(context, PosterQRCodeActivity.class);
                    intent.putExtra("type", "4");
                    context.startActivityForResult(intent, CODE);
                }
            });
        }
        TextView tvPhone = findViewById(com.calmeno.tatavet.R.id.phone);
        TextView tvPai = findViewById(R.id.tv_pai);
        // Each choice fires its callback and then closes the popup.
        tvPhone.setOnClickListener(v -> {
            takingPhotoLinstener.onPhoto();
            dismiss();
        });
        tvPai.setOnClickListener(v -> {
            takingPicturesLinstener.onTakingPictures();
            dismiss();
        });
        View dismiss = findViewById(R.id.tv_dissm);
        dismiss.setOnClickListener(v -> dismiss());

    }


    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_seletephoto;
    }

    public interface TakingPhotoLinstener {
        void onPhoto();
    }

    public interface TakingPicturesLinstener {
        void onTakingPictures();
    }
}
