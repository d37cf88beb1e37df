/*
 * Holds two mutable global integer codes that tell text comments from voice comments. Static
 * getters and setters expose them, and a setter changes the value for every later caller.
 */
package com.zenvaza.fqtvmain.constant;

public class CodeHolder {

    private static int textCommentType = 100120000;
    private static int voiceCommentType = 100120001;

    public static int getTextCommentType() {
        return textCommentType;
    }

    public static void setTextCommentType(int textCommentType) {
        CodeHolder.textCommentType = textCommentType;
    }

    public static int getVoiceCommentType() {
        return voiceCommentType;
    }

    public static void setVoiceCommentType(int voiceCommentType) {
        CodeHolder.voiceCommentType = voiceCommentType;
    }

}
