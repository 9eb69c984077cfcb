/*
 * Runs the checkout screen. It decides whether a purchase agreement row must be shown, displays
 * the order summary, and hands payment to the presenter, to an Alipay page inside a WebView, or to
 * a server-driven HTML flow. Startup goes onCreate → initView → initPayOrdercheckHasProtocal. That
 * step either reads protocol fields from the intent or asks the presenter to check the order id,
 * and hasProtocalToNext accepts such a check result. Both routes end in initProtocolViewAndNext,
 * which requests the pay config. The fields protocolId, productId, productType and protocolTitle
 * are shared by the protocol row and ProtocolActivity. The pay button does nothing until
 * showOrderInfo has set mOrderBean.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.response.bean.CheckHasProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.net.response.bean.ProtocalBean;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.module.PayActivityModule;
import com.dravadex.yunduoketang.view.activity.presenter.PayPresenter;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.popup.PayTypePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 *  支付
 */

public class PayActivity extends BaseActivity {


    /**
     * Filled by the component injection in createComponent; initView reaches it through
     * initPayOrdercheckHasProtocal, so injection has to have happened by then.
     */
    @Inject
    public PayPresenter mPresenter;

    @BindView(R.id.title)
    TextView title;
    /**
     * Public and shared by both payment paths: toZfbPay and webPay each reconfigure it and install
     * their own WebViewClient, replacing whichever one was set before.
     */
    @BindView(R.id.pay_webView)
    public WebView payWeb;


