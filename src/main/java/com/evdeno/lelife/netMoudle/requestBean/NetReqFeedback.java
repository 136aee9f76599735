/*
 * Feedback request with a theme, a content text and three image slots, each an encoded string
 * paired with its own name field. All eight fields are private with plain accessors and start as
 * null, so an unset slot is null rather than empty. BaseRequestBean supplies the shared client
 * fields.
 */
package com.evdeno.lelife.netMoudle.requestBean;

public class NetReqFeedback extends BaseRequestBean {
    private String problemTheme;//问题主题
    private String problemContent;//问题描述
    /**
     * Each image string and its name are set separately and nothing keeps a slot's pair
     * consistent, so set both together or leave both null.
     */
    private String problemImgOne;//问题图片base64encoder
    private String problemImgOneName;//问题图片命名

    /**
     * Slots are independent; filling slot two or three does not require slot one.
     */
    private String problemImgTwo;//问题图片base64encoder
    private String problemImgTwoName;//问题图片命名

    private String problemImgThree;//问题图片base64encoder
    private String problemImgThreeName;//问题图片命名

    public String getProblemTheme() {
        return problemTheme;
    }

    public void setProblemTheme(String problemTheme) {
        this.problemTheme = problemTheme;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public void setProblemContent(String problemContent) {
        this.problemContent = problemContent;
    }

    public String getProblemImgOne() {
        return problemImgOne;
    }

    public void setProblemImgOne(String problemImgOne) {
        this.problemImgOne = problemImgOne;
    }

    public String getProblemImgOneName() {
        return problemImgOneName;
    }

    public void setProblemImgOneName(String problemImgOneName) {
        this.problemImgOneName = problemImgOneName;
    }

    public String getProblemImgTwo() {
        return problemImgTwo;
    }

    public void setProblemImgTwo(String problemImgTwo) {
        this.problemImgTwo = problemImgTwo;
    }

    public String getProblemImgTwoName() {
        return problemImgTwoName;
    }

    public void setProblemImgTwoName(String problemImgTwoName) {
        this.problemImgTwoName = problemImgTwoName;
    }

    public String getProblemImgThree() {
        return problemImgThree;
    }

    public void setProblemImgThree(String problemImgThree) {
        this.problemImgThree = problemImgThree;
    }

    public String getProblemImgThreeName() {
        return problemImgThreeName;
    }

    public void setProblemImgThreeName(String problemImgThreeName) {
        this.problemImgThreeName = problemImgThreeName;
    }
}
