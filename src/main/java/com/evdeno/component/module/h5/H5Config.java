/*
 * Describes a web page to open: its URL or content, title bar options, share text, zoom support
 * and the JsApi objects to attach. It is built only through the Builder and is Serializable, so
 * every field it holds, including each JsApi, must be serializable too.
 */
package com.evdeno.component.module.h5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class H5Config implements Serializable {
  private String title;
  private String url;
  private String content;
  private List<JsApi> apiList;
  private String shareText;
  private boolean isSupportZoom;

  private int titleImg;

  private Class jumpClass;
  private boolean isShowTitle;

  private boolean isFinish;

  /**
   * 添加question type
   */
  private String questionType = "";

  /**
   * build() always overwrites this with the Builder's menuType, which defaults to 0, so -1 never
   * remains in a built config.
   */
  private int menuType = -1;

  public int getMenuType() {
    return menuType;
  }

  private boolean isLoadInterface;

  public boolean isLoadInterface() {
    return isLoadInterface;
  }

  /**
   * The constructor is private, so instances come only from Builder.build().
   */
  private H5Config(){}

  public String getUrl() {
    return url;
  }

  public String getContent() {
    return content;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Returns the very list the Builder filled, not a copy.
   */
  public List<JsApi> getApiList() {
    return apiList;
  }

  public String getShareText() {
    return shareText;
  }

  public boolean isSupportZoom() {
    return isSupportZoom;
  }

  public int getTitleImg() {
    return titleImg;
  }

  public Class getJumpClass() {
    return jumpClass;
  }

  public boolean isShowTitle() {
    return isShowTitle;
  }

  public boolean isFinish() {
    return isFinish;
  }


  /**
   * Returns null when setQuestionType was never called, because build() copies the Builder's unset
   * null over this field's initializer.
   */
  public String getQuestionType() {
    return questionType;
  }


  public static class Builder {
    private String title;
    private String url;
    private String content;
    /**
     * One list is created per Builder, and build() hands this same instance to each config it
     * makes.
     */
    private final List<JsApi> apiList = new ArrayList<>();
    private String shareText;
    private boolean isSupportZoom;
    private int titleImg;
    private Class jumpClass;
    /**
     * The title bar is shown unless setShowTitle(false) is called.
     */
    private boolean isShowTitle = true;

    private boolean isFinish = false;

    private String questionType;

    /**
     * Defaults to 0 here, not the -1 used in the config.
     */
    private int menuType;

    private boolean isLoadInterface = false;


    public Builder setTitle(String title){
      this.title = title;
      return this;
    }

    public Builder setUrl(String url){
      this.url = url;
      return this;
    }

    public Builder setContent(String content){
      this.content = content;
      return this;
    }

    public Builder setShareText(String shareText){
      this.shareText = shareText;
      return this;
    }

    public Builder setTitleImg(int titleImg){
      this.titleImg = titleImg;
      return this;
    }

    public Builder setJumpClass(Class clazz){
      this.jumpClass = clazz;
      return this;
    }


    /**
     * 是否支持缩放，默认不支持
     */
    public Builder isSupportZoom(boolean isSupport){
      this.isSupportZoom = isSupport;
      return this;
    }

    /**
     * 添加本地化接口
     */
    public Builder addApi(JsApi api){
      // Skips null and any api equal, by equals, to one already added, so each api is kept once in
      // the order it was first added.
      if (api == null || this.apiList.contains(api)){
        return this;
      }
      this.apiList.add(api);
      return this;
    }

    public Builder setShowTitle(boolean isShow){
      this.isShowTitle = isShow;
      return this;
    }

    public Builder isFinish(boolean isFinish){
      this.isFinish = isFinish;
      return this;
    }

    public Builder setQuestionType(String type){
      this.questionType = type;
      return this;
    }

    public Builder setMenuType(int type){
      this.menuType = type;
      return this;
    }

    public Builder isLoadInterface(boolean isLoadInterface){
      this.isLoadInterface = isLoadInterface;
      return this;
    }

    public H5Config build(){
      H5Config config = new H5Config();
      config.title = this.title;
      config.url = this.url;
      config.content = this.content;
      // The list is shared, not copied, so apis added to this Builder after build() also appear in
      // configs it already produced.
      config.apiList = this.apiList;
      config.shareText = this.shareText;
      config.isSupportZoom = this.isSupportZoom;
      config.titleImg = this.titleImg;
      config.jumpClass = this.jumpClass;
      config.isShowTitle = this.isShowTitle;
      config.isFinish = this.isFinish;
      config.questionType = this.questionType;
      config.menuType = this.menuType;
      config.isLoadInterface = this.isLoadInterface;
      return config;
    }
  }
}
