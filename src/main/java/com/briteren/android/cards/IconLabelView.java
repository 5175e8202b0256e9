/*
 * Pairs an image and a text label inflated from a layout. The constructor takes the drawable and
 * text from styled attributes, and onSizeChanged scales the label text to the view's width.
 */
package com.briteren.android.cards;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteren.android.bridge.R;

import java.util.Objects;

import unnamed.IconLabelStyleable;
import unnamed.TaskRunnable;

public final class IconLabelView extends FrameLayout {

	public final TextView textView;
	public final ImageView imageView;

	public IconLabelView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		inflate(getContext(), R.layout.icon_label_view, this);
		View findId = findViewById(R.id.icon_label_image_view);
		findId = Objects.requireNonNull(findId);
		imageView = ImageView.class.cast(findId);
		findId = findViewById(R.id.icon_label_text_view);
		findId = Objects.requireNonNull(findId);
		textView = TextView.class.cast(findId);
		// Index 0 of the styleable holds the drawable and index 1 the text. A missing text becomes
		// an empty string because setText rejects null. recycle must come after both reads.
		TypedArray attribs = context.obtainStyledAttributes(attributeSet, IconLabelStyleable.ICON_LABEL_VIEW);
		String text = attribs.getString(1);
		this.setText(null != text ? text : "");
		Drawable drawable = attribs.getDrawable(0);
		this.setImageDrawable(drawable);
		attribs.recycle();
	}

	public final Drawable getImageDrawable() {
		return imageView.getDrawable();
	}

	public final String getText() {
		return textView.getText().toString();
	}

	@Override
	public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		// Text size in pixels is about a fifth of the width: a 200 px wide view gets 39.8 px text.
		// The size is recomputed on every size change.
		float rw = (float)(width * 0.199);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rw);
		textView.post(new TaskRunnable(this, (byte) 14));
	}

	public final void setImageDrawable(Drawable drawable) {
		imageView.setImageDrawable(drawable);
	}

	public final void setText(String text) {
		text = Objects.requireNonNull(text);
		textView.setText(text);
	}
}
