/*
 * A vertical, centred, clickable LinearLayout that builds its own icon and label from styled
 * attributes and starts in the normal look. The host calls setActive to switch a tab's look; the
 * class keeps no selected state of its own.
 */
package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;

/**
 * 底部导航按钮 A bottom tab of the home screen: an icon over a label. setActive switches between
 * app:NORMALBACKIMG / app:TextNormalColor and app:SELECTEDBACKIMG / app:TextSelectColor.
 */
public class HomeBottomImage extends LinearLayout {
	private ImageView icon;
	private TextView label;
	private int normalImage;
	private int selectedImage;
	private int normalColor;
	private int selectColor;

	public HomeBottomImage(Context context) {
		this(context, null);
	}

	public HomeBottomImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeBottomImage);
		// A missing image attribute leaves the id at 0.
		normalImage = a.getResourceId(R.styleable.HomeBottomImage_NORMALBACKIMG, 0);
		selectedImage = a.getResourceId(R.styleable.HomeBottomImage_SELECTEDBACKIMG, 0);
		// Without ImageDimen the icon wraps its content in both directions; with it, the icon is a
		// square of that size.
		int imageSize = a.getDimensionPixelSize(R.styleable.HomeBottomImage_ImageDimen, LayoutParams.WRAP_CONTENT);
		// The default label colours are lighter grey for normal and darker grey for selected.
		normalColor = a.getColor(R.styleable.HomeBottomImage_TextNormalColor, 0xff999999);
		selectColor = a.getColor(R.styleable.HomeBottomImage_TextSelectColor, 0xff333333);
		String text = a.getString(R.styleable.HomeBottomImage_text);
		// All values are read before recycle, because the TypedArray must not be used afterwards.
		a.recycle();

		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setClickable(true);
		icon = new ImageView(context);
		addView(icon, new LayoutParams(imageSize, imageSize));
		label = new TextView(context);
		label.setText(text);
		label.setGravity(Gravity.CENTER);
		addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Called last, once icon and label exist, since setActive uses both.
		setActive(false);
	}

	/** 选中/未选中 show the selected or the normal look */
	public void setActive(boolean active) {
		icon.setImageResource(active ? selectedImage : normalImage);
		label.setTextColor(active ? selectColor : normalColor);
	}
}
