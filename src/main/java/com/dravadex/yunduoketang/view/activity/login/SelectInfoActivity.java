/*
 * Lets the user pick either a location chain (province, city, area, school) or a grade and class,
 * with one swipeable page per level and a tab strip kept in step with the pager. The launching
 * intent gives the mode and any earlier choice. With an earlier choice all pages are built at
 * once; otherwise only the first page is built, and onSelect, called back by each
 * SelectInfoFragment, adds or reloads the next page through updateSchoolData or updateGradeData.
 * mFragments and mTabEntities must grow together, because the adapter reads pages and titles from
 * them by the same index. Picking the last level puts the whole selection into a result intent and
 * closes the screen.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talkfun.cloudlive.util.DimensionUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.beanextra.SelectInfoBean;
import com.dravadex.yunduoketang.net.response.beanextra.StudentGradeBelongInfo;
import com.dravadex.yunduoketang.net.response.beanextra.StudentSchoolBelongInfo;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.bean.TabEntity;
import com.dravadex.yunduoketang.view.event.TabChangeEvent;
import com.dravadex.yunduoketang.view.fragment.SelectInfoFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择学校/班级
 */

public class SelectInfoActivity extends BaseActivity implements SelectInfoFragment.SelectInfoFragmentListener {


    /**
     * Copies the mode, school id and any earlier selection from the extras. Each field is
     * overwritten only when its extra is present, and a school id of 0 counts as absent, so
     * schoolId stays at its default 0 either way.
     */
    protected void getValueFromIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            if (intent.getExtras().getString(TYPE) != null) {
                selType = intent.getExtras().getString(TYPE);
            }
            if (intent.getExtras().getInt(SCHOOL_ID, 0) != 0) {
                schoolId = intent.getExtras().getInt(SCHOOL_ID);
            }
            if (intent.getExtras().getSerializable(CITY_SCHOOL_INFO) != null) {
                mStudentSchoolBelongInfo = (StudentSchoolBelongInfo) intent.getExtras().getSerializable(CITY_SCHOOL_INFO);
            }
            if (intent.getExtras().getSerializable(GRADE_INFO) != null) {
                mStudentGradeBelongInfo = (StudentGradeBelongInfo) intent.getExtras().getSerializable(GRADE_INFO);
            }
        }
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }


    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.commontablayout)
    CommonTabLayout commonTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;


    /**
     * Parallel lists: index i in both is the same page, so every add to one is matched by an add
     * to the other.
     */
    private ArrayList<SelectInfoFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Either CITY_SCHOOL or GRADE; it decides which chain of levels is shown.
     */
    private String selType;
    /**
     * Parent id for the first grade page; it stays 0 if the intent gave none.
     */
    private int schoolId;

    /**
     * Intent extra keys. CITY_SCHOOL and GRADE are also the two values of the selType extra and
     * the keys under which the result is returned.
     */
    public static final String TYPE = "selType";
    public static final String GRADE = "grade";

    public static final String SCHOOL_ID = "school_id";
    public static final String CITY_SCHOOL = "city_school";
    public static final String CITY_SCHOOL_INFO = "city_school_info";
    public static final String GRADE_INFO = "grade_info";

    private StudentSchoolBelongInfo mStudentSchoolBelongInfo;
    private StudentGradeBelongInfo mStudentGradeBelongInfo;

    @Inject
    NetManager mNetManager;

    public static final int REQUEST_CODE = 1;

    /**
     * Levels of the grade chain. Their values 1 and 2 equal Level.province and Level.city, which
     * the grade branch of onSelect switches on.
     */
    public interface Type {
        int grade = 1;
        int classname = 2;
    }

    /**
     * Levels of the location chain, counted from 1. A level minus one is its page index, unless
     * the province is a municipality, which has no city page.
     */
    public interface Level {
        int province = 1;
        int city = 2;
        int area = 3;
        int school = 4;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are rebuilt from the intent below, so the fragment manager's saved pages, which
        // would come back without the values newInstance gives them, are not restored.
        super.onCreate(null);
        setContentView(R.layout.activity_select_info);
        // The mode must be read before the title switch below, and the views must be bound before
        // mTitle is used.
        getValueFromIntent(getIntent());
        ButterKnife.bind(this);
        // An unknown or missing mode leaves the layout's default title in place.
        if (!TextUtils.isEmpty(selType)) {
            switch (selType) {
                case CITY_SCHOOL:
                    mTitle.setText(R.string.pls_sel_city_school);
                    break;
                case GRADE:
                    mTitle.setText(R.string.pls_sel_grade);
                    break;
                default:
                    break;
            }
        }
        initTabLayout();
    }

    private void initTabLayout() {
        // Gives each tab a quarter of the screen width so that up to four level tabs fit across;
        // for example, 1080 px gives 270 px, which is converted to dip before being passed on.
        int topWidth = ScreenUtils.getScreenWidth(getContext()) / 4;
        commonTabLayout.setTabWidth(DimensionUtils.px2dip(getContext(), topWidth));
        // Tab clicks move the pager, and the pager's page changes move the tab, so both stay on
        // the same index.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                EventBus.getDefault().post(new TabChangeEvent()); // tab切换时发送事件
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter must be set before the branches below, because they call
        // notifyDataSetChanged on it.
        mViewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // With no earlier choice, only the first page is built, starting from provinces (parent 0)
        // or from the grades of schoolId. Otherwise every page is rebuilt with its earlier choice
        // checked.
        if (selType.equals(CITY_SCHOOL)) {
            if (mStudentSchoolBelongInfo == null) {
                updateSchoolData(Level.province, 0); // 更新省份数据
            } else {
                initAllSchoolData();
            }
        } else {
            if (mStudentGradeBelongInfo == null) {
                updateGradeData(Type.grade, schoolId); // 更新年级数据
            } else {
                initAllGradeData();
            }
        }

    }

    /**
     * 初始化已有的数据
     */
    private void initAllSchoolData() {

        String title = "";
        int parentId = 0;
        int checkedId = 0;

        // Builds pages for levels 1 to 4 in order, each given the id of its parent level and with
        // the earlier choice pre-checked.
        for (int i = 1; i < 5; i++) {

            switch (i) {
                case Level.province:
                    checkedId = mStudentSchoolBelongInfo.getProvince().getId();
                    title = mStudentSchoolBelongInfo.getProvince().getName();
                    parentId = 0;
                    break;
                case Level.city:
                    // A municipality has no city page and its areas hang directly under the
                    // province, so only three pages are built.
                    if (mStudentSchoolBelongInfo.getProvince().getIsmunicipality() == 1) {
                        continue;
                    }
                    parentId = mStudentSchoolBelongInfo.getProvince().getId();
                    checkedId = mStudentSchoolBelongInfo.getCity().getId();
                    title = mStudentSchoolBelongInfo.getCity().getName();
                    break;
                case Level.area:
                    if (mStudentSchoolBelongInfo.getProvince().getIsmunicipality() == 1) {
                        parentId = mStudentSchoolBelongInfo.getProvince().getId();
                    } else {
                        parentId = mStudentSchoolBelongInfo.getCity().getId();
                    }
                    checkedId = mStudentSchoolBelongInfo.getCounty().getId();
                    title = mStudentSchoolBelongInfo.getCounty().getName();
                    break;
                case Level.school:
                    parentId = mStudentSchoolBelongInfo.getCounty().getId();
                    checkedId = mStudentSchoolBelongInfo.getSchool().getId();
                    title = mStudentSchoolBelongInfo.getSchool().getSchoolname();
                    break;
                default:
                    break;
            }

            SelectInfoFragment selectInfoFragment = SelectInfoFragment.newInstance(this, mNetManager, selType, i, parentId);
            selectInfoFragment.setCheckedId(checkedId);
            mFragments.add(selectInfoFragment);
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        // Tabs and pager are refreshed once, after all pages have been added.
        commonTabLayout.setTabData(mTabEntities);
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * 初始化已有的数据
     */
    private void initAllGradeData() {

        String title = "";
        int parentId = 0;
        int checkedId = 0;
        // Builds the grade page, whose parent is schoolId, and the class page, whose parent is the
        // chosen grade.
        for (int i = 1; i < 3; i++) {
            switch (i) {
                case Type.grade:
                    title = mStudentGradeBelongInfo.getGrade().getName();
                    checkedId = mStudentGradeBelongInfo.getGrade().getId();
                    parentId = schoolId;
                    break;
                case Type.classname:
                    parentId = mStudentGradeBelongInfo.getGrade().getId();
                    checkedId = mStudentGradeBelongInfo.getGradeClass().getId();
                    title = mStudentGradeBelongInfo.getGradeClass().getName();
                    break;
                default:
                    break;
            }

            SelectInfoFragment selectInfoFragment = SelectInfoFragment.newInstance(this, mNetManager, selType, i, parentId);
            selectInfoFragment.setCheckedId(checkedId);
            mFragments.add(selectInfoFragment);
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Serves pages and titles straight from mFragments and mTabEntities. FragmentPagerAdapter
     * keeps the fragment it first attached at each position, so existing pages are refreshed in
     * place rather than replaced.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * 需要当前已经动态的添加了一个 fragment到结合中
     *
     * @param level    level
     * @param parentId parentId
     */
    private void updateSchoolData(int level, int parentId) {
        // Either appends the page for the given level, when the list does not yet reach its index,
        // or reloads the existing page at that index with the children of parentId. In both cases
        // the tabs and the pager then move to that page.
        int updateIndex = level - 1; // 需要更新的fragment的位置，从0开始
        switch (level) {
            case 1: {
                if (mFragments.isEmpty()) {
                    SelectInfoFragment selectInfoFragment = SelectInfoFragment.newInstance(this, mNetManager, selType, level, parentId);
                    mFragments.add(selectInfoFragment);
                    mTabEntities.add(new TabEntity(getString(R.string.pls_select), 0, 0));
                    commonTabLayout.setTabData(mTabEntities);
                    mViewPager.getAdapter().notifyDataSetChanged();
                } else {
                    SelectInfoFragment selectInfoFragment = mFragments.get(updateIndex);
                    selectInfoFragment.updateCitySchoolData(parentId);
                }
            }
            break;
            case 2: {
                // Fewer than two pages means no city page exists yet, so one is appended.
                // Otherwise the page at index 1 may have held areas for a municipality, so its
                // level is reset before reloading.
                if (mFragments.size() < 2) {
                    SelectInfoFragment selectInfoFragment = SelectInfoFragment.newInstance(this, mNetManager, selType, level, parentId);
                    mFragments.add(selectInfoFragment);
                    mTabEntities.add(new TabEntity(getString(R.string.pls_select), 0, 0));
                    commonTabLayout.setTabData(mTabEntities);
                    mViewPager.getAdapter().notifyDataSetChanged();
                } else {
                    SelectInfoFragment selectInfoFragment = mFragments.get(updateIndex);
                    if (selectInfoFragment.getLevel() != level) { // 覆盖前面的已经存在的数据
                        selectInfoFragment.setLevel(level);
                    }
                    selectInfoFragment.updateCitySchoolData(parentId);
                }
            }
            break;
            case 3: {

                // Without a city page, the area page sits one index earlier: level 3 maps to index
                // 1 instead of 2, and level 4 maps to index 2 instead of 3.
                if (mStudentSchoolBelongInfo.getProvince().getIsmunicipality() == 1) {
                    updateIndex = updateIndex - 1;
                }

                // A size no larger than the index means the page does not exist yet. The new page
                // is appended and lands at that index when all earlier pages exist.
                if (mFragments.size() <= updateIndex) { // 更新第三条的数据
                    SelectInfoFragment selectInfoFragment = SelectInfoFragment.newInstance(this, mNetManager, selType, level, parentId);
                    mFragments.add(selectInfoFragment);
                    mTabEntities.add(new TabEntity(getString(R.string.pls_select), 0, 0));
                    commonTabLayout.setTabData(mTabEntities);
                    mViewPager.getAdapter().notifyDataSetChanged();
                } else {
                    SelectInfoFragment selectInfoFragment = mFragments.get(updateIndex);
                    if (selectInfoFragment.getLevel() != level) { // 覆盖前面的已经存在的数据
                        selectInfoFragment.setLevel(level);
                    }
                    selectInfoFragment.updateCitySchoolData(parentId);
                }
            }
            break;
            case 4: {

                // Same one-index shift as for areas when the province is a municipality.
                if (mStudentSchoolBelongInfo.getProvince().getIsmunicipality() == 1) {
                    updateIndex = updateIndex - 1;
                }

                if (mFragments.size() <= updateIndex) { // 更新第四条的数据
                    SelectInfoFragment selectInfoFragment = SelectInfoFragment.newInstance(this, mNetManager, selType, level, parentId);
                    mFragments.add(selectInfoFragment);
                    mTabEntities.add(new TabEntity(getString(R.string.pls_select), 0, 0));
                    commonTabLayout.setTabData(mTabEntities);
                    mViewPager.getAdapter().notifyDataSetChanged();
                } else {
                    SelectInfoFragment selectInfoFragment = mFragments.get(updateIndex);
                    if (selectInfoFragment.getLevel() != level) { // 覆盖前面的已经存在的数据
                        selectInfoFragment.setLevel(level);
                    }
                    selectInfoFragment.updateCitySchoolData(parentId);
                }
            }
            break;
            default:
                break;
        }
        // Runs for every level, including the reload case, so the page just filled becomes the
        // visible one.
        commonTabLayout.setCurrentTab(updateIndex);
        mViewPager.setCurrentItem(updateIndex);
    }

    /**
     * 更新年级列表
     */
    private void updateGradeData(int level, int parentId) {
        // Uses the same add-or-reload scheme as updateSchoolData for the two grade levels, with no
        // index shift.
        int updateIndex = level - 1; // 需要更新的fragment的位置，从0开始
        switch (level) {
            case 1: {
                if (mFragments.isEmpty()) {
                    SelectInfoFragment selectInfoFragment = SelectInfoFragment.newInstance(this, mNetManager, selType, level, parentId);
                    mFragments.add(selectInfoFragment);
                    mTabEntities.add(new TabEntity(getString(R.string.pls_select), 0, 0));
                    commonTabLayout.setTabData(mTabEntities);
                    mViewPager.getAdapter().notifyDataSetChanged();
                } else {
                    SelectInfoFragment selectInfoFragment = mFragments.get(updateIndex);
                    selectInfoFragment.updateGradeClassData(parentId);
                }
            }
            break;
            case 2: {
                if (mFragments.size() < 2) {
                    SelectInfoFragment selectInfoFragment = SelectInfoFragment.newInstance(this, mNetManager, selType, level, parentId);
                    mFragments.add(selectInfoFragment);
                    mTabEntities.add(new TabEntity(getString(R.string.pls_select), 0, 0));
                    commonTabLayout.setTabData(mTabEntities);
                    mViewPager.getAdapter().notifyDataSetChanged();
                } else {
                    SelectInfoFragment selectInfoFragment = mFragments.get(updateIndex);
                    selectInfoFragment.updateGradeClassData(parentId);
                }
            }
            break;
            default:
                break;
        }
        commonTabLayout.setCurrentTab(updateIndex);
        mViewPager.setCurrentItem(updateIndex);
    }


    @Override
    public void onSelect(String type, int level, SelectInfoBean infoItem) {

        // Called by a page when the user picks an item. It records the pick, clears the deeper
        // pages if the pick changed, and opens or reloads the next level.
        int updateIndex = level - 1; // 当前点击的tab的位置，从0开始
        if (type.equals(CITY_SCHOOL)) {
            if (mStudentSchoolBelongInfo == null) {
                mStudentSchoolBelongInfo = new StudentSchoolBelongInfo();
            }
            switch (level) {
                case 1: {

                    // Later pages are emptied and retitled only when a different province replaces
                    // an earlier one, so stale deeper choices cannot survive; picking the same
                    // item again keeps them.
                    if (mStudentSchoolBelongInfo.getProvince() != null && infoItem.getId() != mStudentSchoolBelongInfo.getProvince().getId()) {
                        for (int i = updateIndex + 1; i < mFragments.size(); i++) { // 清空该tab下面的所有数据
                            mFragments.get(i).clearData();
                            ((TabEntity) mTabEntities.get(i)).setTitle(getString(R.string.pls_select));
                        }
                    }

                    mStudentSchoolBelongInfo.setProvince(infoItem);

                    // The chain jumps straight to areas (level 3), which updateSchoolData places
                    // at index 1.
                    if (infoItem.getIsmunicipality() == 1) {
                        // 直辖市: 本身即是城市
                        mStudentSchoolBelongInfo.setCity(infoItem);
                        updateSchoolData(3, infoItem.getId());
                    } else {
                        updateSchoolData(2, infoItem.getId());
                    }
                    ((TabEntity) mTabEntities.get(updateIndex)).setTitle(infoItem.getName());
                    // The tab entity's title was changed in place, so the strip is redrawn to show
                    // it.
                    commonTabLayout.notifyDataSetChanged();
                }
                break;
                case 2: {

                    if (mStudentSchoolBelongInfo.getCity() != null && infoItem.getId() != mStudentSchoolBelongInfo.getCity().getId()) {
                        for (int i = updateIndex + 1; i < mFragments.size(); i++) { // 清空该tab下面的所有数据
                            mFragments.get(i).clearData();
                            ((TabEntity) mTabEntities.get(i)).setTitle(getString(R.string.pls_select));
                        }
                    }

                    mStudentSchoolBelongInfo.setCity(infoItem);
                    updateSchoolData(3, infoItem.getId());
                    ((TabEntity) mTabEntities.get(updateIndex)).setTitle(infoItem.getName());
                    commonTabLayout.notifyDataSetChanged();
                }
                break;
                case 3: {

                    if (mStudentSchoolBelongInfo.getCounty() != null && infoItem.getId() != mStudentSchoolBelongInfo.getCounty().getId()) {
                        for (int i = updateIndex + 1; i < mFragments.size(); i++) { // 清空该tab下面的所有数据
                            mFragments.get(i).clearData();
                            ((TabEntity) mTabEntities.get(i)).setTitle(getString(R.string.pls_select));
                        }
                    }

                    mStudentSchoolBelongInfo.setCounty(infoItem);
                    // For a municipality the area tab is at index 1, so its title goes there.
                    if (mStudentSchoolBelongInfo.getProvince().getIsmunicipality() == 1) {
                        updateIndex = updateIndex - 1;
                    }
                    updateSchoolData(4, infoItem.getId());
                    ((TabEntity) mTabEntities.get(updateIndex)).setTitle(infoItem.getName());
                    commonTabLayout.notifyDataSetChanged();
                }
                break;
                case 4: {
                    // The last level ends the flow: the full chain is returned under the
                    // CITY_SCHOOL key with RESULT_OK, and onBackPressed closes the screen.
                    mStudentSchoolBelongInfo.setSchool(infoItem);
                    Intent intent = new Intent();
                    intent.putExtra(CITY_SCHOOL, mStudentSchoolBelongInfo);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                }
                break;
                default:
                    break;
            }
        } else {
            if (mStudentGradeBelongInfo == null) {
                mStudentGradeBelongInfo = new StudentGradeBelongInfo();
            }

            switch (level) {
                // In grade mode, level 1 is the grade and level 2 the class; these constants have
                // the same values as Type.grade and Type.classname.
                case Level.province:
                    if (mStudentGradeBelongInfo.getGrade() != null && infoItem.getId() != mStudentGradeBelongInfo.getGrade().getId()) {
                        for (int i = updateIndex + 1; i < mFragments.size(); i++) { // 清空该tab下面的所有数据
                            mFragments.get(i).clearData();
                            ((TabEntity) mTabEntities.get(i)).setTitle(getString(R.string.pls_select));
                        }
                    }
                    // Loads the classes of the picked grade into page index 1, adding that page on
                    // the first pick.
                    updateGradeData(2, infoItem.getId());
                    mStudentGradeBelongInfo.setGrade(infoItem);
                    ((TabEntity) mTabEntities.get(updateIndex)).setTitle(infoItem.getName());
                    commonTabLayout.notifyDataSetChanged();
                    break;
                case Level.city:
                    Intent intent = new Intent();
                    // Picking a class returns the grade and class together under the GRADE key.
                    mStudentGradeBelongInfo.setGradeClass(infoItem);
                    intent.putExtra(GRADE, mStudentGradeBelongInfo);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The toolbar back arrow leaves like the system back key, setting no result of its own.
     */
    @OnClick(R.id.toolbar_back)
    void backClick() {
        onBackPressed();
    }


}
