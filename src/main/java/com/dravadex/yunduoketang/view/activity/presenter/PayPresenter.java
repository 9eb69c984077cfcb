/*
 * Drives the payment screen: it checks whether a course needs a signed protocol, decides between
 * in-app and web payment, creates or loads the order, and runs free, WeChat or Alipay payment.
 * appPayConfig is the entry point: on private deployments it fetches the pay configuration,
 * records which in-app methods are open in PayActivity's static flags, and then either has
 * checkAndGenPayType place an app order or builds web-pay parameters. Every request callback
 * reports back through the PayActivity it holds, via showOrderInfo, noticeError, webPay, or by
 * starting PayResultActivity and finishing. WeChat results come back through iwxapiEventHandler,
 * which toWXPay hands to WeixinPay.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.AppCreateOrderBean;
import com.dravadex.yunduoketang.net.response.bean.AppPayConfigBean;
import com.dravadex.yunduoketang.net.response.bean.CheckHasProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.net.response.bean.PayWxBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.pay.WeixinPay;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.PayActivity;
import com.dravadex.yunduoketang.view.activity.PayResultActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：支付Present
 */

public class PayPresenter {
    /**
     * The screen this presenter reports to; every callback below calls back into it, and it also
     * serves as the Context for settings and requests.
     */
    private PayActivity activity;

    /**
     * Set by the constructor; PayPresenter_MembersInjector can also assign it, replacing the
     * constructor's value.
     */
    @Inject
    NetManager mNetManager;

    /**
     * 微信支付回调事件
     */
    IWXAPIEventHandler iwxapiEventHandler = new IWXAPIEventHandler() {
        // Requests sent from WeChat to the app need no handling here; only responses matter.
        @Override
        public void onReq(BaseReq baseReq) {
        }

        @Override
        public void onResp(BaseResp BaseResper) {

            // An empty response is ignored, and the type check below reacts only to pay responses,
            // so other WeChat command types pass through without effect.
            if(CheckUtil.isEmpty(BaseResper)){
                return;
            }
            if(BaseResper.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
                Logger.d("weixin BaseResper rCode"+BaseResper.errCode);
                // errCode 0 means the payment succeeded, and any other code opens the result
                // screen with KEY_RESULT false. Both branches read the id and order number from
                // the activity's current order bean, so that bean must be set before toWXPay runs.
                if (BaseResper.errCode != 0) {
                    Intent intent = new Intent(activity, PayResultActivity.class);
                    intent.putExtra(PayResultActivity.KEY_ORDER_ID, activity.getmOrderBean().getId());
                    intent.putExtra(PayResultActivity.KEY_ORDERNUM, activity.getmOrderBean().getOrderNum());
                    intent.putExtra(PayResultActivity.KEY_RESULT, false);
                    activity.startActivity(intent);
                    // Finishing removes the pay screen, so going back from the result screen does
                    // not return to it.
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, PayResultActivity.class);
                    intent.putExtra(PayResultActivity.KEY_ORDER_ID, activity.getmOrderBean().getId());
                    intent.putExtra(PayResultActivity.KEY_ORDERNUM, activity.getmOrderBean().getOrderNum());
                    intent.putExtra(PayResultActivity.KEY_RESULT, true);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

        }
    };

    /**
     * Takes the view and the network manager directly, so the presenter works without injection.
     */
    public PayPresenter(PayActivity activity, NetManager netManager) {
        this.activity = activity;
        this.mNetManager = netManager;
    }

    /**
     * 校验课程是否已签过协议
     */
    public void payOrdercheckHasProtocal(int id) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("id", id);
        mNetManager.getApiDataFirstNet("payOrder/checkHasProtocal", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> rs) {
                        YunduoApiResult<CheckHasProtocalBean> yunduoApiResult = JsonUtil.json2Bean(rs.body(), new TypeToken<YunduoApiResult<CheckHasProtocalBean>>() {
                        });
                        // Flag 0 means the check succeeded, and its data goes to
                        // hasProtocalToNext; any other flag shows the server message and closes
                        // the screen.
                        if (yunduoApiResult.getFlag() == 0) {
                            activity.hasProtocalToNext(yunduoApiResult.getData());
                        } else {
                            ToastUtil.showStringToast(activity, yunduoApiResult.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        // A failed request passes null onward, so hasProtocalToNext must accept
                        // null and decide how to proceed without protocol data.
                        activity.hasProtocalToNext(null);
                    }

                });
    }

