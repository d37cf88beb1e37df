/*
 * Item holder for a row built around a cover image. It carries the cover, a rounded avatar and six
 * text views alongside the inherited position and tag. The widget fields are private and reached
 * only through the paired getters and setters, and each stays null until its setter runs.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.view.RoundedImageView;

public class ItemImageHolder extends BaseHolder {

    /**
     * Typed as plain ImageView, so setCover accepts any ImageView, while setAvatar only takes a
     * RoundedImageView.
     */
    private ImageView cover;
    private TextView title;
    private TextView subtitle;
    private TextView count;
    private RoundedImageView avatar;
    private TextView date;
    private TextView description;
    private TextView footer;

    public ImageView getCover() {
        return cover;
    }

    public void setCover(ImageView cover) {
        this.cover = cover;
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

    public RoundedImageView getAvatar() {
        return avatar;
    }

    public void setAvatar(RoundedImageView avatar) {
        this.avatar = avatar;
    }

    public TextView getDescription() {
        return description;
    }

    public void setDescription(TextView description) {
        this.description = description;
    }

    public TextView getDate() {
        return date;
    }

    public void setDate(TextView date) {
        this.date = date;
    }

    public TextView getFooter() {
        return footer;
    }

    public void setFooter(TextView footer) {
        this.footer = footer;
    }
}
