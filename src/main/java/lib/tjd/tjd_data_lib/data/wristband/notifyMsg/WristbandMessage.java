/*
 * Carries one notification for the wristband: a category from WristbandMessageType plus its text,
 * kept in two fields behind plain accessors.
 */
package lib.tjd.tjd_data_lib.data.wristband.notifyMsg;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandMessage extends WristbandData {
    /**
     * Both fields stay null until set, and the setters accept null or any string without checking.
     */
    private WristbandMessageType wristbandMessageType;
    private String messageContent;

    public WristbandMessageType getWristbandMessageType() {
        return wristbandMessageType;
    }

    public void setWristbandMessageType(WristbandMessageType wristbandMessageType) {
        this.wristbandMessageType = wristbandMessageType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
