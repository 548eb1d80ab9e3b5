/*
 * Shows an image popup for one AdlistImg. The image is loaded from the item's app image URL, the
 * close view dismisses the popup, and tapping the image hands the same item to the
 * GongGaoPopupLinstener. That listener is only set through its setter, so it must be assigned
 * before the image can be tapped.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdlistImg;

public class GongGaoPopup extends BasePopupView {
    Activity activity ;
    AdlistImg adlistImg ;
    public GongGaoPopupLinstener getGongGaoPopupLinstener() {
        return gongGaoPopupLinstener;
    }

    public void setGongGaoPopupLinstener(GongGaoPopupLinstener gongGaoPopupLinstener) {
        this.gongGaoPopupLinstener = gongGaoPopupLinstener;
    }

    GongGaoPopupLinstener gongGaoPopupLinstener ;

    public interface GongGaoPopupLinstener {
        void jumpDetail(AdlistImg adlistImg) ;
    }

    public GongGaoPopup(@NonNull Activity context,AdlistImg adlistImg) {
        super(context);

        this.adlistImg = adlistImg ;
        activity = context ;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // A null item dismisses the popup at once, before any view is wired or any image is
        // requested.
        if(adlistImg==null){
            dismiss();
            return;
        }

        findViewById(R.id.close).setOnClickListener((View v) -> {dismiss();});
        ImageView imageView = findViewById(R.id.gonggao);
        // Passes the item the popup was built with, not anything read from the view.
        imageView.setOnClickListener((View v) -> {gongGaoPopupLinstener.jumpDetail(adlistImg);});

        ImageUrl.setImageURL2(activity,
                imageView,
                adlistImg.getApp_img(),
                0);

    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.gonggao_layout;
    }
}
