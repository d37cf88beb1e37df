// Stand-in for the social SDK's SocializeException under its shrunk name.
package com.umeng.socialize.e;

public class a_2 extends Exception {

	public a_2(String message) {
		super(message);
	}
}
