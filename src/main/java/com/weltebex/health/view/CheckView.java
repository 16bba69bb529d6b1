/*
 * Draws a round check box on a canvas that is 20 dp square unless the parent fixes the size. The
 * checked state lives in a field that onDraw reads.
 */
package com.weltebex.health.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形勾选框：选中为实心蓝圆加白勾，未选中为灰色圆圈。setCheck(b) 带一个轻微的缩放动画，
 * setCheck(b, false) 直接切换。
 */
public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean check;

    public CheckView(Context context) {
        super(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        setCheck(check, true);
    }

    public void setCheck(boolean check, boolean anim) {
        this.check = check;
        // Copies the state into the view's selected flag, so state-list drawables and selector
        // colours follow it.
        setSelected(check);
        if (anim) {
            // Starts at 80 percent of full size and animates back to full size over 150 ms.
            setScaleX(0.8f);
            setScaleY(0.8f);
            animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Two pixels are taken off the radius so the stroke is not clipped at the edge; for
        // example, a 60 px view gives r 28 and a stroke of about 4.7 px.
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f - 2;
        paint.setStrokeWidth(r / 6f);
        if (check) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x03, 0x8b, 0xf0));
            canvas.drawCircle(w / 2, h / 2, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            // The tick runs from the left middle down to a point just left of centre, then up
            // toward the right.
            canvas.drawLine(w / 2 - r / 2, h / 2, w / 2 - r / 8, h / 2 + r / 3, paint);
            canvas.drawLine(w / 2 - r / 8, h / 2 + r / 3, w / 2 + r / 2, h / 2 - r / 3, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawCircle(w / 2, h / 2, r, paint);
        }
    }

}
