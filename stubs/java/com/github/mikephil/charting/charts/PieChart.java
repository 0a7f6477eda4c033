// Stand-in for MPAndroidChart's PieChart (not served): a View that keeps its PieData and draws it:
// slices clockwise from the rotation angle (highlighted ones pulled out), the hole with its
// transparent ring, the centre text, entry labels and values inside the slices or outside on
// two-part lines, and the legend. Without data it says so.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends View {
    /**
     * onDraw never draws this description, whereas MPAndroidChart draws the text of an enabled
     * description at the chart's lower right.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("#,##0.##");
    private PieData data;
    private Highlight[] highlighted;
    private boolean usePercentValues;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /**
     * Turning by touch is not offered here, so this only records the setting.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        float sum = set == null ? 0 : set.getYValueSum();
        if (sum <= 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(px(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        List<PieEntry> entries = set.getEntries();
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float legendHeight = legend.isEnabled() && !legend.isDrawInsideEnabled() ? px(24) : 0;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.min(width, height) / 2f * (outside ? 0.6f : 0.9f);
        // A highlighted slice is moved out from the centre by a fixed 6dp here. MPAndroidChart
        // does not move it; it draws the slice with its radius grown by the data set's selection
        // shift, which is 18dp by default.
        float shift = px(6);

        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f;
            float offset = isHighlighted(i) && set.isHighlightEnabled() ? shift : 0;
            double mid = Math.toRadians(angle + sweep / 2);
            float ox = (float) Math.cos(mid) * offset;
            float oy = (float) Math.sin(mid) * offset;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - radius + ox, cy - radius + oy, cx + radius + ox, cy + radius + oy),
                    angle, sweep, true, paint);
            angle += sweep;
        }

        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }

        if (drawCenterText && centerText.length() > 0) {
            float textWidth = (drawHole ? radius * holeRadiusPercent / 100f : radius) * 2f * 0.85f;
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(px(12));
            textPaint.setTextAlign(Paint.Align.LEFT);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint,
                    Math.max(1, (int) textWidth)).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - textWidth / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }

        drawLabels(canvas, set, entries, sum, cx, cy, radius);

        if (legend.isEnabled()) {
            drawLegend(canvas, set, entries, getHeight() - getPaddingBottom() - (legendHeight > 0 ? legendHeight / 2f : px(12)));
        }
    }

    private void drawLabels(Canvas canvas, PieDataSet set, List<PieEntry> entries, float sum, float cx, float cy, float radius) {
        boolean drawValues = data.isDrawValuesEnabled();
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.abs(entry.getValue()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            String value = usePercentValues
                    ? valueFormat.format(Math.abs(entry.getValue()) / sum * 100f) + " %"
                    : valueFormat.format(entry.getValue());
            String label = entry.getLabel();
            boolean showLabel = drawEntryLabels && label != null && !label.isEmpty();
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);

            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            if ((showLabel && labelOutside) || (drawValues && valueOutside)) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = radius * (1 + set.getValueLinePart1Length());
                float bx = cx + cos * bend;
                float by = cy + sin * bend;
                float ex = bx + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                paint.setColor(set.getValueLineColor());
                paint.setStrokeWidth(px(1));
                canvas.drawLine(cx + cos * start, cy + sin * start, bx, by, paint);
                canvas.drawLine(bx, by, ex, by, paint);
                Paint.Align align = cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = ex + (cos >= 0 ? px(2) : -px(2));
                if (showLabel && labelOutside) {
                    drawText(canvas, label, tx, by - px(2), entryLabelColor, entryLabelTextSize, align);
                }
                if (drawValues && valueOutside) {
                    drawText(canvas, value, tx, by + px(set.getValueTextSize()), set.getValueTextColor(), set.getValueTextSize(), align);
                }
            }
            float inner = drawHole ? radius * (1 + holeRadiusPercent / 100f) / 2f : radius * 0.6f;
            float ix = cx + cos * inner;
            float iy = cy + sin * inner;
            if (showLabel && !labelOutside) {
                drawText(canvas, label, ix, iy, entryLabelColor, entryLabelTextSize, Paint.Align.CENTER);
            }
            if (drawValues && !valueOutside) {
                drawText(canvas, value, ix, iy + px(set.getValueTextSize()), set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
            }
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set, List<PieEntry> entries, float centerY) {
        float box = px(8);
        float x = getPaddingLeft() + px(4);
        for (int i = 0; i < entries.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, centerY - box / 2, x + box, centerY + box / 2, paint);
            x += box + px(4);
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            drawText(canvas, label, x, centerY + px(4), Color.BLACK, 11f, Paint.Align.LEFT);
            x += textPaint.measureText(label) + px(10);
        }
    }

    private void drawText(Canvas canvas, String text, float x, float y, int color, float sizeDp, Paint.Align align) {
        textPaint.setColor(color);
        textPaint.setTextSize(px(sizeDp));
        textPaint.setTextAlign(align);
        canvas.drawText(text, x, y, textPaint);
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }
}
