/*
 * Mutable holder for the three UUIDs a wristband connection needs after connecting: a service, a
 * characteristic to write to and one to receive from.
 */
package lib.tjd.tjd_sdk_lib.manager.extend.serviceChara;

import java.util.UUID;

/**
 * 手环连接成功后 ：需要用到的服务和特征
 */

public class ServiceChara {
    private UUID serviceUUid;
    private UUID charaWriteUUid;
    private UUID charaReceiveUUid;

    public ServiceChara(UUID serviceUUid, UUID charaWriteUUid, UUID charaReceiveUUid) {
        this.serviceUUid = serviceUUid;
        this.charaWriteUUid = charaWriteUUid;
        this.charaReceiveUUid = charaReceiveUUid;
    }

    /**
     * For a device that writes and receives on one characteristic, the write UUID is reused as the
     * receive UUID; the two fields stay independent afterwards, so setCharaWriteUUid does not
     * change the receive UUID.
     */
    public ServiceChara(UUID serviceUUid, UUID charaWriteUUid) {
        this.serviceUUid = serviceUUid;
        this.charaWriteUUid = charaWriteUUid;
        this.charaReceiveUUid = charaWriteUUid;
    }

    public UUID getServiceUUid() {
        return serviceUUid;
    }

    public void setServiceUUid(UUID serviceUUid) {
        this.serviceUUid = serviceUUid;
    }

    public UUID getCharaWriteUUid() {
        return charaWriteUUid;
    }

    public void setCharaWriteUUid(UUID charaWriteUUid) {
        this.charaWriteUUid = charaWriteUUid;
    }

    public UUID getCharaReceiveUUid() {
        return charaReceiveUUid;
    }

    public void setCharaReceiveUUid(UUID charaReceiveUUid) {
        this.charaReceiveUUid = charaReceiveUUid;
    }


}
