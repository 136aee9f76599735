/*
 * Builds the home screen's health cards. Each CardBean's type selects one of six update methods,
 * which inflate a type-specific layout into the recycled item view, fill it from the object the
 * bean carries, and attach a click that opens the matching detail screen. The payload is cast
 * according to the type, so it must be the matching sport, heart-rate, blood-pressure, sleep or
 * blood-oxygen entity, a List of DialBean for the dial card, or null. Missing or non-positive
 * readings fall back to zeroed text. The dial card also builds up to ten preview images through
 * createImage, and its empty state asks the registered OnBindClickListener to start device
 * binding.
 */
package com.evdeno.lelife.main.home.card;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.db.bloodOxygen.BloodOxygenDataEntity;
import com.evdeno.lelife.db.bloodPressure.BloodPressureDataEntity;
import com.evdeno.lelife.db.heartRate.HeartRateDataEntity;
import com.evdeno.lelife.db.sleep.SleepDataEntity;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.main.device.dialMarkket.DialEditActivity;
import com.evdeno.lelife.main.dialMarket2.DialMarkActivity;
import com.evdeno.lelife.main.home.HealthBoActivity;
import com.evdeno.lelife.main.home.HealthBpActivity;
import com.evdeno.lelife.main.home.HealthHrActivity;
import com.evdeno.lelife.main.home.HealthSleepActivity;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.history.SportHistoryActivity;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.dial.DialBean;
import com.evdeno.lelife.push.dial.DialUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;

import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;
import libs.tjd_module_base.log.core.TJDLog;

public class DataCardAdapter extends TjdBaseRecycleAdapter<CardBean, DataCardAdapter.ViewHolder> {
    /**
     * Set through setOnItemClickListener. Only the dial card's empty state calls it, and only when
     * no BLE device is stored.
     */
    private OnBindClickListener onBindClickListener;

    /**
     * The host implements this callback to start device binding from the empty dial card.
     */
    public interface OnBindClickListener {
        void toBindDevice();
    }

    public DataCardAdapter(Context context, List<CardBean> list) {
        super(context, list);
    }

    /**
     * Holds no view references of its own; each update method looks up its children in the layout
     * it has just inflated.
     */
    public static class ViewHolder extends TjdBaseRecycleTag {
        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int loadItemView() {
        return R.layout.card_item_health_card;
    }

    @Override
    public ViewHolder instanceTag(View itemView) {
        return new ViewHolder(itemView);
    }


    /**
     * Clears the recycled item view first because every update method inflates with the item view
     * as its root, which appends. Without the clear, a reused holder would stack the previous
     * card's layout under the new one. Only types 1, 5, 6, 7, 8 and 9 are handled; any other type
     * leaves the card empty.
     */
    @Override
    public void handDataAndView(ViewHolder holder, CardBean itemData, int position) {
        ((ViewGroup) holder.itemView).removeAllViews();
        switch (itemData.getType()) {
            case 1://运动
                updateSport(itemData, holder);
                break;
            case 5://心率
                updateHr(itemData, holder);
                break;
            case 8://血压
                updateBP(itemData, holder);
                break;
            case 6://睡眠
                updateSleep(itemData, holder);
                break;
            case 7://血氧
                updateBO(itemData, holder);
                break;
            case 9://表盘
                updateDial(itemData, holder);
                break;
        }
    }

    /**
     * 更新表盘
     *
     * @param cardBean
     * @param holder
     */
    private void updateDial(CardBean cardBean, ViewHolder holder) {
        // A null payload selects the empty dial layout. A non-null payload must be the dial list
        // that is cast below.
        Object obj = cardBean.getObject();
        TextView tvBind;
        boolean hasLoadDial = false;//是否有带预览图地址的表盘
        if (obj == null) {
            // Inflating with the item view as parent attaches the layout directly. The bind prompt
            // is hidden once BleDeviceUtil reports a stored device.
            View view = LayoutInflater.from(context).inflate(R.layout.home_card_item_dial_empty, (ViewGroup) holder.itemView);
            tvBind = (TextView) view.findViewById(R.id.tvBind);
            //判断是否已绑定过了
            if (BleDeviceUtil.getInstance().getBleDevice() != null) {
                tvBind.setVisibility(View.GONE);
            } else {
                tvBind.setVisibility(View.VISIBLE);
            }
            holder.itemView.setBackgroundResource(R.color.transparent);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.home_card_item_dial, (ViewGroup) holder.itemView);
            view.findViewById(R.id.rl_dial_text).setVisibility(View.VISIBLE);
            // Both branches set the background explicitly because holders are reused: the empty
            // state makes it transparent, so this branch has to restore the panel.
            holder.itemView.setBackgroundResource(R.drawable.bg_panel);
            TextView tvCardDialTypeTitle = (TextView) view.findViewById(R.id.tv_card_dial_type_title);
            LinearLayout llDialContainer = view.findViewById(R.id.ll_dial_list);
            //清除所有数据，重新显示
            llDialContainer.removeAllViews();

            boolean isSupportDial = DialUtils.isSupportDialPush();
            boolean isSupportWallpaper = DialUtils.isSupportWallpaperPush();

            TJDLog.log("isSupportDial = " + isSupportDial);
            TJDLog.log("isSupportWallpaper = " + isSupportWallpaper);
            TJDLog.log("数据 = " + GsonUtils.getGson().toJson(obj));
            // For type 9 a non-null payload must be a List of DialBean, or this cast fails.
            List<DialBean> dbDial = (List<DialBean>) cardBean.getObject();
            if (dbDial != null && dbDial.size() > 0) {
                int count = dbDial.size();
                // At most ten previews are shown. A list of 12 gives a count of 10, so items 10
                // and 11 are neither shown nor checked for a preview URL.
                if (count > 10) {
                    count = 10;
                }

                for (int i = 0; i < count; i++) {
                    DialBean info = dbDial.get(i);
                    // Set to true if at least one shown dial has a non-empty preview URL. This
                    // flag decides which screen a tap on the card opens.
                    if (!TextUtils.isEmpty(info.getPrepicUrl())) {
                        hasLoadDial = true;
                    }
                    ImageView imageView = createImage(context, i, count, info);
                    llDialContainer.addView(imageView);
                }
            }
        }

