/*
 * Turns the views of the activity_label_details layout into the typed references its abstract
 * parent expects, and tracks whether a binding pass is due. The public constructor asks
 * mapBindings to walk the view tree once, using the static table of ids to slots, then unpacks the
 * 87-slot result into the parent's constructor and keeps the root for itself. A long field of
 * dirty flags, read and written only while holding the binding's own lock, is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which runs later
 * through requestRebind. The layout declares no variables and no observed fields, so setVariable
 * and onFieldChange do no work.
 */
package com.ixbevia.panda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Binding for activity_label_details. The layout has no variables, so only the view references and
 * one dirty bit are kept.
 */
public class ActivityLabelDetailsBindingImpl extends ActivityLabelDetailsBinding  {

    /**
     * Null, so mapBindings gets no table of included layouts and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance and filled once when the class loads; mapBindings reads it but
     * never changes it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the array that mapBindings fills. For example,
        // R.id.ll_label_open maps to 1, so the view carrying that id lands in bindings[1]. Slots 1
        // to 86 are each used once, and slot 0 is left for the root. Renumbering an entry means
        // changing the matching cast in the private constructor, and adding one means raising the
        // array size passed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_label_open, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_collect, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.nested_scrollview, 7);
        sViewsWithIds.put(R.id.ll_zhengshi_label, 8);
        sViewsWithIds.put(R.id.tv_zhengshi_pos_name, 9);
        sViewsWithIds.put(R.id.tv_zhengshi_des, 10);
        sViewsWithIds.put(R.id.ll_zhengshi, 11);
        sViewsWithIds.put(R.id.tv_base_title, 12);
        sViewsWithIds.put(R.id.tv_month_money, 13);
        sViewsWithIds.put(R.id.tv_dan, 14);
        sViewsWithIds.put(R.id.ll_base_sal, 15);
        sViewsWithIds.put(R.id.tv_get_title, 16);
        sViewsWithIds.put(R.id.tv_base_money, 17);
        sViewsWithIds.put(R.id.tv_ji_suan, 18);
        sViewsWithIds.put(R.id.tv_pay_date_des, 19);
        sViewsWithIds.put(R.id.tv_pay_date, 20);
        sViewsWithIds.put(R.id.tv_work_time, 21);
        sViewsWithIds.put(R.id.tv_over_time_pay, 22);
        sViewsWithIds.put(R.id.ll_xin_zi, 23);
        sViewsWithIds.put(R.id.tv_xinzi_des, 24);
        sViewsWithIds.put(R.id.tv_insurance, 25);
        sViewsWithIds.put(R.id.ll_xin_zi_bu_chong, 26);
        sViewsWithIds.put(R.id.tv_xinzi_bu_chong, 27);
        sViewsWithIds.put(R.id.tv_bu_chong, 28);
        sViewsWithIds.put(R.id.recycler_view_fuli, 29);
        sViewsWithIds.put(R.id.tv_banci, 30);
        sViewsWithIds.put(R.id.tv_zuoye, 31);
        sViewsWithIds.put(R.id.tv_chejian, 32);
        sViewsWithIds.put(R.id.tv_leixing, 33);
        sViewsWithIds.put(R.id.ll_age, 34);
        sViewsWithIds.put(R.id.tv_age, 35);
        sViewsWithIds.put(R.id.tv_gangwei_describle, 36);
        sViewsWithIds.put(R.id.tv_check_all, 37);
        sViewsWithIds.put(R.id.ll_linshi_label, 38);
        sViewsWithIds.put(R.id.tv_linshi_pos_name, 39);
        sViewsWithIds.put(R.id.tv_linshi_danwei, 40);
        sViewsWithIds.put(R.id.tv_linshi_month_money, 41);
        sViewsWithIds.put(R.id.tv_describe, 42);
        sViewsWithIds.put(R.id.recycler_view_label, 43);
        sViewsWithIds.put(R.id.tv_linshi_label, 44);
        sViewsWithIds.put(R.id.ll_linshi, 45);
        sViewsWithIds.put(R.id.tv_linshi_zhiwei, 46);
        sViewsWithIds.put(R.id.iv_video_trip2, 47);
        sViewsWithIds.put(R.id.ll_img, 48);
        sViewsWithIds.put(R.id.iv_video_trip, 49);
        sViewsWithIds.put(R.id.dz_layouts, 50);
        sViewsWithIds.put(R.id.recyclerview_imag, 51);
        sViewsWithIds.put(R.id.ll_pingtai_renzheng_info, 52);
        sViewsWithIds.put(R.id.tv_pingtai_title, 53);
        sViewsWithIds.put(R.id.tv_dai_zhao, 54);
        sViewsWithIds.put(R.id.ll_huan_jing, 55);
        sViewsWithIds.put(R.id.tv_huan_jing, 56);
        sViewsWithIds.put(R.id.ll_biaozhun, 57);
        sViewsWithIds.put(R.id.tv_biaozhun, 58);
        sViewsWithIds.put(R.id.ll_caise, 59);
        sViewsWithIds.put(R.id.tv_caise, 60);
        sViewsWithIds.put(R.id.ll_zhusu, 61);
        sViewsWithIds.put(R.id.tv_zhusu, 62);
        sViewsWithIds.put(R.id.ll_guwen, 63);
        sViewsWithIds.put(R.id.cv_head_guwen, 64);
        sViewsWithIds.put(R.id.tv_guwen_name, 65);
        sViewsWithIds.put(R.id.tv_guwen_company, 66);
        sViewsWithIds.put(R.id.iv_message, 67);
        sViewsWithIds.put(R.id.tv_com_title, 68);
        sViewsWithIds.put(R.id.ll_com, 69);
        sViewsWithIds.put(R.id.rv_logo, 70);
        sViewsWithIds.put(R.id.tv_com_name, 71);
        sViewsWithIds.put(R.id.tv_com_describe, 72);
        sViewsWithIds.put(R.id.custom_card_view, 73);
        sViewsWithIds.put(R.id.bmap_view, 74);
        sViewsWithIds.put(R.id.ll_weiquan, 75);
        sViewsWithIds.put(R.id.tv_safe_title, 76);
        sViewsWithIds.put(R.id.tv_content, 77);
        sViewsWithIds.put(R.id.tv_tui_title, 78);
        sViewsWithIds.put(R.id.recycler_view_label_open, 79);
        sViewsWithIds.put(R.id.tv_phone, 80);
        sViewsWithIds.put(R.id.tv_gou_tong, 81);
        sViewsWithIds.put(R.id.tv_baoming, 82);
        sViewsWithIds.put(R.id.ll_label_close, 83);
        sViewsWithIds.put(R.id.title_bar, 84);
        sViewsWithIds.put(R.id.tv_close_trip, 85);
        // The highest slot is 86, which is why the array size given to mapBindings is 87.
        sViewsWithIds.put(R.id.recycler_view_label_close, 86);
    }
    /**
     * The root LinearLayout from slot 0. It is kept here because the superclass constructor takes
     * no argument for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLabelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 87 covers the root in slot 0 plus the 86 id slots. mapBindings walks the tree under
        // root once and returns the filled array, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array mapBindings produced; the public constructor is the only caller.
     */
    private ActivityLabelDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the superclass constructor's parameter order,
        // not the slot numbers. So bindings[74], the view with id bmap_view, comes first and
        // bindings[31] comes last. The leading 0 says no local fields are observed. A cast throws
        // ClassCastException if the layout puts a different widget type under that id.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.TextureMapView) bindings[74]
            , (com.ixbevia.panda.view.CustomRadiusCardView) bindings[73]
            , (com.zt.basemodule.view.image.CircleImageView) bindings[64]
            , (com.ixbevia.panda.view.swiploadmore.DZStickyNavLayouts) bindings[50]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zt.basemodule.view.image.RoundImageView) bindings[70]
            , (com.zt.basemodule.view.titlebar.TitleBar) bindings[84]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 is filled from the root's layout tag, not from sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read, so the tag no longer holds
        // the layout marker.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups, such as
        // DataBindingUtil.getBinding, return this instance instead of building a new one.
        setRootTag(root);
        // The field initializer has set the flags to all ones after the superclass constructor
        // returned. This call replaces that value with 0x1 and schedules the first pass, which
        // only resets them.
        invalidateAll();
    }

    /**
     * Marks the single flag bit and asks for a pass; callers can invoke it from any thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps this update ordered with the reads and resets in
                // hasPendingBindings and executeBindings, which may run on another thread.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it inline, so
        // several invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value, and it
            // reads 0 only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so both arguments are ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable is registered to call this.
        // Returning false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does. No view properties are written here, so
            // the views keep whatever values other code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
