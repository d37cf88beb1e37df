/*
 * Builds a themed confirmation dialog from an inflated layout with a title, an optional message or
 * custom body view, up to two buttons and an optional check box. The nested Builder collects
 * settings through chained setters, and create() applies them to a new CheckDialog.
 * PositiveClickListener and NegativeClickListener forward button clicks: they read the listener
 * fields from the Builder and pass the dialog with the matching button constant. isChecked() reads
 * the check box that create() wires in.
 */
package com.zenvaza.fqtvmain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;

public class CheckDialog extends Dialog {
    private boolean checked;
    private CheckBox checkBox;

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    /**
     * Reads the live check box state; a check box is assigned only when the builder had
     * hasCheckBox set, so call this only on such dialogs.
     */
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public CheckDialog(Context context, int theme) {
        super(context, theme);
    }

    public CheckDialog(Context context) {
        super(context);
    }


    public static class Builder {
        private Context context;

        private String title;
        private String message;
        private String positiveText, negativeText;

        private View contentView;

        /**
         * Package-private so the click listener classes can read them at click time; when one is
         * null, its button still shows if it has text but does nothing when pressed.
         */
        OnClickListener positiveListener, negativeListener;

        private boolean hasCheckBox;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setHasCheckBox(boolean hasCheckBox) {
            this.hasCheckBox = hasCheckBox;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(int positiveText,
                                         OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveText);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveText,
                                         OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeText,
                                         OnClickListener listener) {
            this.negativeText = (String) context.getText(negativeText);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText,
                                         OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call inflates a fresh layout and returns a new dialog, so one builder can produce
         * several dialogs. Their click listeners keep this builder and read its listener fields
         * only when clicked, so replacing a listener later also affects dialogs already created.
         */
        public CheckDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CheckDialog dialog = new CheckDialog(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are plain pixels, not density-independent units, so the visible inset
            // differs across screen densities.
            params.leftMargin = 80;
            params.rightMargin = 80;
            dialog.addContentView(layout, params);
            ((TextView) layout.findViewById(R.id.title)).setText(title);

            // The check box row is made visible only on request; otherwise the dialog's check box
            // field stays unset.
            if (hasCheckBox) {
                layout.findViewById(R.id.ll_customdialog).setVisibility(View.VISIBLE);
                dialog.setCheckBox((CheckBox) layout.findViewById(R.id.cb_customdialog));
            }
            // set the confirm button
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                // A click only invokes the builder's listener and does not dismiss the dialog by
                // itself, so the listener must call dismiss if the dialog should close.
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton)
                            .setOnClickListener(new PositiveClickListener(this, dialog));
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(R.id.negativeButton)
                            .setOnClickListener(new NegativeClickListener(this, dialog));
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Installs the filled-in layout as the dialog content. When both a message and a
            // content view were given, only the message appears, because the content view branch
            // above runs only when message is null.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
