/*
 * Item holder for a text-centred row, holding a title, a rounded avatar and six further text
 * views, plus the inherited position and tag. Each field is private, starts null and changes only
 * through its setter. A caller must therefore set every widget it later reads, or the getter
 * returns null.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.TextView;

import com.zenvaza.fqtvmain.view.RoundedImageView;

public class ItemTextHolder extends BaseHolder {

    private TextView title;
    private RoundedImageView avatar;
    private TextView subtitle;
    private TextView count;
    private TextView date;
    private TextView description;
    /**
     * extra is a TextView here, the same type VideoHolder uses for its own extra field.
     */
    private TextView extra;
    private TextView footer;

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public RoundedImageView getAvatar() {
        return avatar;
    }

    public void setAvatar(RoundedImageView avatar) {
        this.avatar = avatar;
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

    public TextView getExtra() {
        return extra;
    }

    public void setExtra(TextView extra) {
        this.extra = extra;
    }

    public TextView getFooter() {
        return footer;
    }

    public void setFooter(TextView footer) {
        this.footer = footer;
    }
}
