/*
 * Builds the chat input bar from one inflated layout and keeps its three pop-up panels (the emoji
 * menu, the fixed text list behind btnChang and the grid of extra actions) in step with the soft
 * keyboard. Button clicks and short taps on the message list all go through checkMenuType. That
 * method opens a panel while hiding the other two, or closes panels, then shows or hides the
 * keyboard, sets the btnChang icon and notifies the OnStateChangeListener. The host reaches the
 * message list, refresh layout, input field, send button and emoji menu through the getters, and
 * registers the listener to learn of each panel change.
 */
package com.ixbevia.panda.view.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.modules.chat.EaseEmojiconMenu;
import com.hyphenate.easeui.modules.chat.EaseInputEditText;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.TextWatcherAdapter;
import com.ixbevia.panda.message.adapter.AppsAdapter;
import com.ixbevia.panda.message.adapter.ChangAdapter;
import com.ixbevia.panda.message.holder.AppBean;
import com.ixbevia.panda.message.holder.ChangBean;
import com.ixbevia.panda.mine.MineSignUpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 聊天输入菜单栏
 */
public class MEaseChatPrimaryMenu extends LinearLayout implements View.OnClickListener, EaseInputEditText.OnEditTextChangeListener{
    // FUNC TYPE
    public static final int FUNC_TYPE_EMOTION = -0x01;
    public static final int FUNC_TYPE_MORE = -0x02;
    public static final int FUNC_TYPE_CHANG = -0x03;
    public static final int FUNC_TYPE_KEYBOARD = -0x04;
    /**
     * FUNC_TYPE_ALL closes every panel and the keyboard; these values serve only as switch keys
     * for checkMenuType.
     */
    public static final int FUNC_TYPE_ALL = -0x05;

    private LinearLayout llRecord;
    private ImageView btnChang;
    private EaseInputEditText mEditText;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView recyclerViewMessage;

    private Button btnSend;
    private ImageView btnFace, btnMore;
    private RecyclerView recyclerviewChang, recyclerviewMore;
    private EaseEmojiconMenu mEaseEmojiconMenu;

    protected Activity activity;
    protected InputMethodManager inputManager;

    private OnStateChangeListener mOnStateChangeListener;

    /**
     * Touch-down coordinates on the message list, kept from ACTION_DOWN until ACTION_UP to tell a
     * tap from a scroll.
     */
    private float scrollX ;
    private float scrollY ;


