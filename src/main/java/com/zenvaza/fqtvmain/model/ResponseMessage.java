/*
 * Response type carrying a list of MessageUser entries as its data; the list is null until setData
 * stores one.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 消息
 */

public class ResponseMessage extends ResponseBase {
    private List<MessageUser> data;

    public List<MessageUser> getData() {
        return data;
    }

    public void setData(List<MessageUser> data) {
        this.data = data;
    }
}