    @BindView(R.id.li_order_info)
    LinearLayout li_order_info;
    @BindView(R.id.order_order_num)
    TextView orderOrderNum;
    @BindView(R.id.order_order_info)
    TextView orderOrderInfo;
    @BindView(R.id.order_order_money)
    TextView orderOrderMoney;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_img_pay_selector)
    ImageView mSelector;
    @BindView(R.id.li_protocol)
    View li_protocol;
    @BindView(R.id.order_text_pay_protocal)
    TextView order_text_pay_protocal;

    /**
     * Agreement checkbox state; it starts false, only agreeProtocol changes it, and onViewClicked
     * checks it only while the protocol row is visible.
     */
    private boolean isAgree;

    @OnClick(R.id.order_img_pay_selector)
    void agreeProtocol() {
        // Toggles rather than sets, so a second tap withdraws agreement; the selector's selected
        // state mirrors the flag for its drawable.
        isAgree = !isAgree;
        mSelector.setSelected(isAgree);
    }

    @OnClick(R.id.order_text_pay_protocal)
    void toProtocol() {
        // Passes the current shared protocol fields; protocolId and productId are 0 and
        // productType is null until one of the init paths fills them.
        Intent intent = new Intent(mCtx, ProtocolActivity.class);
        intent.putExtra("key_protocolId", protocolId);
        intent.putExtra("key_productid", productId);
        intent.putExtra("key_producttype", productType);
        startActivity(intent);
    }


    @Inject
    NetManager mNetManager;
    @Override
    protected void createComponent() {
        super.createComponent();
        // Builds the activity subcomponent around this instance and injects mPresenter and
        // mNetManager through the application's root component.
        PayActivityModule orderActivityModule = new PayActivityModule(this);

        ((YunApplation)getApplication()).
                getAppComponent().
                plus(orderActivityModule).
                inject(PayActivity.this);
    }

    @OnClick(R.id.toolbar_back)
    void back(){
        finish();
    }

    private OrderBean mOrderBean;

    /**
     * Returns the order last passed to showOrderInfo, or null before that.
     */
    public OrderBean getmOrderBean() {
        return mOrderBean;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Binding must come before initView, which touches title, payWeb and the other bound
        // views.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        title.setText("支付");
        mPayTypePopup=new PayTypePopup(this);
        // The WebView starts visible and the summary hidden; showOrderInfo swaps them once an
        // order arrives.
        payWeb.setVisibility(View.VISIBLE);
        li_order_info.setVisibility(View.GONE);
        initPayOrdercheckHasProtocal();
    }

    private void initPayOrdercheckHasProtocal() {
        Bundle bundle = getIntent().getExtras();
        // -1 means no order id was passed; in that case the intent's protocol extras are used
        // instead of a server check.
        int orderId = BundleUtil.getIntFormBundle(bundle, "orderId",-1);

        if(orderId == -1){
            protocolId = BundleUtil.getLongFormBundle(bundle, "key_protocolId");
            productId = BundleUtil.getLongFormBundle(bundle, "key_productid");
            productType = BundleUtil.getStringFormBundle(bundle, "key_producttype");
            protocolTitle = BundleUtil.getStringFormBundle(bundle, "key_protocol_title");
            initProtocolViewAndNext();
        }else{
            // For an existing order the protocol details come from the server; hasProtocalToNext
            // takes such a result and continues the flow.
            mPresenter.payOrdercheckHasProtocal(orderId);
        }

    }

    //是否须添加协议
    public void hasProtocalToNext(CheckHasProtocalBean bean){
        // A null or empty bean, or hasProtocal other than 1, leaves the shared fields unchanged;
        // initProtocolViewAndNext still runs below, so the flow continues in every case.
        if(CheckUtil.isNotEmpty(bean)){
            if(bean.getHasProtocal() == 1){//需要添加
                ProtocalBean protocol = bean.getProtocol();
                if (CheckUtil.isNotEmpty(protocol)) {
                     protocolId = protocol.getId();
                     protocolTitle = protocol.getTitle();
                }
                productId = bean.getProductId();
                // Product type 0 maps to course and 1 to classPackage; any other value leaves
                // productType as it was.
                switch(bean.getProductType()){
                    case 0://课程
                        productType = "course";
                        break;
                    case 1:
                        productType = "classPackage";
                        break;
                }
            }
        }
        initProtocolViewAndNext();
    }

    long protocolId;
    long productId;
    String productType;
    String protocolTitle;
    //对协议view做控制，然后执行后续流程
    private void initProtocolViewAndNext(){
        // The protocol row is shown only when a product id is known. For example, productId 0
        // hides it, which also lifts the agreement requirement in onViewClicked.
        int visible = (productId > 0) ? View.VISIBLE : View.GONE;
        li_protocol.setVisibility(visible);
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        SpecialTextUnit txt_agree = new SpecialTextUnit("购买代表已接受");
        // The title is wrapped as <<title>> and tinted blue so it reads as the tappable link
        // handled by toProtocol.
        SpecialTextUnit txt_protocalTitle = new SpecialTextUnit("<<"+protocolTitle+">>").setTextColor(getResources().getColor(R.color.blue));
        simplifySpanBuild.append(txt_agree).append(txt_protocalTitle);
        order_text_pay_protocal.setText(simplifySpanBuild.build());
        Bundle bundle = getIntent().getExtras();
        // Both startup paths reach this call, so the pay configuration is requested only after the
        // protocol fields are settled.
        mPresenter.appPayConfig(bundle);
    }


    PayTypePopup mPayTypePopup;
    @OnClick(R.id.login_enter_btn)
    public void onViewClicked() {
        // Ignores taps that come before initView has created the popup or before showOrderInfo has
        // supplied an order.
        if(mPayTypePopup==null){
            return;
        }
        if(CheckUtil.isEmpty(mOrderBean)){
            return;
        }
        //请先同意协议
        if(!isAgree&& li_protocol.getVisibility() == View.VISIBLE){
            ToastUtil.showStringToast(mCtx,"请先同意协议");
            return ;
        }

        // A positive pay price opens the payment-type chooser. Zero or less skips the chooser and
        // asks the presenter to settle a zero-price order; for example, payPrice 0 goes straight
        // to appZeroOrder.
        if(mOrderBean.getPayPrice()>0){
            mPayTypePopup.setData(mOrderBean);
            mPayTypePopup.showPopupWindow();
        }else {
            mPresenter.appZeroOrder(mOrderBean);
        }
    }




    public void showOrderInfo(OrderBean orderBean) {
        // The order is stored before the null check, so a null bean also clears it and leaves the
        // pay button inert.
        mOrderBean=orderBean;
        // Re-registers the popup listener so its branches act on this order.
        initPopData(orderBean);
        payWeb.setVisibility(View.GONE);
        if (CheckUtil.isEmpty(orderBean)) {
            li_order_info.setVisibility(View.GONE);
            return;
        }
        li_order_info.setVisibility(View.VISIBLE);
        orderOrderNum.setText(mCtx.getString(R.string.order_order_num, orderBean.getOrderNum()));
        orderOrderInfo.setText(mCtx.getString(R.string.order_order_info, orderBean.getCommodityName()));
        // Real price and pay price are shown separately, each formatted by CommonUtil and suffixed
        // with 元.
        orderOrderMoney.setText(mCtx.getString(R.string.order_order_money, CommonUtil.covertYuanToString(orderBean.getRealPrice())) + "元");
        orderPayTime.setText(mCtx.getString(R.string.order_order_pay_money, CommonUtil.covertYuanToString(orderBean.getPayPrice())) + "元");
    }

    private void initPopData(final OrderBean bean) {
        if(mPayTypePopup==null){
            return;
        }
        mPayTypePopup.setItmeClickListener(new PayTypePopup.ItemClickListener() {
            @Override
            public void onItemClick(PayTypePopup.PayTypeBean payTypeBean) {
                // Branches on the chosen item's icon resource; an item with any other icon is
                // ignored and the popup stays open.
                switch (payTypeBean.getImgResId()) {
                    case R.mipmap.pay_wechat_pay: //微信支付
                        mPresenter.getWXPayInfo(bean);
                        mPayTypePopup.dismiss();
                        break;

                    case R.mipmap.pay_ali_pay://支付宝支付
                        toZfbPay(bean);
                        mPayTypePopup.dismiss();
                        break;
                }
            }
        });
    }



    public static boolean isAliPayOpen=false;
    public static boolean isWxPayOpen=false;
    public void toZfbPay(OrderBean orderBean){
        // The progress dialog opened here is dismissed in MyWebViewClient only when the payment
        // result carries a return URL.
        getIProgressDialog().show();
        // The presenter builds the Alipay page URL for this order. The settings below enable
        // JavaScript and script-opened windows for that page, and switch file access off.
        String url=mPresenter.getAliPayUrl(orderBean);
        WebSettings webSettings=payWeb.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptEnabled(true);
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        webSettings.setSavePassword(false);
        // 不保存密码
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        int defWebSize=webSettings.getMinimumFontSize();
        // Raises the minimum font size to 8 above the value the settings report.
        webSettings.setMinimumFontSize(defWebSize+8);
        webSettings.setAllowFileAccess(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        payWeb.setVerticalScrollbarOverlay(true);

        // The client is installed before loadUrl so that the very first navigation already passes
        // through the Alipay interceptor.
        payWeb.setWebViewClient(new MyWebViewClient());
        payWeb.loadUrl(url);
    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any navigation whose URL does not start with http is consumed without loading
            // anything.
            if(!url.startsWith("http") && !url.startsWith("https")){
                return true;//非http链接直接拦截
            }
            // A new PayTask is built for each navigation. payInterceptorWithUrl decides whether
            // the URL is an Alipay payment; if it is, the task takes it over and reports through
            // the callback.
            PayTask alipay = new PayTask(PayActivity.this);
            boolean isIntercepted = alipay.payInterceptorWithUrl(url,true, new H5PayCallback() {
                @Override
                public void onPayResult(H5PayResultModel result) {
                    // The callback may deliver a return URL, a result code, or both, and each is
                    // handled on the UI thread through runOnUiThread.
                    final String url = result.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        getIProgressDialog().dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(url);
                            }
                        });
                    }
                    if(!TextUtils.isEmpty(result.getResultCode())){
                        final String resultCode=result.getResultCode();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                aliPayResult(resultCode);
                            }
                        });
                    }
                }
            });

            // Http pages the interceptor does not take are loaded into the same WebView. Returning
            // true in every case stops the WebView from loading the URL a second time on its own.
            if (!isIntercepted) {
                view.loadUrl(url);
            }
            return true;
        }

    }

    private void aliPayResult(String resultCode) {
        // Runs on the UI thread, whose Looper the toasts use.
        Intent intent=new Intent(mCtx,PayResultActivity.class);
        // Needs mOrderBean from showOrderInfo; the result screen receives the order id and order
        // number along with the outcome.
        intent.putExtra(PayResultActivity.KEY_ORDER_ID,mOrderBean.getId());
        intent.putExtra(PayResultActivity.KEY_ORDERNUM,mOrderBean.getOrderNum());
        // Only the exact code 9000 is treated as success; any other non-empty code takes the
        // failure path.
        if(TextUtils.equals(resultCode,"9000")){
            ToastUtil.showStringToast(mCtx,"支付成功");
            intent.putExtra(PayResultActivity.KEY_RESULT,true);
        }else{
            ToastUtil.showStringToast(mCtx,"支付失败");
            intent.putExtra(PayResultActivity.KEY_RESULT,false);
        }
        startActivity(intent);
        // Finishing hands the user over to PayResultActivity, so Back does not return to the
        // completed checkout.
        finish();
    }




    /**
     * Prepares the WebView for server-rendered pay pages. It shows the WebView over the hidden
     * summary, enables JavaScript and zoom, fits content to the view width, and bypasses the cache
     * so each page is fetched fresh.
     */
    private void initH5Web(){
        payWeb.setVisibility(View.VISIBLE);
        li_order_info.setVisibility(View.GONE);
        payWeb.setOverScrollMode(View.OVER_SCROLL_NEVER);
        payWeb.getSettings().setJavaScriptEnabled(true);//可用js
        payWeb.getSettings().setSupportZoom(true);
        payWeb.getSettings().setUseWideViewPort(true);//调整到webview的宽度
        payWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//调整到适合webivew大小
        payWeb.getSettings().setLoadWithOverviewMode(true);//调整到适合webivew大小
        payWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
    }



    /**
     * Runs a payment through server pages. The map becomes the query string of the first URL, and
     * a custom WebViewClient turns special URLs coming from those pages into app navigation.
     */
    public void webPay(Map<String,String> stringMap){
        initH5Web();
        final String orderIdStr=stringMap.get("orderId");
        String memberIdStr=stringMap.get("memberId");

        payWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.t(TAG).d("url:"+url);
                // Protocol-detail links open ProtocolActivity instead of loading; getPotocolInfo
                // reads the ids from the link's query string.
                if(url.contains("/coursePotocol/initPotocolDetail?")){
                    toProtocolPage(url);
                    return true;
                }

                if (url.equals("yunduoketang://queryMyOrder")) {
                    // 查看我的订单
                    Intent intent = new Intent(PayActivity.this, MyOrderActivity.class);
                    startActivity(intent);
                    finish();
                }else if(url.startsWith("yunduoketang://closeWebView")){
                    // 退出并刷新列表
                    if(url.contains("msg=")){
                        try {
                            // The text after msg= is URL-decoded and shown; for example,
                            // closeWebView?msg=a%20b shows "a b". A malformed URL only skips the
                            // notice.
                            String[] split = url.split("msg=");
                            String msg = Uri.decode(split[1]);
                            noticeError(msg);
                        }catch(Exception ex){

                        }
                    }
                    // Posting the event lets other screens refresh their course state before this
                    // one closes.
                    EventBus.getDefault().post(new CourseStateChangeEvent());
                    finish();
                }else if(url.startsWith("yunduoketang://queryMember")){
                    if(url.contains("memberId=")){
                        try {
                            // The text after memberId= must parse as an int; for example,
                            // memberId=15 opens VipAreaMoreActivity for member 15. A parse failure
                            // is ignored and the screen still finishes.
                            String[] split = url.split("memberId=");
                            String memberId = split[1];
                            int memberid = Integer.parseInt(memberId);
                            Intent intent = new Intent(PayActivity.this, VipAreaMoreActivity.class);
                            intent.putExtra(VipAreaMoreActivity.KEY_MEMBERID,memberid);
                            startActivity(intent);
                            finish();
                        }catch(Exception ex){

                        }
                    }

                    finish();
                }else{
                    try{
                        // Payment-app, mail and phone schemes go to whatever external activity
                        // handles them; if starting that activity throws, false is returned.
                        if(url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://") || url.startsWith("tel://")){
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    }catch (Exception e){
                        return  false;
                    }
                    // Any other URL is loaded explicitly into payWeb.
                    payWeb.loadUrl(url);
                }
                return false;
            }
        });

        String url;
        // The start page depends on the map. An orderId key selects goAlipayMobilePay; otherwise a
        // memberId key selects makeMemberOrderCode; otherwise makeOrderCode is used. For example,
        // {memberId=3} loads ROOT_URL + payOrder/makeMemberOrderCode/? followed by the map's
        // params.
        if(orderIdStr!=null){
                url= UrlList.ROOT_URL+"payOrder/goAlipayMobilePay/?"+ CommonUtil.getUrlParamsByStrMap(stringMap);
        }else{
            if(memberIdStr!=null){
                url= UrlList.ROOT_URL+"payOrder/makeMemberOrderCode/?"+ CommonUtil.getUrlParamsByStrMap(stringMap);
            }else{
                url= UrlList.ROOT_URL+"payOrder/makeOrderCode/?"+ CommonUtil.getUrlParamsByStrMap(stringMap);
            }
        }
        payWeb.loadUrl(url);
    }


    private void toProtocolPage(String url) {
        // Missing ids default to 0, and a course id takes priority over a class package id. For
        // example, potocolId=7&courseId=0&classPackageId=9 opens protocol 7 for classPackage 9.
        Map<String, Long> map = getPotocolInfo(url);
        long potocolId = map.containsKey(potocolIdKey) ? map.get(potocolIdKey) : 0;
        long courseId = map.containsKey(courseIdKey) ? map.get(courseIdKey) : 0;
        long classPackageId = map.containsKey(classPackageIdKey) ? map.get(classPackageIdKey) : 0;
        long productId = 0;
        // If neither id is above 0, ProtocolActivity receives product id 0 and an empty type.
        String productType = "";
        if(courseId > 0){
            productId = courseId;
            productType = "course";
        }else if(classPackageId > 0){
            productId = classPackageId;
            productType = "classPackage";
        }
        toProtocolPage(potocolId, productType, productId);
    }

    private void toProtocolPage(long potocolId, String productType, long productId) {
        Intent intent = new Intent(mCtx, ProtocolActivity.class);
        intent.putExtra("key_protocolId", potocolId);
        intent.putExtra("key_productid", productId);
        intent.putExtra("key_producttype", productType);
        // Started through mCtx, using the same extra keys as toProtocol.
        mCtx.startActivity(intent);
    }


    int memberid;
    int orderId;
    Map<String, Object> requestParams = new HashMap<>();

    final String potocolIdKey = "potocolId";
    final String courseIdKey = "courseId";
    final String classPackageIdKey = "classPackageId";
    /**
     * Parses only the three known keys from the query string into longs and skips all other
     * parameters; an empty url returns an empty map.
     */
    private Map<String, Long> getPotocolInfo(String url) {
        Map<String, Long> map = new HashMap<>();
        if(CheckUtil.isEmpty(url)){
            return map;
        }

        //获取?后面的跳转参数
        int paramsIndex = url.indexOf("?");
        // If there is no '?', indexOf returns -1 and the whole URL is split as parameters.
        String paramsStrs = url.substring(paramsIndex+1);
        String[] params = paramsStrs.split("&");
        List<String> mParamsList = new ArrayList<>(Arrays.asList(potocolIdKey, courseIdKey, classPackageIdKey));

        for (int i = 0; i < params.length; i++) {
            String param = params[i];
            for(int k = 0; k < mParamsList.size(); k++){
                String key = mParamsList.get(k);
                // Keys are matched by prefix, and the value is read after the key plus one more
                // character, the '='. For example, courseId=34 yields 34 and courseId= yields 0.
                if(param.startsWith(key)){
                    String strValue = param.substring(key.length()+1);
                    if(CheckUtil.isEmpty(strValue)){
                        strValue = "0";
                    }
                    // A non-numeric value makes Long.parseLong throw NumberFormatException, which
                    // is not caught here.
                    map.put(key, Long.parseLong(strValue));
                    // Each parameter is assigned to the first matching key only.
                    break;
                }
            }

        }
        return map;
    }
}
