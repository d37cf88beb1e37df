/*
 * Item holder for a row with a rounded avatar and three text views, adding these widget references
 * to the position and tag inherited from BaseHolder.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.TextView;

import com.zenvaza.fqtvmain.view.RoundedImageView;

public class ItemAvatarHolder extends BaseHolder {

    /**
     * These fields are private, unlike DetailHolder's, so other code must go through the setters;
     * each stays null until set.
     */
    private RoundedImageView avatar;
    private TextView title;
    private TextView subtitle;
    private TextView count;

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
