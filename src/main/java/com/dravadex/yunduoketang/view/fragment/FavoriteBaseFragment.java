/*
 * Base for favorite list fragments inside FavoriteActivity: it holds the normal or delete mode,
 * the paging counter and the select-all flag. Subclasses implement option, choseAll and deleteAll
 * and report changes through CallBack, tagged with their Mode.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.dravadex.yunduoketang.view.activity.FavoriteActivity;

/**
 * 收藏内部
 */
public abstract class FavoriteBaseFragment extends BaseFragment {


    public static final int NORMAL = 0;
    public static final int DELETE = 1;
    public static final int PAGE_SIZE = 12;
    /**
     * Paging starts at page 1 and uses PAGE_SIZE 12 items per page.
     */
    public int mNextRequestPage = 1;
    public FavoriteActivity activity;
    //当前的状态
    public int mStatus = NORMAL;
    public boolean checkAllStatus = false;
    CallBack callBack;
    Mode mode;

    public int getStatus() {
        return mStatus;
    }

    /**
     * Returns to normal mode and clears select-all; the page counter is left unchanged.
     */
    public void initState() {
        mStatus = NORMAL;
        checkAllStatus = false;
    }

    public abstract void option();

    public abstract void choseAll();

    public abstract void deleteAll();

    public enum Mode {
        MODE_COURSE, MODE_COURSE_PACKAGE
    }


    public interface CallBack {
        void optionCallBack(Mode mode, int status, boolean enable);

        void checkAllCallBack(Mode mode, boolean checkAll);

        void delectCallBack(Mode mode);
    }


}
