/*
 * Binds the list of the user's watches on the device page. The constructor maps each
 * HomeDeviceItem type to a view binding factory, and convert dispatches on the class of the
 * binding that was inflated for the row. The add row only forwards taps. The two device layouts
 * load an image and a name, then switch between a connected look, with a battery level, and a
 * disconnected look, with a reconnect button or a connecting animation. Connection state is read
 * from LefunSdk and battery data from NumUtils at bind time, so a row changes only when it is
 * bound again. All taps go back through OnMineDeviceAdapterCallBack.
 */
package com.evdeno.lelife.view.device.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.model.device.DeviceModel;
import com.evdeno.common.utils.NumUtils;
import com.evdeno.componentui.utils.ImageUtil;
import com.evdeno.componentui.viewHolder.BaseMultiAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.feature.device.databinding.ItemMineOneDeviceBinding;
import com.evdeno.feature.device.databinding.ItemMinedeviceAddBinding;
import com.evdeno.feature.device.databinding.ItemMinedeviceBinding;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lelife.R;
import com.evdeno.lelife.view.device.home.HomeDeviceItem;

import java.util.List;

public class MineDeviceAdapter extends BaseMultiAdapter<HomeDeviceItem> {
    /**
     * Receives every tap from every row; it is called without a null check.
     */
    private final OnMineDeviceAdapterCallBack callBack;
    private final Context context;
    /**
     * Stored by setConnectFail and starts false; read at the start of each device-row bind.
     */
    private boolean hasConnectDevice = false;


    /**
     * Each key is a value returned by HomeDeviceItem.getItemType. A new item type needs its own
     * addViewBinding call here and its own branch in convert.
     */
    public MineDeviceAdapter(Context mctx, List<HomeDeviceItem> list, OnMineDeviceAdapterCallBack callBack) {
        super(list);
        addViewBinding(HomeDeviceItem.TYPE_DEVICE,(inflater,  parent,  attachToRoot)->ItemMinedeviceBinding.inflate(inflater,parent,attachToRoot));
        addViewBinding(HomeDeviceItem.TYPE_ADD,(inflater,  parent,  attachToRoot)->ItemMinedeviceAddBinding.inflate(inflater,parent,attachToRoot));
        addViewBinding(HomeDeviceItem.TYPE_DEVICE_ONE,(inflater,  parent,  attachToRoot)->ItemMineOneDeviceBinding.inflate(inflater,parent,attachToRoot));
        this.context = mctx;
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder<ViewBinding> holder, HomeDeviceItem item) {
        ViewBinding viewBinding = holder.getViewBinding();
        // Dispatch goes by binding class rather than item type. Each binding class is created only
        // for its own type in the constructor, so the two agree.
        if(viewBinding instanceof ItemMinedeviceBinding){
            ItemMinedeviceBinding bind= (ItemMinedeviceBinding)viewBinding;
            convertDevice(bind,item);
        }else if(viewBinding instanceof ItemMinedeviceAddBinding){
            ItemMinedeviceAddBinding bind= (ItemMinedeviceAddBinding)viewBinding;
            convertAdd(bind,item);
        }else if(viewBinding instanceof ItemMineOneDeviceBinding){
            ItemMineOneDeviceBinding ourBind= (ItemMineOneDeviceBinding)viewBinding;
            convertOneDevice(ourBind,item);
        }
    }

    private void convertAdd(ItemMinedeviceAddBinding binding, HomeDeviceItem item) {
        // The whole add row is the tap target. The item passed back holds TYPE_ADD and empty
        // strings.
        binding.llMain.setOnClickListener(v -> {
            callBack.onClickDevice(item);
        });

    }

    private void convertOneDevice(ItemMineOneDeviceBinding binding, HomeDeviceItem item) {
        // Listeners are set again on every bind, replacing those left on a recycled view by the
        // item it showed before.
        binding.tvConnect.setOnClickListener(v -> {
            callBack.onClickConnect(item);
        });
        binding.ivDelete.setOnClickListener(v -> {
            callBack.removeDevice(item);
        });
        binding.llContentMain.setOnClickListener(v->{
            callBack.onClickContent(item);
        });

        binding.ivImage.setVisibility(View.VISIBLE);

        binding.llRight.setVisibility(View.VISIBLE);
        if (hasConnectDevice) {
            binding.tvBle.setText(StringUtils.getString(R.string.device_disconnect));

        }
        // Without an image URL, the picture follows the stored screen shape: "2" gives the round
        // image, "3" the ring image, and any other value the square one. A MAC with no stored
        // record also gets the square image.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            DeviceModel deviceModel = DeviceDao.INSTANCE.getDevice(item.getMac());
            int resId = R.mipmap.img_device_detail_square;
            if (deviceModel != null) {
                switch (deviceModel.getScrShape()) {
                    case "2":
                        resId = R.mipmap.img_device_detail_round;
                        break;
                    case "3":
                        resId = R.mipmap.img_scan_device_ring;
                        break;
                    default:
                        break;
                }
                ImageUtil.load(getContext(), resId, binding.ivImage);
            } else {
                ImageUtil.load(getContext(), R.mipmap.img_device_detail_square, binding.ivImage);
            }
        } else {
            ImageUtil.load(context, item.getImageUrl(), binding.ivImage);
        }
        binding.tvName.setText(item.getBleName());

