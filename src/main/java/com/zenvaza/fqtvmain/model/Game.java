/*
 * Plain data model for a game, with a getter and setter for each field. It holds identity, store
 * and download details, platform flags, ratings, popularity counters and a list of GameType tags.
 * Boxed Integer and Long fields stay null when unset, while isFollow and directDownload are
 * primitives that default to false and 0. GameType is declared inside Game as a non-static inner
 * class, so each instance is tied to an enclosing Game object. toString concatenates most fields
 * for logging.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

public class Game {

    /**
     * Null until set; unboxing it to int, for instance in a comparison with a primitive, throws
     * NullPointerException when the id is missing.
     */
    private Integer id;

    private String appPackageName;

    //    审核标志
    private Integer auditFlag;

    //    创建时间
    private Long createTime;

    // 游戏类型数组
    private List<GameType> gameType;

    //    关注数量
    private Integer focusNum;

    // 是否已关注
    private boolean isFollow;

    //    图片路径
    private String logo;

    private String name;

    /**
     * Kept separate from url; both are plain Strings with no format check here.
     */
    private String officialUrl;

    //    是否支持安卓平台
    private Integer platformAndroid;

    //   是否支持 IOS
    private Integer platformIos;

    //   最近7天点赞数
    private Integer praisedNumDay7;

    //    点赞总数
    private Integer praisedNumTotal;

    //    制作商
    private String producers;

    //    发行时间
    private Long releaseTime;

    //    大小
    private String size;

    //    排序
    private Integer hotSort;

    //    评分星级
    private Integer star;

    //    地址
    private String url;

    //    版本号
    private String version;

    /**
     * Counterpart of videoNumDay7; both are boxed and stay null until set.
     */
    private Integer videoNumDay3;

    private Integer videoNumDay7;

    // 游戏视频数量
    private Integer videoNum;

    // 是否直接下载
    private int directDownload;

    public int getDirectDownload() {
        return directDownload;
    }

    public void setDirectDownload(int directDownload) {
        this.directDownload = directDownload;
    }

    /**
     * Under JavaBeans naming this pair describes a boolean property called follow, while the field
     * is named isFollow.
     */
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public List<GameType> getGameType() {
        return gameType;
    }

    /**
     * Stores the list reference it is given, so later changes the caller makes to that list show
     * through getGameType; the field is null until set.
     */
    public void setGameType(List<GameType> gameType) {
        this.gameType = gameType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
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

    public Integer getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(Integer focusNum) {
        this.focusNum = focusNum;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficialUrl() {
        return officialUrl;
    }

    public void setOfficialUrl(String officialUrl) {
        this.officialUrl = officialUrl;
    }

    public Integer getPlatformAndroid() {
        return platformAndroid;
    }

    public void setPlatformAndroid(Integer platformAndroid) {
        this.platformAndroid = platformAndroid;
    }

    public Integer getPlatformIos() {
        return platformIos;
    }

    public void setPlatformIos(Integer platformIos) {
        this.platformIos = platformIos;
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

    public String getProducers() {
        return producers;
    }

    public void setProducers(String producers) {
        this.producers = producers;
    }

    public Long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getVideoNumDay3() {
        return videoNumDay3;
    }

    public void setVideoNumDay3(Integer videoNumDay3) {
        this.videoNumDay3 = videoNumDay3;
    }

    public Integer getHotSort() {
        return hotSort;
    }

    public void setHotSort(Integer hotSort) {
        this.hotSort = hotSort;
    }

    public Integer getVideoNumDay7() {
        return videoNumDay7;
    }

    public void setVideoNumDay7(Integer videoNumDay7) {
        this.videoNumDay7 = videoNumDay7;
    }

    public Integer getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(Integer videoNum) {
        this.videoNum = videoNum;
    }

    @Override
    public String toString() {
        // Leaves out gameType, isFollow and directDownload, and prints null fields as the text
        // null.
        return "Game [id=" + id + ", appPackageName=" + appPackageName + ", auditFlag=" + auditFlag + ", createTime="
                + createTime + ", focusNum=" + focusNum + ", logo=" + logo + ", name=" + name + ", officialUrl="
                + officialUrl + ", platformAndroid=" + platformAndroid + ", platformIos=" + platformIos
                + ", praisedNumDay7=" + praisedNumDay7 + ", praisedNumTotal=" + praisedNumTotal + ", producers="
                + producers + ", releaseTime=" + releaseTime + ", size=" + size + ", hotSort=" + hotSort + ", star="
                + star + ", url=" + url + ", version=" + version + ", videoNum=" + videoNum + ", videoNumDay3="
                + videoNumDay3 + ", videoNumDay7=" + videoNumDay7 + "]";
    }

    /**
     * Being a non-static inner class, GameType must be created through an existing Game, as in
     * game.new GameType(), and it holds an implicit reference to that Game.
     */
    public class GameType {

        /**
         * id defaults to 0 and text to null when never set.
         */
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
