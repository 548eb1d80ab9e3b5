/*
 * Shows a paged list of wash projects, each with a name and a list of text labels. The user can
 * edit names and labels inline, add a project through a dialog, delete one, and save the whole
 * list. Pull-to-refresh and load-more go through the presenter and return in onRefreshSuccess and
 * onLoadSuccess, which keep cloneWashProjectList and the adapter's list holding the same item
 * objects. Inline edits write straight into those items' label lists, blanking removed labels
 * instead of deleting them, so the save button can strip the blanks and submit
 * cloneWashProjectList as JSON. The add form gathers labels in addList and submits through addBt,
 * deletes go through mPosition and delBt, and each successful edit reloads from page one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewInspectItemComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewInspectItemContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.WashProjectList;
import com.calmeno.clb.mvp.presenter.NewInspectItemPresenter;
import com.calmeno.clb.mvp.ui.widget.FlowLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 检查检验项目
 */
public class NewInspectItemActivity extends BaseActivity<NewInspectItemPresenter> implements NewInspectItemContract.View {


    /**
     * Submits every loaded project in one request through addOrEditList.
     */
    @BindView(R.id.SaveBt)
    TextView SaveBt;
    /**
     * Opens the add-project dialog.
     */
    @BindView(R.id.addProjectTv)
    TextView addProjectTv;
    /**
     * The add-project dialog; showDialog builds a new one on each call, and onEditSuccess
     * dismisses the latest.
     */
    Dialog mDialog;

    /**
     * Content view of popupBigPhotoOfPrice, inflated once together with it.
     */
    private View view;
    /**
     * Built on the first showPopupWindowOfPrice call and reused afterwards, so its chips reflect
     * addList as it was then.
     */
    private PopupWindow popupBigPhotoOfPrice;

    @BindView(R.id.mRootView)
    View mRootView;
    /**
     * Collects every "添加" chip created by showDialog and showPopupWindowOfPrice; entries are only
     * ever added.
     */
    private List<TextView> flowLayoutTvs = new ArrayList<>();
    /**
     * Collects each editable label chip created while binding rows, across all binds.
     */
    private List<TextView> flowLayoutTvLists = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Number of the last page requested. refreshData resets it to 0 and each request increments it
     * before sending, so pages start at 1.
     */
    private int page;
    /**
     * Paging totals from the presenter, captured on each successful refresh; load-more uses its
     * page count to stop.
     */
    private ReceiveData.PageInfo pageInfo;
    /**
     * The list handed to the adapter at construction; delBt reads project ids from it by row
     * position.
     */
    private List<WashProjectList> nursingReportList;
    private myAdapter adapter;
    private static final int pageSize = 20;
    /**
     * Projects that the save button submits. It is replaced by each refreshed page and extended by
     * load-more, and holds the same objects as the adapter.
     */
    private List<WashProjectList> cloneWashProjectList = new ArrayList<>();


