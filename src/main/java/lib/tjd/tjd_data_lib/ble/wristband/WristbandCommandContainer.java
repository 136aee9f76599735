/*
 * Translates between WristbandCommandEnum values and the numeric wristband command codes from
 * WristbandCommandByte, in both directions, through one shared instance. The private constructor
 * fills a single HashMap once through initLoad, and nothing writes to it afterwards, so both
 * lookups read the same fixed table of 42 pairs. get(enum) serves the outgoing side: it turns a
 * command name into its code and throws a checked WristbandCommandNotFoundException when the name
 * was never registered. get(int) serves incoming packets: it scans the entries for the code and
 * returns null when none matches.
 */
package lib.tjd.tjd_data_lib.ble.wristband;

import static lib.tjd.tjd_data_lib.ble.wristband.WristbandCommandByte.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.exception.WristbandCommandNotFoundException;

/**
 * 腕带所有命令容器
 */
public class WristbandCommandContainer {
    /**
     * Created eagerly during class initialization, so the table is already filled when getInstance
     * first returns.
     */
    private static final WristbandCommandContainer wristbandCommandContainer = new WristbandCommandContainer();

    /**
     * Keys are enum constants and values are the command codes. Only initLoad writes here, so
     * after construction the content stays fixed.
     */
    private final HashMap<WristbandCommandEnum, Integer> commandContainer = new HashMap<>();

    public static WristbandCommandContainer getInstance() {
        return wristbandCommandContainer;
    }

    private WristbandCommandContainer() {
        commandContainer.clear();
        // This is the only place the table is filled. An enum constant left out of initLoad makes
        // get(enum) throw and can never be returned by get(int).
        initLoad();
    }

    /**
     * 获取镜像指令的具体数字
     *
     * @throws WristbandCommandNotFoundException 指令未登记时抛出
     */
    public int get(WristbandCommandEnum wce) throws WristbandCommandNotFoundException {
        // The containsKey check comes first because get returns an Integer, and unboxing the null
        // returned for a missing key would throw NullPointerException. A null argument also fails
        // the check and throws with "null" in the message. Example:
        // get(WristbandCommandEnum.DATE_TIME) passes the check and returns 0x04.
        if (!commandContainer.containsKey(wce)) throw new WristbandCommandNotFoundException("not found command:" + wce);
        return commandContainer.get(wce);
    }

    /**
     * 根据收到包协议中的指令数字找到指令枚举, 找不到时返回 null
     */
    public WristbandCommandEnum get(int command) {
        // The reverse lookup walks every entry, so its cost grows with the table size. Since the
        // registered codes are pairwise distinct, at most one entry can match, and HashMap's
        // iteration order does not change the result.
        Set<Map.Entry<WristbandCommandEnum, Integer>> entries = commandContainer.entrySet();
        for (Map.Entry<WristbandCommandEnum, Integer> entry : entries) {
            // The int command is autoboxed to Integer, and Integer.equals compares by value. For
            // example, command 0x0A (10) matches the FIND_PHONE entry.
            if (entry.getValue().equals(command)) {
                return entry.getKey();
            }
        }
        // Any code not in the table, such as 0x18 or a negative number, yields null, so callers
        // must check for null before using the result.
        return null;
    }

