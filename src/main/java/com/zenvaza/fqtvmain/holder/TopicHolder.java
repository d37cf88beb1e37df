/*
 * View holder whose two references are set and read by plain accessors, leaving position and tag
 * handling to BaseHolder.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.TextView;

import com.zenvaza.fqtvmain.view.ScaleImageView;

/**
 * Holds only a preview image and a title; both stay null until their setters are called.
 */
public class TopicHolder extends BaseHolder {

    /**
     * Typed ScaleImageView, so only that view class can be stored.
     */
    private ScaleImageView preview;
    private TextView title;

    public ScaleImageView getPreview() {
        return preview;
    }

    public void setPreview(ScaleImageView preview) {
        this.preview = preview;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

}
