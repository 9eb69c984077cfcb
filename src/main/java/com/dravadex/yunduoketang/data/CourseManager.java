/*
 * Supplies the course list screen with filter data: it caches the course category tree in the
 * local database, turns stored categories into a two-level picker tree, lists the type and sort
 * options, and converts the chosen type and sort codes into request parameters. The codes in
 * getTypes and getSorts are the ones genFiltrateParams switches on, so the three must change
 * together. Search history is also stored here without duplicates.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.database.bean.SearchHistory;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.SearchHistoryDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.SubjectResponse;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.bean.GridCheckItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourseManager {
    private Context mContext;

    public NetManager mNetManager;

    private DaoSession mDaoSession;

    @Inject
    public CourseManager(Context context, NetManager httpManager, DaoSession daoSession) {
        this.mContext = context;
        this.mNetManager = httpManager;
        this.mDaoSession = daoSession;
    }

    public void writeData(final SubjectResponse response) {
        // Replaces the cached categories off the main thread; deleteAll runs first so categories
        // missing from the new response do not linger. Nothing waits for the task, so a read right
        // after this call may still see the old rows.
        new AsyncTask() {

            @Override
            protected Object doInBackground(Object[] objects) {
                mDaoSession.getCourseListDao().deleteAll();
                ArrayList<CourseList> data = response.getData();
                for (int i = 0; i < data.size(); i++) {
                    mDaoSession.getCourseListDao().insertOrReplace(data.get(i));
                }
                return null;
            }
        }.execute();
    }

    /**
     * 获取筛选的类型信息
     */
    public ArrayList<CourseTypeBean> getTypeData(List<CourseList> courseLists) {
        ArrayList<CourseTypeBean> typeBeen = new ArrayList<>();
        for (int i = 0; i < courseLists.size(); i++) {
            CourseTypeBean typeBean = new CourseTypeBean(courseLists.get(i).getId(),
                    courseLists.get(i).getItemName(),
                    courseLists.get(i).getParentId());

            typeBeen.add(typeBean);
        }

        ArrayList<CourseTypeBean> popTypeData = new ArrayList<>();
        // A synthetic root at index 0, with id -1, stands for no category filter.
        CourseTypeBean allCourseBean = new CourseTypeBean(-1, "全部", -1);
        popTypeData.add(allCourseBean);

        // 获取一级目录
        for (int i = 0; i < typeBeen.size(); i++) {
            // Top-level categories are those with parent id null or 0; each gets its own "全部"
            // child with id -1 that carries the parent's id.
            if (typeBeen.get(i).getParentId() == null || typeBeen.get(i).getParentId() == 0) {
                typeBeen.get(i).addChild(new CourseTypeBean(-1, "全部", typeBeen.get(i).getId()));
                popTypeData.add(typeBeen.get(i));
            }
        }
        //组合二级目录
        for (int i = 0; i < typeBeen.size(); i++) {
            if (typeBeen.get(i).getParentId() != null && typeBeen.get(i).getParentId() != 0) {
                //不是一级目录，是二级目录
                for (int j = 0; j < popTypeData.size(); j++) {
                    // Only top-level entries and the root are searched, so a category whose parent
                    // is itself second-level is dropped, and the first match wins. Example: A(id
                    // 5, parent 0) and B(id 7, parent 5) give [全部, A{全部, B}].
                    if (typeBeen.get(i).getParentId().equals(popTypeData.get(j).getId())) {
                        popTypeData.get(j).addChild(typeBeen.get(i));
                        break;
                    }
                }
            }
        }
        return popTypeData;
    }

    /**
     * 获取课程类型
     */

    public ArrayList<GridCheckItem> getTypes() {
        ArrayList<GridCheckItem> types = new ArrayList<>();
        // Each item's last argument is the type code sent to genFiltrateParams; 综合 starts checked
        // with code 10, which matches no case there, so no flag is added.
        types.add(new GridCheckItem("综合", true, 10));
        types.add(new GridCheckItem("直播", false, 1));
        types.add(new GridCheckItem("录播", false, 2));
        types.add(new GridCheckItem("面授", false, 0));
        types.add(new GridCheckItem("一对一", false, 5));
        types.add(new GridCheckItem("混合", false, 4));
        types.add(new GridCheckItem("会员", false, 6));
        types.add(new GridCheckItem("其他", false, 3));
        return types;
    }

    /**
     * 课程排序设置
     */
    public ArrayList<GridCheckItem> getSorts() {
        Drawable drawable = ContextCompat.getDrawable(YunApplation.context, R.drawable.selector_radio_back_price);
        // Sets the bounds to the drawable's minimum size so it has a drawing area when placed
        // without its own bounds, for example as a compound drawable.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ArrayList<GridCheckItem> sorts = new ArrayList<>();
        // Codes 1001, 1003 and 1004 map to cusorder 1, 3 and 4; 1002 has a case in
        // genFiltrateParams but no item here.
        sorts.add(new GridCheckItem("综合", true, 1001));
        sorts.add(new GridCheckItem("按价格", drawable, false, 1003));
        sorts.add(new GridCheckItem("按热度", false, 1004));
        return sorts;
    }


    /**
     * 组装筛选参数
     *
     * @param type 课程类型，10 为综合
     * @param sort 排序方式
     */
    public JsonObject genFiltrateParams(int type, int sort) {
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        // Each known type sets exactly one flag to 1; an unknown code, including 10, adds none.
        switch (type) {
            // 直播
            case 1:
                jsonObject.addProperty("liveFlag", 1);
                break;
            // 录播
            case 2:
                jsonObject.addProperty("videoFlag", 1);
                break;
            //面授
            case 0:
                jsonObject.addProperty("faceFlag", 1);
                break;
            // 其他
            case 3:
                jsonObject.addProperty("remoteFlag", 1);
                break;
            // 混合
            case 4:
                jsonObject.addProperty("mixedFlag", 1);
                break;
            // 一对一
            case 5:
                jsonObject.addProperty("meetFlag", 1);
                break;
            // 会员
            case 6:
                jsonObject.addProperty("memberFlag", 1);
                break;
        }

        // The sort code minus 1000 becomes cusorder, for example 1003 gives 3; any other code
        // falls back to 1.
        switch (sort) {
            case 1001:
                jsonObject.addProperty("cusorder", 1);
                break;
            case 1002:
                jsonObject.addProperty("cusorder", 2);
                break;
            case 1003:
                jsonObject.addProperty("cusorder", 3);
                break;
            case 1004:
                jsonObject.addProperty("cusorder", 4);
                break;
            default:
                jsonObject.addProperty("cusorder", 1);
                break;
        }
        return jsonObject;
    }

    /**
     * 添加搜索历史
     */
    public void addSearchHistory(String name) {
        // Empty or null names are ignored, and an exact name match already stored prevents a
        // second row, so repeated searches keep one entry.
        if (TextUtils.isEmpty(name)) return;
        long count = mDaoSession.getSearchHistoryDao().queryBuilder().where(SearchHistoryDao.Properties.Name.eq(name)).count();
        if (count == 0) {
            SearchHistory history = new SearchHistory();
            history.setName(name);
            mDaoSession.getSearchHistoryDao().insertOrReplace(history);
        }

    }


}
