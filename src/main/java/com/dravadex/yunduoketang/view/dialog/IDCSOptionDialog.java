/*
 * Lets the user pick one IDCInfo entry from the list that the owning MutiVideoActivity's RtSdk
 * reports, shown as a single-choice list. On creation it loads the list and finds the index of the
 * entry the SDK currently uses. That index, curPostion, is the committed choice, while
 * selectPostion tracks the highlighted row. Confirm commits the highlighted row and tells the SDK
 * to switch, cancel just closes, and each show resets the highlight to the committed row.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gensee.room.RtSdk;
import com.gensee.routine.IDCInfo;
import com.gensee.rtdemo.MutiVideoActivity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IDCSOptionDialog extends BasicDialog {

  @BindView(R.id.confirm_dialog_title)
  TextView title;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.confirm_dialog_configm)
  Button confirm;
  IDCSAdapter adapter;
  private String titleText = "";
  List<IDCInfo> mIdcList = new ArrayList<>();
  int selectPostion = 0;
  int curPostion = 0;
  private boolean canBackCancel = false;
  private MutiVideoActivity mActivity;

  @OnClick(R.id.confirm_dialog_cancel)
  void cancelClick() {
    super.dismiss();
  }

  public IDCSOptionDialog(MutiVideoActivity context) {
    super(context);
    mActivity = context;
  }

  public void setCanBackCancel(boolean canBackCancel) {
    this.canBackCancel = canBackCancel;
  }

  @OnClick(R.id.confirm_dialog_configm)
  void confirm() {
    // Dismisses, then commits the highlighted row so the next show starts from it, and asks the
    // SDK to switch to that entry's id.
    super.dismiss();
    curPostion = selectPostion;
    IDCInfo idcInfo = adapter.getItem(selectPostion);
    RtSdk rtSdk = mActivity.getRtSdkInstance();
    rtSdk.setCurIDC(idcInfo.getId(), null);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_idcs_option);
    ButterKnife.bind(this);
    if (!TextUtils.isEmpty(titleText)) {
      title.setText(titleText);
    }
    initView();
  }

  private void initView() {
    RtSdk mSdk = mActivity.getRtSdkInstance();
    // The SDK is queried only while the list is empty, so a list kept from an earlier creation is
    // reused. If no id matches getCurIDC, curPostion stays 0, the first row.
    if (CheckUtil.isEmpty(mIdcList)) {
      mIdcList = Arrays.asList(mSdk.getIDCs());
      String cur = mSdk.getCurIDC();
      int c = 0;
      for (IDCInfo idcInfo : mIdcList) {
        if (idcInfo.getId().equals(cur)) {
          curPostion = c;
          break;
        }
        c++;
      }
    }

    adapter = new IDCSAdapter(R.layout.dialog_idcs_option_item, mIdcList);
    recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
    recyclerview.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Rebinding every row lets convert clear the old check and set the new one, so only one
        // row stays checked.
        selectPostion = i;
        baseQuickAdapter.notifyDataSetChanged();
      }
    });
  }

  public class IDCSAdapter extends BaseQuickAdapter<IDCInfo, BaseViewHolder> {

    public IDCSAdapter(@LayoutRes int layoutResId, @Nullable List<IDCInfo> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IDCInfo s) {
      // Subtracting the header count turns the adapter position into a list index; for example,
      // position 3 with one header gives index 2.
      int p = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
      baseViewHolder.setText(R.id.confirm_dialog_title, s.getName());
      baseViewHolder.setChecked(R.id.checkbox, p == selectPostion);
    }
  }

  @Override
  public void show() {
    // On the first call, super.show creates the dialog, which runs onCreate and builds adapter, so
    // the reset has to come after it.
    super.show();
    selectPostion = curPostion;
    adapter.notifyDataSetChanged();
  }

  public void setText(String currentidc) {
    title.setText(currentidc);
  }

  @Override
  public void onBackPressed() {
    // Back closes the dialog only after setCanBackCancel(true); by default the back press is
    // ignored.
    if (canBackCancel) {
      dismiss();
    }
  }
}
