package com.zenvaza.fqtvmain.activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Share callback with empty bodies; the stored activity is never used.
 */
class SinaShareListener implements SocializeListeners.SnsPostListener {
    final RecommendActivity activity;

    SinaShareListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
    }
}
