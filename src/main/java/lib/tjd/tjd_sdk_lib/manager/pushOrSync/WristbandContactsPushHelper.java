/*
 * Pushes a contact list to the wristband. startPush turns the contacts into one byte array, works
 * out how many 16-byte packets it needs, sends that count with setContactPushSize and registers a
 * data callback. When the wristband answers with a WristbandContactsPushSizeResult that allows the
 * push, the callback marks the helper as pushing and sends packet 0 through next(). Each later
 * next() call sends one more packet and reports progress. Once the index reaches the packet count,
 * next() unregisters the callback, clears the buffer and reports success. Buffer, packet count and
 * index are shared singleton state, so only one transfer runs at a time.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.contacts.WristbandContactsPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;
import lib.tjd.tjd_sdk_lib.callback.WristbandContactsPushCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BaseConnService;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.ContactBean;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.WristbandContactPushBean;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class WristbandContactsPushHelper {

    // 开始传输需要命令握手,需要传输总的包数,检查是否可以传输
    // 第三个字节是高8位, 第四个字节是低8位

    private static WristbandContactsPushHelper instance = new WristbandContactsPushHelper();
    // 联系人推送回调
    private WristbandContactsPushCallback callback;
    /**
     * Number of 16-byte payload packets for fileBytes; startPush sets it and next() compares the
     * packet index against it.
     */
    private int totalPackLen = 0;
    // 当前传送到第几个包
    private int currentTransportPackIndex = 0;
    /**
     * Serialised contact data. It is null before a push starts and after one finishes or is
     * stopped, and in that state next() sends nothing.
     */
    private byte[] fileBytes = null;
    /**
     * Becomes true only when the wristband accepts the push size, so startPush is refused during a
     * transfer but not while it is still waiting for that reply.
     */
    private boolean isPushing = false;
    private BaseConnService baseConnService;

    private WristbandContactsPushHelper() {

    }

    public static WristbandContactsPushHelper getInstance() {
        return instance;
    }

    public boolean isPushing() {
        return isPushing;
    }


    public void setPushing(boolean pushing) {
        isPushing = pushing;
    }

    /**
     * 开始联系人的推送
     *
     * @param bean     要推送的联系人内容
     * @param callback 推送的回调
     */
    public void startPush(WristbandContactPushBean bean, WristbandContactsPushCallback callback) {
        // A call made while a transfer is running is dropped without any callback.
        if (isPushing()) return;
        if (bean == null) {
            if (callback != null) {
                callback.onFailure(1, "data null");
            }
            return;
        }

        fileBytes = readFile(bean);
        if (fileBytes == null) {
            BtLogManager.log("联系人文件为空，推送失败");
            if (callback != null) {
                callback.onFailure(1, "data null");
            }
            releaseFlag();
            return;
        }
        this.callback = callback;
        baseConnService = BtManager.getInstance().getBaseConnService();
        // 总包的个数=（总字节数/每包的个数）+ (总字节数%每包的个数==0)?0:1
        int len = fileBytes.length;

        // Ceiling division by the 16 payload bytes per packet: 40 bytes gives div 2 and mod 8, so
        // 3 packets, while 32 bytes gives exactly 2.
        int div = len / 16;
        int mod = len % 16;
        totalPackLen = mod == 0 ? div : div + 1;

        BtLogManager.log("联系人的文件大小:" + fileBytes.length + ",包数:" + totalPackLen);

        // This only announces the packet count; packets start flowing when the size result arrives
        // in wristbandDataCallback.
        BtLogManager.log("联系人推送大小的结果是:" + WristbandCommandManager.setContactPushSize(totalPackLen));

        BtManager.getInstance().registerWristbandCallback(wristbandDataCallback);
    }

    /**
     * Clears the flag, buffer and index, but leaves the data callback registered and the stored
     * push callback in place.
     */
    public void stopPush() {
        setPushing(false);
        fileBytes = null;
        currentTransportPackIndex = 0;
        releaseFlag();
    }

    WristbandDataCallback wristbandDataCallback = new WristbandDataCallback() {
        @Override
        public void onGetData(WristbandData data) {
            // Other data types are ignored here. A refused push only reports failure code 2 and
            // leaves the data callback registered.
            if (data instanceof WristbandContactsPushSizeResult) {
                if (((WristbandContactsPushSizeResult) data).isEnablePush()) {
                    BtLogManager.log("可以推送联系人了:");
                    setPushing(true);
                    currentTransportPackIndex = 0;
                    next();
                } else {
                    BtLogManager.log("暂时不能推送联系人");
                    if (callback != null) {
                        callback.onFailure(2, "Cannot push contacts");
                    }
                }
            }
        }

        @Override
        public void onTimeOut(WristbandTimeout timeout) {

        }
    };

    public void resetAndClear() {
    }


    private void releaseFlag() {
    }

    /**
     * Builds one string: an opening marker, then for each contact "[@", its zero-based position,
     * the name, "%&" and the number, then a closing marker. A null or empty list gives null.
     * getBytes() uses the platform default charset, so the byte length and packet count depend on
     * that encoding.
     */
    private byte[] readFile(WristbandContactPushBean bean) {

        if (bean == null) return null;
        if (bean.getContactBeanList() == null) return null;
        List<ContactBean> contactBeans = bean.getContactBeanList();
        if (contactBeans.size() < 1) return null;
        int size = contactBeans.size();
        StringBuilder builder = new StringBuilder();

        builder.append("{*$#");
        for (int i = 0; i < size; i++) {
            builder.append("[@");
            builder.append(i);
            ContactBean contactBean = contactBeans.get(i);
            builder.append(contactBean.getName());
            builder.append("%&");
            builder.append(contactBean.getNumber());
        }
        builder.append("#$*}");
        return builder.toString().getBytes();
    }

    public void next() {
        if (fileBytes == null || fileBytes.length < 1) {
            BtLogManager.log("没有调用开始");
            return;
        }

        // Each call sends exactly one packet, the one at currentTransportPackIndex; after the
        // first packet, whoever calls next() sets the pace.
        int index = currentTransportPackIndex;
        BtLogManager.log("开始下一包联系人:" + index);
        if (index >= totalPackLen) {
            BtLogManager.log("传输完成:");
            setPushing(false);
            BtManager.getInstance().unRegisterWristbandCallback(wristbandDataCallback);
            fileBytes = null;
            currentTransportPackIndex = 0;
            if (callback != null) {
                callback.onSuccess();
            }
            releaseFlag();
            return;
        }

        // 命令：0xAB,0x30,第三个字节表示第几包数据的高8位，第四个字节表示第几包数据的低8位。
        byte[] sendBytes = new byte[20];
        // The frame is 20 bytes: 2 command bytes, a 16-bit packet index and up to 16 payload
        // bytes, and unused trailing bytes of the last packet stay 0. Index 300 gives 0x01 and
        // 0x2C; an index above 65535 keeps only its low 16 bits.
        sendBytes[0] = (byte) 0xAB;
        sendBytes[1] = 0x30;
        sendBytes[2] = (byte) ((index >> 8) & 0xFF);
        sendBytes[3] = (byte) (index & 0xFF);

        int len = 16;

        int currIndex = index * len;
        int fileLen = fileBytes.length;
        int restLen = currIndex + 16;
        // Shortens the last packet: for a 40-byte file, packet 2 starts at offset 32 and copies 8
        // bytes.
        if (restLen > fileLen) {
            len = fileLen - currIndex;
        }

        for (int i = 0; i < len; i++) {
            sendBytes[4 + i] = fileBytes[currIndex + i];
        }
        BtManager.getInstance().getBaseConnService().sendByByte(sendBytes);

        currentTransportPackIndex = currentTransportPackIndex + 1;
        index = currentTransportPackIndex;

        if (callback != null) {
            // Progress uses the index after it has advanced, so with 3 packets it reports 1/3, 2/3
            // and then 1.0 on the last send, before the completion call.
            float v = (float) index / (totalPackLen * 1.0f);
            callback.onProgress(v);
        }
    }
}
