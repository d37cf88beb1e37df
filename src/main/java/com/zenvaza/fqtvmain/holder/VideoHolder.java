/*
 * Keeps references to the widgets of one video layout: three RelativeLayout sections named header,
 * body and footer, a scaled preview image, rounded avatar and badge images, and five text views.
 * It stands alone rather than extending BaseHolder, so no position or tag travels with it. All
 * fields begin null, and each getter returns what its setter last stored.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.view.RoundedImageView;
import com.zenvaza.fqtvmain.view.ScaleImageView;

public class VideoHolder {

    RelativeLayout header;

    ScaleImageView preview;

    RelativeLayout body;

    RoundedImageView avatar;

    TextView title;

    TextView subtitle;

    TextView date;

    /**
     * footer is a RelativeLayout container here, while DetailHolder's footer is a TextView, so the
     * same name refers to different widget types in the two holders.
     */
    RelativeLayout footer;

    TextView count;

    TextView description;

    TextView extra;

    /**
     * badge uses the same RoundedImageView type as avatar but is held in a separate field.
     */
    RoundedImageView badge;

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

    public ScaleImageView getPreview() {
        return preview;
    }

    public void setPreview(ScaleImageView preview) {
        this.preview = preview;
    }

    public RoundedImageView getBadge() {
        return badge;
    }

    public void setBadge(RoundedImageView badge) {
        this.badge = badge;
    }

    public TextView getDate() {
        return date;
    }

    public void setDate(TextView date) {
        this.date = date;
    }

    public RelativeLayout getHeader() {
        return header;
    }

    public void setHeader(RelativeLayout header) {
        this.header = header;
    }

    public RelativeLayout getBody() {
        return body;
    }

    public void setBody(RelativeLayout body) {
        this.body = body;
    }

    public TextView getDescription() {
        return description;
    }

    public void setDescription(TextView description) {
        this.description = description;
    }

    public RelativeLayout getFooter() {
        return footer;
    }

    public void setFooter(RelativeLayout footer) {
        this.footer = footer;
    }

    public TextView getExtra() {
        return extra;
    }

    public void setExtra(TextView extra) {
        this.extra = extra;
    }
}
