/*
 * Runs a feedback screen. The user picks a single feedback category chip, types content (with a
 * live character counter) and a phone number, and may attach images that can be reordered by
 * long-press dragging. initData wires the adapters and text watchers, and initButtomStyle keeps
 * the submit button disabled until content and phone are both non-empty. On submit, the phone
 * number is validated first. If images are attached, upLoadImg sends them and passes the returned
 * strings to posFeelBack; otherwise posFeelBack is called directly. posFeelBack posts the form and
 * closes the screen on success.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.FeelBackAdapter;
import com.ixbevia.panda.adapter.ImgPickAdapter;
import com.ixbevia.panda.adapter.TextWatcherAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.LabelReportBean;
import com.ixbevia.panda.databinding.ActivityFeelBackHelpBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.NoLineClickSpan;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.imgpick.FullyGridLayoutManager;
import com.zt.basemodule.view.imgpick.PickerImgUtils;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//反馈与帮助
public class FeelBackHelpActivity extends BaseMvvmActivity<ActivityFeelBackHelpBinding, MineViewModel> {
    private FeelBackAdapter mFeelBackAdapter;
    private ImgPickAdapter imgPickAdapter;
    /**
     * This is the image list handed to ImgPickAdapter and to the picker. The picker callback
     * mutates it in place and then notifies the adapter.
     */
    private List<LocalMedia> mLocalImages = new ArrayList<>();
    /**
     * This is the selection limit passed to the image picker. onDragView also compares the
     * adapter's item count against it.
     */
    private int maxSelectNum = 6;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * The category id sent as "type". It stays "0" until the user taps a category chip, so a
     * submission without a tap posts "0".
     */
    private String type = "0";

    @Override
    public int onBindLayout() {
        return R.layout.activity_feel_back_help;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {

        showStatusBarWhite(mBinding.titleBar);

    }

    @Override
    public void initData() {

        // The adapters are built before the text watchers are attached. The final initButtomStyle
        // call sets the button's initial disabled state, because the watchers only fire on later
        // edits.
        initContantStr();

        initAdapter();

        //输入内容监听
        mBinding.etContant.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live length against 500, for example 37 typed characters gives
                // "37/500". Nothing here stops input beyond 500.
                mBinding.tvNum.setText(s.length()+"/500");
                initButtomStyle();
            }
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                initButtomStyle();
            }
        });

        initButtomStyle();

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        //提交反馈
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Both branches reject an invalid phone number with a toast ("please enter a correct
            // phone number") before any network call. A non-empty image list then takes the
            // upload-first path.
            if(imgPickAdapter.getData()!=null&&imgPickAdapter.getData().size()!=0){
                if(!CommonUtils.isMobileNo(mBinding.etPhone.getText().toString())){
                    CustomToaseUtils.getInstance().show("请输入正确的手机号");
                    return;
                }
                upLoadImg();
            }else{
                if(!CommonUtils.isMobileNo(mBinding.etPhone.getText().toString())){
                    CustomToaseUtils.getInstance().show("请输入正确的手机号");
                    return;
                }
                // With no images, the feedback is posted with a null list, so posFeelBack adds no
                // "images" field.
                posFeelBack(null);
            }
        });
    }

    private void initContantStr() {
        String text = "咨询或客诉直接联系在线客服";
        SpannableStringBuilder spStr = new SpannableStringBuilder();
        spStr.append(text);
        //可点击文字
        NoLineClickSpan noLineClickSpan = new NoLineClickSpan("咨询或客诉直接联系在线客服", () -> {
            Intent intent = new Intent(this, XieYiWebViewActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("xieyiUrl", "https://tb.53kf.com/code/wx/YOUR_53KF_ID/7");
            startActivity(intent);
            SendPointUtils.sendPoint(138, "点击我的页面-在线客服", "", "", "", "");
        });

        // The text has 13 characters, and indexes 9 to 13 cover its last four, "在线客服" (online
        // customer service). Only that part is clickable and blue. Changing the text requires
        // recomputing both offsets.
        spStr.setSpan(noLineClickSpan, 9, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 9, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the TextView send taps to the clickable span. Without
        // it, the span's click never fires.
        mBinding.tvContant.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContant.setText(spStr);
    }

    private void initAdapter(){
        //初始化反馈帮助adapter
        mFeelBackAdapter = new FeelBackAdapter(DataFormatUtils.getFeelBackList());
        FlowLayoutSingleLineManager linearLayoutManager = new FlowLayoutSingleLineManager();
        mBinding.recyclerViewFeel.setLayoutManager(linearLayoutManager);
        mBinding.recyclerViewFeel.setAdapter(mFeelBackAdapter);

        mFeelBackAdapter.setOnItemClickListener((adapter, view, position) -> {

            List data = adapter.getData();
            LabelReportBean labelReportBean = (LabelReportBean)data.get(position);

            // Clears every item's check before marking the tapped one, which makes the chips
            // single-select. notifyDataSetChanged then redraws them all.
            for(int i=0;i<data.size();i++){
                LabelReportBean labelreport = (LabelReportBean)data.get(i);
                labelreport.setCheck(false);
            }

            labelReportBean.setCheck(true);
            type = labelReportBean.getId();
            mFeelBackAdapter.notifyDataSetChanged();

        });

        //初始化图片选择adapter
        imgPickAdapter = new ImgPickAdapter(mLocalImages);
        // This is a 4-column grid with 2dp spacing. The span count of 4 must match the
        // decoration's count so the spacing lines up.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeelBackHelpActivity.this, 4, GridLayoutManager.VERTICAL, false);
        mBinding.recyclerViewImg.setLayoutManager(manager);
        mBinding.recyclerViewImg.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 2), false));
        mBinding.recyclerViewImg.setAdapter(imgPickAdapter);
        imgPickAdapter.setOnAddItemClick(new ImgPickAdapter.OnAddItemClick() {
            @Override
            public void onAddImage() {
                PickerImgUtils.getInstance().init(FeelBackHelpActivity.this, maxSelectNum, false, mLocalImages, new PickerImgUtils.OnCompleteImgSelectListener() {
                    @Override
                    public void onImageSelect(List<LocalMedia> resultImageList, boolean isCamera) {
                        //isCamera 是否是拍照
                        if (!isCamera) {
                            // A gallery result replaces the whole current list, while a camera
                            // result is appended to the existing images.
                            mLocalImages.clear();
                        }
                        mLocalImages.addAll(resultImageList);
                        imgPickAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onImageCancel() {

                    }
                });
            }

            @Override
            public void onDeletePic() {

            }

            @Override
            public void onDragView(RecyclerView.ViewHolder viewHolder, int position) {
                int size = imgPickAdapter.getData().size();
                if (size != maxSelectNum) {
                    // mItemTouchHelper is assigned at the end of initAdapter, so it already exists
                    // by the time a user can trigger this drag callback.
                    mItemTouchHelper.startDrag(viewHolder);
                }
                if (position != (size - 1)) {
                    mItemTouchHelper.startDrag(viewHolder);
                }
            }
        });

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //首先回调的方法 返回int表示是否监听该方向
                // Dragging is allowed in all four directions. Swiping is off, so onSwiped never
                // runs.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//拖拽
                int swipeFlags = 0;//侧滑删除

                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = source.getLayoutPosition();//得到拖动ViewHolder的position
                    int toPosition = target.getLayoutPosition();//得到目标ViewHolder的position
                    // A target with view type 1 is never swapped with. Returning true here leaves
                    // the data untouched.
                    if (target.getItemViewType() == 1) {
                        return true;
                    }
                    // Moves the item by adjacent swaps. For example, dragging from 0 to 2 swaps
                    // (0,1) and then (1,2), so the item lands at index 2 and the two items between
                    // shift up by one.
                    if (fromPosition < toPosition) {
                        //分别把中间所有的item的位置重新交换
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(imgPickAdapter.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(imgPickAdapter.getData(), i, i - 1);
                        }
                    }

                    // Runs after the swaps so the animation matches the new data order. Any
                    // exception is printed, and the method still reports the move as handled.
                    imgPickAdapter.notifyItemMoved(fromPosition, toPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Only real drag starts on items that are not view type 1 are dimmed. The null
                // check covers the idle state, in which no holder is passed.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null
                        && viewHolder.getItemViewType() != 1) {
                    //半透明
                    viewHolder.itemView.setAlpha(0.7f);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // This undoes the 0.7 alpha set in onSelectedChanged, for the same view types.
                if (viewHolder.getItemViewType() != 1) {
                    //完成拖动 恢复
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    // Rebinds the whole grid after a drop so every cell reflects the reordered
                    // list.
                    imgPickAdapter.notifyDataSetChanged();
                }
            }

        };
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mBinding.recyclerViewImg);

    }

    private void initButtomStyle(){
        // The button is disabled when either field is empty. It is both unclickable and disabled,
        // and shown at half opacity.
        if(mBinding.etContant.getText().toString().isEmpty()||mBinding.etPhone.getText().toString().isEmpty()){
            mBinding.tvConfirm.setClickable(false);
            mBinding.tvConfirm.setEnabled(false);
            mBinding.tvConfirm.setAlpha(0.5f);
        }else{
            mBinding.tvConfirm.setClickable(true);
            mBinding.tvConfirm.setEnabled(true);
            mBinding.tvConfirm.setAlpha(1f);
        }
    }

    //上传图片
    private void upLoadImg(){
        // The loading state stays visible until the upload fails or the feedback post finishes.
        showLoading();

        List<MultipartBody.Part> parts = new ArrayList<>();

        for(int i=0;i<imgPickAdapter.getData().size();i++){
            File f;
            String imgPath;
            // Uses the compressed path when the picker has compressed the image, otherwise the
            // original path. The same path serves as both the file source and the multipart
            // filename.
            if(imgPickAdapter.getData().get(i).isCompressed()){
                imgPath = imgPickAdapter.getData().get(i).getCompressPath();
                f = new File(imgPickAdapter.getData().get(i).getCompressPath());
            }else{
                imgPath = imgPickAdapter.getData().get(i).getPath();
                f = new File(imgPickAdapter.getData().get(i).getPath());
            }

            RequestBody requestBody= RequestBody.create(MediaType.parse("application/octet-stream"),f);
            // Every image becomes a part under the same form field name "file", so the server
            // receives a list of parts with a repeated field name.
            MultipartBody.Part part= MultipartBody.Part.createFormData("file",imgPath,requestBody);
            parts.add(part);
        }

        mViewModel.getUploadPhoto(parts, "4", new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // The strings returned by the upload become the images field of the feedback post,
                // which shows loading again and dismisses it when the post completes.
                posFeelBack(data);
            }

            @Override
            public void onFailed(int code, String error) {
                // On upload failure, the loading indicator is dismissed with no message, and no
                // feedback is posted.
                dismissLoading();
            }
        });

    }

    //提交反馈
    private void posFeelBack(List<String> images){
        showLoading();

        Map<String,Object> params = new HashMap<>();
        params.put("type",type);
        params.put("content",mBinding.etContant.getText().toString());
        params.put("contactInfo",mBinding.etPhone.getText().toString());

        // The images are joined with commas and no trailing separator. For example, ["a","b","c"]
        // becomes "a,b,c".
        if(images!=null){
            StringBuffer buffer = new StringBuffer();
            for(int i=0;i<images.size();i++){
                if(i==images.size()-1){
                    buffer.append(images.get(i));
                }else{
                    buffer.append(images.get(i)+",");
                }
            }
            // The StringBuffer object itself is stored in the map, not a String built from it.
            params.put("images",buffer);
        }

        mViewModel.getFeedBack(params, new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                // Shows a "feedback succeeded" toast and then closes the screen. On failure, only
                // the loading indicator is dismissed and the form stays open for another try.
                CustomToaseUtils.getInstance().show("反馈成功");
                finish();
            }

            @Override
            public void onFailed(int code, String error) {
                dismissLoading();
            }
        });
    }
}
