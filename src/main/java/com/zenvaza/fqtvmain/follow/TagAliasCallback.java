package com.zenvaza.fqtvmain.follow;

/**
 * The app's name for the push SDK's tag/alias result callback (gotResult(int, String, Set)),
 * so TagSetCallback can be handed to the push tag setter.
 */
public interface TagAliasCallback extends cn.jpush.android.api.TagAliasCallback {
}
