/*
 * Supplies the colours and the back arrow that TitleBar uses. Subclasses create the three
 * TextViews and may override the colour getters, which TitleBar reads once when it is constructed.
 */
package com.zt.basemodule.view.titlebar.style;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Light title bar: white background, dark text and a dark back arrow. Subclasses create the three
 * text views.
 */
public abstract class LightBarStyle {

    public abstract TextView newTitleView(Context context);

    public abstract TextView newLeftView(Context context);

    public abstract TextView newRightView(Context context);

    public int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    public int getTitleColor() {
        return 0xFF222222;
    }

    public int getChildColor() {
        return 0xFF666666;
    }

    /**
     * A 24dp "<" arrow, drawn as a path.
     */
    public Drawable getBackIcon(Context context) {
        // The coordinates are in a 24x24 viewport: a chevron runs from (15,5) to its tip at (8,12)
        // and back to (15,19), pointing left.
        Path path = new Path();
        path.moveTo(15f, 5f);
        path.lineTo(8f, 12f);
        path.lineTo(15f, 19f);
        // PathShape scales the viewport to the drawable bounds, stroke width included: at density
        // 3 the icon is 72 px and the 2-unit stroke draws 6 px wide.
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 24f, 24f));
        Paint paint = arrow.getPaint();
        // The arrow takes the title colour, so overriding getTitleColor recolours it too.
        paint.setColor(getTitleColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        arrow.setIntrinsicWidth(size);
        arrow.setIntrinsicHeight(size);
        return arrow;
    }
}
