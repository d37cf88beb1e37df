/*
 * Keeps three login-platform keys as mutable static strings, each with a static getter and setter.
 * The keys are numeric codes held as text, so callers must compare them as strings. A setter
 * replaces the key for every later caller until it is set again.
 */
package com.zenvaza.fqtvmain.constant;

/**
 * 统一配置存放key
 */
public class StringConfig {

    private static String weixinLoginPlatform = "100050000";
    private static String sinaLoginPlatform = "100050001";
    private static String qqLoginPlatform = "100050002";

    public static String getWeixinLoginPlatform() {
        return weixinLoginPlatform;
    }

    public static void setWeixinLoginPlatform(String weixinLoginPlatform) {
        StringConfig.weixinLoginPlatform = weixinLoginPlatform;
    }

    public static String getSinaLoginPlatform() {
        return sinaLoginPlatform;
    }

    public static void setSinaLoginPlatform(String sinaLoginPlatform) {
        StringConfig.sinaLoginPlatform = sinaLoginPlatform;
    }

    public static String getQqLoginPlatform() {
        return qqLoginPlatform;
    }

    public static void setQqLoginPlatform(String qqLoginPlatform) {
        StringConfig.qqLoginPlatform = qqLoginPlatform;
    }



}
