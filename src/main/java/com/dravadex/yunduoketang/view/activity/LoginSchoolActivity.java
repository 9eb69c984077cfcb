/*
 * Lets the user type a school address, looks up the matching organisation and branch through the
 * company/getCurrtCompany API, and on success stores the result and moves on to ShowActivity.
 * searchSchool splits the address into a domain and an optional branch suffix, saves both to
 * Setting, and sends them. Its callback calls modifyData to check the company domain and replace
 * the stored company and school rows, then clearUserInfo to drop the old user data. The DAO
 * session and network manager come from injection in createComponent, and onCreate must set up the
 * views and dialog before any click handler runs. Both back paths go through returnBack to
 * ChoseLoginActivity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.Company;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.MechanismResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 分校登陆页面
 */
public class LoginSchoolActivity extends BaseActivity {
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    @BindView(R.id.title)
    protected TextView mTitle;
    @BindView(R.id.school_url_edit)
    EditText mUrl;
    @BindView(R.id.tv_develop)
    TextView tv_develop;
    private ProgressDialog mDialog;
    private final String TAG = getClass().getSimpleName();
    /**
     * Time of the latest counted tap on the developer label; 0 means no tap sequence is in
     * progress.
     */
    long firstClickTime = 0;
    /**
     * Taps counted after the first one; the developer screen opens when this reaches MAX_CLICKNUM.
     */
    int clickNum = 0, MAX_CLICKNUM = 7;

