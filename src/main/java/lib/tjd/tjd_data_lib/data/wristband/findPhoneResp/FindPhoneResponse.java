package lib.tjd.tjd_data_lib.data.wristband.findPhoneResp;

/**
 * Lists the two outcomes carried by WristbandFindPhoneResponse: SUCCESS and FIND_END.
 */
public enum FindPhoneResponse {
    /**
     *
     * 成功
     * 查找结束
     *
     */
    SUCCESS,FIND_END
}
