/*
 * Carries the parameters of a health-data query (time range, data type, device mac, ordering,
 * limits and flags) and can cross process or component boundaries as a Parcelable. Instances come
 * from the Builder or from a Parcel. writeToParcel and the Parcel constructor must move the nine
 * fields in the same order.
 */
package com.evdeno.component.module.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DESC：健康数据参数配置
 */
public class HealthConfig implements Parcelable {
  //开始时间 时间戳
  private long startTime;
  //结束时间 时间戳
  private long endTime;
  //数据类型
  private int type;
  //倒数的天数
  private int limitDay;
  //mac地址
  private String mac = "";
  //time倒序
  private boolean isDesc;
  //是否返回统计数据
  private boolean isStatistics = false;
  //需要查询的条数，默认0
  private int limit = 0;

  /**
   * This flag stays true unless Builder.setQueryOss(false) is called.
   */
  private boolean isQueryOss = true;

  /**
   * The constructor is private, so callers must go through Builder.build(); CREATOR uses the
   * Parcel constructor instead.
   */
  private HealthConfig(){}
  /**
   * Reads in exactly the order writeToParcel writes. limitDay comes after limit here, not in
   * declaration order, so reordering either side alone would shift every later value.
   */
  protected HealthConfig(Parcel in) {
    startTime = in.readLong();
    endTime = in.readLong();
    type = in.readInt();
    mac = in.readString();
    // Booleans travel as one byte, and any nonzero byte reads back as true.
    isDesc = in.readByte() != 0;
    isStatistics = in.readByte() != 0;
    limit = in.readInt();
    limitDay = in.readInt();
    isQueryOss = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(startTime);
    dest.writeLong(endTime);
    dest.writeInt(type);
    dest.writeString(mac);
    dest.writeByte((byte) (isDesc ? 1 : 0));
    dest.writeByte((byte) (isStatistics ? 1 : 0));
    dest.writeInt(limit);
    dest.writeInt(limitDay);
    dest.writeByte((byte) (isQueryOss ? 1 : 0));
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  /**
   * Android uses this factory to rebuild instances, and arrays of them, from a Parcel.
   */
  public static final Creator<HealthConfig> CREATOR = new Creator<HealthConfig>() {
    @Override
    public HealthConfig createFromParcel(Parcel in) {
      return new HealthConfig(in);
    }

    @Override
    public HealthConfig[] newArray(int size) {
      return new HealthConfig[size];
    }
  };

  public long getStartTime() {
    return startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  public int getType() {
    return type;
  }

  public int getLimitDay() {
    return limitDay;
  }

  public String getMac() {
    return mac;
  }

  public boolean isDesc() {
    return isDesc;
  }

  public boolean isStatistics() {
    return isStatistics;
  }

  public int getLimit() {
    return limit;
  }

  public boolean isQueryOss() {
    return isQueryOss;
  }

  public static class Builder {
    private long startTime;
    private long endTime;
    /**
     * The type is final and set only by the constructors, so every Builder carries a data type
     * from the start.
     */
    private final int type;
    private int limitDay;
    private String mac = "";
    private boolean isStatistics = false;
    private int limit = 0;
    private boolean isQueryOss = true;
    /**
     * The Builder defaults to true, while the config's own field defaults to false. Since build()
     * always copies this value, built configs are descending unless setIsDesc(false) is called.
     */
    private boolean isDesc = true;

    /**
     * With this constructor, startTime and endTime stay 0 until their setters are called.
     */
    public Builder(int type){
      this.type = type;
    }
    public Builder(int type, long startTime, long endTime){
      this.startTime = startTime;
      this.endTime = endTime;
      this.type = type;
    }

    public Builder setLimitDay(int limitDay){
      this.limitDay = limitDay;
      return this;
    }

    public Builder setIsDesc(boolean isDesc){
      this.isDesc = isDesc;
      return this;
    }

    public Builder setMac(String mac){
      this.mac = mac;
      return this;
    }

    public Builder setStartTime(long startTime){
      this.startTime = startTime;
      return this;
    }

    public Builder setEndTime(long endTime){
      this.endTime = endTime;
      return this;
    }

    public Builder setStatistics(boolean isStatistics){
      this.isStatistics = isStatistics;
      return this;
    }

    public Builder setLimit(int limit){
      this.limit = limit;
      return this;
    }

    public Builder setQueryOss(boolean queryOss) {
      isQueryOss = queryOss;
      return this;
    }

    /**
     * Copies every Builder field into a new config. All of them are primitives or a String, so
     * changing the Builder afterward does not touch configs already built.
     */
    public HealthConfig build(){
      HealthConfig config = new HealthConfig();
      config.startTime = this.startTime;
      config.endTime = this.endTime;
      config.type = this.type;
      config.limitDay = this.limitDay;
      config.mac = this.mac;
      config.isDesc = this.isDesc;
      config.isStatistics = this.isStatistics;
      config.limit = this.limit;
      config.isQueryOss = this.isQueryOss;
      return config;
    }
  }
}
