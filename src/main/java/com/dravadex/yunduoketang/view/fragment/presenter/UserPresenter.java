/*
 * Builds the ordered list of menu entries for the user page, each entry a UserHold with a title
 * string, an icon chosen per theme mode and the activity it opens. getItemDatas picks one of three
 * list builders by theme mode. Each builder reads the system config rows from the local database
 * once and passes them to a fixed sequence of add methods, which append entries in call order.
 * Some entries appear only when the first config row enables them, and the mode decides which
 * spacing and divider flags each entry gets. The injected fragment supplies the context for icon
 * lookup and the activity for starting login.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.activity.MyVipActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.SubjectActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserPresenter {

    /**
     * Supplies the context used for icon lookup and the activity used to start the login screen.
     */
    private UserBaseFragment mUserFragment;
    /**
     * Used only to read SysConfigService rows; each list build reloads them, so a config change
     * shows on the next build.
     */
    private DaoSession mDaoSession;


    @Inject
    public UserPresenter(UserBaseFragment userFragment, DaoSession daoSession) {
        mUserFragment = userFragment;
        mDaoSession = daoSession;
    }

    /**
     * Needs the fragment to be attached, since both the intent and startActivity go through
     * getActivity().
     */
    public void login() {
        Intent intent = new Intent(mUserFragment.getActivity(), LoginActivity.class);
        mUserFragment.getActivity().startActivity(intent);
    }


    /**
     * MODE_DEFAULT shares MODE_ONE's list. A mode the switch does not handle returns the empty
     * list created above, and a null mode throws NullPointerException from the switch on an enum.
     */
    public ArrayList<UserHold> getItemDatas(ThemeModeEnum themeModeEnum) {
        ArrayList<UserHold> holds = new ArrayList<>();

        switch (themeModeEnum) {
            case MODE_DEFAULT:
            case MODE_ONE:
                holds = initOneItemDatas(themeModeEnum);
                break;
            case MODE_TWO:
                holds = initTwoItemDatas(themeModeEnum);
                break;
            case MODE_THREE:
                holds = initThreeItemDatas(themeModeEnum);
                break;
        }


        return holds;
    }


    /**
     * Fullest layout, with up to nine entries in this order: five always added (course, favorites,
     * the addMyTiKu entry, orders, messages) and four gated by config (course package, VIP, Q&A,
     * downloads). No add method sets flags for MODE_ONE or MODE_DEFAULT, so none of these entries
     * get top space or dividers.
     */
    public ArrayList<UserHold> initOneItemDatas(ThemeModeEnum themeModeEnum) {
        List<SysConfigService> services = mDaoSession.getSysConfigServiceDao().loadAll();


        ArrayList<UserHold> datas = new ArrayList<>();
        addMyCourse(services, datas, themeModeEnum);
        addMyCoursePackage(services, datas, themeModeEnum);
        addMyFavorite(services, datas, themeModeEnum);
        addMyTiKu(services, datas, themeModeEnum);
        addMyOrder(services, datas, themeModeEnum);
        addMyMsg(services, datas, themeModeEnum);
        addMyVip(services, datas, themeModeEnum);
        addMyQA(services, datas, themeModeEnum);
        addMyVideoDownLoad(services, datas, themeModeEnum);


        return datas;
    }

    /**
     * Leaves out favorites, orders and messages. With every gated flag equal to 1, MODE_TWO gives
     * six entries: course, course package, the addMyTiKu entry, VIP, Q&A, downloads. With all four
     * gated flags off, only course and the addMyTiKu entry remain.
     */
    public ArrayList<UserHold> initTwoItemDatas(ThemeModeEnum themeModeEnum) {
        List<SysConfigService> services = mDaoSession.getSysConfigServiceDao().loadAll();

        ArrayList<UserHold> datas = new ArrayList<>();
        addMyCourse(services, datas, themeModeEnum);
        addMyCoursePackage(services, datas, themeModeEnum);
        addMyTiKu(services, datas, themeModeEnum);
        addMyVip(services, datas, themeModeEnum);
        addMyQA(services, datas, themeModeEnum);
        addMyVideoDownLoad(services, datas, themeModeEnum);

        return datas;
    }

    /**
     * Same sequence as MODE_TWO plus a trailing settings entry that is always added, so MODE_THREE
     * yields between three and seven entries depending on the four config flags.
     */
    public ArrayList<UserHold> initThreeItemDatas(ThemeModeEnum themeModeEnum) {
        List<SysConfigService> services = mDaoSession.getSysConfigServiceDao().loadAll();

        ArrayList<UserHold> datas = new ArrayList<>();
        addMyCourse(services, datas, themeModeEnum);
        addMyCoursePackage(services, datas, themeModeEnum);
        addMyTiKu(services, datas, themeModeEnum);
        addMyVip(services, datas, themeModeEnum);
        addMyQA(services, datas, themeModeEnum);
        addMyVideoDownLoad(services, datas, themeModeEnum);
        addSetting(services, datas, themeModeEnum);

        return datas;
    }


    /**
     * Always added; the services list is not consulted. In MODE_TWO and MODE_THREE it is the first
     * entry and gets both top space and a divider.
     */
    private void addMyCourse(List<SysConfigService> services,
                             ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {
        // CommonUtil.getResId looks the icon up from the base name together with the mode.
        UserHold hold = new UserHold(R.string.my_course, CommonUtil.getResId(mUserFragment.context,
                "persona_kech", themeModeEnum), MyCourseActivity.class);

        switch (themeModeEnum) {
            case MODE_TWO:
            case MODE_THREE:
                hold.setShowTopSpace(true);
                hold.setShowDivider(true);
                break;
        }

        datas.add(hold);
    }

    private void addMyCoursePackage(List<SysConfigService> services,
                                    ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {
        // Only the first config row is consulted. The entry is added only when its course-package
        // flag passes CheckUtil.isNotEmpty and equals 1, so 0 or any other value hides it.
        if (CheckUtil.isNotEmpty(services) &&
                CheckUtil.isNotEmpty(services.get(0).getServiceClassPackage()) &&
                services.get(0).getServiceClassPackage() == 1) {

            UserHold hold = new UserHold(R.string.my_coursepackage, CommonUtil.getResId(mUserFragment.context,
                    "persona_kechbao", themeModeEnum), MyCoursePackageActivity.class);

            // Unlike the later entries, nothing is set here for MODE_TWO, so this entry gets no
            // top space in that mode.
            switch (themeModeEnum) {
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }

            datas.add(hold);
        }
    }

    /**
     * Always added, regardless of config.
     */
    private void addMyFavorite(List<SysConfigService> services,
                               ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {
        UserHold hold = new UserHold(R.string.my_favorte, CommonUtil.getResId(mUserFragment.context,
                "persona_shoucang", themeModeEnum), FavoriteActivity.class);
        switch (themeModeEnum) {
            case MODE_TWO:
                hold.setShowTopSpace(true);
                break;
            case MODE_THREE:
                hold.setShowDivider(true);
                break;
        }
        datas.add(hold);
    }


    private void addMyTiKu(List<SysConfigService> services,
                           ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {

        // The bundle travels with the entry, so SubjectActivity opens with KEY_TYPE set to
        // KEY_SUBJECT_MY; the other entries carry no extras.
        Bundle bundle = new Bundle();
        bundle.putInt(SubjectActivity.KEY_TYPE, SubjectActivity.KEY_SUBJECT_MY);
        UserHold hold = new UserHold(R.string.my_tiku, CommonUtil.getResId(mUserFragment.context,
                "persona_tiku", themeModeEnum), SubjectActivity.class, bundle);

        // In MODE_TWO this entry and the later gated ones get top space but no divider; in
        // MODE_THREE they get a divider but no top space.
        switch (themeModeEnum) {
            case MODE_TWO:
                hold.setShowTopSpace(true);
                break;
            case MODE_THREE:
                hold.setShowDivider(true);
                break;
        }

        datas.add(hold);
    }

    private void addMyOrder(List<SysConfigService> services,
                            ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {

        // Always added, regardless of config; only initOneItemDatas calls it, as it does addMyMsg.
        UserHold hold = new UserHold(R.string.my_order, CommonUtil.getResId(mUserFragment.context,
                "persona_dingdan", themeModeEnum), MyOrderActivity.class);


        switch (themeModeEnum) {
            case MODE_TWO:
                hold.setShowTopSpace(true);
                break;
            case MODE_THREE:
                hold.setShowDivider(true);
                break;
        }

        datas.add(hold);
    }

    private void addMyMsg(List<SysConfigService> services,
                          ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {
        UserHold hold = new UserHold(R.string.my_msg, CommonUtil.getResId(mUserFragment.context,
                "persona_xiaoxi", themeModeEnum), MyMsgActivity.class);


        switch (themeModeEnum) {
            case MODE_TWO:
                hold.setShowTopSpace(true);
                break;
            case MODE_THREE:
                hold.setShowDivider(true);
                break;
        }

        datas.add(hold);
    }

    private void addMyVip(List<SysConfigService> services,
                          ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {
        // Same gate as addMyCoursePackage, but on the first config row's member flag; isShowVip in
        // the fragment checks the same flag.
        if (CheckUtil.isNotEmpty(services) && CheckUtil.isNotEmpty(services.get(0).getServiceMember()) && services.get(0).getServiceMember() == 1) {

            UserHold hold = new UserHold(R.string.my_vip, CommonUtil.getResId(mUserFragment.context,
                    "persona_huiyuan", themeModeEnum), MyVipActivity.class);

            switch (themeModeEnum) {
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            datas.add(hold);

        }
    }

    private void addMyQA(List<SysConfigService> services,
                         ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {

        // Shown only when the first config row's Q&A flag equals 1.
        if (CheckUtil.isNotEmpty(services) && CheckUtil.isNotEmpty(services.get(0).getServiceQA()) && services.get(0).getServiceQA() == 1) {
            UserHold hold = new UserHold(R.string.my_qa, CommonUtil.getResId(mUserFragment.context,
                    "persona_wenda", themeModeEnum), MyQaActivity.class);

            switch (themeModeEnum) {
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            datas.add(hold);
        }

    }

    private void addMyVideoDownLoad(List<SysConfigService> services,
                                    ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {

        // Shown only when the first config row's video download flag equals 1.
        if (CheckUtil.isNotEmpty(services) &&
                CheckUtil.isNotEmpty(services.get(0).getServiceVideoDownLoad()) &&
                services.get(0).getServiceVideoDownLoad() == 1) {

            UserHold hold = new UserHold(R.string.my_download, CommonUtil.getResId(mUserFragment.context,
                    "persona_huancuen", themeModeEnum), MyDownloadActivity.class);

            switch (themeModeEnum) {
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            datas.add(hold);
        }
    }

    /**
     * Always added, and only by initThreeItemDatas, as the last entry.
     */
    private void addSetting(List<SysConfigService> services,
                            ArrayList<UserHold> datas, ThemeModeEnum themeModeEnum) {
        UserHold hold = new UserHold(R.string.setting, CommonUtil.getResId(mUserFragment.context,
                "persona_shezhi", themeModeEnum), SettingActivity.class);
        // Only this entry explicitly sets the login requirement to false; the other entries keep
        // whatever UserHold defaults to.
        hold.setRequireLogin(false);
        switch (themeModeEnum) {
            case MODE_THREE:
                // In MODE_THREE it gets top space and no divider, unlike the entries above it,
                // which all have dividers.
                hold.setShowTopSpace(true);
                break;
        }
        datas.add(hold);
    }

}
