/*
 * Estimates a monthly take-home pay range for an hourly job and shows it as text and as a pie
 * chart. initView reads the LabelBean extra, fills in the hours and days fields, and adds up the
 * JSON deduction list into whole-number minimum and maximum totals. initData then runs
 * salaryAccount, initPieChart and initPieData in that order, because the chart's center text and
 * slices read the totals that salaryAccount writes. Text watchers on the two input fields repeat
 * the same three steps whenever a value above their threshold is entered. The deduction list is
 * shown only when it has items.
 */
package com.ixbevia.panda.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.SalaryAdapter;
import com.ixbevia.panda.adapter.TextWatcherAdapter;
import com.ixbevia.panda.bean.DeductionBean;
import com.ixbevia.panda.bean.LabelDetailsBean;
import com.ixbevia.panda.databinding.ActivitySalaryAccountDetailsHoursBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SalaryAccountDetailsHoursActivity extends BaseMvvmActivity<ActivitySalaryAccountDetailsHoursBinding, MainViewModel> {
    private LabelDetailsBean mLabelDetailsBean;
    private List<DeductionBean> mDeductionList = new ArrayList<>();
    /**
     * Net pay bounds written by salaryAccount; they are null until it first runs, so the chart
     * methods must not be called before it.
     */
    private Double totalMaxSalary, totalMinSalary;
    /**
     * Sums of every deduction's minimum and maximum; both stay 0 when the deduction string is
     * empty.
     */
    private int kouMaxSalary,kouMinSalary;

    @Override
    public int onBindLayout() {
        return R.layout.activity_salary_account_details_hours;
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
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        mLabelDetailsBean= (LabelDetailsBean) getIntent().getSerializableExtra("LabelBean");
        mBinding.etDayHours.setText(CommonUtils.getDataFormat(mLabelDetailsBean.getPosInfo().getDayTime()));
        // Work days default to 30 minus the position's monthTime, so a value of 4 gives 26.
        // Integer.parseInt throws unless the formatted value is a whole number.
        mBinding.etMonthDay.setText(""+(30-Integer.parseInt(CommonUtils.getDataFormat(mLabelDetailsBean.getPosInfo().getMonthTime()))));
        // This is only a placeholder, because the salaryAccount call in initData replaces it with
        // the computed breakdown.
        mBinding.tvMonthMoney.setText(mLabelDetailsBean.getPosInfo().getMonthMaxSalary()+"元");
        if (!TextUtils.isEmpty(mLabelDetailsBean.getPosInfo().getDeduction())){
            mDeductionList.addAll(new Gson().fromJson(mLabelDetailsBean.getPosInfo().getDeduction(), new TypeToken<List<DeductionBean>>() {}.getType()));
        }

        // Each step truncates the running sum to int, so fractions are dropped item by item:
        // minimums 10.5 and 20.7 give (int)10.5 = 10, then (int)(10 + 20.7) = 30.
        for (int i = 0; i <mDeductionList.size(); i++) {
            kouMinSalary=(int)(kouMinSalary+Double.parseDouble(mDeductionList.get(i).getMin()));
            kouMaxSalary=(int)(kouMaxSalary+Double.parseDouble(mDeductionList.get(i).getMax()));
        }

        CommonUtils.setTextViewBold(mBinding.tvTime);
        CommonUtils.setTextViewBold(mBinding.tvBase);
        CommonUtils.setTextViewBold(mBinding.tvDai);
    }

    @Override
    public void initData() {

        // The order matters: initPieChart builds its center text and initPieData its slices from
        // the totals computed here.
        salaryAccount();
        initPieChart();
        initPieData();

        //日工作时长
        mBinding.etDayHours.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)){
                    return;
                }
                try {
                    // Hours below 8 leave the previous result on screen instead of recomputing it.
                    if (Double.parseDouble(editable.toString())<8){
                        return;
                    }
                    // Because this call is inside the try, an empty or non-numeric days field
                    // (which salaryAccount also parses) is caught here, and the chart is not
                    // refreshed.
                    salaryAccount();
                } catch (NumberFormatException e) {
                    return;
                }
                initPieChart();
                initPieData();
            }
        });

        //月上工天数
        mBinding.etMonthDay.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)){
                    return;
                }
                try {
                    // Same flow as the hours watcher, with 21.75 days as the lowest value that
                    // triggers a recompute: 20 is ignored, while 22 recomputes.
                    if (Double.parseDouble(editable.toString())<21.75){
                        return;
                    }
                    salaryAccount();
                } catch (NumberFormatException e) {
                    return;
                }
                initPieChart();
                initPieData();
            }
        });

        // The deduction section is hidden when the JSON was empty or produced no items.
        if (mDeductionList.size()==0){
            mBinding.llKou.setVisibility(View.GONE);
        }else {
            mBinding.llKou.setVisibility(View.VISIBLE);
            SalaryAdapter mSalaryAdapter=new SalaryAdapter(mDeductionList);
            mBinding.recyclerViewKou.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerViewKou.setAdapter(mSalaryAdapter);
        }

    }

    @Override
    public void initViewObservable() {

    }
    /**
     * 账算
     */
    private void salaryAccount(){
        // Gross pay is the hourly rate × hours per day × days per month. The low bound subtracts
        // the largest deductions and the high bound the smallest: 20 × 10 × 26 = 5200, and with
        // deductions of 300–500 this gives 4700 to 4900.
        totalMinSalary=Double.parseDouble(mLabelDetailsBean.getPosInfo().getHourSalary())*Double.parseDouble(mBinding.etDayHours.getText().toString())*Double.parseDouble(mBinding.etMonthDay.getText().toString())-kouMaxSalary;
        totalMaxSalary=Double.parseDouble(mLabelDetailsBean.getPosInfo().getHourSalary())*Double.parseDouble(mBinding.etDayHours.getText().toString())*Double.parseDouble(mBinding.etMonthDay.getText().toString())-kouMinSalary;
        String aa=mBinding.etDayHours.getText().toString()+"小时*"+mBinding.etMonthDay.getText().toString()+"天/月*"+mLabelDetailsBean.getPosInfo().getHourSalary()+"元/小时";
        double all=Double.parseDouble(mLabelDetailsBean.getPosInfo().getHourSalary())*Double.parseDouble(mBinding.etDayHours.getText().toString())*Double.parseDouble(mBinding.etMonthDay.getText().toString());
        // Shows the formula and the gross total before deductions, for example 10小时*26天/月*20元/小时
        // followed by 总计 and 5200 as formatted by getNumberDecimal.
        mBinding.tvMonthMoney.setText(aa+"\n总计"+CommonUtils.getNumberDecimal(all)+"元");
    }

    /**
     * 设置饼图
     */
    private void initPieChart(){
        mBinding.piechatr.setUsePercentValues(false);
        mBinding.piechatr.setEntryLabelColor(Color.parseColor("#A6161D35"));
        mBinding.piechatr.setEntryLabelTextSize(10f);
        mBinding.piechatr.getDescription().setEnabled(false);
        // The center text reads totalMinSalary and totalMaxSalary, so it stays current only if
        // salaryAccount ran first.
        mBinding.piechatr.setCenterText(generateCenterSpannableText());
        //设置饼状图是否空心
        mBinding.piechatr.setDrawHoleEnabled(true);
        //设置空心的颜色
        mBinding.piechatr.setHoleColor(Color.WHITE);
        //设置空心外面圈圈的颜色  默认设置为白色
        mBinding.piechatr.setTransparentCircleColor(Color.WHITE);
        //设置外圈的透明度
        mBinding.piechatr.setTransparentCircleAlpha(120);
        //设置空心半径
        mBinding.piechatr.setHoleRadius(84f);
        //设置外圈半径
        mBinding.piechatr.setTransparentCircleRadius(88f);
        //绘制中心文字
        mBinding.piechatr.setDrawCenterText(true);
        //禁止旋转
        mBinding.piechatr.setRotationEnabled(false);
        //设置初始旋转角度
        mBinding.piechatr.setRotationAngle(30);
        //清除高亮
        mBinding.piechatr.highlightValues(null);
        //是否显示数据的进度说明
        Legend l = mBinding.piechatr.getLegend();
        l.setDrawInside(false);//设置在图要外面
        l.setEnabled(false);
    }

    /***
     * 设置显示的数据
     */
    private void initPieData() {
        //初始化数据集合
        List<PieEntry> entries = new ArrayList<>();
        //添加数据
        entries.add(new PieEntry(Float.parseFloat(String.valueOf(totalMaxSalary)),"基本工资"));
        // Two slices: the high net bound and the maximum deduction total, each converted to float
        // through its string form.
        entries.add(new PieEntry(Float.parseFloat(String.valueOf(kouMaxSalary)),"扣除项"));
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        //设置连接线的起始位置
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        //连接线的长度
        pieDataSet.setValueLinePart1Length(0.1f);
        pieDataSet.setValueLinePart2Length(0.3f);
        pieDataSet.setValueTextSize(10f);
        pieDataSet.setValueLineColor(Color.parseColor("#EFF0F5"));
        pieDataSet.setValueTextColor(Color.parseColor("#161D35"));
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        //饼图不同区域颜色不同,添加想要的颜色
        ArrayList<Integer> colors = new ArrayList<>();
        // Colors are applied to the entries in order: the first to the salary slice, the second to
        // the deduction slice.
        colors.add(Color.parseColor("#79B3FF"));
        colors.add(Color.parseColor("#FFBCB3"));

        pieDataSet.setColors(colors);
        pieDataSet.setHighlightEnabled(true);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(true);
        mBinding.piechatr.setData(pieData);
        //刷新
        mBinding.piechatr.invalidate();
    }

    /**
     * Builds two-line center text such as 4700-4900 followed by (到手工资). The span offsets depend on
     * the label being exactly six characters: the first spans cover everything before those six,
     * including the newline, and the later spans cover the label. Changing the label text
     * therefore requires changing the offsets.
     */
    private SpannableString generateCenterSpannableText() {
        String aa=CommonUtils.getDataFormat(""+totalMinSalary)+"-"+CommonUtils.getDataFormat(""+totalMaxSalary)+"\n(到手工资)";

        SpannableString s = new SpannableString(aa);

        //使第一行的字体粗细
        s.setSpan(new StyleSpan(Typeface.BOLD),0,s.length()-6,0);
        //设置前景色
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FC7C32")), 0, s.length()-6, 0);
        //设置比例
        s.setSpan(new RelativeSizeSpan(1.5f),0,s.length()-6,0);

        //使第二行的字体粗细
        s.setSpan(new StyleSpan(Typeface.NORMAL),  s.length()-5, s.length(), 0);
        //设置前景色
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#A6161D35")), s.length()-6, s.length(), 0);

        //设置比例
        s.setSpan(new RelativeSizeSpan(1f),s.length()-6,s.length(),0);

        return s;
    }

}
