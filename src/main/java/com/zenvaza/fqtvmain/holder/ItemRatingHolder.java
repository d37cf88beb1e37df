/*
 * Item holder for a row that shows a rating, holding a rounded avatar, a RatingBar and four text
 * views next to the position and tag from BaseHolder. The fields are private, and each stays null
 * until its setter is called.
 */
package com.zenvaza.fqtvmain.holder;

import android.widget.RatingBar;
import android.widget.TextView;

import com.zenvaza.fqtvmain.view.RoundedImageView;

public class ItemRatingHolder extends BaseHolder {

    private RoundedImageView avatar;
    private TextView title;
    /**
     * Holds the RatingBar widget itself, not a rating value, so code that fills the row sets the
     * rating on this widget.
     */
    private RatingBar ratingBar;
    private TextView count;
    private TextView date;
    private TextView description;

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

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public void setRatingBar(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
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
}