    // 容器载入
    private void initLoad() {
        // Each put pairs an enum constant with its code. Some enum names differ from their
        // constant names: CAMARE_OPTION maps to HEX_CAMERA_MODE and DEVICE_TAKEPHOTO to
        // HEX_TAKE_PHOTO. A new command needs both a constant and a put here. Its code must not
        // reuse an existing value, or get(int) would return whichever duplicate the iteration
        // reaches first.
        commandContainer.put(WristbandCommandEnum.DEVICE_BASE_INFO, HEX_DEVICE_BASE_INFO);
        commandContainer.put(WristbandCommandEnum.AUTH_BIND, HEX_AUTH_BIND);
        commandContainer.put(WristbandCommandEnum.DATE_TIME, HEX_DATE_TIME);
        commandContainer.put(WristbandCommandEnum.DEVICE_STANDARD, HEX_DEVICE_STANDARD);
        commandContainer.put(WristbandCommandEnum.DEVICE_BATTERY, HEX_DEVICE_BATTERY);
        commandContainer.put(WristbandCommandEnum.ALARM_CLOCK, HEX_ALARM_CLOCK);
        commandContainer.put(WristbandCommandEnum.USER_INFO, HEX_USER_INFO);
        commandContainer.put(WristbandCommandEnum.DEVICE_UI_SETTINGS, HEX_DEVICE_UI_SETTINGS);
        commandContainer.put(WristbandCommandEnum.DEVICE_FUNCTION, HEX_DEVICE_FUNCTION);
        commandContainer.put(WristbandCommandEnum.FIND_DEVICE, HEX_FIND_DEVICE);
        commandContainer.put(WristbandCommandEnum.FIND_PHONE, HEX_FIND_PHONE);
        commandContainer.put(WristbandCommandEnum.LONG_SIT, HEX_LONG_SIT);
        commandContainer.put(WristbandCommandEnum.DRINK_WATER, HEX_DRINK_WATER);
        commandContainer.put(WristbandCommandEnum.MEASURE_MODE, HEX_MEASURE_MODE);
        commandContainer.put(WristbandCommandEnum.MEASURE_RESULT, HEX_MEASURE_RESULT);
        commandContainer.put(WristbandCommandEnum.SYNC_MEASURE_DATA, HEX_SYNC_MEASURE_DATA);
        commandContainer.put(WristbandCommandEnum.TOTAL_STEP_DATA, HEX_TOTAL_STEP_DATA);
        commandContainer.put(WristbandCommandEnum.DETAILS_STEP_DATA, HEX_DETAILS_STEP_DATA);
        commandContainer.put(WristbandCommandEnum.TOTAL_SLEEP_DATA, HEX_TOTAL_SLEEP_DATA);
        commandContainer.put(WristbandCommandEnum.DETAILS_SLEEP_DATA, HEX_DETAILS_SLEEP_DATA);
        commandContainer.put(WristbandCommandEnum.MSG_PUSH_COUNT, HEX_MSG_PUSH_COUNT);
        commandContainer.put(WristbandCommandEnum.MSG_PUSH_CONTENT, HEX_MSG_PUSH_CONTENT);
        commandContainer.put(WristbandCommandEnum.DEVICE_LANG, HEX_DEVICE_LANG);
        commandContainer.put(WristbandCommandEnum.MUSIC_CONTROL, HEX_MUSIC_CONTROL);
        commandContainer.put(WristbandCommandEnum.SCREEN_PARA, HEX_SCREEN_PARA);
        commandContainer.put(WristbandCommandEnum.DIAL_PUSH_SIZE, HEX_DIAL_PUSH_SIZE);
        commandContainer.put(WristbandCommandEnum.WALLPAPER_PUSH_SIZE, HEX_WALLPAPER_PUSH_SIZE);
        commandContainer.put(WristbandCommandEnum.WEATHER_DATA, HEX_WEATHER_DATA);
        commandContainer.put(WristbandCommandEnum.MAC_ADDRESS_30, HEX_MAC_ADDRESS_30);
        commandContainer.put(WristbandCommandEnum.CONTACTS_PUSH_SIZE, HEX_CONTACTS_PUSH_SIZE);
        commandContainer.put(WristbandCommandEnum.LAYOUT_PARA, HEX_LAYOUT_PARA);
        commandContainer.put(WristbandCommandEnum.OTHER_FUNCTION, HEX_OTHER_FUNCTION);
        commandContainer.put(WristbandCommandEnum.STEP_TARGET, HEX_STEP_TARGET);
        commandContainer.put(WristbandCommandEnum.CAMARE_OPTION, HEX_CAMERA_MODE);
        commandContainer.put(WristbandCommandEnum.DEVICE_TAKEPHOTO, HEX_TAKE_PHOTO);
        commandContainer.put(WristbandCommandEnum.MODIFY_DEVICE_NAME, HEX_MODIFY_DEVICE_NAME);
        commandContainer.put(WristbandCommandEnum.HR_MONITOR, HEX_HR_MONITOR);
        commandContainer.put(WristbandCommandEnum.SWITCH_BT30, HEX_SWITCH_BT30);
        commandContainer.put(WristbandCommandEnum.DETAILS_TEM_DATA, HEX_DETAILS_TEM_DATA);
        commandContainer.put(WristbandCommandEnum.MEASURE_TEM_DATA, HEX_MEASURE_TEM_DATA);
        commandContainer.put(WristbandCommandEnum.STOP_FIND_PHONE, HEX_STOP_FIND_PHONE);
        commandContainer.put(WristbandCommandEnum.CONNECT_STATUS, HEX_CONNECT_STATUS);
    }

}