        // The reconnect icon's background must be an AnimationDrawable, or this cast throws. Both
        // branches stop it before deciding whether to start it, so a recycled view does not keep
        // animating from an earlier row.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivReconnectIcon.getBackground();
        // Connection is checked for this MAC, while the connecting check below reads one state for
        // the whole SDK.
        if (LefunSdk.INSTANCE.isConnected(item.getMac())) {
            binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_n);
            binding.tvBle.setText(StringUtils.getString(R.string.connected));
            binding.tvBattery.setVisibility(View.VISIBLE);
            binding.ivBattery.setVisibility(View.VISIBLE);
            // A key of -1 is shown as 10% and also gets the lowest icon below.
            int key = NumUtils.getBatteryKey(item.getMac());
            boolean isShowBattery=NumUtils.isShowBatteryPercentage(item.getMac());
            // When the percentage is not enabled, the text view is hidden.
            if (isShowBattery) binding.tvBattery.setText( (key == -1 ? "10%" : key + "%"));
            else binding.tvBattery.setVisibility(View.GONE);
            // Each icon covers a ten-point band with an inclusive upper bound. For example, 35
            // gives bat_40, 10 and -1 give bat_10, and anything above 90 gives bat_100.
            if (key <= 10) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_10);
            } else if (key <= 20) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_20);
            } else if (key <= 30) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_30);
            } else if (key <= 40) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_40);
            } else if (key <= 50) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_50);
            } else if (key <= 60) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_60);
            } else if (key <= 70) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_70);
            } else if (key <= 80) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_80);
            } else if (key <= 90) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_90);
            } else {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_100);
            }
            // Swaps the reconnect area for the battery area and restores full opacity and the main
            // title colour.
            binding.reconnectLayout.setVisibility(View.GONE);
            binding.quantityLayout.setVisibility(View.VISIBLE);
            binding.llContentMain.setAlpha(1f);
            binding.tvBle.setTextColor(getContext().getColor(R.color.colorMainTitle));
            animationDrawable.stop();
        } else {
            // Disconnected: the battery area is hidden, the reconnect area is shown, and the
            // status text turns grey. The button text is set here, but whether the button or the
            // icon shows is decided below.
            binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_d);
            binding.quantityLayout.setVisibility(View.GONE);
            binding.reconnectLayout.setVisibility(View.VISIBLE);
            binding.tvConnect.setText(StringUtils.getString(R.string.device_chongxinlianjie));
            binding.tvBle.setTextColor(getContext().getColor(R.color.color_B0B0B8));
            animationDrawable.stop();

            // State 2: the SDK is currently connecting
            if (2 == LefunSdk.INSTANCE.getDeviceState()) {
                // While connecting, the connect text is hidden and the animated icon shows in its
                // place.
                binding.tvBle.setText(StringUtils.getString(R.string.connecting));
                binding.tvConnect.setVisibility(View.GONE);
                binding.ivReconnectIcon.setVisibility(View.VISIBLE);
                animationDrawable.start();
            } else {
                binding.tvBle.setText(StringUtils.getString(R.string.device_disconnect));
                binding.ivReconnectIcon.setVisibility(View.GONE);
                binding.tvConnect.setVisibility(View.VISIBLE);
            }
        }

    }

    private void convertDevice(ItemMinedeviceBinding binding, HomeDeviceItem item) {

        // The position is looked up in the current data list at bind time. It decides below
        // whether this row may show the connecting state.
        int layoutPosition = getItemPosition(item);
        // The delete icon is shown only for disconnected rows, so this listener only fires then.
        binding.ivDel.setOnClickListener(v -> {
            callBack.removeDevice(item);
        });
        binding.tvConnect.setOnClickListener(v -> {
            callBack.onClickConnect(item);
        });


        binding.ivImage.setVisibility(View.VISIBLE);

        binding.llRight.setVisibility(View.VISIBLE);
        if (hasConnectDevice) {
            binding.tvBle.setText(StringUtils.getString(R.string.device_disconnect));

        }
        if (TextUtils.isEmpty(item.getImageUrl())) {
            DeviceModel deviceModel = DeviceDao.INSTANCE.getDevice(item.getMac());
            int resId = R.mipmap.img_device_detail_square;
            if (deviceModel != null) {
                switch (deviceModel.getScrShape()) {
                    case "2":
                        resId = R.mipmap.img_device_detail_round;
                        break;
                    case "3":
                        resId = R.mipmap.img_scan_device_ring;
                        break;
                    default:
                        break;
                }
                ImageUtil.load(getContext(), resId, binding.ivImage);
            } else {
                ImageUtil.load(getContext(), R.mipmap.img_device_detail_square, binding.ivImage);
            }
        } else {
            ImageUtil.load(context, item.getImageUrl(), binding.ivImage);
        }
        binding.tvName.setText(item.getBleName());

        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivReconnectIcon.getBackground();
        // Uses the same image and battery mapping as convertOneDevice. Here a connected row also
        // hides the delete icon, the connect text and the reconnect icon.
        if (LefunSdk.INSTANCE.isConnected(item.getMac())) {
            binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_n);
            binding.tvBle.setText(StringUtils.getString(R.string.connected));
            binding.tvBattery.setVisibility(View.VISIBLE);
            binding.ivBattery.setVisibility(View.VISIBLE);
            int key = NumUtils.getBatteryKey(item.getMac());
            boolean isShowBattery=NumUtils.isShowBatteryPercentage(item.getMac());
            if (isShowBattery) binding.tvBattery.setText( (key == -1 ? "10%" : key + "%"));
            else binding.tvBattery.setVisibility(View.GONE);
            if (key <= 10) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_10);
            } else if (key <= 20) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_20);
            } else if (key <= 30) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_30);
            } else if (key <= 40) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_40);
            } else if (key <= 50) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_50);
            } else if (key <= 60) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_60);
            } else if (key <= 70) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_70);
            } else if (key <= 80) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_80);
            } else if (key <= 90) {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_90);
            } else {
                binding.ivBattery.setImageResource(R.mipmap.ico_device_bat_100);
            }

            binding.tvBattery.setVisibility(View.VISIBLE);
            binding.ivBattery.setVisibility(View.VISIBLE);
            binding.tvConnect.setVisibility(View.GONE);
            binding.ivReconnectIcon.setVisibility(View.GONE);
            binding.llMain.setAlpha(1f);
            binding.ivDel.setVisibility(View.GONE);
            animationDrawable.stop();
        } else {
            // The connect text and the icon are both hidden first, and then exactly one of them is
            // turned back on below, depending on the connecting check.
            binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_d);
            binding.ivDel.setVisibility(View.VISIBLE);
            binding.tvConnect.setVisibility(View.GONE);
            binding.ivReconnectIcon.setVisibility(View.GONE);
            binding.tvConnect.setText(StringUtils.getString(R.string.device_chongxinlianjie));
            animationDrawable.stop();

            // Only the first item shows the connecting state (SDK state 2)
            if (layoutPosition == 0 && 2 == LefunSdk.INSTANCE.getDeviceState()) {
                binding.tvBle.setText(StringUtils.getString(R.string.connecting));
                binding.ivReconnectIcon.setVisibility(View.VISIBLE);
                animationDrawable.start();
            } else {
                binding.tvBle.setText(StringUtils.getString(R.string.device_disconnect));
                binding.tvConnect.setVisibility(View.VISIBLE);
            }

            // The battery views are hidden last for every disconnected row, whichever of the two
            // states was chosen above.
            binding.tvBattery.setVisibility(View.GONE);
            binding.ivBattery.setVisibility(View.GONE);
        }

    }

    /**
     * Only stores the flag; it takes effect when rows are next bound.
     */
    public void setConnectFail(boolean hasConnectDevice) {
        this.hasConnectDevice = hasConnectDevice;
    }

    /**
     * removeDevice comes from the delete icon of either device layout, and onClickConnect from
     * their connect text. onClickContent fires only from the single-device body. onClickDevice
     * fires only from the add row.
     */
    public interface OnMineDeviceAdapterCallBack {
        void removeDevice(HomeDeviceItem homeDeviceItem);

        void onClickConnect(HomeDeviceItem homeDeviceItem);

        void onClickContent(HomeDeviceItem homeDeviceItem);

        void onClickDevice(HomeDeviceItem homeDeviceItem);
    }
}
