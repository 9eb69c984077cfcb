/*
 * Loads the question-bank data for one subject from local databases and pushes it into the
 * chapter, quick-practice and simulation fragments of the paper-type activity. setFragment must
 * run before any refresh, because refreshData dereferences all three fragments. initSubjectData
 * lists the subjects of a bank, and initData selects one, reloads the config and calls
 * refreshData. refreshData reads chapters (and optionally sections) from the activity's subject
 * database, counting topics through SqlUtil under the configured paper type and topic range. It
 * then reads published past and model papers, attaches each paper's exercise record, and marks the
 * activity's fragment data as initialized.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.database.sqlite.SQLiteDatabase;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.TikuChapter;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuSection;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuChapterDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperDao;
import com.dravadex.yunduoketang.database.dao.TikuSectionDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.bean.TikuChapterInfoBean;
import com.dravadex.yunduoketang.view.fragment.SubjectChapterFragment;
import com.dravadex.yunduoketang.view.fragment.SubjectQuickFragment;
import com.dravadex.yunduoketang.view.fragment.SubjectSimulationFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SubjectPagerPresenter{

    private NetManager mNetManager;

    private SubjectPaperTypeActivity mSubjectPaperTypeActivity;

    private SubjectChapterFragment mSubjectChapterFragment;

    private SubjectQuickFragment mSubjectQuickFragment;

    private SubjectSimulationFragment mSubjectSimulationFragment;

    private DaoSession mDaoSession;

    private int tikuId;

    /**
     * Filters the chapter and paper queries in refreshData, so it must be set before them, as
     * initData does.
     */
    private int subjectId;

    /**
     * Filled by getTikuConfig; refreshData reads the config again straight from the activity
     * rather than from this map.
     */
    Map<String,Object> configMap;

    @Inject
    public SubjectPagerPresenter(SubjectPaperTypeActivity mSubjectPaperTypeActivity,
                                 DaoSession mDaoSession,
                                 NetManager mNetManager) {
        this.mDaoSession = mDaoSession;
        this.mNetManager = mNetManager;
        this.mSubjectPaperTypeActivity = mSubjectPaperTypeActivity;
    }

    public void setFragment(SubjectChapterFragment mSubjectChapterFragment,
                            SubjectQuickFragment mSubjectQuickFragment,
                            SubjectSimulationFragment mSubjectSimulationFragment) {
        this.mSubjectChapterFragment = mSubjectChapterFragment;
        this.mSubjectQuickFragment = mSubjectQuickFragment;
        this.mSubjectSimulationFragment = mSubjectSimulationFragment;

    }

    /**
     * 获取配置
     */
    public void getTikuConfig() {
        configMap = mSubjectPaperTypeActivity.getYunduoSubjectTikuConfig();
    }

    /**
     * 获取当前题库下的科目数据
     * @param tikuId
     */
    public void initSubjectData(int tikuId) {
        this.tikuId = tikuId;
        
        // Subjects come from the presenter's main DaoSession, not from the subject database used
        // in refreshData.
        List<Subject> tikusubjects = SqlUtil.querySubjectData(mDaoSession,tikuId);
        mSubjectPaperTypeActivity.setSubjectData(tikusubjects);
    }

    /**
     * 初始化数据
     */
    public void initData(int subjectId, boolean change){
        // subjectId is assigned before refreshData because every query there filters on it.
        this.subjectId = subjectId;
        getTikuConfig();
        refreshData(change);
    }

    /**
     * With change true, the chapter list and quick-practice fragment are rebuilt. Papers and their
     * exercise records are reloaded on every call.
     */
    public void refreshData(boolean change) {

        List<MultiItemEntity> chapterList = new ArrayList<>();
        List<TikuPaper> paperList = new ArrayList<>();
        Map<Integer, TikuUserExerciseNet> unFinishUserExerciseMap = new HashMap<>();
        SQLiteDatabase yunduoSubjectDb = mSubjectPaperTypeActivity.getYunduoSubjectDb();
        // Without a subject database, the chapter and simulation fragments get empty data with
        // sections off. The quick fragment is untouched and the activity is not marked finished.
        if(CheckUtil.isEmpty(yunduoSubjectDb)){
            mSubjectChapterFragment.setData(chapterList,false);
            mSubjectSimulationFragment.setData(paperList,unFinishUserExerciseMap);
            return;
        }
        if(change){
            // Takes the subject's chapters whose del_flag is "0", in ascending chapter order.
            List<TikuChapter> mTikuChapters = mSubjectPaperTypeActivity.getYunduoSubjectDaoSession().getTikuChapterDao().queryBuilder().where(TikuChapterDao.Properties.Del_flag.eq("0"), TikuChapterDao.Properties.Tiku_subject_id.eq(subjectId)).orderAsc(TikuChapterDao.Properties.Chapter_order).list();
            Map<String,Object> yunduoSubjectTikuConfigMap = mSubjectPaperTypeActivity.getYunduoSubjectTikuConfig();

            // Unchecked casts: the config map must hold a String under paperType and a List of
            // String under allowTopicRange, or a ClassCastException follows. These two values
            // decide the topic counts.
            String paperType = (String) yunduoSubjectTikuConfigMap.get("paperType");
            List<String> allowTopicRange = (List<String>) yunduoSubjectTikuConfigMap.get("allowTopicRange");
            if (CheckUtil.isNotEmpty(mTikuChapters)) {
                for (int i=0;i<mTikuChapters.size();i++){
                    TikuChapter mTikuChapter= mTikuChapters.get(i);
                    TikuChapterInfoBean tikuChapterInfoBean = TikuChapterInfoBean.TikuChapter2TikuChapterInfoBean(mTikuChapter);
                    // Each chapter's topic count is computed under the configured paper type and
                    // topic range, keyed by the chapter's remote id.
                    tikuChapterInfoBean.setTopic_num(SqlUtil.getTopicNumberbyConfigWithChapter(mSubjectPaperTypeActivity,yunduoSubjectDb,paperType,allowTopicRange,mTikuChapter.getRemote_id()));
                    chapterList.add(tikuChapterInfoBean);
                }
            }

            boolean mOpenSectionInChapter = mSubjectPaperTypeActivity.isOpenSectionInChapter();

            // Sections are loaded only when the activity has section display on. Each chapter gets
            // its non-deleted sections in order, both as a list and as expandable sub-items, and
            // each section gets its own topic count.
            if (CheckUtil.isNotEmpty(chapterList) && mOpenSectionInChapter) {
                for (int i=0;i<chapterList.size();i++){
                    TikuChapterInfoBean mTikuChapterInfoBean = (TikuChapterInfoBean)chapterList.get(i);
                    List<TikuSection> mTikuSections = mSubjectPaperTypeActivity.getYunduoSubjectDaoSession().getTikuSectionDao().queryBuilder()
                            .where(TikuSectionDao.Properties.Chapter_id.eq(mTikuChapterInfoBean.getRemote_id()), TikuSectionDao.Properties.Del_flag.notEq(1))
                            .orderAsc(TikuSectionDao.Properties.Section_order)
                            .list();
                    mTikuChapterInfoBean.setSections(mTikuSections);
                    if (CheckUtil.isNotEmpty(mTikuSections)) {
                        for (int j=0;j<mTikuSections.size();j++) {
                            TikuSection mTikuSection = mTikuSections.get(j);
                            mTikuSection.setTopic_num(SqlUtil.getTopicNumberbyConfigWithChapterAndSection(mSubjectPaperTypeActivity,yunduoSubjectDb,paperType,allowTopicRange,mTikuChapterInfoBean.getRemote_id(),mTikuSection.getRemote_id()));
                            mTikuChapterInfoBean.addSubItem(mTikuSection);
                        }
                    }
                }
            }
            // The second argument tells the fragment whether chapters should expand into sections.
            mSubjectChapterFragment.setData(chapterList,mOpenSectionInChapter);
            mSubjectQuickFragment.initData();
        }

        // Takes only published papers of the past or model type for this subject, newest first.
        List<TikuPaper> tikuPaperList = mSubjectPaperTypeActivity.getYunduoSubjectDaoSession().getTikuPaperDao().queryBuilder().where(
                TikuPaperDao.Properties.Paper_status.eq("PAPER_STATUS_PUBLISH"),
                TikuPaperDao.Properties.Paper_type.in("PAPER_TYPE_PAST","PAPER_TYPE_MODEL"),
                TikuPaperDao.Properties.Tku_subject_id.eq(subjectId)
        ).orderDesc(TikuPaperDao.Properties.Create_time).list();

        if(CheckUtil.isNotEmpty(tikuPaperList)){
            for(TikuPaper tikuPaper:tikuPaperList){
                // An unfinished exercise takes priority; a finished one is stored only when none
                // is unfinished, and a paper with neither gets no entry. Example: a paper with
                // both kinds of record maps to its unfinished one.
                TikuUserExerciseNet unFINISHUserExerciseNet = SqlUtil.getUnFINISHUserExerciseByPaper(mSubjectPaperTypeActivity.getDaoSession(), (int) Setting.getInstance(mSubjectPaperTypeActivity).getUserId(),tikuPaper.getRemote_id());
                if(CheckUtil.isNotEmpty(unFINISHUserExerciseNet)){
                    unFinishUserExerciseMap.put(tikuPaper.getRemote_id(),unFINISHUserExerciseNet);
                }else {
                    TikuUserExerciseNet FINISHUserExerciseNet = SqlUtil.getFINISHUserExerciseByPaper(mSubjectPaperTypeActivity.getDaoSession(), (int) Setting.getInstance(mSubjectPaperTypeActivity).getUserId(),tikuPaper.getRemote_id());
                    if(CheckUtil.isNotEmpty(FINISHUserExerciseNet)){
                        unFinishUserExerciseMap.put(tikuPaper.getRemote_id(),FINISHUserExerciseNet);
                    }
                }

            }
        }

        mSubjectSimulationFragment.setData(tikuPaperList,unFinishUserExerciseMap);
        // Set only on this full path, after the simulation fragment has its data.
        mSubjectPaperTypeActivity.setInitFragmentDataFinished(true);
    }

}
