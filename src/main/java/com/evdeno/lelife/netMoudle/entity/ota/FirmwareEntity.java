/*
 * Public fields describing a firmware package; fileSize is a boxed Integer and both ui size and
 * name fields are untyped Object, so any of them may be null.
 */
package com.evdeno.lelife.netMoudle.entity.ota;

public class FirmwareEntity {
    public String mid;
    public String hVer;
    public String devType;
    public String sVer;
    public String buildTime;//发布时间
    public Integer fileSize;//文件大小
    public Object uiFileName;
    public String upPath;
    public String uiPath;
    public String upFileName;
    public String discrPath;//升级日志
    public Object uiFileSize;
}