    @OnClick(R.id.search_school_btn)
    void searchSchool() {
        String mSchoolUrl = StringUtils.getEditTextText(mUrl);
        if (TextUtils.isEmpty(mSchoolUrl)) {
            noticeError("输入为空");
            return;
        }
        String domain = CommonUtil.getDomain(mSchoolUrl);
        // The dialog is shown before the suffix checks, so each early return below has to cancel
        // it again.
        mDialog.show();
        JsonObject jo = BasicBean.newInstance(this);
        if (domain.contains("/schools/")) {
            // A domain of "a.com/schools/abc" gives ["a.com", "abc"]. For "a.com/schools/", Java's
            // split drops the trailing empty string and leaves one element, which the next check
            // rejects.
            String[] strs = domain.split("/schools/");
            if (strs.length <= 1) {
                noticeError("请输入分校地址");
                mDialog.cancel();
                return;
            }
            if (TextUtils.isEmpty(strs[strs.length - 1])) {
                noticeError("请输入分校地址");
                mDialog.cancel();
                return;
            }
            // The last piece is the branch suffix and the first is the base domain. Both are saved
            // before the request, so they stay stored even if the lookup then fails.
            String schoolSuffix = strs[strs.length - 1];
            Setting.getInstance(LoginSchoolActivity.this).setSchoolSuffix(schoolSuffix);
            jo.addProperty("schoolSuffix", schoolSuffix);
            Setting.getInstance(LoginSchoolActivity.this).setSchoolUrl(strs[0]);
            jo.addProperty("domain", strs[0]);
        } else {
            // A plain address carries no earlier branch suffix.
            Setting.getInstance(LoginSchoolActivity.this).setSchoolSuffix("");
            jo.remove("schoolSuffix");
            Setting.getInstance(LoginSchoolActivity.this).setSchoolUrl(domain);
            jo.addProperty("domain", domain);
        }
        mNetManager.getApiData("company/getCurrtCompany", jo, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> bean) {
                        // The body is parsed as a MechanismResponse. A flag of 0 marks success,
                        // and any other value carries a message to show.
                        MechanismResponse entityBean = JsonUtil.json2Bean(bean.body(),
                                new TypeToken<MechanismResponse>() {
                                });
                        mDialog.dismiss();
                        if (entityBean.getFlag() == 0) {
                            // A false result means the returned company does not match the
                            // configured domain, so the user stays on this page and nothing is
                            // cleared.
                            if (!modifyData(entityBean)) {
                                ToastUtil.showToast(mCtx, R.string.private_domain_error);
                                return;
                            }
                            // Stored user data and search history are cleared only after the new
                            // organisation is saved, so a new school starts with no leftover
                            // login.
                            clearUserInfo();
                            Intent intent = new Intent(LoginSchoolActivity.this, ShowActivity.class);
                            startActivity(intent);
                            LoginSchoolActivity.this.finish();
                        } else {
                            noticeError(entityBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        noticeError("网络错误");
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * 清除用户信息
     */
    private void clearUserInfo() {
        //清除数据库
        mDaoSession.getUserInfoDao().deleteAll();
        mDaoSession.getSearchHistoryDao().deleteAll();
        //清除个人信息
        Setting.getInstance(this).clearUserInfo();
    }

    /**
     * 保存机构与分校数据，企业域名校验不通过时返回false
     */
    private boolean modifyData(MechanismResponse bean) {
        boolean flag = true;
        // The domain check runs only when not private and with a non-empty COMPANY_DOMAIN;
        // otherwise the returned company is accepted as is.
        if (!Common.IS_PRIVATE && CheckUtil.isNotEmpty(Common.COMPANY_DOMAIN)) {
            try {
                Company company = bean.getData().getCompany();
                flag = Common.COMPANY_DOMAIN.equals(company.getDomain());
            } catch (Exception e) {
            }
            if (!flag) {
                return false;
            }
        }
        Setting.getInstance(LoginSchoolActivity.this).setCompanyId(bean.getData().getCompany().getId());
        // A school id of 0 in the response means no branch was picked, so the default school's id
        // is stored instead.
        if (bean.getData().getSchoolId() != 0)
            Setting.getInstance(LoginSchoolActivity.this).setSchoolId(bean.getData().getSchoolId());
        else
            Setting.getInstance(LoginSchoolActivity.this).setSchoolId(bean.getData().getDefaultSchool().getId().intValue());
        // Each table is emptied before inserting, so only the company and schools of this response
        // remain.
        mDaoSession.getCompanyDao().deleteAll();
        mDaoSession.getCompanyDao().insert(bean.getData().getCompany());
        mDaoSession.getSchoolDao().deleteAll();
        List<School> list = bean.getData().getSchool();
        for (int i = 0; i < list.size(); i++) {
            mDaoSession.getSchoolDao().insert(list.get(i));
        }
        return flag;
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        returnBack();
    }

    private void returnBack() {
        Intent intent = new Intent(LoginSchoolActivity.this,
                ChoseLoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void createComponent() {
        // After the base setup, the application component fills mDaoSession and mNetManager, which
        // searchSchool and its callback depend on.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_login);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        mTitle.setText("输入域名");
        mDialog = new ProgressDialog(this);
        // The developer label, showing the current root URL, appears only in develop builds. Taps
        // on it are counted by toDevelopSetting.
        if (Common.IS_DEVELOP) {
            tv_develop.setVisibility(View.VISIBLE);
            tv_develop.setText("SDK环境:" + UrlList.ROOT_URL);
        } else {
            tv_develop.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_develop)
    protected void toDevelopSetting() {
        if (Common.IS_DEVELOP) {
            if (firstClickTime > 0) {
                long currentTime = System.currentTimeMillis();
                // Each tap within 500 ms of the previous one counts. One tap to start and seven
                // more quick ones open the developer screen; after the second tap the toast says 6
                // more are needed.
                if (currentTime - firstClickTime < 500) {
                    clickNum++;
                    if (clickNum >= MAX_CLICKNUM) {
                        startActivity(new Intent(this, DevelopSettingActivity.class));
                        firstClickTime = 0;
                        clickNum = 0;
                    } else {
                        firstClickTime = currentTime;
                        ToastUtil.showStringToast(mCtx, "再点击" + (MAX_CLICKNUM - clickNum) + "次打开发者配置!");
                    }
                } else {
                    // A pause of 500 ms or more resets the count. This tap does not start a new
                    // sequence; the next one does.
                    firstClickTime = 0;
                    clickNum = 0;
                }
                return;
            }
            firstClickTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        returnBack();
    }
}
