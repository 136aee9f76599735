/*
 * Base for dial-market recycler adapters. It builds a dial preview item view sized from the screen
 * width, loads the preview image from the network domain, and opens the more-dials or dial-detail
 * screens. The constructor computes the sizing values once, and getDialItemView applies them to
 * each item it inflates.
 */
package com.evdeno.lelife.main.dialMarket2.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.main.dialMarket2.deteail.DialDetailInfoActivity;
import com.evdeno.lelife.main.dialMarket2.more.MoreDialActivity;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.entity.dial.BaseDial;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.push.dial.DialUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;
import libs.tjd_module_base.log.core.TJDLog;

public abstract class BaseDialAdapter<D, H extends TjdBaseRecycleTag> extends TjdBaseRecycleAdapter<D, H> {

    public float whScale = 1.0F;
    public int screenWidth = 0;
    public int margin = 0;

    public BaseDialAdapter(Context context, List<D> mList) {
        super(context, mList);
        // Usable width is the screen width less 10dp, and it is the basis for every preview image
        // width.
        screenWidth = QMUIDisplayHelper.getScreenWidth(context) - DensityUtils.dp2px(10.0F);
        margin = QMUIDisplayHelper.dp2px(context, 3);
        // Ratio of dial width to height, used below as the divisor that turns image width into
        // image height.
        whScale = DialUtils.getWhScale();
    }


    public View getDialItemView(Context context, BaseDial item) {
        View rootItem = LayoutInflater.from(context).inflate(R.layout.incude_item_dial_info, null);
        //设置item的总外部大小
        LinearLayout.LayoutParams rootItemLayoutParams = (LinearLayout.LayoutParams) rootItem.findViewById(R.id.llItem).getLayoutParams();
        // A 3dp margin goes on both sides of the item, which spaces adjacent previews apart.
        rootItemLayoutParams.leftMargin = margin;
        rootItemLayoutParams.rightMargin = margin;
        rootItem.setLayoutParams(rootItemLayoutParams);

        //表盘图片大小
        ImageView sivDialImage = (ImageView) rootItem.findViewById(R.id.sivDialImage);
        LinearLayout.LayoutParams sivDialImageLayoutParams = (LinearLayout.LayoutParams) sivDialImage.getLayoutParams();
        // The image takes about one 3.8th of the usable width, so a 1070px width gives 281px.
        sivDialImageLayoutParams.width = (int) (screenWidth / 3.8f);
        // Height follows the dial's shape: with width 281 and scale 0.8, the height is 351; with
        // scale 1.0, it is 281.
        sivDialImageLayoutParams.height = (int) (sivDialImageLayoutParams.width / whScale);
        sivDialImage.setLayoutParams(sivDialImageLayoutParams);
        showImage(sivDialImage, item.getPrepicUrl());
        return rootItem;
    }

    /**
     * 显示图片
     *
     * @param ivImage
     * @param url
     */
    protected void showImage(ImageView ivImage, String url) {
        // The preview URL is a relative path, so it is appended to the configured domain before
        // loading.
        ImageManager.Load(NetCfg.getDomainUrl() + url, ivImage);
    }

    protected void toMoreDialPage() {
        Intent intent = new Intent(context, MoreDialActivity.class);
        context.startActivity(intent);
    }

    protected void toDetailPage(DialEntity baseDial) {
        Intent intent = new Intent(context, DialDetailInfoActivity.class);
        TJDLog.log("baseDial = " + GsonUtils.getGson().toJson(baseDial));
        // The entity travels to the detail screen under the key "baseDial".
        intent.putExtra("baseDial", baseDial);
        context.startActivity(intent);
    }
}
