/*
 * Holds the details of the current device as plain fields, mostly strings, with a getter and a
 * setter for each. It implements Serializable, and every field is of a serializable type: String,
 * Integer, Boolean or int. Five string fields hold JSON arrays of integers: supports,
 * messagesCode, memberClosedPlaces, aiChatClosedPlaces and aiDialClosedPlaces. Five helper methods
 * parse these arrays into lists with Gson. Each helper returns an empty list when the string is
 * null, empty or not a valid integer array, so callers can test membership without null checks.
 */
package com.evdeno.common.storage.model.device;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 当前设备信息
 */
public class DeviceModel implements Serializable {
    private String bindConnectStatus;
    private String bindStatusUpdateTime;
    private String btName;
    /**
     * This field is a primitive int, so an unset value reads as 0, whereas id below stays null
     * until it is set.
     */
    private int devId;
    private String devName;
    private String electricityLevel;//电池电量百分比
    private String electricitySection;//仅用来显示电池电压
    private String firmwareVersion;//固件版本
    private String hardwareVersion;//硬件版本
    private Integer id;
    private String internalNumberAscii;//内部型号ASCII
    private String internalNumberString;//内部型号String
    private String macAddr;//设备Mac地址
    /**
     * Holds a JSON array of integers, which getSupportMessageIdList reads.
     */
    private String messagesCode;//消息通知位
    private String preview;
    private String scrDpi;//屏幕DPI
    private String scrMaterial;//屏幕材料
    private String scrShape;//屏幕形状
    /**
     * Holds a JSON array of integers, which getSupportList reads; any other text makes that method
     * return an empty list.
     */
    private String supports;//功能位
    private String uuid;
    private String vendorNumberAscii;//厂商号ASCII
    private String vendorNumberString;//厂商号String 蓝牙名字的关键字，用来搜索附近蓝牙设备
    private String vendorType;
    private String seriesCode;//设备系列码
    /**
     * This is a boxed Boolean, so getTemp returns null when it was never set, and unboxing that
     * null into a boolean throws NullPointerException.
     */
    private Boolean isTemp;
    private String companyId;
    private String devIcMseries;//设备功能的识别符
    private String devIcMcode;//设备支持功能的识别码
    /**
     * No method in this class parses this field; it is only stored and returned as a raw string.
     */
    private String dialMemberClose;//控制会员是不显示
    /**
     * Holds a JSON array of integers, which getMemberClosedPlacesList reads.
     */
    private String memberClosedPlaces;//控制会员是不显示具体地块
    /**
     * Holds a JSON array of integers, which getChatClosedPlacesList reads.
     */
    private String aiChatClosedPlaces;//控制ai 接口显示
    /**
     * Holds a JSON array of integers, which getDialClosedPlacesList reads.
     */
    private String aiDialClosedPlaces;//控制ai 表盘显示

    /**
     * Gson and other reflective code can build an instance through this no-argument constructor
     * and fill in its fields afterwards.
     */
    public DeviceModel() {
    }

