// Stand-in for the social SDK's SocializeEntity under its shrunk name: the service a share went
// through, handed to SnsPostListener.
package com.umeng.socialize.bean;

public class ay {

	public final String descriptor;

	public ay(String descriptor) {
		this.descriptor = descriptor;
	}
}
