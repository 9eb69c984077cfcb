/*
 * Shows the outcome of a payment. onCreate reads the order id, the order number and a success flag
 * from the launching Intent's extras, and appPayResult then switches the screen between its
 * success and failure states. All four clickable views go to viewClick. That handler uses the same
 * payResult flag for the back button: after success it posts a CourseStateChangeEvent on the
 * default EventBus and closes, and after failure it opens the order list. Retry relaunches
 * PayActivity with the stored orderId, and each click path ends by finishing this screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :  支付结果
 */
public class PayResultActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.li_fail)
    LinearLayout li_fail;
    @BindView(R.id.btn_success)
    Button btn_success;
    @BindView(R.id.tv_pay_order)
    TextView tv_pay_order;
    @BindView(R.id.tv_pay_reuslt)
    TextView tv_pay_reuslt;
    @BindView(R.id.img_pay_result)
    ImageView img_pay_result;

    /**
     * One handler serves all four ids, and each branch ends with finish(), so this result screen
     * does not stay behind whichever screen comes next.
     */
    @OnClick({R.id.btn_try_agin,R.id.toolbar_back,R.id.btn_success,R.id.btn_cancel})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.btn_try_agin:
                Intent intent=new Intent(mCtx,PayActivity.class);
                // The retry passes the id under the plain key "orderId", which differs from
                // KEY_ORDER_ID used to start this screen.
                intent.putExtra("orderId",orderId);
                startActivity(intent);
                finish();
                break;
            case R.id.toolbar_back:
                // Back depends on the outcome: on success it acts like btn_success, and on failure
                // it acts like btn_cancel.
                if(payResult){
                    EventBus.getDefault().post(new CourseStateChangeEvent());
                    finish();
                }else {
                    startActivity(new Intent(mCtx,MyOrderActivity.class));
                    finish();
                }
                break;
            case R.id.btn_success:
                EventBus.getDefault().post(new CourseStateChangeEvent());
                finish();
                break;
            case R.id.btn_cancel:
                startActivity(new Intent(mCtx,MyOrderActivity.class));
                finish();
                break;
        }
    }

    /**
     * Extra keys that callers use when starting this screen; onCreate reads all three from the
     * Intent's extras bundle.
     */
    public static String KEY_RESULT="KEY_RESULT";
    public static String KEY_ORDERNUM="KEY_ORDERNUM";
    public static String KEY_ORDER_ID="KEY_ORDER_ID";
    int orderId;
    String ordernum;
    /**
     * Stays false until onCreate reads KEY_RESULT; it decides both the layout chosen in
     * appPayResult and the back-button path.
     */
    boolean payResult=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // Binding needs the layout set on the line above, and appPayResult runs only after both
        // the views and the extras are in place, because it writes to the bound fields.
        ButterKnife.bind(this);

        Bundle bundle=getIntent().getExtras();
        orderId= BundleUtil.getIntFormBundle(bundle,KEY_ORDER_ID);
        ordernum=BundleUtil.getStringFormBundle(bundle,KEY_ORDERNUM);
        payResult=BundleUtil.getBooleanFormBundle(bundle,KEY_RESULT);
        appPayResult();
    }
    private void appPayResult(){
        TextViewUtils.setText(tv_pay_order,"订单号："+ordernum);
        // The two branches mirror each other: exactly one of li_fail and btn_success is visible,
        // and the image, result text and title all switch together.
        if(payResult){
            li_fail.setVisibility(View.GONE);
            btn_success.setVisibility(View.VISIBLE);
            img_pay_result.setImageResource(R.mipmap.pay_result_success);
            tv_pay_reuslt.setText("支付成功");
            title.setText("支付成功");
        }else {
            li_fail.setVisibility(View.VISIBLE);
            btn_success.setVisibility(View.GONE);
            img_pay_result.setImageResource(R.mipmap.pay_result_fail);
            tv_pay_reuslt.setText("支付失败");
            title.setText("支付失败");
        }
    }
}
