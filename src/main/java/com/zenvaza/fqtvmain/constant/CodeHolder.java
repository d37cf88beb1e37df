package com.zenvaza.fqtvmain.constant;

public class CodeHolder {

    /**
     * These are mutable statics, 100120000 and 100120001 by default. A setter changes the value
     * for every caller until the process restarts.
     */
    private static int firstId = 100120000;
    private static int secondId = 100120001;

    public static int getFirstId() {
        return firstId;
    }

    public static void setFirstId(int firstId) {
        CodeHolder.firstId = firstId;
    }

    public static int getSecondId() {
        return secondId;
    }

    public static void setSecondId(int secondId) {
        CodeHolder.secondId = secondId;
    }

}