    public MEaseChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public MEaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MEaseChatPrimaryMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Children must be inflated into this view before initViews, because every findViewById
        // there searches this layout; the cast below requires an Activity context and throws
        // ClassCastException for any other context.
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_primary_menu_m, this);
        activity = (Activity) context;
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        initViews();

    }

    private void initViews() {
        mSmartRefreshLayout = findViewById(R.id.smart_refresh);
        recyclerViewMessage = findViewById(R.id.recyclerView_message);

        llRecord = findViewById(R.id.ll_record);
        btnChang = findViewById(R.id.btn_chang);
        mEditText = findViewById(R.id.et_send_message);
        btnFace = findViewById(R.id.btn_face);
        btnMore = findViewById(R.id.btn_more);
        btnSend = findViewById(R.id.btn_send);

        recyclerviewChang = findViewById(R.id.recyclerview_chang);
        recyclerviewMore = findViewById(R.id.recyclerview_more);
        mEaseEmojiconMenu = findViewById(R.id.ease_emoj_icon);
        // initData and initListener run only after every view is found, since both dereference
        // these fields.
        initData();
        initListener();
    }

    private void initData() {
        mEaseEmojiconMenu.init();

        // Four fixed entries, shown in a vertical list in the panel toggled by btnChang.
        List<ChangBean> changBeans = new ArrayList<>();
        changBeans.add(new ChangBean("您好，请问该岗位现在还在招人不？"));
        changBeans.add(new ChangBean("您好，简历已投递，请多多关注，谢谢！"));
        changBeans.add(new ChangBean("请问什么时候可以面试"));
        changBeans.add(new ChangBean("不好意思，暂不考虑，该职位不适合我"));

        ChangAdapter changAdapter = new ChangAdapter(changBeans);

        recyclerviewChang.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerviewChang.setAdapter(changAdapter);


        List<AppBean> appBeans = new ArrayList<>();

        appBeans.add(new AppBean(R.mipmap.icon_chat_camer, "拍照"));
        appBeans.add(new AppBean(R.mipmap.icon_chat_photo, "照片"));


        AppsAdapter appsAdapter = new AppsAdapter(appBeans);

        // With two entries, the four-column grid fills half of one row.
        recyclerviewMore.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewMore.setAdapter(appsAdapter);

    }

    private void initListener() {
        llRecord.setOnClickListener(this);
        btnChang.setOnClickListener(this);
        btnFace.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        mEditText.setOnClickListener(this);
        mEditText.setOnEditTextChangeListener(this);
        // Swaps btnMore and btnSend so that exactly one of them is visible: empty text, for
        // example after the field is cleared, shows btnMore, and any character shows btnSend.
        mEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    btnMore.setVisibility(View.VISIBLE);
                    btnSend.setVisibility(View.GONE);
                } else {
                    btnMore.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                }
            }
        });

        recyclerViewMessage.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                //点击开始时记录View的坐标位置
                scrollX = event.getX();
                scrollY = event.getY();
            }
            // On release, a move of at most 5 pixels on both axes counts as a tap: down at
            // (100,200) and up at (103,198) moves 3 and 2, so all panels and the keyboard close,
            // while up at (100,210) moves 10 vertically and is treated as a scroll.
            if (event.getAction() == MotionEvent.ACTION_UP && v.getId()!= 0) {
                //移动距离不超过5时视为点击，收起所有面板
                if(Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5){
                    checkMenuType(FUNC_TYPE_ALL);
                }
            }
            // Returning false leaves the event to the RecyclerView, so it can still scroll.
            return false;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // btnSend has no case here, so a click on it reaches only the tracking call below.
        switch (v.getId()) {
            case R.id.ll_record:
                // ll_record opens MineSignUpActivity and does not change any panel state.
                getContext().startActivity(new Intent(getContext(), MineSignUpActivity.class));
                break;
            case R.id.btn_chang:
                checkMenuType(FUNC_TYPE_CHANG);
                break;
            case R.id.btn_face:
                checkMenuType(FUNC_TYPE_EMOTION);
                break;
            case R.id.et_send_message:
                checkMenuType(FUNC_TYPE_KEYBOARD);
                break;
            case R.id.btn_more:
                checkMenuType(FUNC_TYPE_MORE);
                break;
            default:
                break;
        }

        // Runs after the switch for every clicked view, including btnSend, so each click is
        // reported to the Sensors Data auto-tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickKeyboardSendBtn(String content) {

    }

    @Override
    public void onEditTextHasFocus(boolean hasFocus) {
        if (hasFocus) {
            mEditText.setFocusable(true);
        }
    }

    /**
     * 检测菜单类型
     */
    private void checkMenuType(int checkType) {
        // For EMOTION, MORE and CHANG the button toggles: if its panel is already visible, the
        // panel is hidden and the method returns early without notifying the listener; otherwise
        // that panel is shown, the other two are hidden and the keyboard is dismissed. KEYBOARD
        // and ALL always hide all three panels.
        switch (checkType) {
            case FUNC_TYPE_EMOTION:
                if (mEaseEmojiconMenu.getVisibility() == View.VISIBLE) {
                    mEaseEmojiconMenu.setVisibility(View.GONE);
                    return;
                } else {
                    btnChang.setImageResource(R.mipmap.icon_chat_chang_up);

                    recyclerviewMore.setVisibility(View.GONE);
                    mEaseEmojiconMenu.setVisibility(View.VISIBLE);
                    recyclerviewChang.setVisibility(View.GONE);
                    hideSoftKeyboard();
                }
                break;
            case FUNC_TYPE_MORE:
                if (recyclerviewMore.getVisibility() == View.VISIBLE) {
                    recyclerviewMore.setVisibility(View.GONE);
                    return;
                } else {
                    btnChang.setImageResource(R.mipmap.icon_chat_chang_up);
                    recyclerviewChang.setVisibility(View.GONE);
                    mEaseEmojiconMenu.setVisibility(View.GONE);
                    recyclerviewMore.setVisibility(View.VISIBLE);
                    hideSoftKeyboard();
                }
                break;
            case FUNC_TYPE_CHANG:
                if (recyclerviewChang.getVisibility() == View.VISIBLE) {
                    btnChang.setImageResource(R.mipmap.icon_chat_chang_up);
                    recyclerviewChang.setVisibility(View.GONE);
                    return;
                } else {
                    // chang_exp marks the text list as open, and every other path sets chang_up
                    // back, so the icon follows only this panel.
                    btnChang.setImageResource(R.mipmap.icon_chat_chang_exp);
                    recyclerviewChang.setVisibility(View.VISIBLE);
                    recyclerviewMore.setVisibility(View.GONE);
                    mEaseEmojiconMenu.setVisibility(View.GONE);
                    hideSoftKeyboard();
                }
                break;
            case FUNC_TYPE_KEYBOARD:
                btnChang.setImageResource(R.mipmap.icon_chat_chang_up);
                recyclerviewMore.setVisibility(View.GONE);
                mEaseEmojiconMenu.setVisibility(View.GONE);
                recyclerviewChang.setVisibility(View.GONE);
                // showSoftKeyboard calls this method again with FUNC_TYPE_ALL. That call hides the
                // keyboard and notifies the listener once, then the keyboard is shown and the
                // listener is notified a second time here.
                showSoftKeyboard(mEditText);
                break;
            case FUNC_TYPE_ALL:
                btnChang.setImageResource(R.mipmap.icon_chat_chang_up);
                recyclerviewMore.setVisibility(View.GONE);
                mEaseEmojiconMenu.setVisibility(View.GONE);
                recyclerviewChang.setVisibility(View.GONE);
                hideSoftKeyboard();
                break;
        }
        // Reached after any opening branch and after KEYBOARD or ALL; an unknown checkType also
        // arrives here without changing any view.
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onStateChange();
        }
    }

    /**
     * Gives the input field focus first, so the window token comes from the focused view. The
     * keyboard is hidden unless the window's whole softInputMode equals SOFT_INPUT_STATE_HIDDEN or
     * no view has focus; a mode that also carries adjust flags does not match.
     */
    public void hideSoftKeyboard() {
        if (mEditText == null) {
            return;
        }
        //edittext获取焦点
        mEditText.requestFocus();
        //隐藏键盘
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && activity.getCurrentFocus() != null)
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void showSoftKeyboard(EditText mEditText) {
        if (mEditText == null) {
            return;
        }
        // The reset through FUNC_TYPE_ALL runs before requestFocus and showSoftInput, so its
        // hideSoftKeyboard call does not undo the show.
        checkMenuType(FUNC_TYPE_ALL);//重置表情、更多、常用语面板
        mEditText.requestFocus();
        // SHOW_IMPLICIT makes this a non-explicit request, which the HIDE_NOT_ALWAYS flag in
        // hideSoftKeyboard is allowed to dismiss.
        inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The message list and its refresh layout belong to this menu's inflated layout, so the host
     * gets them through these getters.
     */
    public SmartRefreshLayout getmSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    public RecyclerView getRecyclerViewMessage() {
        return recyclerViewMessage;
    }

    public EaseInputEditText getmEditText() {
        return mEditText;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    public EaseEmojiconMenu getmEaseEmojiconMenu() {
        return mEaseEmojiconMenu;
    }


    /**
     * Called after checkMenuType changes panel or keyboard state, except when a toggle only closes
     * a panel that was already open.
     */
    public interface OnStateChangeListener {
        void onStateChange();
    }

    /**
     * Only one listener is kept: a new one replaces the old one, and null turns notification off.
     */
    public void setmOnStateChangeListener(OnStateChangeListener mOnStateChangeListener) {
        this.mOnStateChangeListener = mOnStateChangeListener;
    }
}
