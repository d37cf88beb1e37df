package com.zenvaza.fqtvmain.constant;

/**
 * 统一配置存放key
 */
public class StringConfig {

    /**
     * The keys are digit strings held in mutable statics. Setters change them for the whole
     * process, and nothing stores the change, so the defaults return after a restart.
     */
    private static String firstKey_1 = "100050000";
    private static String secondKey_1 = "100050001";
    private static String thirdKey_1 = "100050002";

    public static String getFirstKey_1() {
        return firstKey_1;
    }

    public static void setFirstKey_1(String firstKey_1) {
        StringConfig.firstKey_1 = firstKey_1;
    }

    public static String getSecondKey_1() {
        return secondKey_1;
    }

    public static void setSecondKey_1(String secondKey_1) {
        StringConfig.secondKey_1 = secondKey_1;
    }

    public static String getThirdKey_1() {
        return thirdKey_1;
    }

    public static void setThirdKey_1(String thirdKey_1) {
        StringConfig.thirdKey_1 = thirdKey_1;
    }



}
