// Stand-in for AndroidPicker's LinkageWheelLayout (not served): up to three linked wheels fed by a
// LinkageProvider. A pick in one wheel reloads the wheels below it (from their first row) and is
// reported with the three current items to the OnLinkageSelectedListener. Defaults only select.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;
    private Object firstValue;
    private Object secondValue;
    private Object thirdValue;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        firstWheelView.setOnWheelChangedListener((view, position) -> {
            loadSecond(position, 0);
            notifySelected();
        });
        secondWheelView.setOnWheelChangedListener((view, position) -> {
            loadThird(firstWheelView.getCurrentPosition(), position, 0);
            notifySelected();
        });
        thirdWheelView.setOnWheelChangedListener((view, position) -> notifySelected());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheelView.setData(provider.provideFirstData());
        selectDefaults();
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) {
            selectDefaults();
        }
    }

    private void selectDefaults() {
        int firstIndex = firstValue == null ? 0 : provider.findFirstIndex(firstValue);
        firstWheelView.setDefaultPosition(firstIndex);
        firstIndex = firstWheelView.getCurrentPosition();
        int secondIndex = secondValue == null ? 0 : provider.findSecondIndex(firstIndex, secondValue);
        loadSecond(firstIndex, secondIndex);
        int thirdIndex = thirdValue == null ? 0 : provider.findThirdIndex(firstIndex, secondWheelView.getCurrentPosition(), thirdValue);
        thirdWheelView.setDefaultPosition(thirdIndex);
    }

    private void loadSecond(int firstIndex, int secondIndex) {
        secondWheelView.setData(provider.linkageSecondData(firstIndex));
        secondWheelView.setDefaultPosition(secondIndex);
        loadThird(firstIndex, secondWheelView.getCurrentPosition(), 0);
    }

    private void loadThird(int firstIndex, int secondIndex, int thirdIndex) {
        thirdWheelView.setData(provider.thirdLevelVisible()
                ? provider.linkageThirdData(firstIndex, secondIndex) : Collections.emptyList());
        thirdWheelView.setDefaultPosition(thirdIndex);
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onLinkageSelected(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(),
                    thirdWheelView.getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
