/*
 * Defines six consecutive request codes, 100100000 through 100100005, as compile-time constants; a
 * new code takes the next value in the sequence so each stays unique.
 */
package com.zenvaza.fqtvmain.constant;

/**
 * 统一请求码
 */
public class RequestCodes {
    /**
     * 代码规范
     * requestCodeA 表示一个请求码，下面的请求码是100100000、100100001、100100002...的逐渐增加
     */


    public final static int requestCodeA = 100100000;
    public final static int requestCodeB = 100100001;
    public final static int requestCodeC = 100100002;
    public final static int requestCodeD = 100100003;
    public final static int requestCodeE = 100100004;
    public final static int requestCodeF = 100100005;

}
