/*
 * View holder extending BaseHolder with one plain getter and setter per row view. The setters
 * store the reference without checks, so a null argument simply clears it. The fields mirror
 * TalentGridHolder except for the header's layout type.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.view.RoundedImageView;

/**
 * Holds view references only; getters return null until set, and position and tag come from
 * BaseHolder.
 */
public class CommentHolder extends BaseHolder {


    /**
     * Header is typed LinearLayout, not RelativeLayout as in TalentGridHolder, so a layout that
     * supplies a RelativeLayout cannot be stored here.
     */
    private LinearLayout header;
    /**
     * Typed as RoundedImageView rather than ImageView, so only that view class can be stored.
     */
    private RoundedImageView avatar;
    private TextView title;
    private TextView subtitle;
    private TextView date;
    private TextView count;
    private TextView description;

    public LinearLayout getHeader() {
        return header;
    }

    public void setHeader(LinearLayout header) {
        this.header = header;
    }

    /**
     * Getters and setters are paired per field and hold no logic, so adding a view means adding a
     * field plus its own pair.
     */
    public TextView getDate() {
        return date;
    }

    public void setDate(TextView date) {
        this.date = date;
    }

    public TextView getDescription() {
        return description;
    }

    public void setDescription(TextView description) {
        this.description = description;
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

    public TextView getCount() {
        return count;
    }

    public void setCount(TextView count) {
        this.count = count;
    }
}
