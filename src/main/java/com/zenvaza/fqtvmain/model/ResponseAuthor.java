/*
 * Response type carrying a single Author as its data, which is null until setData is called.
 */
package com.zenvaza.fqtvmain.model;

public class ResponseAuthor extends ResponseBase {
    private Author data;

    public Author getData() {
        return data;
    }

    public void setData(Author data) {
        this.data = data;
    }
}
