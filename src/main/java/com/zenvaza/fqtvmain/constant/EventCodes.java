/*
 * Defines event subscription codes as compile-time constants, numbered upward one at a time from
 * 100150001.
 */
package com.zenvaza.fqtvmain.constant;

/**
 *  ---   事件处理订阅码   ---
 */
public class EventCodes {

    /**
     * 代码规范
     * eventCodeA 表示一个事件码，下面的事件码是100150001、100150002、100150003...的逐渐增加
     */

    public final static int eventCodeA = 100150001;
    public final static int eventCodeB = 100150002;

}
