/*
 * Builds a FrameLayout with three children created in the constructor: a single-line title centred
 * in the bar, a left LinearLayout at the start edge and a right one at the end edge. The add
 * methods create buttons and place them in the side layouts; image buttons are squares whose side
 * is the bar's minimum height. The back button walks the context chain to its Activity and presses
 * Back there. Colours and sizes are read from XML attributes once, and the setters return the bar
 * for chaining.
 */
package com.altemex.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A title bar: a back button on the left, the title in the middle and buttons on the right.
 */
public class TitleBar extends FrameLayout {

    private final LinearLayout mLeftLayout;
    private final LinearLayout mRightLayout;
    private final TextView mTitleView;
    private final int mBackDrawableResId;
    private final int mButtonTextColor;
    private final float mButtonTextSize;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        // The minimum height is both the bar height and, through imageButton(), the side of every
        // image button. Changing it later does not resize buttons already added.
        setMinimumHeight(a.getDimensionPixelSize(R.styleable.TitleBar_titleBarHeight, (int) (48 * density)));
        mBackDrawableResId = a.getResourceId(R.styleable.TitleBar_backDrawableResId,
                androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        int titleColor = a.getColor(R.styleable.TitleBar_titleTextColor, 0xFF333333);
        // The default is 17sp times scaledDensity, so it follows the user's font scale. The value
        // is in pixels, which is why the size is set with COMPLEX_UNIT_PX, so it is not scaled
        // twice.
        float titleSize = a.getDimension(R.styleable.TitleBar_titleTextSize, 17 * getResources().getDisplayMetrics().scaledDensity);
        // Text buttons take the title colour unless their own colour is set.
        mButtonTextColor = a.getColor(R.styleable.TitleBar_textButtonTextColor, titleColor);
        mButtonTextSize = a.getDimension(R.styleable.TitleBar_textButtonTextSize, 14 * getResources().getDisplayMetrics().scaledDensity);
        a.recycle();

        mTitleView = new TextView(context);
        mTitleView.setTextColor(titleColor);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTitleView.setSingleLine();
        // The title is added first, so the side layouts added after it are drawn over a long title
        // and receive touches where they overlap it.
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLeftLayout = new LinearLayout(context);
        addView(mLeftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mRightLayout = new LinearLayout(context);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setTitleColor(@ColorInt int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    /**
     * A back button in the title's colour; it presses Back on the screen.
     */
    public View addBackButton() {
        // Reads the title colour at call time, so a later setTitleColor does not recolour this
        // button.
        return addBackButton(mTitleView.getCurrentTextColor());
    }

    public View addBackButton(@ColorInt int color) {
        // mutate() gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource.
        Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), mBackDrawableResId).mutate());
        DrawableCompat.setTint(icon, color);
        ImageButton button = imageButton(icon, R.id.backButton);
        button.setOnClickListener(v -> {
            Activity activity = activity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        // Index 0 keeps the back button at the far left, ahead of anything already in the left
        // layout.
        mLeftLayout.addView(button, 0);
        return button;
    }

    public View addRightImageButton(@DrawableRes int drawableRes, @IdRes int viewId) {
        ImageButton button = imageButton(ContextCompat.getDrawable(getContext(), drawableRes), viewId);
        // Appended, so right buttons appear left to right in the order of the calls.
        mRightLayout.addView(button);
        return button;
    }

    public View addRightTextButton(CharSequence text, @IdRes int viewId) {
        Button button = new Button(getContext());
        button.setId(viewId);
        button.setText(text);
        button.setTextColor(mButtonTextColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mButtonTextSize);
        // Clearing the background and both minimum widths (TextView's and View's) lets the button
        // shrink to its text.
        button.setBackground(null);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        // Full bar height, so the tap area spans the whole bar.
        mRightLayout.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }

    private ImageButton imageButton(Drawable icon, int id) {
        ImageButton button = new ImageButton(getContext());
        button.setId(id);
        button.setImageDrawable(icon);
        button.setBackground(null);
        int size = getMinimumHeight();
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return button;
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until it finds an Activity. An application or other
        // non-Activity base gives null, and the back click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
