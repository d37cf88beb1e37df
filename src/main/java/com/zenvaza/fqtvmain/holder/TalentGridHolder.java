/*
 * View holder extending BaseHolder that keeps one reference per grid cell view behind a plain
 * getter and setter. Nothing is checked, so a null setter argument clears the field. It has the
 * same fields as CommentHolder, with the header typed RelativeLayout.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.view.RoundedImageView;

/**
 * Holds view references only; each getter returns null until the matching setter runs.
 */
public class TalentGridHolder extends BaseHolder {

    /**
     * Header is typed RelativeLayout, but CommentHolder's header is a LinearLayout, so the two
     * holders cannot share the same header view.
     */
    private RelativeLayout header;

    /**
     * Typed as RoundedImageView, so only that view class can be stored here.
     */
    private RoundedImageView avatar;
    private TextView title;
    private TextView subtitle;
    private TextView date;
    private TextView count;
    private TextView description;

    /**
     * Returns the RelativeLayout as stored, with no cast, so callers get the exact type the setter
     * accepted.
     */
    public RelativeLayout getHeader() {
        return header;
    }

    public void setHeader(RelativeLayout header) {
        this.header = header;
    }

    public RoundedImageView getAvatar() {
        return avatar;
    }

    public void setAvatar(RoundedImageView avatar) {
        this.avatar = avatar;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(TextView subtitle) {
        this.subtitle = subtitle;
    }

    public TextView getDate() {
        return date;
    }

    public void setDate(TextView date) {
        this.date = date;
    }

    public TextView getCount() {
        return count;
    }

    public void setCount(TextView count) {
        this.count = count;
    }

    public TextView getDescription() {
        return description;
    }

    public void setDescription(TextView description) {
        this.description = description;
    }
}
