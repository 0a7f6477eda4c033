// Stand-in base of Baidu's MapView and TextureMapView (not served): a plain FrameLayout that keeps its
// BaiduMap and draws it in Web Mercator: a light grid that follows the map status, each marker's icon
// with its tip on its coordinate, and the info window's view above its coordinate. The map counts as
// loaded just after its first layout; a tap reports the coordinate under the finger to the click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

abstract class BaseMapView extends FrameLayout {
    private static final int TILE_SIZE_DP = 256;
    private static final int GRID_DP = 64;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint gridPaint = new Paint();
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private boolean resumed;
    private boolean loadPosted;
    private float lastTouchX = Float.NaN;
    private float lastTouchY = Float.NaN;

    BaseMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF5, 0xF3, 0xEE));
        gridPaint.setColor(Color.rgb(0xE3, 0xE0, 0xD8));
        gridPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setOnClickListener(v -> {
            float x = Float.isNaN(lastTouchX) ? getWidth() / 2f : lastTouchX;
            float y = Float.isNaN(lastTouchY) ? getHeight() / 2f : lastTouchY;
            map.onClick(toLatLng(x, y));
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only stored: this stub draws no zoom buttons, which Baidu's map view shows unless they are
     * turned off.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    /**
     * Only stored: this stub draws no scale bar, unlike Baidu's map view.
     */
    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    /**
     * Only sets a flag that nothing reads; Baidu's map view pauses and resumes its rendering with
     * these calls.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        map.clear();
    }

    /**
     * Touches are only recorded as the tap point; there is no pan, pinch or double-tap zoom here,
     * which Baidu's map handles.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_UP) {
            lastTouchX = event.getX();
            lastTouchY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Rebuilds the child views from the map's markers and info window.
     */
    void showOverlays() {
        removeAllViews();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                View icon = viewOf(((Marker) overlay).getIcon());
                icon.setTag(new Placement(overlay.getPosition(), 0));
                addView(icon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        InfoWindow window = map.getInfoWindow();
        if (window != null) {
            View view = viewOf(window.descriptor);
            view.setTag(new Placement(window.position, window.yOffset));
            if (window.listener != null) {
                view.setOnClickListener(v -> window.listener.onInfoWindowClick());
            }
            addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private View viewOf(BitmapDescriptor descriptor) {
        if (descriptor.view != null) {
            if (descriptor.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) descriptor.view.getParent()).removeView(descriptor.view);
            }
            return descriptor.view;
        }
        ImageView image = new ImageView(getContext());
        image.setImageResource(descriptor.resourceId);
        return image;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof Placement) {
                Placement placement = (Placement) child.getTag();
                PointF p = toScreen(placement.position);
                int x = Math.round(p.x - child.getMeasuredWidth() / 2f);
                int y = Math.round(p.y) - placement.yOffset - child.getMeasuredHeight();
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
        }
        if (!loadPosted && getWidth() > 0 && getHeight() > 0) {
            loadPosted = true;
            post(map::onLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float grid = GRID_DP * getResources().getDisplayMetrics().density;
        PointF origin = toScreen(new LatLng(0, 0));
        float startX = ((origin.x % grid) + grid) % grid;
        float startY = ((origin.y % grid) + grid) % grid;
        for (float x = startX; x < getWidth(); x += grid) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = startY; y < getHeight(); y += grid) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
    }

    private double worldSize() {
        return TILE_SIZE_DP * getResources().getDisplayMetrics().density * Math.pow(2, map.getMapStatus().zoom);
    }

    private PointF anchor() {
        MapStatus status = map.getMapStatus();
        if (status.targetScreen != null) {
            return new PointF(status.targetScreen.x, status.targetScreen.y);
        }
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    private static double worldX(LatLng latLng, double size) {
        return (latLng.longitude + 180) / 360 * size;
    }

    private static double worldY(LatLng latLng, double size) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    PointF toScreen(LatLng latLng) {
        double size = worldSize();
        LatLng target = map.getMapStatus().target;
        PointF anchor = anchor();
        return new PointF((float) (anchor.x + worldX(latLng, size) - worldX(target, size)),
                (float) (anchor.y + worldY(latLng, size) - worldY(target, size)));
    }

    LatLng toLatLng(float x, float y) {
        double size = worldSize();
        LatLng target = map.getMapStatus().target;
        PointF anchor = anchor();
        double wx = worldX(target, size) + x - anchor.x;
        double wy = worldY(target, size) + y - anchor.y;
        double longitude = wx / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(latitude, longitude);
    }

    private static final class Placement {
        final LatLng position;
        final int yOffset;

        Placement(LatLng position, int yOffset) {
            this.position = position;
            this.yOffset = yOffset;
        }
    }
}
