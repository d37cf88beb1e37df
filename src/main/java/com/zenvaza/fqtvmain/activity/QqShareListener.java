/*
 * Plugs into the Umeng SDK's SnsPostListener for the QQ share started from RecommendActivity.
 * Neither the start nor the completion callback reacts, whatever platform, result code or entity
 * arrives.
 */
package com.zenvaza.fqtvmain.activity;

import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Share callback with empty bodies; the stored activity is never used.
 */
class QqShareListener implements SocializeListeners.SnsPostListener {
    final RecommendActivity activity;

    QqShareListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(com.umeng.socialize.bean.SHARE_MEDIA platform, int eCode, com.umeng.socialize.bean.SocializeEntity entity) {
    }
}
