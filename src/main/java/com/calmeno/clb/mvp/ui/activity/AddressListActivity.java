/*
 * Lists the user's saved addresses in a swipeable RecyclerView, fetching them through the
 * presenter with the user's token. The list either opens an address in AddAddressActivity for
 * editing or returns a tapped address to the caller. A non-empty "key" extra puts the screen in
 * picking mode: tapping an item's main area finishes with RESULT_OK and that address. Without it,
 * the tap opens the editor. Any RESULT_OK coming back from the editor reloads the list, and each
 * loaded page is reordered so that the first default address comes first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerAddressListComponent;
import com.calmeno.clb.di.module.AddressListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.presenter.AddressListPresenter;
import com.calmeno.clb.mvp.ui.adapter.SwipeAddressAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class AddressListActivity extends BaseRRCActivity<AddressListPresenter> implements AddressListContract.View {

  /**
   * Backing list shared with the adapter. updateData changes it and then calls
   * notifyDataSetChanged, and getDataSize reports its size.
   */
  private ArrayList<Address> mData = new ArrayList<>();
  private SwipeAddressAdapter adapter;
  /**
   * Used for both the add and the edit launches. onActivityResult reloads only for this code.
   */
  private static final int REQUEST_CODE = 1;
  @BindView(R.id.nav_title)
  TextView mTitle;
  @BindView(R.id.nav_right_text2)
  TextView mRight2;
  /**
   * Holds the "key" extra that initView reads. Null or empty means tapping an item edits it; any
   * other value means tapping returns it.
   */
  String biaoshi="";
  private Dialog mDialog;
  private int mPosition = -1;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerAddressListComponent.builder()
            .appComponent(appComponent)
            .addressListModule(new AddressListModule(AddressListActivity.this))
            .build()
            .inject(AddressListActivity.this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return com.calmeno.clb.R.layout.activity_base_recyclerview4;
  }

  @Override
  protected void initData() {
    initView();
  }

  @Override
  protected void initSearch() {

  }

  /**
   * A one dp vertical divider is always added. On a tablet the grid has three columns, a ten dp
   * horizontal divider, top-left padding and another background. On a phone it has a single
   * column.
   */
  @Override
  protected void initRecycleView() {
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.divide_gray_color));

    if (AppUtils.isPad(this)) {
      UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
      mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
      mSwipeRefreshLayout.setPadding(AppUtils.dip2px(this, 10), AppUtils.dip2px(this, 10), 0, 0);
      mSwipeRefreshLayout.setBackgroundResource(com.calmeno.clb.R.color.background2);
    } else {
      UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }
  }

  @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right_text1, R.id.nav_right_text2})
  public void click(View view) {
      // nav_right_text1 hands off to the base class's clickSearch. nav_right_text2 opens the
      // editor with no "address" extra.
      switch (view.getId()) {
          case R.id.nav_back:
            killMyself();
              break;
          case com.calmeno.clb.R.id.nav_right_text1:
            clickSearch();
              break;
          case R.id.nav_right_text2:
            //新增地址
            startActivityForResult(new Intent(this, AddAddressActivity.class), REQUEST_CODE);
              break;
      }
  }

  /**
   * Reads the mode extra before the adapter and its click listener are created, so the listener
   * sees the value when it checks it.
   */
  private void initView() {
      //白色背景深色字体
      Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
      mTitle.setText("收货地址");
      setTitle("收货地址");
      mRight2.setText("添加");
      mRight2.setVisibility(View.VISIBLE);
      layoutKey.setVisibility(View.GONE);
    biaoshi = getIntent().getStringExtra("key");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
    adapter = new SwipeAddressAdapter(mData);
    // The listener switches on the id of the clicked child view. The edit button always opens the
    // editor. The main area opens the editor or returns the address, depending on biaoshi.
    adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int position, Object o, int viewtype) {
        switch (view.getId()) {
          case com.calmeno.clb.R.id.edit:
            //编辑
            Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
            Bundle bundle = new Bundle();
            // The editor gets the address as a Serializable under "address", the same key that
            // finishResultOK uses for its result.
            bundle.putSerializable("address", (Address) o);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE);
            break;
          case com.calmeno.clb.R.id.main:
            if(TextUtils.isEmpty(biaoshi)){
                Intent intentaddressedit = new Intent(AddressListActivity.this, AddAddressActivity.class);
                Bundle bundleaddressedit = new Bundle();
                bundleaddressedit.putSerializable("address", (Address) o);
              intentaddressedit.putExtras(bundleaddressedit);
              startActivityForResult(intentaddressedit, REQUEST_CODE);
            }else {
              finishResultOK((Address) o);
            }
            break;
        }
      }
    });
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancellations and other request codes are ignored. After a successful add or edit,
    // pullToRefresh makes updateData replace the whole list.
    if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
      pullToRefresh = true;
      getData();
    }
  }

  @Override
  protected void getData() {
    // The count is read before updateData clears anything. During a refresh started from
    // onActivityResult it is therefore still the old list size.
    mPresenter.getAddressList(pullToRefresh, UserManage.getInstance().getUser().getToken(), mData.size());
  }

  @Override
  public int getDataSize() {
    return mData.size();
  }

  @Override
  public void renderAddressListResult(ArrayList<Address> list) {
    updateData(list);
  }

  /**
   * Example: a page [A(is_default "0"), B("1"), C("0")] becomes mData [B, A, C]. Only the first
   * address marked "1" is placed at the front, and the second pass appends the rest of the
   * unmarked addresses in server order.
   */
  public void updateData(ArrayList<Address> addresses) {
    // A refresh empties the list and resets NullTime, so later empty pages count from zero again.
    if (pullToRefresh) {
      mData.clear();
      adapter.notifyDataSetChanged();
      NullTime = 0;
    }
    if (addresses != null && addresses.size() > 0) {

      for (int i = 0; i < addresses.size(); i++) {
        if (TextUtils.equals(addresses.get(i).getIs_default(), "1")) {
          mData.add(addresses.get(i));
          break;
        }
      }
      for (int i = 0; i < addresses.size(); i++) {
        if (!TextUtils.equals(addresses.get(i).getIs_default(), "1")) {
          mData.add(addresses.get(i));
        }
      }
      adapter.notifyDataSetChanged();
    } else {
      // A null or empty page leaves mData untouched and only increments NullTime before
      // refreshView runs.
      NullTime += 1;
    }
    refreshView();
  }

  //主要更新选中的地址
  private void finishResultOK(Address address) {
      // A null address still finishes with RESULT_OK, just without the "address" extra.
      Intent intent = new Intent();
      if (address != null) {
        intent.putExtra("address", address);
      }
      setResult(RESULT_OK, intent);
      finish();
    }

}