        // Copied into an effectively final local so that the anonymous listener can read it.
        boolean finalHasLoadDial = hasLoadDial;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Empty state: binding is offered only when a listener is registered and no device
                // is stored. In every other case, including a bound device with a null dial list,
                // a not-supported toast appears.
                if (obj == null) {    //如果没有绑定，那么跳转到绑定页面去
                    //判断是否已绑定过了
                    if (onBindClickListener != null && BleDeviceUtil.getInstance().getBleDevice() == null) {
                        onBindClickListener.toBindDevice();
                    } else {
                        Toast.makeText(context, R.string.device_nonsupport_fun, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Neither dial screen opens without a live Bluetooth connection; the user gets
                    // a not-connected toast and the tap is ignored.
                    if (!BtManager.getInstance().isBtConnected()) {
                        Toast.makeText(context, R.string.strId_not_conn, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // If any previewed dial is shown, the tap opens the dial market. If none of
                    // the shown dials has a preview URL, it opens the dial edit screen instead.
                    if (finalHasLoadDial) {
                        context.startActivity(new Intent(context, DialMarkActivity.class));
                    } else {
                        context.startActivity(new Intent(context, DialEditActivity.class));
                    }
                }
            }
        });
    }

    private void updateSport(CardBean cardBean, ViewHolder holder) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_card_item_sport, (ViewGroup) holder.itemView);
        ImageView iv_last_sport_type = (ImageView) view.findViewById(R.id.iv_last_sport_type);
        TextView tv_last_sport_type = (TextView) view.findViewById(R.id.tv_last_sport_type);
        TextView tv_last_sport_distance = (TextView) view.findViewById(R.id.tv_last_sport_distance);
        TextView tv_last_sport_duration = (TextView) view.findViewById(R.id.tv_last_sport_duration);

