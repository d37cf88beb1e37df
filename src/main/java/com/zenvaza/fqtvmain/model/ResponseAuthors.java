/*
 * Envelope whose data is a list of Author; the list may be null.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 热门达人 hot authors.
 */
public class ResponseAuthors extends ResponseBase {

	private List<Author> data;

	public List<Author> getData() {
		return data;
	}
}
