/*
 * Shows a course's chapters and lectures as a two-level expandable list. Chapter rows
 * (VideoCourseBean) expand or collapse their lecture rows (YunduoLecture), and lecture rows show a
 * file-type icon, study status, a free or trial tag and the video length. initViewByCurrentLecture
 * stores the playing lecture in playLecture and rebinds every row, so that lecture gets a blue
 * name and the playing label. videoList is used twice: getUnFinishVideo picks the lecture to
 * resume, and a lecture click maps the lecture's parent position back to its chapter before
 * calling the activity's onVideoClick. The activity also supplies the buy flag that decides
 * whether study status is shown.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.typeEnum.VideoFileTypeEnum;

import java.util.List;

public class MeetVideoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LECTURE= 1;
    List<VideoCourseBean> videoList;
    private MeetCourseDetailActivity activity;
    private Drawable hide;
    private Drawable show;
    YunduoLecture playLecture;

    public MeetVideoAdapter(MeetCourseDetailActivity activity, List<MultiItemEntity> data,
                            List<VideoCourseBean> videoList) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_video_expandable_lv0);
        addItemType(TYPE_LECTURE, R.layout.item_video_expandable_lv1);
        this.activity = activity;
        this.videoList = videoList;
        // Bounds are set once here because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing for a drawable whose bounds are empty.
        show = activity.getResources().getDrawable(R.mipmap.xigrig_up);
        hide = activity.getResources().getDrawable(R.mipmap.xigrig_down);
        hide.setBounds(0, 0, hide.getMinimumWidth(), hide.getMinimumHeight());
        show.setBounds(0, 0, show.getMinimumWidth(), show.getMinimumHeight());
    }

    // 获取没看完的课程
    public Object[] getUnFinishVideo(){
        // Returns null when CheckUtil reports the list empty. Otherwise the result is a
        // two-element array, chapter first and lecture second, which the caller must cast.
        if(CheckUtil.isEmpty(videoList)){
            return null;
        }
        // Scans chapters in list order and lectures in order within each, and returns the first
        // lecture whose status is not 3. Example: chapter 0 with statuses [3,3] and chapter 1 with
        // [3,2] gives chapter 1 and its second lecture.
        for (int i = 0; i < videoList.size(); i++) {
            for (int j = 0; j < videoList.get(i).getLectures().size(); j++) {
                // 3: 已学完
                if(videoList.get(i).getLectures().get(j).getStudyStatus()!=3){
                    return new Object[]{videoList.get(i),videoList.get(i).getLectures().get(j)};
                }
            }
        }
        // 默认就第一个了
        if(CheckUtil.isNotEmpty(videoList)){
            VideoCourseBean videoCourseBean = videoList.get(0);
            if(CheckUtil.isNotEmpty(videoCourseBean.getLectures())){
                return new Object[]{videoCourseBean,videoCourseBean.getLectures().get(0)};
            }
        }
        return null;
    }


    public void initViewByCurrentLecture(YunduoLecture lecture){
        // notifyDataSetChanged rebinds every row, so the previously playing row loses its blue
        // name and playing label as well as the new one gaining them.
        this.playLecture = lecture;
        MeetVideoAdapter.this.notifyDataSetChanged();


    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity entity) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                TextView tv = helper.getView(R.id.item_id);
                TextView item_video_type_name = helper.getView(R.id.item_course_type_name);
                final VideoCourseBean videoCourseBean = (VideoCourseBean) entity;
                TextViewUtils.setText(item_video_type_name, videoCourseBean.getChapterName());
                // A chapter without sub items always binds with the down arrow, even if its
                // expanded flag is set.
                Drawable d = videoCourseBean.hasSubItem() ? (videoCourseBean.isExpanded() ? show : hide)
                        : hide;
                item_video_type_name.setCompoundDrawables(null, null, d, null);
                // The listener is replaced on every bind and captures this row's bean, so a
                // recycled view never acts on an earlier chapter.
                helper.getView(R.id.li_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoCourseBean.hasSubItem()) {
                            // The position is read at click time, not at bind time, because
                            // expanding or collapsing other chapters shifts rows after this one
                            // was bound.
                            int pos = helper.getAdapterPosition();
                            if (videoCourseBean.isExpanded()) {
                                collapse(pos, true);
                            } else {
                                expand(pos, true);
                            }
                        } else {
                            // A chapter with no lectures only toggles its own flag and arrow; no
                            // rows are added or removed.
                            videoCourseBean.setExpanded(!videoCourseBean.isExpanded());
                            Drawable hide = MeetVideoAdapter.this.hide;
                            Drawable d = videoCourseBean.isExpanded() ? show
                                    : MeetVideoAdapter.this.hide;
                            item_video_type_name.setCompoundDrawables(null, null, d, null);
                        }

                    }
                });

                break;
            case TYPE_LECTURE:
                ImageView img_video_type = helper.getView(R.id.img_video_type);
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_percent = helper.getView(R.id.tv_percent);
                TextView detail_live_item_time = helper.getView(R.id.detail_live_item_time);
                TextView tv_price = helper.getView(R.id.tv_price);
                View view_footer_space = helper.getView(R.id.view_footer_space);

                final YunduoLecture lecture = (YunduoLecture) entity;

                // resId stays 0 for a type that matches no case, and setImageResource(0) leaves
                // the icon empty.
                int resId = 0;
                VideoFileTypeEnum typeEnumByName = VideoFileTypeEnum.getTypeEnumByName(lecture.getFileType());
                switch (typeEnumByName){
                    case FILE_TYPE_VIDEO:
                        resId = R.mipmap.video_icon;
                        break;
                    case FILE_TYPE_FLASH:
                        resId = R.mipmap.flash_icon;
                        break;
                    case FILE_TYPE_AUDIO:
                        resId = R.mipmap.music_icon;
                        break;
                    case FILE_TYPE_PPT:
                        resId = R.mipmap.pdf_icon;
                        break;
                    case FILE_TYPE_DOC:
                        resId = R.mipmap.file_icon;
                        break;
                    case FILE_TYPE_TEST:
                        resId = R.mipmap.test_icon;
                        break;
                }
                img_video_type.setImageResource(resId);
                // Study status is shown only when the course's buy flag is 1; otherwise the label
                // is hidden.
                if (activity.getmCourseDetail().getBuyFlag().intValue() == 1){//显示学习状态
                    String texttip = "未学习";
                    // 视频学习状态更新中 -> 更新播放状态
                    if(CheckUtil.isNotEmpty(playLecture) &&playLecture.getId() == lecture.getId()){
                        texttip = "播放中";
                    }else{
                        // Status 1 and any value other than 1, 2 or 3 keep the default label.
                        // Status 2 appends a percentage for video lectures only, and status 3
                        // shows the finished label.
                        switch (lecture.getStudyStatus()) {
                            case 1:
                                texttip = "未学习";
                                break;
                            case 2:
                                texttip ="已学习";
                                if ("video".equalsIgnoreCase(lecture.getFileType())) {
                                    String videoLeanPercent = lecture.getVideoLeanPercent();
                                    float percent = 0;
                                    try {
                                        // Example: "45.5" gives 45.5%, "120" is capped to 100.0%,
                                        // and an unparsable or null value is caught and leaves
                                        // 0.0%.
                                        percent = Float.parseFloat(videoLeanPercent);
                                        if(percent >100){
                                            percent = 100;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    texttip = texttip + percent +"%";
                                }
                                break;
                            case 3:
                                texttip = "已学完";
                                break;
                        }
                    }
                    tv_percent.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(tv_percent, texttip);
                }else{
                    tv_percent.setVisibility(View.GONE);
                }

                // 显示免费还是其他
                switch (lecture.getFreeFlag()) {
                    case 1:
                        tv_price.setVisibility(View.VISIBLE);
                        tv_price.setText("免费");
                        tv_price.setTextColor(activity.getResources().getColor(R.color.blue));
                        break;
                    case 2:
                        tv_price.setVisibility(View.VISIBLE);
                        tv_price.setText("试听");
                        tv_price.setTextColor(activity.getResources().getColor(R.color.red));
                        break;
                    default:
                        tv_price.setVisibility(View.GONE);
                        break;
                }
                tv_name.setText(lecture.getLectureName());
                // 视频正在播放 设置视频名称颜色为蓝色
                if(CheckUtil.isNotEmpty(playLecture)&&playLecture.getId() == lecture.getId()){
                    tv_name.setTextColor(activity.getResources().getColor(R.color.blue));
                }else{
                    tv_name.setTextColor(activity.getResources().getColor(R.color.black));
                }
                // Only video lectures show a duration; other file types hide the field.
                if ("video".equalsIgnoreCase(lecture.getFileType())) {
                    detail_live_item_time.setVisibility(View.VISIBLE);
                    // set time
                    detail_live_item_time.setText(lecture.getVideoTime());
                } else {
                    detail_live_item_time.setVisibility(View.GONE);
                }

                // 底部间距
                view_footer_space.setVisibility(lecture.isShowBottomLine()?View.VISIBLE:View.GONE);

                helper.getView(R.id.li_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The lecture's parent position indexes videoList directly, so it must
                        // equal that chapter's index in videoList.
                        int parentPosition = lecture.getParentPosition();
                        VideoCourseBean videoCourseBean = videoList.get(parentPosition);
                        activity.onVideoClick(videoCourseBean, lecture, true);

                    }
                });
                break;
        }
    }



}