        // Starts at 0 so that the null case still passes a duration to showSportDuration.
        int durationS = 0;
        SportDataEntity sportDataEntity = (SportDataEntity) cardBean.getObject();
        if (sportDataEntity != null) {
            durationS = sportDataEntity.duration;
            boolean isCN = SportUtils.isCN();
            // The distance text is formatted by SportUtils, using the region flag that
            // SportUtils.isCN returns.
            String distance = SportUtils.getDistance(sportDataEntity.distance, isCN);
            tv_last_sport_distance.setText(distance);

            SportUtils.showSportTypeIcon(iv_last_sport_type, tv_last_sport_type, sportDataEntity.sportType);
        } else {
            // With no sport record the card shows "0.0" and the icon for sport type 1.
            tv_last_sport_distance.setText("0.0");
            SportUtils.showSportTypeIcon(iv_last_sport_type, tv_last_sport_type, 1);
        }
        SportUtils.showSportDuration(tv_last_sport_duration, durationS);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                context.startActivity(new Intent(context, SportHistoryActivity.class));
            }
        });
    }

    private void updateHr(CardBean cardBean, ViewHolder holder) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_card_item_hr, (ViewGroup) holder.itemView);
        // Every health card opens its detail screen from a click on the whole item, and each click
        // is debounced by ClickUtils.isFastClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                context.startActivity(new Intent(context, HealthHrActivity.class));
            }
        });

        TextView tv_last_hr_value = (TextView) view.findViewById(R.id.tv_last_hr_value);
        HeartRateDataEntity heartRateDataEntity = (HeartRateDataEntity) cardBean.getObject();
        // A missing record and a non-positive value are treated the same way and both display "0".
        if (heartRateDataEntity != null && heartRateDataEntity.value > 0) {
            tv_last_hr_value.setText(heartRateDataEntity.value + "");
        } else {
            tv_last_hr_value.setText("0");
        }
    }

    private void updateBP(CardBean cardBean, ViewHolder holder) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_card_item_bp, (ViewGroup) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                context.startActivity(new Intent(context, HealthBpActivity.class));
            }
        });

        TextView tv_last_bp_value = (TextView) view.findViewById(R.id.tv_last_bp_value);
        BloodPressureDataEntity entity = (BloodPressureDataEntity) cardBean.getObject();
        // Both values must be positive. For example, 120 and 0 displays "0/0" rather than "120/0".
        if (entity != null && entity.valueH > 0 && entity.valueL > 0) {
            tv_last_bp_value.setText(entity.valueH + "/" + entity.valueL);
        } else {
            tv_last_bp_value.setText("0/0");
        }
    }

    private void updateBO(CardBean cardBean, ViewHolder holder) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_card_item_bo, (ViewGroup) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                context.startActivity(new Intent(context, HealthBoActivity.class));
            }
        });

        TextView tv_last_bo_value = (TextView) view.findViewById(R.id.tv_last_bo_value);

        BloodOxygenDataEntity bloodOxygenDataEntity = (BloodOxygenDataEntity) cardBean.getObject();
        // The reading gets a percent suffix, so 97 displays as "97%". A missing or non-positive
        // value displays "0%".
        if (bloodOxygenDataEntity != null && bloodOxygenDataEntity.value > 0) {
            tv_last_bo_value.setText(bloodOxygenDataEntity.value + "%");
        } else {
            tv_last_bo_value.setText("0%");
        }
    }

    private void updateSleep(CardBean cardBean, ViewHolder holder) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_card_item_sleep, (ViewGroup) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                context.startActivity(new Intent(context, HealthSleepActivity.class));
            }
        });

        TextView tv_last_sleep_h_value = (TextView) view.findViewById(R.id.tv_last_sleep_h_value);
        TextView tv_last_sleep_m_value = (TextView) view.findViewById(R.id.tv_last_sleep_m_value);

        SleepDataEntity sleepDataEntity = (SleepDataEntity) cardBean.getObject();
        // The card is filled when either the deep or the light total is positive. The two are
        // added and split by 60 into the hour and minute fields, so 300 deep plus 150 light gives
        // 450, shown as 7 and 30.
        if (sleepDataEntity != null && (sleepDataEntity.sumDeep > 0 || sleepDataEntity.sumLight > 0)) {
            int sumTime = sleepDataEntity.sumDeep + sleepDataEntity.sumLight;
            tv_last_sleep_h_value.setText((sumTime / 60) + "");
            tv_last_sleep_m_value.setText((sumTime % 60) + "");
        } else {
            tv_last_sleep_h_value.setText("0");
            tv_last_sleep_m_value.setText("0");
        }
    }

    //动态添加图片
    private static ImageView createImage(Context context, int index, int count,
                                         DialBean imageBean) {
        // Each preview is 80dp tall, and its width is that height times DialUtils.getWhScale().
        // For example, a scale of 0.8 makes it 64dp wide. There is an 8dp margin on each side.
        int heightPx = DensityUtils.dp2px(80);
        int widthPx = (int) (heightPx * DialUtils.getWhScale());
        int marginPx = DensityUtils.dp2px(8);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPx, heightPx);

        layoutParams.leftMargin = marginPx;
        layoutParams.rightMargin = marginPx;

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(layoutParams);
        // Drops the outer margin at the row's ends. With a single preview, only the left margin is
        // removed, because index 0 matches the first branch.
        if (index == 0) {//第一个，左边不需要margin
            layoutParams.leftMargin = 0;
        } else if (index == count - 1) {//最后一个，右边不需要margin
            layoutParams.rightMargin = 0;
        }
        // A non-zero local resource id takes precedence. Otherwise the preview URL is appended to
        // NetCfg's domain URL.
        if (imageBean.getLocalImageResId() != 0) {
            ImageManager.Load(imageBean.getLocalImageResId(), imageView);
        } else {
            ImageManager.Load(NetCfg.getDomainUrl() + imageBean.getPrepicUrl(), imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a single preview follows the same connection check and market-or-edit
                // rule as the card, but decides by this dial's own preview URL and has no
                // fast-click guard.
                if (!BtManager.getInstance().isBtConnected()) {
                    Toast.makeText(context, R.string.strId_not_conn, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!TextUtils.isEmpty(imageBean.getPrepicUrl())) {
                    context.startActivity(new Intent(context, DialMarkActivity.class));
                } else {
                    context.startActivity(new Intent(context, DialEditActivity.class));
                }
            }
        });
        return imageView;
    }

    /**
     * Despite its name, this registers the bind callback that the dial card's empty state uses.
     */
    public void setOnItemClickListener(OnBindClickListener onBindClickListener) {
        this.onBindClickListener = onBindClickListener;
    }
}
