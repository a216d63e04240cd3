/*
 * An image view that keeps its drawable's aspect ratio while staying within its maximum width and
 * height. The setMaxWidth and setMaxHeight overrides record those limits in fields, because
 * onMeasure reads them back. Only when neither dimension is EXACTLY does onMeasure replace the
 * measurement from super. It then caps each limit by the parent's AT_MOST size, starts from the
 * drawable's intrinsic width and derives the other side from the ratio.
 */
package com.nordanex.thor.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Max height and max width can be set and the image will keep its aspect ratio
 */

public class ResizingImageView extends AppCompatImageView {
    /**
     * Stays 0 until setMaxHeight is called, which caps a wrap-content height at 0.
     */
    private int mMaxHeight;
    /**
     * Stays 0 until setMaxWidth is called, which caps a wrap-content width at 0.
     */
    private int mMaxWidth;

    public ResizingImageView(Context context) {
        super(context);
    }

    public ResizingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
        this.mMaxWidth = maxWidth;
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        super.setMaxHeight(maxHeight);
        this.mMaxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurement from super stands whenever this method returns without calling
        // setMeasuredDimension, as it does with no drawable or with an EXACTLY dimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable d = this.getDrawable();

        if (d != null) {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

            if (widthMode != View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY) {
                // image is in wrap content
                int maxWidth;
                int maxHeight;

                if (widthMode == View.MeasureSpec.AT_MOST) {
                    // In UNSPECIFIED mode the else branch applies, so only the stored maximum
                    // limits the width.
                    maxWidth = Math.min(View.MeasureSpec.getSize(widthMeasureSpec), mMaxWidth);
                } else {
                    maxWidth = mMaxWidth;
                }

                if (heightMode == View.MeasureSpec.AT_MOST) {
                    maxHeight = Math.min(View.MeasureSpec.getSize(heightMeasureSpec), mMaxHeight);
                } else {
                    maxHeight = mMaxHeight;
                }

                // The ratio is that of the drawable's intrinsic size; a drawable with no intrinsic
                // height gives a zero divisor.
                int intrinsicWidth = d.getIntrinsicWidth();
                int intrinsicHeight = d.getIntrinsicHeight();
                float ratio = (float)intrinsicWidth / (float)intrinsicHeight;

                // The intrinsic width is raised to the minimum width, then capped by the limit.
                int finalWidth = Math.max(intrinsicWidth, this.getSuggestedMinimumWidth());
                finalWidth = Math.min(finalWidth, maxWidth);

                // Example: a 400x200 drawable (ratio 2) with limits 300x100 gives width 300, then
                // height 150 capped to 100, then width 200, so 200x100.
                int finalHeight = (int) (finalWidth / ratio);
                finalHeight = Math.max(finalHeight, this.getSuggestedMinimumHeight());
                finalHeight = Math.min(finalHeight, maxHeight);

                // reevaluate the final width again corresponding to the height
                finalWidth = (int) (finalHeight * ratio);

                // final validation
                if (finalWidth > maxWidth) {
                    finalWidth = maxWidth;
                    finalHeight = (int) (finalWidth / ratio);
                }
                setMeasuredDimension(finalWidth, finalHeight);
            }
        }
    }
}
