/*
 * Shows the signed-in account's downloaded videos, grouped by course, in a list. The user can open
 * a group, or switch to edit mode to select groups and delete them. The list is reloaded from the
 * local database on every resume. editStatusEnum decides whether a row click opens
 * CacheManageActivity or toggles that row's selection. initViewByStatus is where the mode changes
 * and where the toolbar and bottom option bar are redrawn. Changes to datas are followed by an
 * adapter refresh, and initViewByData then chooses between the list and the empty hint.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.adapter.MyDownloadAdapter;
import com.dravadex.yunduoketang.view.bean.CourseDownloadBean;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.typeEnum.EditStatusEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyDownloadActivity extends BaseActivity {
  @BindView(R.id.toolbar_left) Button mBack;
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.toolbar_right) Button toolbar_right;
  @BindView(R.id.my_course_empty) EmptyHintView empty;
  @BindView(R.id.favorite_chose_all) Button favorite_chose_all;
  @BindView(R.id.favorite_option_layout) LinearLayout favorite_option_layout;
  @BindView(R.id.swipe_target) RecyclerView swipe_target;

  @Inject ImageLoader mImageLoader;
  @Inject DaoSession mDaoSession;
  @Inject NetManager mNetManager;

  /**
   * Shared by the adapter and the click handlers. It stays null until the first onResume, and
   * delete() replaces it with a new list holding only the unselected rows.
   */
  List<CourseDownloadBean> datas;
  MyDownloadAdapter adapter;
  EditStatusEnum editStatusEnum;

  /**
   * Holds the value the next press of the select-all button will apply, not whether all rows are
   * selected now.
   */
  boolean allSelected = false;
  ExamDialog mExamDialog;

  @OnClick(R.id.toolbar_left) void back() {
    finish();
  }

  @OnClick(R.id.toolbar_right) void option() {
    initViewByStatus(changeEditStatus());
  }

  @OnClick(R.id.favorite_chose_all) void choseAll() {
    if (CheckUtil.isNotEmpty(datas)) {
      for (int i = 0; i < datas.size(); i++) {
        // Example: entering edit mode sets allSelected to true, so the first press selects every
        // row and flips the flag to false; the next press clears every row.
        datas.get(i).setSelected(allSelected);
      }

      adapter.setNewData(datas);
    }

    initAllSelectView(!allSelected);
  }

  private void initAllSelectView(boolean allSelected) {
    this.allSelected = allSelected;

    if (this.allSelected) {
      favorite_chose_all.setText(R.string.all_chose);
    } else {
      favorite_chose_all.setText(R.string.all_cancel);
    }
  }

  @OnClick(R.id.favorite_delete) void delete() {
    // Nothing is removed until the user confirms in the dialog; the left button only dismisses it.
    mExamDialog = new ExamDialog(MyDownloadActivity.this).setGreenTitle("删除所选内容")
        .setContent("确定删除所选内容吗？")
        .setLeft("取消")
        .setLeftClick(new ExamDialog.LeftClick() {
          @Override public void clickLeft(ExamDialog dialog) {
            dialog.dismiss();
          }
        })
        .setRight("确定")
        .setRightClick(new ExamDialog.RightClick() {
          @Override public void clickRight(ExamDialog dialog) {
            dialog.dismiss();

            // Splits the rows into selected and unselected. The unselected rows become the new
            // datas, so the list updates before the downloads are removed through the service.
            List<CourseDownloadBean> mChose = new ArrayList<>();
            if (CheckUtil.isNotEmpty(datas)) {
              List<CourseDownloadBean> mUnChose = new ArrayList<>();
              for (int i = 0; i < datas.size(); i++) {
                if (!datas.get(i).isSelected()) { // 没有选中
                  mUnChose.add(datas.get(i));
                } else {
                  mChose.add(datas.get(i));
                }
              }

              datas = mUnChose;
              adapter.setNewData(datas);
            }

            deleteData(mChose);
            // Returning to NORMAL clears any leftover selection and hides the option bar.
            initViewByStatus(EditStatusEnum.NORMAL);
          }
        });

    mExamDialog.show();
  }

  private void deleteData(List<CourseDownloadBean> mChose) {
    // Each row holds a list of downloaded videos, and that whole list is handed to the download
    // service for deletion.
    if (CheckUtil.isNotEmpty(mChose)) {
      for (CourseDownloadBean bean : mChose) {
        YunduoDownloadService.getInstance().deleteDownLoadVideoList(bean.getList());
      }
    }
  }

  public EditStatusEnum getEditStatusEnum() {
    return editStatusEnum;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_download);
    ButterKnife.bind(this);

    initView();
    // The download service receives the DAO session injected into this activity, so injection must
    // have finished before this line runs.
    YunduoDownloadService.setmDaoSession(mDaoSession);
  }

  @Override protected void createComponent() {
    super.createComponent();
    ((YunApplation) getApplication()).getAppComponent().inject(this);
  }

  private void initView() {
    mTitle.setText(R.string.my_download);

    Drawable drawable =
        getResources().getDrawable(R.mipmap.fanhui); // 这里是项目中的mipmap的目录下的fanhui.png
    // setCompoundDrawables draws nothing without bounds, so the bounds are set to the image's own
    // minimum size.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    mBack.setCompoundDrawables(drawable, null, null, null);

    adapter = new MyDownloadAdapter(this);
    swipe_target.setAdapter(adapter);
    swipe_target.setLayoutManager(new LinearLayoutManager(mCtx));
    swipe_target.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The position indexes datas directly, which works because the same list was handed to the
        // adapter.
        CourseDownloadBean bean = datas.get(i);
        if (editStatusEnum == EditStatusEnum.NORMAL) {
          toNextPage(bean);
        } else {
          // In edit mode a tap only flips the row's selected flag and redraws the list.
          bean.setSelected(!bean.isSelected());
          datas.set(i, bean);
          adapter.notifyDataSetChanged();
        }
      }
    });

    // datas is still null here, so the NORMAL branch skips its loop, and the real rows arrive in
    // onResume.
    initViewByStatus(EditStatusEnum.NORMAL);
  }

  private void fillData() {
    // Rows are filtered by the stored user id and company id, so only the current account's
    // downloads are listed.
    datas = SqlUtil.getCourseDownLoadList(mDaoSession, Setting.getInstance(this).getUserId(),
        Setting.getInstance(this).getCompanyId());

    adapter.setNewData(datas);
    initViewByData();
  }

  @Override protected void onResume() {
    // Reloads on every return to the foreground, so the list follows the database rather than
    // keeping in-memory state.
    fillData();
    super.onResume();
  }

  private void toNextPage(CourseDownloadBean bean) {
    Intent intent = new Intent(this, CacheManageActivity.class);
    // Passes the course id of the group's first video, so a group is expected to hold at least one
    // video.
    intent.putExtra("COURSE_ID", bean.getList().get(0).getCourseId());
    startActivity(intent);
  }

  private void initViewByStatus(EditStatusEnum editStatusEnum) {
    this.editStatusEnum = editStatusEnum;
    switch (this.editStatusEnum) {
      case NORMAL:
        toolbar_right.setText(R.string.option_edited);

        favorite_option_layout.setVisibility(View.GONE);

        // Leaving edit mode clears every selection, so the next edit starts with nothing chosen.
        if (CheckUtil.isNotEmpty(datas)) {
          for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelected(false);
          }
        }

        adapter.setNewData(datas);
        break;
      case EDITED:
        toolbar_right.setText(R.string.option_complete);

        favorite_option_layout.setVisibility(View.VISIBLE);

        // Entering edit mode resets the select-all button so that its first press selects every
        // row.
        initAllSelectView(true);
        break;
    }

    initViewByData();
  }

  private EditStatusEnum changeEditStatus() {
    return editStatusEnum == EditStatusEnum.NORMAL ? EditStatusEnum.EDITED : EditStatusEnum.NORMAL;
  }

  private void initViewByData() {
    // Shows the list and the edit button only when the adapter has items. Otherwise both are
    // hidden and the empty hint is shown, so an empty list offers no edit mode.
    if (CheckUtil.isNotEmpty(adapter)) {
      adapter.notifyDataSetChanged();
      if (adapter.getItemCount() > 0) {
        toolbar_right.setVisibility(View.VISIBLE);
        swipe_target.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
      } else {
        toolbar_right.setVisibility(View.GONE);
        swipe_target.setVisibility(View.GONE);
        showEmptyHintView();
      }
    }
  }

  private void showEmptyHintView() {
    SimplifySpanBuild mSimplifySpanBuild = new SimplifySpanBuild();
    mSimplifySpanBuild.append(new SpecialTextUnit("暂无缓存内容"));
    empty.setHintContent(mSimplifySpanBuild.build());
    empty.setVisibility(View.VISIBLE);
  }
}
