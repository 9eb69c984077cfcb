/*
 * Binds the home top navigation tabs, each an icon plus a name. Optional horizontal margins around
 * the icon are computed once in setSingleLine() and applied on each bind when isNeedSetSpace is
 * set. Local tabs (navBarType 1) use a bundled drawable, and the rest load a remote icon through
 * Glide.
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

public class HomeMode2TableAdapter extends BaseQuickAdapter<HomeTopTabBean, BaseViewHolder> {
    Context context;
    /**
     * The layout mode last passed to setSingleLine(); it only selects the spacing formula.
     */
    boolean isSingleLine = false;
    /**
     * Margin in pixels placed on both sides of each icon, recomputed by setSingleLine().
     */
    int home_banner_item_space = 0;
    boolean isNeedSetSpace = false;

    public HomeMode2TableAdapter(Context context, List<HomeTopTabBean> data) {
        super(R.layout.item_home_mode2_top_tab, data);
        this.context = context;
    }

    public void needSetSpace(boolean isNeedSetSpace) {
        this.isNeedSetSpace = isNeedSetSpace;

    }

    /**
     * Calling this always turns margins on. It changes no rows by itself, so it must run before
     * items are bound, or the host must refresh the list afterwards.
     */
    public void setSingleLine(boolean isSingleLine) {
        this.isNeedSetSpace = true;

        this.isSingleLine = isSingleLine;
        if (this.isSingleLine) {
            int width = (int) context.getResources().getDimension(R.dimen.home_banner_item_img_width);
            // Leaves room for 4.5 icons, whose left and right margins make 9 gaps. For example, a
            // 1080 px screen with 160 px icons gives (1080 − 720) / 9 = 40 px per side.
            home_banner_item_space = (int) ((ScreenUtils.getScreenWidth(context) - (width * 4.5)) / 9);
        } else {
            int width = (int) context.getResources().getDimension(R.dimen.home_banner_item_img_width);
            // Fits four icons with two margins each. With the same numbers, (1080 − 640) / 8 = 55
            // px per side.
            home_banner_item_space = (ScreenUtils.getScreenWidth(context) - (4 * width)) / 8;
        }

    }


    @Override
    protected void convert(BaseViewHolder helper, HomeTopTabBean item) {
        ImageView ico = helper.getView(R.id.item_image);
        // The cast requires the icon's parent to be a LinearLayout. Margins are only touched when
        // spacing was enabled.
        if (this.isNeedSetSpace) {
            // banner item之间需要加margin
            ((LinearLayout.LayoutParams) ico.getLayoutParams()).setMargins(home_banner_item_space, 0, home_banner_item_space, 0);
        }
        selectTabImage(ico, item);

        helper.setText(R.id.item_name, item.getName());
    }

    private void selectTabImage(ImageView imageView, HomeTopTabBean item) {
        // Type 1 takes the image from a resource id in the bean. Any other type loads the ico URL,
        // with my_home shown only if that load fails; there is no placeholder.
        if (item.getNavBarType() == 1) {
            imageView.setImageResource(item.getImgResId());
        } else {
            GlideApp.with(context)
                    .load(CommonUtil.getImageUrl(item.getIco()))
                    .error(R.mipmap.my_home)
                    .into(imageView);

        }

    }
}
