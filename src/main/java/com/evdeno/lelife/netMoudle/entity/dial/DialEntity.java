/*
 * Watch-face record built on BaseDial. It adds the order code of a purchased copy and a Y/N string
 * saying whether the face is installed and in use.
 */
package com.evdeno.lelife.netMoudle.entity.dial;

/*
    表盘实体类  Base版本
 */
public class DialEntity extends BaseDial {


    private String dialOrderCode;//已经购买的(商户订单号 01)
    /**
     * isInstall is a string, so callers compare it with "Y" or "N" rather than testing a boolean.
     */
    private String isInstall;//Y是N否,是否安装正在用

    public String getIsInstall() {
        return isInstall;
    }

    public void setIsInstall(String isInstall) {
        this.isInstall = isInstall;
    }

    public String getDialOrderCode() {
        return dialOrderCode;
    }

    public void setDialOrderCode(String dialOrderCode) {
        this.dialOrderCode = dialOrderCode;
    }
}
