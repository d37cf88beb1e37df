/*
 * Groups references to the widgets of one detail layout so code can reach them without looking
 * each one up again. These are two LinearLayout sections, a scaled preview image, rounded avatar
 * and cover images, several text views and an overlay view. It does not extend BaseHolder, so it
 * carries no position or tag. Every field starts null, and each getter returns whatever its setter
 * last stored.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.view.BarrageView;
import com.zenvaza.fqtvmain.view.RoundedImageView;
import com.zenvaza.fqtvmain.view.ScaleImageView;

public class DetailHolder {

    /**
     * These fields have package access, so code in this package can assign them directly instead
     * of through the setters.
     */
    LinearLayout header;

    LinearLayout body;

    ScaleImageView preview;

    RoundedImageView avatar;

    TextView title;

    TextView subtitle;

    /**
     * cover uses the same RoundedImageView type as avatar but is held in a separate field.
     */
    RoundedImageView cover;

    TextView count;

    TextView description;

    TextView footer;

    BarrageView overlay;

    TextView date;

    public LinearLayout getHeader() {
        return header;
    }

    public void setHeader(LinearLayout header) {
        this.header = header;
    }

    public LinearLayout getBody() {
        return body;
    }

    public void setBody(LinearLayout body) {
        this.body = body;
    }

    public ScaleImageView getPreview() {
        return preview;
    }

    public void setPreview(ScaleImageView preview) {
        this.preview = preview;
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

    public TextView getDescription() {
        return description;
    }

    public void setDescription(TextView description) {
        this.description = description;
    }

    public RoundedImageView getCover() {
        return cover;
    }

    public void setCover(RoundedImageView cover) {
        this.cover = cover;
    }

    public TextView getFooter() {
        return footer;
    }

    public void setFooter(TextView footer) {
        this.footer = footer;
    }

    public BarrageView getOverlay() {
        return overlay;
    }

    public void setOverlay(BarrageView overlay) {
        this.overlay = overlay;
    }

    public TextView getCount() {
        return count;
    }

    public void setCount(TextView count) {
        this.count = count;
    }
}
