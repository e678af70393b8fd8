// Stand-in for the SimpleRatingBar library's ScaleRatingBar, written from this app's callers: five
// stars side by side, filled up to the rating (fractions fill part of a star).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends View {
    /**
     * Fixed at five stars here, whereas the library's rating bar lets callers change the count
     * with setNumStars.
     */
    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    /**
     * The attributes are ignored here, so XML settings such as the rating or star drawables have
     * no effect. The library reads its srb_ attributes from them, and its bar also changes the
     * rating on touch unless made an indicator.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, STARS));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec), resolveSize(size + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float size = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), width / STARS);
        float gap = (width - size * STARS) / STARS;
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * (size + gap) + gap / 2;
            float top = getPaddingTop();
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? size / 2 : size / 5;
                float x = left + size / 2 + (float) Math.cos(angle) * radius;
                float y = top + size / 2 + (float) Math.sin(angle) * radius;
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(rating - i, 1));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