    /**
     * Sets eighteen fields. The argument order does not follow the field order (id comes second),
     * so match arguments by name. Fields outside this list, such as supports, the battery values,
     * scrDpi and the AI fields, stay null until their setters run.
     */
    public DeviceModel(String bindConnectStatus, Integer id, String btName, int devId, String devName, String firmwareVersion, String hardwareVersion, String internalNumberAscii, String internalNumberString, String macAddr, String vendorNumberAscii, String vendorNumberString, String seriesCode, String scrShape, String devIcMseries, String dialMemberClose, String memberClosedPlaces, String messagesCode) {
        this.bindConnectStatus = bindConnectStatus;
        this.id = id;
        this.btName = btName;
        this.devId = devId;
        this.devName = devName;
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.internalNumberAscii = internalNumberAscii;
        this.internalNumberString = internalNumberString;
        this.macAddr = macAddr;
        this.vendorNumberAscii = vendorNumberAscii;
        this.vendorNumberString = vendorNumberString;
        this.seriesCode = seriesCode;
        this.scrShape = scrShape;
        this.devIcMseries = devIcMseries;
        this.dialMemberClose = dialMemberClose;
        this.memberClosedPlaces = memberClosedPlaces;
        this.messagesCode = messagesCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBindConnectStatus() {
        return bindConnectStatus;
    }

    public void setBindConnectStatus(String bindConnectStatus) {
        this.bindConnectStatus = bindConnectStatus;
    }

    public String getBindStatusUpdateTime() {
        return bindStatusUpdateTime;
    }

    public void setBindStatusUpdateTime(String bindStatusUpdateTime) {
        this.bindStatusUpdateTime = bindStatusUpdateTime;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getElectricityLevel() {
        return electricityLevel;
    }

    public void setElectricityLevel(String electricityLevel) {
        this.electricityLevel = electricityLevel;
    }

    public String getElectricitySection() {
        return electricitySection;
    }

    public void setElectricitySection(String electricitySection) {
        this.electricitySection = electricitySection;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInternalNumberAscii() {
        return internalNumberAscii;
    }

    public void setInternalNumberAscii(String internalNumberAscii) {
        this.internalNumberAscii = internalNumberAscii;
    }

    public String getInternalNumberString() {
        return internalNumberString;
    }

    public void setInternalNumberString(String internalNumberString) {
        this.internalNumberString = internalNumberString;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getMessagesCode() {
        return messagesCode;
    }

    public void setMessagesCode(String messagesCode) {
        this.messagesCode = messagesCode;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getScrDpi() {
        return scrDpi;
    }

    public void setScrDpi(String scrDpi) {
        this.scrDpi = scrDpi;
    }

    public String getScrMaterial() {
        return scrMaterial;
    }

    public void setScrMaterial(String scrMaterial) {
        this.scrMaterial = scrMaterial;
    }

    public String getScrShape() {
        return scrShape;
    }

    public void setScrShape(String scrShape) {
        this.scrShape = scrShape;
    }

    public String getSupports() {
        return supports;
    }

    public void setSupports(String supports) {
        this.supports = supports;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVendorNumberAscii() {
        return vendorNumberAscii;
    }

    public void setVendorNumberAscii(String vendorNumberAscii) {
        this.vendorNumberAscii = vendorNumberAscii;
    }

    public String getVendorNumberString() {
        return vendorNumberString;
    }

    public void setVendorNumberString(String vendorNumberString) {
        this.vendorNumberString = vendorNumberString;
    }

    public String getVendorType() {
        return vendorType;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    /**
     * The accessor pair is named getTemp/setTemp, but the field is isTemp, so Gson, which works on
     * fields, reads and writes the key isTemp.
     */
    public Boolean getTemp() {
        return isTemp;
    }

    public void setTemp(Boolean temp) {
        isTemp = temp;
    }

    public String getDevIcMseries() {
        return devIcMseries;
    }

    public void setDevIcMseries(String devIcMseries) {
        this.devIcMseries = devIcMseries;
    }

    public String getDevIcMcode() {
        return devIcMcode;
    }

    public void setDevIcMcode(String devIcMcode) {
        this.devIcMcode = devIcMcode;
    }

    public String getDialMemberClose() {
        return dialMemberClose;
    }

    public void setDialMemberClose(String dialMemberClose) {
        this.dialMemberClose = dialMemberClose;
    }

    public String getMemberClosedPlaces() {
        return memberClosedPlaces;
    }

    public void setMemberClosedPlaces(String memberClosedPlaces) {
        this.memberClosedPlaces = memberClosedPlaces;
    }

    public String getAiChatClosedPlaces() {
        return aiChatClosedPlaces;
    }

    public void setAiChatClosedPlaces(String aiChatClosedPlaces) {
        this.aiChatClosedPlaces = aiChatClosedPlaces;
    }

    public String getAiDialClosedPlaces() {
        return aiDialClosedPlaces;
    }

    public void setAiDialClosedPlaces(String aiDialClosedPlaces) {
        this.aiDialClosedPlaces = aiDialClosedPlaces;
    }

    /**
     * 获取支持Supports列表
     */
    public List<Integer> getSupportList() {
        // Gson's result replaces this empty list. If parsing throws, the empty list remains. For
        // example, supports set to "[1,5,9]" gives [1, 5, 9].
        var list = new ArrayList<Integer>();
        try {
            list = new Gson().fromJson(getSupports(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
        } catch (Exception e) {
            // A parse error is only printed, and the caller still gets a list.
            e.printStackTrace();
        }
        // Gson returns null for a null or empty input string, and this check turns that null into
        // an empty list.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 隐藏其他设备会员
     */
    public List<Integer> getMemberClosedPlacesList() {
        // Parses memberClosedPlaces the same way on every call, using a new Gson and with no
        // caching; editing the returned list does not change the stored string.
        var list = new ArrayList<Integer>();
        try {
            list = new Gson().fromJson(getMemberClosedPlaces(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 获取支持的消息
     */
    public List<Integer> getSupportMessageIdList() {
        // Parses messagesCode. For example, "[]" gives an empty list and "[3]" gives [3].
        var list = new ArrayList<Integer>();
        try {
            list = new Gson().fromJson(getMessagesCode(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * AI 对话
     */
    public List<Integer> getChatClosedPlacesList() {
        // Parses aiChatClosedPlaces. A non-integer element such as "[\"x\"]" throws during
        // parsing, so an empty list comes back.
        var list = new ArrayList<Integer>();
        try {
            list = new Gson().fromJson(getAiChatClosedPlaces(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * AI 表盘
     */
    public List<Integer> getDialClosedPlacesList() {
        // Parses aiDialClosedPlaces. A null field gives an empty list rather than null.
        var list = new ArrayList<Integer>();
        try {
            list = new Gson().fromJson(getAiDialClosedPlaces(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public String toString() {
        // Leaves out companyId, dialMemberClose, memberClosedPlaces and both AI fields, so those
        // values do not appear in this text.
        return "DeviceModel{" +
                "bindConnectStatus='" + bindConnectStatus + '\'' +
                ", bindStatusUpdateTime='" + bindStatusUpdateTime + '\'' +
                ", btName='" + btName + '\'' +
                ", devId=" + devId +
                ", devName='" + devName + '\'' +
                ", electricityLevel='" + electricityLevel + '\'' +
                ", electricitySection='" + electricitySection + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", id=" + id +
                ", internalNumberAscii='" + internalNumberAscii + '\'' +
                ", internalNumberString='" + internalNumberString + '\'' +
                ", macAddr='" + macAddr + '\'' +
                ", messagesCode='" + messagesCode + '\'' +
                ", preview='" + preview + '\'' +
                ", scrDpi='" + scrDpi + '\'' +
                ", scrMaterial='" + scrMaterial + '\'' +
                ", scrShape='" + scrShape + '\'' +
                ", supports='" + supports + '\'' +
                ", uuid='" + uuid + '\'' +
                ", vendorNumberAscii='" + vendorNumberAscii + '\'' +
                ", vendorNumberString='" + vendorNumberString + '\'' +
                ", vendorType='" + vendorType + '\'' +
                ", seriesCode='" + seriesCode + '\'' +
                ", isTemp=" + isTemp +
                ", devIcMseries=" + devIcMseries +
                ", devIcMcode=" + devIcMcode +
                '}';
    }
}
