/*
 * Shows the same filter picker as LiveFilterDialog, but in a PopupWindow at the bottom of the
 * window holding a parent view. It reads and writes the same "filter" and "ratio" keys through
 * SharedPreferencesUtils, so a choice made in either variant is restored by the other. Slider
 * moves, the default button and item taps give the caller a filter bitmap and a ratio in tenths.
 * The listeners are attached before initFilterData runs, and they read the list and adapter fields
 * only when they fire, after this method has filled them.
 */
package com.calmeno.clb.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FilterEntity;
import com.calmeno.clb.mvp.ui.adapter.LiveFilterAdapter;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.ViewUtils;

import java.util.ArrayList;

public class LiveFilterPopuWindow {

    /**
     * Created on the first getInstance call and held in a static field after that.
     */
    private static LiveFilterPopuWindow instance;
    /**
     * Replaced on each showFilterPopu call. The listeners look it up when they fire.
     */
    private ArrayList<FilterEntity> mFilterBeautyDataList;
    private LiveFilterAdapter filterAdapter;

    private LiveFilterPopuWindow() {
    }

    public static LiveFilterPopuWindow getInstance() {
        if (instance == null) {
            instance = new LiveFilterPopuWindow();
        }
        return instance;
    }

    public void showFilterPopu(Activity activity, View parentView, final Callback callback) {
        // Match-parent width and wrap-content height give a full-width strip sized to the layout.
        PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_live_filter, null);
        mPopupWindow.setContentView(contentView);
        // A non-null background, together with setOutsideTouchable, lets a touch outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // Focusable, so the popup takes key events and the back key closes it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Every dismissal, whether by an outside touch, the back key or code, passes alpha 1f to
        // ViewUtils.backgroundAlpha for the activity.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                ViewUtils.backgroundAlpha(activity, 1f);

            }
        });
        // Also called with 1f before showing, so opening the popup applies the same value as
        // closing it.
        ViewUtils.backgroundAlpha(activity, 1f);
        final SeekBar sb_saturability = contentView.findViewById(R.id.sb_saturability);
        TextView tvDefault = contentView.findViewById(R.id.tv_default);
        RecyclerView rvFilter = contentView.findViewById(R.id.rv_filter);

        // Defaults to 0.5 when nothing is saved.
        float ratio = (float) SharedPreferencesUtils.getData("ratio", 0.5f);//获取sp中保存的程度值

        // Ratio 0.5 becomes progress 5, and the cast truncates, so 0.35 becomes 3. This runs
        // before the listener exists, so restoring the value fires no callback.
        sb_saturability.setProgress((int) (ratio * 10));
        sb_saturability.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 4 gives ratio 0.4. The bitmap is decoded for the saved filter, so only
                // the strength changes.
                float ratio = seekBar.getProgress() / 10f;
                callback.onCallback(getFilterBitmapByIndex(activity, SharedPreferencesUtils.getData("filter", 0)), ratio);
                // Persisted on every step, so the next showFilterPopu or LiveFilterDialog.show
                // restores this position.
                SharedPreferencesUtils.saveData("ratio", ratio);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mFilterBeautyDataList is read at click time, after initFilterData below has
                // filled it.
                mFilterBeautyDataList.get(SharedPreferencesUtils.getData("filter", 0)).setSelect(false);
                mFilterBeautyDataList.get(0).setSelect(true);
                filterAdapter.notifyDataSetChanged();
                // Saved before setProgress. When progress changes to 2, onProgressChanged reads
                // filter 0, reports it with 0.2 and saves that ratio, so the caller may hear
                // filter 0 twice.
                SharedPreferencesUtils.saveData("filter", 0);
                sb_saturability.setProgress(2);
                SharedPreferencesUtils.saveData("ratio", 0.20f);
                // Filter 0 yields a null bitmap.
                callback.onCallback(getFilterBitmapByIndex(activity, 0), sb_saturability.getProgress() / 10f);
            }
        });
        // Rebuilt on every show. A saved "filter" outside 0..17 makes the next get throw
        // IndexOutOfBoundsException.
        initFilterData(activity);
        // Only this entry starts marked in the new list.
        mFilterBeautyDataList.get(SharedPreferencesUtils.getData("filter", 0)).setSelect(true);//获取sp的值 滤镜默认选中值
        filterAdapter = new LiveFilterAdapter(mFilterBeautyDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFilter.setLayoutManager(linearLayoutManager);
        rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here the caller is told before the selection and the saved index change, unlike
                // in the dialog variant. The ratio is the slider's current tenths.
                callback.onCallback(getFilterBitmapByIndex(activity, position), sb_saturability.getProgress() / 10f);
                // The previous entry is found through the saved index while it is still unchanged,
                // so it must be cleared before the position is saved below.
                mFilterBeautyDataList.get(SharedPreferencesUtils.getData("filter", 0)).setSelect(false);
                mFilterBeautyDataList.get(position).setSelect(true);
                SharedPreferencesUtils.saveData("filter", position);
                // Redraws all rows so that both the cleared and the new mark show.
                filterAdapter.notifyDataSetChanged();
            }
        });
        // Bottom gravity with zero offsets places the strip at the bottom of the window that holds
        // parentView.
        mPopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);


    }


    /**
     * Same shape as LiveFilterDialog.Callback. The bitmap is null for filter 0.
     */
    public interface Callback {

        void onCallback(Bitmap bitmap, float ratio);

    }

    /**
     * Same 18 entries in the same order as the dialog variant. Each position must match the case
     * of the same number in getFilterBitmapByIndex.
     */
    private void initFilterData(Context context) {

        mFilterBeautyDataList = new ArrayList<>();
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_w, context.getResources().getString(R.string.beauty_setting_pannel_filter_none)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_biaozhun, context.getResources().getString(R.string.beauty_setting_pannel_filter_standard)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_yinghong, context.getResources().getString(R.string.beauty_setting_pannel_filter_cheery)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_yunshang, context.getResources().getString(R.string.beauty_setting_pannel_filter_cloud)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_chunzhen, context.getResources().getString(R.string.beauty_setting_pannel_filter_pure)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_bailan, context.getResources().getString(R.string.beauty_setting_pannel_filter_orchid)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_yuanqi, context.getResources().getString(R.string.beauty_setting_pannel_filter_vitality)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_chaotuo, context.getResources().getString(R.string.beauty_setting_pannel_filter_super)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_xiangfen, context.getResources().getString(R.string.beauty_setting_pannel_filter_fragrance)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_fwhite, context.getResources().getString(R.string.beauty_setting_pannel_filter_white)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_langman, context.getResources().getString(R.string.beauty_setting_pannel_filter_romantic)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_qingxin, context.getResources().getString(R.string.beauty_setting_pannel_filter_fresh)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_weimei, context.getResources().getString(R.string.beauty_setting_pannel_filter_beautiful)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_fennen, context.getResources().getString(R.string.beauty_setting_pannel_filter_pink)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_huaijiu, context.getResources().getString(R.string.beauty_setting_pannel_filter_reminiscence)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_landiao, context.getResources().getString(R.string.beauty_setting_pannel_filter_blues)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_qingliang, context.getResources().getString(R.string.beauty_setting_pannel_filter_cool)));
        mFilterBeautyDataList.add(new FilterEntity(R.mipmap.icon_rixi, context.getResources().getString(R.string.beauty_setting_pannel_filter_Japanese)));

    }

    /**
     * Returns a newly decoded bitmap for 1..17 and null for 0 or any other index. Each slider step
     * decodes the image again.
     */
    public Bitmap getFilterBitmapByIndex(Context context, int filterIndex) {
        Bitmap bitmap = null;
        switch (filterIndex) {
            case 0:
                break;
            case 1:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_biaozhun);
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_yinghong);
                break;
            case 3:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_yunshang);
                break;
            case 4:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_chunzhen);
                break;
            case 5:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_bailan);
                break;
            case 6:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_yuanqi);
                break;
            case 7:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_chaotuo);
                break;
            case 8:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_xiangfen);
                break;
            case 9:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_white);
                break;
            case 10:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_langman);
                break;
            case 11:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_qingxin);
                break;
            case 12:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_weimei);
                break;
            case 13:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_fennen);
                break;
            case 14:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_huaijiu);
                break;
            case 15:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_landiao);
                break;
            case 16:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_qingliang);
                break;
            case 17:
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_rixi);
                break;
        }
        return bitmap;
    }
}
