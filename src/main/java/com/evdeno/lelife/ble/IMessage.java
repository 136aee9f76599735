/*
 * Pairs an IMessageType with an optional payload in obj; the one-argument constructor leaves obj
 * null.
 */
package com.evdeno.lelife.ble;

public class IMessage {
    public IMessageType type;
    public Object obj;

    public IMessage(IMessageType type) {
        this.type = type;
    }

    public IMessage(IMessageType type, Object obj) {
        this.type = type;
        this.obj = obj;
    }
}
