/*
 * Holds one permission-name constant under the nested Permission class.
 */
package com.zenvaza.fqtvmain;

public final class PushPermissions{

	public static final class Permission{
		
		public static final String MESSAGE_PERMISSION = "com.zenvaza.fqtvmain.permission.JPUSH_MESSAGE";
		
	}
	
}
