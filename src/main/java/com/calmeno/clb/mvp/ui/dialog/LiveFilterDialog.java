/*
 * Shows a bottom dialog for picking a live filter and its strength. Each show call rebuilds the
 * filter list, marks the item at the saved "filter" index and sets the slider from the saved
 * "ratio". Slider moves, item taps and the default button each update SharedPreferencesUtils and
 * give the caller a bitmap from getFilterBitmapByIndex with a ratio in tenths. The list positions
 * and the switch cases in getFilterBitmapByIndex follow one order, so position n in the list
 * yields the bitmap for case n.
 */
package com.calmeno.clb.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FilterEntity;
import com.calmeno.clb.mvp.ui.adapter.LiveFilterAdapter;
import com.calmeno.clb.utils.SharedPreferencesUtils;

import java.util.ArrayList;

public class LiveFilterDialog {

    /**
     * Created on the first getInstance call and kept in a static field after that.
     */
    private static LiveFilterDialog instance;
    /**
     * Rebuilt by initFilterData on each show. The listeners read this field when they fire, so
     * they act on the list from the most recent show call.
     */
    private ArrayList<FilterEntity> mFilterBeautyDataList;
    /**
     * Replaced on each show. The default button and item taps call notifyDataSetChanged on
     * whichever adapter was stored last.
     */
    private LiveFilterAdapter filterAdapter;

    private LiveFilterDialog() {
    }

    public static LiveFilterDialog getInstance() {
        if (instance == null) {
            instance = new LiveFilterDialog();
        }
        return instance;
    }

    /**
     * Builds the filter list, marks the saved selection, wires the slider and the "default"
     * button, and shows the dialog. Filter taps mark the chosen item, save it as the "filter"
     * index and call back with its bitmap and the current ratio.
     */
    public void show(Context context, final Callback callback) {
        // The list must exist before the saved index is looked up. A saved "filter" value outside
        // 0..17 makes get throw IndexOutOfBoundsException.
        initFilterData(context);
        // The list is new, so only this entry starts selected. For example, a saved filter of 3
        // highlights the fourth item.
        mFilterBeautyDataList.get(SharedPreferencesUtils.getData("filter", 0)).setSelect(true);//获取sp的值 滤镜默认选中值
        filterAdapter = new LiveFilterAdapter(mFilterBeautyDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal, so the 18 filter icons scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        final Dialog dialog = new Dialog(context, R.style.CommonCustomDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_live_filter, null);
        final SeekBar sb_saturability = layout.findViewById(R.id.sb_saturability);
        TextView tvDefault = layout.findViewById(R.id.tv_default);

        RecyclerView rvFilter = layout.findViewById(R.id.rv_filter);
        rvFilter.setLayoutManager(linearLayoutManager);
        rvFilter.setAdapter(filterAdapter);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A dim amount of 0 leaves whatever is behind the dialog undimmed while it shows.
            params.dimAmount = 0.f;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(outMetrics);
            }
            // Full width and content height, together with the bottom gravity set below, pin the
            // dialog to the bottom edge of the screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }

        // Falls back to 0.5 when no ratio has been saved yet.
        float ratio = (float) SharedPreferencesUtils.getData("ratio", 0.5f);//获取sp中保存的程度值

        // Progress counts tenths. Ratio 0.5 gives 5, and the int cast truncates, so 0.25 gives 2.
        // This runs before the listener is attached, so restoring the value does not fire the
        // callback.
        sb_saturability.setProgress((int) (ratio * 10));
        sb_saturability.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts progress back to a ratio, so progress 7 gives 0.7. The bitmap comes
                // from the saved index, so moving the slider keeps the current filter and changes
                // only the strength.
                float ratio = seekBar.getProgress() / 10f;
                callback.onCallback(getFilterBitmapByIndex(context, SharedPreferencesUtils.getData("filter", 0)), ratio);
                // Saved after the callback so that the next show restores this slider position.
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
                // Clears the mark on the currently saved filter before marking item 0. This relies
                // on the saved index matching the marked item, so that exactly one item stays
                // selected.
                mFilterBeautyDataList.get(SharedPreferencesUtils.getData("filter", 0)).setSelect(false);
                mFilterBeautyDataList.get(0).setSelect(true);
                filterAdapter.notifyDataSetChanged();
                // Saved before the slider moves. If progress was not already 2, setProgress fires
                // onProgressChanged, which reads this new index and reports filter 0 with ratio
                // 0.2, so the caller is notified there and once more below.
                SharedPreferencesUtils.saveData("filter", 0);
                sb_saturability.setProgress(2);
                // Matches progress 2 divided by 10.
                SharedPreferencesUtils.saveData("ratio", 0.20f);
                // Index 0 yields a null bitmap, which the caller receives together with 0.2.
                callback.onCallback(getFilterBitmapByIndex(context, 0), sb_saturability.getProgress() / 10f);
            }
        });
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i("------滤镜点击=", position + "");
                // Unmarks the item at the previously saved index, then marks the tapped one.
                // Tapping the item that is already selected leaves it selected.
                mFilterBeautyDataList.get(SharedPreferencesUtils.getData("filter", 0)).setSelect(false);
                mFilterBeautyDataList.get(position).setSelect(true);
                filterAdapter.notifyDataSetChanged();
                // Stored before the callback so that a later slider move reports this filter.
                SharedPreferencesUtils.saveData("filter", position);
                // Uses the slider's current position, so changing the filter keeps the chosen
                // strength.
                callback.onCallback(getFilterBitmapByIndex(context, position), sb_saturability.getProgress() / 10f);
            }
        });

        dialog.show();

    }


    /**
     * Receives the filter bitmap, which is null for index 0, and a ratio equal to the slider
     * progress divided by 10.
     */
    public interface Callback {

        void onCallback(Bitmap bitmap, float ratio);

    }

    /**
     * Builds 18 entries, each pairing an icon with a localized name. Their order fixes the indexes
     * saved under "filter" and decoded by getFilterBitmapByIndex, so inserting or reordering
     * entries needs the switch cases changed to match.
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
     * Decodes a new bitmap from resources on every call, so each slider step loads the image
     * again. Index 0, and any index outside 1..17, matches no decode and returns null.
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
