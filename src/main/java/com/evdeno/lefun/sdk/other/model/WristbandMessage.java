/*
 * Holds one notification for the watch as plain private fields with getters and setters. Content
 * and type start null and messageId 0 until set, and toString prints all three, with null ones
 * shown as null.
 */
package com.evdeno.lefun.sdk.other.model;

import com.evdeno.lefun.sdk.other.enums.WristbandMessageType;

/**
 * A notification to show on the watch: its text, the watch's message id and the app it came from.
 */
public class WristbandMessage {

    private String messageContent;
    /**
     * Defaults to 0 and is stored unchecked; any range the watch accepts is not enforced here.
     */
    private int messageId;
    private WristbandMessageType wristbandMessageType;

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public WristbandMessageType getWristbandMessageType() {
        return wristbandMessageType;
    }

    public void setWristbandMessageType(WristbandMessageType wristbandMessageType) {
        this.wristbandMessageType = wristbandMessageType;
    }

    @Override
    public String toString() {
        return "WristbandMessage{" +
                "messageContent=" + messageContent +
                ", messageId=" + messageId +
                ", wristbandMessageType=" + wristbandMessageType +
                '}';
    }
}
