/*
 * Binds navigation tabs, each an icon and a name, and spaces the icons with side margins computed
 * from the screen width. Tabs with nav bar type 1 use a bundled drawable; others load their icon
 * URL, with a fallback image on error. setSingleLine must be called before rows are bound, because
 * the margin field stays zero until then.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;

import java.util.List;

public class HomeMode1TableAdapter extends BaseQuickAdapter<HomeTopTabBean, BaseViewHolder> {

    Context context;
    boolean isSingleLine = false;
    int home_banner_item_space;

    public HomeMode1TableAdapter(Context context, List<HomeTopTabBean> data) {
        super(R.layout.item_home_mode1_top_tab, data);
        this.context = context;

    }

    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;

        if (isSingleLine) {
            int width = (int) context.getResources().getDimension(R.dimen.home_banner_item_one_img_width);
            // Single line leaves room for four and a half icons and splits the rest into 9
            // margins. With a 1080 px screen and a 160 px icon: (1080 − 720) / 9 = 40 px. The
            // other branch fits four icons in 8 margins: (1080 − 640) / 8 = 55 px.
            home_banner_item_space = (int) ((ScreenUtils.getScreenWidth(context) - width * 4.5) / 9.0);
        } else {
            int width = (int) context.getResources().getDimension(R.dimen.home_banner_item_one_img_width);
            home_banner_item_space = (ScreenUtils.getScreenWidth(context) - width * 4) / 8;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopTabBean item) {
        ImageView image = helper.getView(R.id.item_image);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
        // The same margin goes on both sides of each icon; the cast requires the image's parent to
        // be a LinearLayout.
        params.setMargins(home_banner_item_space, 0, home_banner_item_space, 0);


        selectTabImage(image, item);
        helper.setText(R.id.item_name, item.getName());
    }

    /**
     * 本地导航使用资源图片，否则加载网络图标
     */
    private void selectTabImage(ImageView imageView, HomeTopTabBean item) {
        if (item.getNavBarType() == 1) {
            imageView.setImageResource(item.getImgResId());
        } else {
            GlideApp.with(context).load(CommonUtil.getImageUrl(item.getIco())).error(R.mipmap.my_home).into(imageView);
        }

    }

}
