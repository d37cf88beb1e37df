// Stand-in for the social SDK's SocializeEntity: the service a share went through, handed to
// SnsPostListener.
package com.umeng.socialize.bean;

public class SocializeEntity {

	public final String descriptor;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