    /**
     * 私有部署时先获取支付配置，再决定走App支付还是网页支付
     */
    public void appPayConfig(final Bundle bundle) {
        // Only private deployments query the server config; otherwise web payment is used
        // directly, with no request.
        if (Common.IS_PRIVATE) {
            JsonObject jsonObject = BasicBean.newInstance(activity.getContext());
            jsonObject.addProperty("token", Setting.getInstance(activity.getContext()).getToken());
            mNetManager.getApiDataFirstNet("payOrder/appPayConfig", jsonObject)
                    .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                        @Override
                        protected void onHandleSuccess(Response<String> rs) {
                            YunduoApiResult<AppPayConfigBean> bean = JsonUtil.json2Bean(rs.body(), new TypeToken<YunduoApiResult<AppPayConfigBean>>() {
                            });
                            // When app pay is open, checkAndGenPayType sends the order request
                            // itself and its returned map goes unused; otherwise the map becomes
                            // the web-pay parameters.
                            if (isPayOpen(bean)) {
                                checkAndGenPayType(bundle, true);
                            } else {
                                Map<String, String> data = checkAndGenPayType(bundle, false);
                                activity.webPay(data);
                            }
                        }
                    });
        } else {
            Map<String, String> data = checkAndGenPayType(bundle, false);
            activity.webPay(data);
        }

    }

    /**
     * 是否开启了app支付
     */
    private boolean isPayOpen(YunduoApiResult<AppPayConfigBean> bean) {
        // A missing response, a nonzero flag or missing data each count as app pay closed.
        if (CheckUtil.isEmpty(bean)) {
            return false;
        }
        if (bean.getFlag() != 0) {
            return false;
        }
        AppPayConfigBean configBean = bean.getData();
        if (CheckUtil.isEmpty(configBean)) {
            return false;
        }
        // The flags are recorded before the status check, so a method marked open is flagged even
        // when the overall status then disables app pay.
        setOpenningType(configBean);
        // App pay needs status 1 and at least one of Alipay or WeChat equal to 1. For example,
        // status 1 with aliPayOpen 0 and wxPayOpen 1 returns true, while status 0 with both open
        // returns false.
        if (configBean.getStatus() != 1 || (configBean.getAliPayOpen() != 1 && configBean.getWxPayOpen() != 1)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 将正在开启的支付方式保存起来
     */
    private void setOpenningType(AppPayConfigBean configBean) {
        // This method only ever sets the static flags to true; a value other than 1 leaves any
        // earlier value in place.
        if (configBean.getAliPayOpen() == 1) {
            PayActivity.isAliPayOpen = true;
        }
        if (configBean.getWxPayOpen() == 1) {
            PayActivity.isWxPayOpen = true;
        }
    }

    /**
     * 检测支付类型,并创建订单完成下单
     */
    private Map<String, String> checkAndGenPayType(Bundle bundle, boolean isApp) {
        // -1 marks an absent int key; the two string keys are tested with isNotEmpty below.
        int orderId = BundleUtil.getIntFormBundle(bundle, "orderId", -1);
        String comId = BundleUtil.getStringFormBundle(bundle, "comId");
        int packageId = BundleUtil.getIntFormBundle(bundle, Common.PAY_KEY_PACKAGEID, -1);
        int stageId = BundleUtil.getIntFormBundle(bundle, Common.PAY_KEY_STAGEID, -1);
        String memberType = BundleUtil.getStringFormBundle(bundle, Common.PAY_KEY_MEMBERTYPE);
        int memberId = BundleUtil.getIntFormBundle(bundle, Common.PAY_KEY_MEMBERID, -1);

        // token and userId go into every request, in both app and web mode.
        Map<String, String> data = new HashMap<>();
        data.put("token", Setting.getInstance(activity).getToken());
        data.put("userId", Setting.getInstance(activity).getUserId() + "");
        // Sources are checked in order: existing order, then membership, then commodity. In app
        // mode the first match sends its request and returns, so an orderId wins over the others
        // and the returned map holds only token and userId. In web mode every source present is
        // added to the same map.
        if (orderId != -1) {
            if (isApp) {
                orderedPay(orderId);
                return data;
            }
            data.put("orderId", orderId + "");
        }

        // A membership needs both a type and a memberId; either one alone is skipped.
        if (CheckUtil.isNotEmpty(memberType) && memberId != -1) {
            if (isApp) {
                data.put("commodityId", memberId + "");
                data.put("commodityType", "MEMBER");
                data.put("memberType", memberType);
                createAppOrder(data);
                return data;
            }
            data.put("memberId", memberId + "");
            data.put("type", memberType);
        }

        // Example in app mode with comId "12", packageId 5, stageId -1 and no order or member:
        // data gets commodityId "12" and commodityType COMMODITY_PACKAGE with no stageId, and
        // createAppOrder is called. Without a packageId the type is COMMODITY_CLASS.
        if (CheckUtil.isNotEmpty(comId)) {
            if (isApp) {
                data.put("commodityId", comId);
                if (packageId != -1) {
                    data.put("commodityType", "COMMODITY_PACKAGE");
                    // In both modes, stageId is sent only together with a package.
                    if (stageId != -1) {
                        data.put("stageId", stageId + "");
                    }
                } else {
                    data.put("commodityType", "COMMODITY_CLASS");
                }
                createAppOrder(data);
            } else {
                // Web mode passes the raw ids in place of commodity types, and packageId is added
                // only when it is set.
                data.put("comId", comId);
                if (packageId != -1) {
                    //这种课程属于班级
                    data.put("packageId", packageId + "");
                    if (stageId != -1) {
                        data.put("stageId", stageId + "");
                    }
                }
            }

        }
        // If no source is present, app mode makes no request and returns only token and userId.
        return data;
    }

    /**
     * 进入支付
     */
    private void orderedPay(int orderId) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("orderId", orderId);
        // Uses postApiDataNoCache, so a cached response is not reused for this order.
        mNetManager.postApiDataNoCache("payOrder/orderInfo", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> rs) {
                        YunduoApiResult<OrderBean> yunduoApiResult = JsonUtil.json2Bean(rs.body(), new TypeToken<YunduoApiResult<OrderBean>>() {
                        });
                        // Flag 0 with empty data changes nothing on screen; a nonzero flag shows
                        // the server message.
                        if (yunduoApiResult.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(yunduoApiResult.getData())) {
                                OrderBean info = yunduoApiResult.getData();
                                activity.showOrderInfo(info);
                            }
                        } else {
                            activity.noticeError(yunduoApiResult.getMsg());
                        }
                    }

                    ;
                });
    }

    /**
     * 创建App订单并展示订单信息
     */
    private void createAppOrder(Map<String, String> data) {
        // The posted map already carries token, userId and the commodity fields from
        // checkAndGenPayType. Only the nested order from the response is shown, through the same
        // showOrderInfo path that orderedPay uses.
        mNetManager.postApiData("payOrder/createAppOrder", data)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> rs) {
                        YunduoApiResult<AppCreateOrderBean> yunduoApiResult = JsonUtil.json2Bean(rs.body(), new TypeToken<YunduoApiResult<AppCreateOrderBean>>() {
                        });
                        if (yunduoApiResult.getFlag() == 0) {
                            AppCreateOrderBean bean = yunduoApiResult.getData();
                            if (CheckUtil.isNotEmpty(bean)) {
                                activity.showOrderInfo(bean.getOrder());
                            }
                        } else {
                            activity.noticeError(yunduoApiResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 免费订单支付
     */
    public void appZeroOrder(final OrderBean info) {
        // Settles a free order on the server without going through a payment provider.
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("orderId", info.getId());
        mNetManager.postApiDataNoCache("payOrder/appZeroOrder", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> rs) {
                        YunduoApiResult yunduoApiResult = JsonUtil.json2Bean(rs.body(), new TypeToken<YunduoApiResult>() {
                        });
                        // The result screen opens whatever the flag is; a nonzero flag marks the
                        // result as failed and also shows the server message before the screen is
                        // left.
                        Intent intent = new Intent(activity, PayResultActivity.class);
                        intent.putExtra(PayResultActivity.KEY_ORDER_ID, info.getId());
                        intent.putExtra(PayResultActivity.KEY_ORDERNUM, info.getOrderNum());
                        if (yunduoApiResult.getFlag() == 0) {
                            intent.putExtra(PayResultActivity.KEY_RESULT, true);
                        } else {
                            intent.putExtra(PayResultActivity.KEY_RESULT, false);
                            activity.noticeError(yunduoApiResult.getMsg());
                        }
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    ;
                });
    }

    /**
     * 获取微信参数
     */
    public void getWXPayInfo(OrderBean info) {
        Map<String, String> parmar = new HashMap<>();
        parmar.put("token", Setting.getInstance(activity).getToken());
        parmar.put("orderId", info.getId() + "");
        // paytype "WX" asks sdkpay for WeChat parameters, which are then passed to toWXPay on
        // success.
        parmar.put("paytype", "WX");
        mNetManager.postApiData("payOrder/sdkpay", parmar)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> rs) {
                        YunduoApiResult<PayWxBean> yunduoApiResult = JsonUtil.json2Bean(rs.body(), new TypeToken<YunduoApiResult<PayWxBean>>() {
                        });
                        if (yunduoApiResult.getFlag() == 0) {
                            toWXPay(yunduoApiResult.getData());
                        } else {
                            activity.noticeError(yunduoApiResult.getMsg());
                        }
                    }

                    ;
                });
    }

    /**
     * 微信支付接口
     */
    public void toWXPay(PayWxBean wxInfo) {
        // Passing iwxapiEventHandler makes the WeChat result arrive in onResp above, which opens
        // the result screen.
        WeixinPay weixinPay = new WeixinPay(activity, wxInfo, iwxapiEventHandler);
        weixinPay.pay();
    }

    /**
     * 返回支付宝支付链接
     */
    @NonNull
    public String getAliPayUrl(OrderBean info) {
        Map<String, String> parmar = new HashMap<>();
        // The token is percent-encoded because it is placed in a query string; the orderId digits
        // and "ZFB" need no encoding.
        String token = Setting.getInstance(activity).getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        parmar.put("orderId", info.getId() + "");
        parmar.put("paytype", "ZFB");
        parmar.put("token", token);
        // The result is ROOT_URL plus "payOrder/sdkpay?" followed by the parameters joined by
        // CommonUtil; this method only builds the URL and makes no request.
        return UrlList.ROOT_URL + "payOrder/sdkpay" + "?" +
                CommonUtil.getUrlParamsByStrMap(parmar);
    }
}
