/*
 * A bottom popup that lists category images in a two-row grid and also offers a custom image slot.
 * On creation, the thumb that equals path is marked checked; if none matches, path is loaded into
 * the custom ImageView instead. Tapping a grid item hands its thumb to the listener set through
 * setCategoryXpopLinster. Tapping the custom image opens a SeletePhotoPopup whose callbacks start
 * a gallery pick or a camera capture through PictureSelectorUtils, using the activity field.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CategoryImg;
import com.calmeno.clb.mvp.ui.adapter.AddCategoryXpopAdapter;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class AddCategoryXpop  extends BottomPopupView {
    private ArrayList<CategoryImg> dataImgs;
    private String path;
    Activity activity;
    /**
     * num, isCrop and isCircle are only passed on, unchanged, to the gallery picker.
     */
    int num;  boolean isCrop,isCircle;
    public void setCategoryXpopLinster(CategoryXpopLinster categoryXpopLinster) {
        this.categoryXpopLinster = categoryXpopLinster;
    }
    CategoryXpopLinster categoryXpopLinster;
    /**
     * This constructor leaves activity null, and the gallery and camera calls receive that field.
     */
    public AddCategoryXpop(@NonNull Context context, String path, ArrayList<CategoryImg> datas, int num, boolean isCrop, boolean isCircle) {
        super(context);
        this.path = path;
        this.dataImgs = datas;
        this.num = num;
        this.isCrop = isCrop;
        this.isCircle = isCircle;
    }

    public AddCategoryXpop(@NonNull Activity context, String path, ArrayList<CategoryImg> dataImgs, int num, boolean isCrop, boolean isCircle) {
        super(context);
        this.path = path;
        this.dataImgs = dataImgs;
        this.activity = context;
        this.num = num;
        this.isCrop = isCrop;
        this.isCircle = isCircle;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        ImageView ivCustrom = findViewById(com.calmeno.clb.R.id.iv_custrom);
        // Two rows that scroll sideways, so items fill column by column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2,GridLayoutManager.HORIZONTAL,false));

        if (dataImgs != null && dataImgs.size() > 0) {
            // index stays -1 when path is empty or equals no thumb, and the first equal thumb
            // wins.
            int index = -1;
            if (!TextUtils.isEmpty(path)) {
                for (int i = 0; i < dataImgs.size(); i++) {
                    String selPathOrigin = dataImgs.get(i).getThumb();
                    // selPathOrigin is the receiver of equals, so a grid item with a null thumb
                    // would throw here.
                    if (selPathOrigin.equals(path)){
                        index = i;
                        break;
                    }
                }
            }

            // Only the matching item is checked, and the check is written into the caller's own
            // list objects.
            if (index != -1){
                dataImgs.get(index).setIscheck(true);
            }else {
                // The custom slot shows path only when no grid item matched, so a chosen preset is
                // never shown twice.
                ImageUrl.setPosterImageURL(getContext(),ivCustrom,path,0);
            }

            AddCategoryXpopAdapter categoryXpopAdapter = new AddCategoryXpopAdapter(dataImgs);
            recyclerView.setAdapter(categoryXpopAdapter);
            categoryXpopAdapter.setOnItemClickListener((adapter, view, position) -> {
                CategoryImg categoryImg = (CategoryImg) adapter.getItem(position);
                // Only the thumb string is passed on, and the listener must be set before the
                // first tap.
                categoryXpopLinster.seleteIMG(categoryImg.getThumb());
            });
        }else {
            // With no list, the custom slot is loaded only when a path was given.
            if (!TextUtils.isEmpty(path)){
                ImageUrl.setPosterImageURL(getContext(),ivCustrom,path,0);
            }

        }

        ivCustrom.setOnClickListener(v -> {

            SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(getContext());
            // The picker popup is shown first and its two callbacks are attached right after,
            // before the user can tap.
            new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                    .asCustom(seletePhotoPopup).show();

            seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                @Override
                public void onPhoto() {
                    PictureSelectorUtils.pictureFromMyPhoto(activity,num,isCrop,isCircle,true);
                }
            });
            seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                @Override
                public void onTakingPictures() {
                    PictureSelectorUtils.pictureFromCamera(activity);
                }
            });

        });

    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain both recyclerview and iv_custrom, which onCreate looks up by
        // id.
        return com.calmeno.clb.R.layout.addcategoryxpop_layout;
    }

    public interface CategoryXpopLinster{
        void seleteIMG(String selectCodeStr);
    }
}