    /**
     * Builds the Dagger component with this activity as the contract view and injects it, which
     * supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewInspectItemComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id the base activity uses as its content.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_inspect_item;
    }

    /**
     * Runs after the layout is set; wires up the views and starts the first refresh.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Fails fast on a null message, then shows it in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Fails fast on a null intent before starting it.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Ends the activity when the presenter asks.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Sets a white, light-mode status bar and hooks up the back, save and add buttons. It then
     * builds the list and refresh handlers, and last calls autoRefresh, whose onRefresh callback
     * loads page one.
     */
    private void initView() {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        findViewById(R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SaveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrEditList();
            }
        });
        // Seeds addList with the "添加" entry. showDialog resets addList itself, while
        // showPopupWindowOfPrice builds its chip from addList as it stands.
        addList.add("添加");
        addProjectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);

        // Pull-down reloads from page one; pull-up requests the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData();  //加载数据
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        nursingReportList = new ArrayList<>();
        adapter = new myAdapter(nursingReportList);
        recyclerView.setAdapter(adapter);
        // Triggers onRefresh, so the first page loads without the user pulling.
        refreshLayout.autoRefresh();
    }

    /**
     * Builds a fresh dialog on each call, resets addList to just "添加" and shows one "添加" chip.
     * Each tap on that chip inserts an editable label chip whose text is written into addList at
     * its tagged index. The add button submits the project name plus every addList entry that is
     * neither "添加" nor empty, through addBt with an empty id.
     */
    private void showDialog() {
        mDialog = new Dialog(this, R.style.CustomDialog);   //自定义dialog
        mDialog.setContentView(R.layout.inspectitem_item_add); //自定义布局
        TextView addButton = mDialog.findViewById(R.id.addBt);
        TextView projectNameEt = mDialog.findViewById(R.id.projectNameEt);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the "添加" entry and labels emptied by their clear icon; for example, an
                // untouched [添加, ""] gives an empty list, which addBt rejects.
                List<String> list = new ArrayList<>();
                for (String s: addList){
                    if (!"添加".equals(s) && !TextUtils.isEmpty(s)){
                        list.add(s);
                    }

                }
                // The name is read at tap time and validated in addBt.
                String name = projectNameEt.getText().toString();


                addBt("", name, list);
            }
        });

        FlowLayout flow1 = (FlowLayout) mDialog.findViewById(R.id.flow1);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 5, 10, 5);

        // Cleared so the dialog starts with only the chip built below.
        if (flow1 != null) {
            flow1.removeAllViews();
        }
        // Reset so each opening starts from a single "添加" entry, and the loop below builds exactly
        // one chip for it, at index 0.
        addList.clear();
        addList.add("添加");
        // Only the last entry gets a chip, and that chip is the "添加" trigger.
        for ( int i = 0; i < addList.size(); i++) {
            if (i == addList.size() - 1) {
                TextView tv = new TextView(this);
                flowLayoutTvs.add(tv);
                tv.setPadding(28, 10, 28, 10);
                tv.setText(addList.get(i));
                tv.setMaxEms(10);
                tv.setSingleLine();
                tv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                tv.setLayoutParams(layoutParams);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int p = (int) v.getTag(R.id.tag_first);
                            // Each tap adds one editable label chip. Its EditText's index tag is
                            // taken as addList.size() - 1 before the empty entry is appended, e.g.
                            // 0 when addList is [添加], and typing then writes into that index.
                            View view = getLayoutInflater().inflate(R.layout.my_edit_view, null, false);
                            EditText editText = view.findViewById(R.id.editText);
                            editText.setTag(R.id.tag_first, addList.size() - 1);
                            ImageView clearIv = view.findViewById(R.id.clearIv);
                            clearIvList.add(clearIv);
                            HashMap<String, Object> tmpMap = new HashMap<>();
                            tmpMap.put("view", editText);
                            // The icon carries its EditText through a map, so its click handler
                            // can find the field it blanks.
                            clearIv.setTag(R.id.tag_first, tmpMap);
                            addList.add("");
                            clearIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Blanking the text makes the watcher write an empty string
                                    // into addList, which the add button filters out. The chip,
                                    // which is the clear icon's parent, is then removed from the
                                    // flow.
                                    EditText editText = (EditText) ((HashMap<String, Object>) clearIv.getTag(R.id.tag_first)).get("view");
                                    int index = (int) editText.getTag(R.id.tag_first);
                                    editText.setText("");
                                    flow1.removeView((View) v.getParent());
                                    flow1.invalidate();
                                }
                            });
                            view.setTag(R.id.tag_first, addList.size() - 1);
                            // Inserted at index 0, so new label chips appear before the "添加" chip,
                            // newest first.
                            flow1.addView(view, 0, layoutParams);
                            editText.setHint("输入标签名");
                            editText.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Each change copies the whole current text into addList at
                                    // the tagged index.
                                    int index = (int) editText.getTag(R.id.tag_first);
                                    addList.set(index, editText.getText().toString());
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                    }
                });
                flow1.addView(tv, layoutParams);
                // The chip's tag holds its addList index, which its click handler reads.
                tv.setTag(R.id.tag_first, i);
            }
        }


        mDialog.show();
    }

    /**
     * Shows the same add-project form in a centered PopupWindow 350dp wide, dimming the window
     * behind it to 30% alpha while shown. The popup and its chips are built only on the first
     * call, and later calls just show it again. Unlike showDialog it does not reset addList, so
     * the single chip takes the text of addList's last entry.
     */
    private void showPopupWindowOfPrice() {
        if (popupBigPhotoOfPrice == null) {
            view = getLayoutInflater().inflate(R.layout.inspectitem_item_add, null, false);
            EditText projectNameEt = view.findViewById(R.id.projectNameEt);
            view.findViewById(R.id.addBt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> list = new ArrayList<>();
                    for (String s: addList){
                        if (!"添加".equals(s) && !TextUtils.isEmpty(s)){
                            list.add(s);
                        }

                    }
                    String name = projectNameEt.getText().toString();


                    addBt("", name, list);
                }
            });

            FlowLayout flow1 = (FlowLayout) view.findViewById(R.id.flow1);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 5, 10, 5);

            if (flow1 != null) {
                flow1.removeAllViews();
            }
            // Only addList's last entry gets a chip, tagged with its index; with the seeded
            // addList that is "添加" at 0.
            for ( int i = 0; i < addList.size(); i++) {
                if (i == addList.size() - 1) {
                    TextView tv = new TextView(this);
                    flowLayoutTvs.add(tv);
                    tv.setPadding(28, 10, 28, 10);
                    tv.setText(addList.get(i));
                    tv.setMaxEms(10);
                    tv.setSingleLine();
                    tv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    tv.setLayoutParams(layoutParams);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int p = (int) v.getTag(R.id.tag_first);
                            // Same chip insertion as in showDialog, writing into addList by tag.
                            View view = getLayoutInflater().inflate(R.layout.my_edit_view, null, false);
                            EditText editText = view.findViewById(R.id.editText);
                            editText.setTag(R.id.tag_first, addList.size() - 1);
                            ImageView clearIv = view.findViewById(R.id.clearIv);
                            clearIvList.add(clearIv);
                            HashMap<String, Object> tmpMap = new HashMap<>();
                            tmpMap.put("view", editText);
                            clearIv.setTag(R.id.tag_first, tmpMap);
                            addList.add("");
                            clearIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EditText editText = (EditText) ((HashMap<String, Object>) clearIv.getTag(R.id.tag_first)).get("view");
                                    int index = (int) editText.getTag(R.id.tag_first);
                                    editText.setText("");
                                    flow1.removeView((View) v.getParent());
                                    flow1.invalidate();
                                }
                            });
                            view.setTag(R.id.tag_first, addList.size() - 1);
                            flow1.addView(view, 0, layoutParams);
                            editText.setHint("输入标签名");
                            editText.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    int index = (int) editText.getTag(R.id.tag_first);
                                    addList.set(index, editText.getText().toString());
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                        }
                    });
                    flow1.addView(tv, layoutParams);
                    tv.setTag(R.id.tag_first, i);
                }
            }


            // 350 dp is converted to pixels, and the last constructor argument makes the popup
            // focusable so its fields take keyboard input.
            popupBigPhotoOfPrice = new PopupWindow(view,
                    AppUtils.dip2px(this, 350), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupBigPhotoOfPrice
                    .setFocusable(true);
            popupBigPhotoOfPrice.setOutsideTouchable(true);
            // A popup built just above is not showing yet, so this call takes the branch that
            // registers the dismiss listener and shows it.
            if (popupBigPhotoOfPrice.isShowing()) {
                popupBigPhotoOfPrice.dismiss();
            } else {
                // The listener stays on the popup, so every later dismiss restores full alpha and
                // clears the dim flag.
                popupBigPhotoOfPrice.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
                popupBigPhotoOfPrice.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity window while the popup is shown.
                lp.alpha = 0.3f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        } else {
            // Later calls reuse the popup with the chips and listeners built on the first call.
            popupBigPhotoOfPrice.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.3f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }

    }

    /**
     * Binds one project per row from inspectitem_item. Each bind clears and rebuilds both label
     * flows from item.getLabel(). It wires the name field, label chips and add-label button to
     * write straight into the item, so edits survive scrolling and reach the save button through
     * cloneWashProjectList.
     */
    class myAdapter extends BaseQuickAdapter<WashProjectList, BaseViewHolder> {
        public myAdapter(List<WashProjectList> data) {
            super(R.layout.inspectitem_item, data);
        }


        @Override
        protected void convert(final BaseViewHolder helper, final WashProjectList item) {
            final int viewType = helper.getItemViewType();
            helper.getView(R.id.main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
            final TextView projectNameTv = helper.getView(R.id.projectNameTv);
            projectNameTv.setText(item.getName());
            final TextView projectNameEt = helper.getView(R.id.projectNameEt);
            // The previous watcher must go before setText; otherwise setting this item's name
            // would fire it and overwrite the name of the item the recycled row showed before.
            Object oldNameWatcher = projectNameEt.getTag(R.id.tag_first);
            if (oldNameWatcher instanceof TextWatcher) {
                projectNameEt.removeTextChangedListener((TextWatcher) oldNameWatcher);
            }
            projectNameEt.setText(item.getName());
            // The previous bind's watcher is removed and a new one added. Typing in the name
            // field updates the bound item directly.
            TextWatcher nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    item.setName(projectNameEt.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            projectNameEt.addTextChangedListener(nameWatcher);
            // Stored so the next bind of this view can find and remove it.
            projectNameEt.setTag(R.id.tag_first, nameWatcher);
            final FlowLayout flow = helper.getView(R.id.flow);
            // Rows always open in edit mode: the read-only flow is hidden, and the editable flow
            // and add-label icon are shown.
            flow.setVisibility(View.GONE);
            final FlowLayout editFlow = helper.getView(R.id.editFlow);
            editFlow.setVisibility(View.VISIBLE);
            final View editLeftTv = helper.getView(R.id.editLeftTv);
            final View editRightIv = helper.getView(R.id.editRightIv);
            editLeftTv.setVisibility(View.GONE);
            editRightIv.setVisibility(View.VISIBLE);
            View.OnClickListener onClickListener;
            // Switches the row into edit mode, including swapping the name text for its EditText.
            editLeftTv.setOnClickListener(onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flow.setVisibility(View.GONE);
                    editFlow.setVisibility(View.VISIBLE);
                    editLeftTv.setVisibility(View.GONE);

                    editRightIv.setVisibility(View.VISIBLE);
                    projectNameTv.setVisibility(View.GONE);

                    projectNameEt.setVisibility(View.VISIBLE);
                }
            });
            TextView tv_delete;
            (tv_delete = helper.getView(R.id.tv_delete)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation. On confirm the row's current position goes into
                    // mPosition, which delBt and onDelSuccess both read, so it must still point at
                    // this row when the server answers.
                    dialogDelet = DialogUtil.showNewCommonConfirm(NewInspectItemActivity.this, "删除项目", "是否删除该项目？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Read at confirm time rather than bind time, since earlier deletes
                            // shift positions.
                            int position = helper.getLayoutPosition();
                            mPosition = position;
                            delBt(null);
                            dialogDelet.dismiss();
                        }
                    }, "确定", "取消");
                }
            });
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 5, 10, 5);

            // Both flows are cleared because the row view may be recycled from another item.
            if (flow != null) {
                flow.removeAllViews();
            }
            if (editFlow != null) {
                editFlow.removeAllViews();
            }
            // Keeps the row's label list in the shared list field.
            list = item.getLabel();
            // A row without a label list ends here: both flows stay empty, and no add-label
            // handler is set during this bind.
            if (list == null) {
                return;
            }
            // Read-only chips, one per label and tagged with its index; they sit in the hidden
            // flow.
            for (int i = 0; i < list.size(); i++) {
                    TextView tv = new TextView(NewInspectItemActivity.this);
                    tv.setPadding(28, 10, 28, 10);
                    tv.setText(list.get(i));
                    tv.setMaxEms(10);
                    tv.setSingleLine();
                    tv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (TextView textView : flowLayoutTvs) {

                            }
                            int p = (int) v.getTag(R.id.tag_first);
                        }

                    });
                    flow.addView(tv, layoutParams);
                    tv.setTag(R.id.tag_first, i);
                    int p = (int) tv.getTag(R.id.tag_first);
            }



            flow.invalidate();
            // Removes itself on its first callback so it runs once per bind; API 16 and up use
            // removeOnGlobalLayoutListener, older versions the deprecated name.
            flow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        flow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        flow.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    int width = flow.getWidth();
                    int height = flow.getHeight();

                }
            });

            // editable labels, backed by the list that the save button submits
            if (cloneWashProjectList == null) {
                return;
            }
            // The editable labels come from `item`, which shares its label list with the same
            // project in cloneWashProjectList; onRefreshSuccess and onLoadSuccess fill both from
            // the same list.
            List<String> label = item.getLabel();
            // Each label gets a chip in editFlow whose index tag is the label's position; edits
            // and clears write back to label at that index.
            for (int i = 0; i < label.size(); i++) {
                final View view = getLayoutInflater().inflate(R.layout.my_edit_view, null, false);
                final TextView tv = view.findViewById(R.id.editText);
                // Blocks typing but keeps the chip clickable, so edits go through the dialog
                // below.
                noEditoKClickable(tv);
                flowLayoutTvLists.add(tv);
                tv.setPadding(28, 10, 28, 10);
                // Set before the watcher is attached, so binding writes nothing back.
                tv.setText(label.get(i));
                tv.setMaxEms(10);
                tv.setSingleLine();
                tv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                ImageView clearIv = view.findViewById(R.id.clearIv);
                clearIv.setTag(R.id.tag_first, i);
                clearIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label is set to "" instead of removed, so the other chips' index
                        // tags still match their positions; addOrEditList strips the blanks before
                        // saving. For example, clearing "b" in [a, b, c] leaves [a, "", c].
                        editFlow.removeView((View) v.getParent());
                        int index = (int) v.getTag(R.id.tag_first);
                        label.set(index, "");
                    }
                });

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens an edit dialog prefilled with the chip text. The cast expects the
                        // dialog to pass a TextView holding the new text, which replaces the chip
                        // text and, through the watcher, the label entry.
                        DialogUtil.showNewCommonEditDialog(NewInspectItemActivity.this, "", tv.getText().toString(), "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tv.setText(((TextView) v).getText());
                            }
                        }, "确定", "取消", "2");

                    }
                });
                tv.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Copies the whole text into label at the tag index; the tag is set when
                        // the chip is added, before any user edit.
                        int index = (int) tv.getTag(R.id.tag_first);
                        label.set(index, tv.getText().toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                editFlow.addView(view, layoutParams);
                tv.setTag(R.id.tag_first, i);
            }

            // add a new label to this item
            editRightIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prompts for a label name; empty input is ignored.
                    DialogUtil.showNewCommonEditDialog(NewInspectItemActivity.this, "", "请输入标签名", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String text = ((TextView) v).getText().toString();
                            if (TextUtils.isEmpty(text)) {
                                return;
                            }
                            // Appended first, so size() - 1 below is the new label's index, e.g. 2
                            // after adding to [a, b].
                            label.add(text);
                            View view = getLayoutInflater().inflate(R.layout.my_edit_view, null, false);
                            EditText editText = view.findViewById(R.id.editText);
                            editText.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                            editText.setTag(R.id.tag_first,  label.size() - 1);
                            editText.setGravity(Gravity.CENTER);
                            // Set before the watcher is added, since label already holds this
                            // text.
                            editText.setText(text);
                            ImageView clearIv = view.findViewById(R.id.clearIv);
                            HashMap<String, Object> tmpMap = new HashMap<>();
                            tmpMap.put("view", editText);
                            clearIv.setTag(R.id.tag_first, tmpMap);
                            clearIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Blanking fires the watcher, which sets this label to "" and
                                    // keeps the other indices intact; the chip is then removed.
                                    EditText editText = (EditText) ((HashMap<String, Object>) clearIv.getTag(R.id.tag_first)).get("view");
                                    editText.setText("");
                                    editFlow.removeView((View) v.getParent());
                                    editFlow.invalidate();
                                }
                            });
                            view.setTag(R.id.tag_first,  label.size() - 1);
                            // New chips go to the front of editFlow, while their label entries go
                            // to the end of the list.
                            editFlow.addView(view, 0, layoutParams);
                            editText.setHint("输入标签名");
                            editText.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    int index = (int) editText.getTag(R.id.tag_first);
                                    label.set(index, editText.getText().toString());
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });


                        }
                    }, "确定", "取消", "2");
                }
            });
        }
    }

    /**
     * Fully disables a TextView, including clicks. noEditoKClickable blocks editing but leaves it
     * enabled and clickable.
     */
    private void noEdit(TextView tv) {
    tv.setEnabled(false);
    tv.setFocusable(false);
    tv.setFocusableInTouchMode(false);
    tv.setKeyListener(null);
    tv.setClickable(false);
    tv.setKeyListener(null);
    }

    private void noEditoKClickable(TextView tv) {
        tv.setEnabled(true);
        tv.setFocusable(false);
        tv.setFocusableInTouchMode(false);
        tv.setKeyListener(null);
        tv.setKeyListener(null);
    }

    /**
     * Restarts paging: page is zeroed, and onRefreshListener increments it to 1 before building
     * the request.
     */
    private void refreshData() {
        page = 0;
        onRefreshListener();
    }

    private void loadData() {
        onLoadMoreListener();
    }

    /**
     * Requests page `page` of washProjectList with an empty key and time range and 20 rows per
     * page; the result arrives in onRefreshSuccess.
     */
    private void onRefreshListener() {
        page++;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "washProjectList");
        map.put("key", "");
        map.put("start_time", "");
        map.put("end_time", "");
        map.put("p", page + "");
        map.put("rollpage", "20");
        mPresenter.refreshWashProjectList(map);
    }

    /**
     * Advances to the next page unless pageInfo shows it is past the last one. For example, with 3
     * total pages and page 3 loaded, page becomes 4, the footer is set to no more data, and page
     * steps back to 3. Before the first refresh has set pageInfo, no limit is checked.
     */
    private void onLoadMoreListener() {
        page++;
        if (pageInfo != null) {
            int totalPages = pageInfo.getTotalPages();
            if (page > totalPages) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                page--;
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "washProjectList");
        map.put("key", "");
        map.put("start_time", "");
        map.put("end_time", "");
        map.put("p", page + "");
        map.put("rollpage", "20");
        // The result arrives in onLoadSuccess.
        mPresenter.washProjectList(map);
    }

    @Override
    public void onLoadSuccess(List<WashProjectList> data) {
        // New items are appended to the end of nursingReportList, and to cloneWashProjectList so
        // that save submits them too.
        refreshLayout.finishLoadMore();
        // An empty page adds nothing.
        if (adapter != null && data.size() > 0) {
            cloneWashProjectList.addAll(data);
            adapter.addData(data);
        }
    }

    @Override
    public void onRefreshSuccess(List<WashProjectList> data1) {
        // Stops the refresh spinner first, even when no data came back.
        refreshLayout.finishRefresh();
        pageInfo = mPresenter.getPageInfo();
        if (data1 == null) return;
        // From here cloneWashProjectList is the returned list itself, and the adapter's list holds
        // the same project objects, so inline edits show up in what save submits.
        cloneWashProjectList = data1;
        if (adapter != null) {
            // Cleared in place, then refilled.
            adapter.getData().clear();
            adapter.addData(cloneWashProjectList);
        }
    }

    @Override
    public void onDelSuccess() {
        // Looks up the item before adapter.remove shifts later rows, so both lists lose the same
        // project.
        cloneWashProjectList.remove(adapter.getItem(mPosition));
        adapter.remove(mPosition);
        UiUtils.alertShowCommon(this, "删除成功");
    }

    @Override
    public void onEditSuccess() {
        // Reloads from page one so the new project appears, then closes whichever add form is
        // open.
        refreshLayout.autoRefresh();
        UiUtils.alertShowCommon(this, "成功");
        if (popupBigPhotoOfPrice != null) {
            popupBigPhotoOfPrice.dismiss();
        }
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Working reference to the label list of the row being bound.
     */
    List<String> list = new ArrayList<>();
    /**
     * Labels typed in the add-project form. It starts as just "添加", and each new chip appends an
     * empty slot that an EditText fills by index.
     */
    List<String> addList = new ArrayList<>();
    private int positionAddLayout = -1;
    /**
     * Clear icons of add-form chips, collected as they are created.
     */
    List<View> clearIvList = new ArrayList<>();

    /**
     * Validates and submits one project: a blank name, an empty label list or any blank label
     * shows an alert and sends nothing. Otherwise the project is wrapped in a one-element array,
     * e.g. [{"id":"","name":"A","label":["x"]}], and sent as "data" with act editWashProject; the
     * answer arrives in onEditSuccess.
     */
    public void addBt(final String editId, String name, List<String> label) {
        if (TextUtils.isEmpty(name)) {
            UiUtils.alertShowCommon(this, "项目名称不能为空");
            return;
        }
        if (label.size() <= 0) {
            UiUtils.alertShowCommon(this, "请添加标签");
            return;
        }
        for (String s: label){
            if (TextUtils.isEmpty(s)){
                UiUtils.alertShowCommon(this, "标签名称不能为空");
                return;
            }
        }
        Data addData = new Data();
        addData.id = editId;
        addData.name = name;
        List<Data> json = new ArrayList<>();
        addData.label = label;
        json.add(addData);
        String jsonstr = new Gson().toJson(json);
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "editWashProject");
        map.put("data", jsonstr);
        mPresenter.editWashProject(map);
    }

    /**
     * Saves every loaded project in one request. Blank labels left by cleared chips are first
     * removed in place, e.g. [a, "", b] becomes [a, b]; the i-- makes the loop recheck the index
     * the next label shifted into. The answer arrives in onEditListSuccess.
     */
    private void addOrEditList() {
        if (cloneWashProjectList == null) {
            return;

        }

        for (WashProjectList washProjectList: cloneWashProjectList){

            List<String> label = washProjectList.getLabel();
            if (label == null) {
                continue;
            }
            for (int i = 0; i < label.size(); i++){
                if (TextUtils.isEmpty(label.get(i))){
                    label.remove(i);
                    i--;
                }
            }
        }
        String json = new Gson().toJson(cloneWashProjectList);
        // Removes every ,"viewType":1 pair from the JSON, so that field is not sent when Gson
        // writes it with value 1 after another field.
        json = json.replaceAll(",\"viewType\":1", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "editWashProject");
        map.put("data", json);
        mPresenter.editWashListProject(map);
    }

    /**
     * Gson shape of one submitted project: id, name and label array.
     */
    class Data {
        String id;
        String name;
        List<String> label;
    }

    private int mPosition = -1;
    private Dialog dialogDelet;

    /**
     * Sends a delete for the project at mPosition along with the current user's token; the result
     * arrives in onDelSuccess.
     */
    public void delBt(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "delWashProject");
        map.put("id", nursingReportList.get(mPosition).getId());
        map.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.delWashProject(map);
    }

    /**
     * Reloads from page one so the list shows the saved state, replacing the locally
     * blank-stripped labels.
     */
    @Override
    public void onEditListSuccess() {
        UiUtils.alertShowCommon(this, "成功");
        refreshLayout.autoRefresh();
    }
}
