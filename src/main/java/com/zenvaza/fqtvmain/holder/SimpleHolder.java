/*
 * Smallest item holder, pairing an icon image and two text views with the position and tag from
 * BaseHolder.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class SimpleHolder extends BaseHolder {

    /**
     * Package access lets code in this package set these fields without the setters.
     */
    ImageView icon;

    TextView title;

    TextView subtitle;

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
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
}
