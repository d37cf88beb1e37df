/*
 * Plain data model for a content author, holding identity, profile text and images, account times,
 * follow state, and play, praise and video counters, each exposed through a getter and setter. The
 * numeric fields are boxed Integer or Long and stay null when never set. The follow flag is a
 * primitive boolean that defaults to false. toString builds a bracketed field=value list for
 * logging.
 */
package com.zenvaza.fqtvmain.model;

public class Author {

    /**
     * Boxed types mean a missing value is null; unboxing one into an int or long, for example in
     * arithmetic or a comparison with a primitive, throws NullPointerException.
     */
    private Integer id;
    private Integer auditFlag;
    // 创建时间
    private Long createTime;
    // 粉丝
    private Integer focusedNum;
    /**
     * Primitive, so an Author whose follow state was never set reads as not followed rather than
     * null.
     */
    private boolean isFollow;
    /**
     * 背景图
     */
    private String indexBackgroundImg;
    private String intro;
    private String nickName;
    private String password;
    private String photo;
    // 最近7天播放数量
    private Integer playNumDay7;
    // 播放总数
    private Integer playNumTotal;
    // 最近7天点赞数量
    private Integer praisedNumDay7;
    // 点赞总数
    private Integer praisedNumTotal;
    // 注册时间
    private Long registerTime;
    // 热门排序
    private Integer hotSort;
    /**
     * Its accessors are named getVFlag and setVFlag, with the v capitalised.
     */
    private Integer vFlag;
    // 视频总数
    private Integer videoNum;
    private String gameTag;

    /**
     * Under JavaBeans naming, isFollow and setFollow describe a boolean property called follow,
     * while the field itself is named isFollow.
     */
    public boolean isFollow() {
        return isFollow;
    }

    /**
     * Overwrites only this flag; nothing else in the object, such as focusedNum, changes with it.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Integer auditFlag) {
        this.auditFlag = auditFlag;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getFocusedNum() {
        return focusedNum;
    }

    /**
     * Accepts null, which clears the follower count rather than setting it to zero.
     */
    public void setFocusedNum(Integer focusedNum) {
        this.focusedNum = focusedNum;
    }

    public String getIndexBackgroundImg() {
        return indexBackgroundImg;
    }

    public void setIndexBackgroundImg(String indexBackgroundImg) {
        this.indexBackgroundImg = indexBackgroundImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Integer getPlayNumDay7() {
        return playNumDay7;
    }

    public void setPlayNumDay7(Integer playNumDay7) {
        this.playNumDay7 = playNumDay7;
    }

    public Integer getPlayNumTotal() {
        return playNumTotal;
    }

    public void setPlayNumTotal(Integer playNumTotal) {
        this.playNumTotal = playNumTotal;
    }

    public Integer getPraisedNumDay7() {
        return praisedNumDay7;
    }

    public void setPraisedNumDay7(Integer praisedNumDay7) {
        this.praisedNumDay7 = praisedNumDay7;
    }

    public Integer getPraisedNumTotal() {
        return praisedNumTotal;
    }

    public void setPraisedNumTotal(Integer praisedNumTotal) {
        this.praisedNumTotal = praisedNumTotal;
    }

    public Long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Long registerTime) {
        this.registerTime = registerTime;
    }

    public Integer getVFlag() {
        return vFlag;
    }

    public void setVFlag(Integer vFlag) {
        this.vFlag = vFlag;
    }

    public Integer getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(Integer videoNum) {
        this.videoNum = videoNum;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Integer getHotSort() {
        return hotSort;
    }

    public void setHotSort(Integer hotSort) {
        this.hotSort = hotSort;
    }

    public String getGameTag() {
        return gameTag;
    }

    public void setGameTag(String gameTag) {
        this.gameTag = gameTag;
    }

    /**
     * Lists every field except isFollow and password, so neither the follow state nor the password
     * appears in this string.
     */
    @Override
    public String toString() {
        // Reads each field directly, so null fields print as the text null rather than being
        // skipped.
        return "VideoAuthor [id=" + id + ", auditFlag=" + auditFlag + ", createTime=" + createTime + ", focusedNum="
                + focusedNum + ", indexBackgroundImg=" + indexBackgroundImg + ", intro=" + intro + ", nickName="
                + nickName + ", photo=" + photo + ", playNumDay7=" + playNumDay7
                + ", playNumTotal=" + playNumTotal + ", praisedNumDay7=" + praisedNumDay7 + ", praisedNumTotal="
                + praisedNumTotal + ", registerTime=" + registerTime + ", hotSort=" + hotSort + ", vFlag=" + vFlag
                + ", videoNum=" + videoNum + ", gameTag=" + gameTag + "]";
    }

}
