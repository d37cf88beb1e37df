/*
 * Receives the JPush result of a tag update and ignores it.
 */
package com.zenvaza.fqtvmain.follow;

import com.zenvaza.fqtvmain.follow.TagAliasCallback;

import java.util.Set;

class TagSetCallback implements TagAliasCallback {

	@Override
	public void gotResult(int responseCode, String alias, Set<String> tags) {
	}

}
