/*
 * Estimates a job's monthly pay from a LabelDetailsBean passed in the intent under "LabelBean",
 * and shows the result as text and as a pie chart. initView parses the deduction and subsidy JSON
 * into lists and sums their min and max values, then fills the daily-hours and monthly-days
 * inputs. initData runs salaryAccount, initPieChart and initPieData in that order, because the
 * chart reads the overtime and total fields that salaryAccount writes. It then adds two input
 * watchers that repeat the same three steps, and shows or hides the subsidy and deduction lists.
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
import com.ixbevia.panda.databinding.ActivitySalaryAccountDetailsBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪资详情页面
 */
public class SalaryAccountDetailsActivity extends BaseMvvmActivity<ActivitySalaryAccountDetailsBinding, MainViewModel> {

    /**
     * Filled once in initView from the deduction JSON string. Each entry's max and min are parsed
     * as doubles there, so a value that is not a number throws while the page starts.
     */
    private List<DeductionBean> mDeductionList = new ArrayList<>();
    private List<DeductionBean> mSubsidyList = new ArrayList<>();


    private Double weekEndSalary;//周末加班所需费用
    private Double peacetimeSalary;//工作日加班费用

    private Double totalMaxSalary;//综合工资最大值
    private Double totalMinSalary;//综合工资最小值
    /**
     * The four int sums are built with +=, which casts the result back to int after each addition
     * and drops fractions one step at a time. For maxima 100.7 and 50.6 the sum goes 0, 100, 150.
     * A deduction's max lowers the minimum total, and its min lowers the maximum total.
     */
    private int kouMaxSalary;//扣出最大值
    private int kouMinSalary;//扣出最小值
    private int buMaxSalary;//补出最大值
    private int buMinSalary;//补出最小值
    /**
     * Set from the intent in initView and read by every calculation. initData and both watchers
     * therefore need initView to have run first.
     */
    private LabelDetailsBean mLabelDetailsBean;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_salary_account_details;
    }

    @Override
    public int onBindVariableId() {
        return 0;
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
        //获取intent传过来的 实体
        mLabelDetailsBean = (LabelDetailsBean) getIntent().getSerializableExtra("LabelBean");
        // Shows the raw max-salary string with 元 appended, without formatting.
        mBinding.tvMonthMoney.setText(mLabelDetailsBean.getPosInfo().getMonthMaxSalary() +"元");//月工资
        //扣除的费用
        if (!TextUtils.isEmpty(mLabelDetailsBean.getPosInfo().getDeduction())) {
            //添加所需扣出费用
            mDeductionList.addAll(new Gson().fromJson(mLabelDetailsBean.getPosInfo().getDeduction(), new TypeToken<List<DeductionBean>>() {
            }.getType()));
            // An empty deduction string leaves both sums at 0 and the list empty, which later
            // hides the deduction section in initData.
            for (int i = 0; i < mDeductionList.size(); i++) {
                kouMaxSalary += Double.parseDouble(mDeductionList.get(i).getMax());
                kouMinSalary += Double.parseDouble(mDeductionList.get(i).getMin());
            }
        }
        //补出的费用
        if (!TextUtils.isEmpty(mLabelDetailsBean.getPosInfo().getSubsidy())) {
            //添加所需补出费用
            mSubsidyList.addAll(new Gson().fromJson(mLabelDetailsBean.getPosInfo().getSubsidy(), new TypeToken<List<DeductionBean>>() {
            }.getType()));
            for (int i = 0; i < mSubsidyList.size(); i++) {
                buMaxSalary += Double.parseDouble(mSubsidyList.get(i).getMax());
                buMinSalary += Double.parseDouble(mSubsidyList.get(i).getMin());
            }
        }
        //设置字体以及数值
        CommonUtils.setTextViewBold(mBinding.tvTime);
        CommonUtils.setTextViewBold(mBinding.tvBase);
        CommonUtils.setTextViewBold(mBinding.tvBu);
        CommonUtils.setTextViewBold(mBinding.tvKou);
        //工作时长
        mBinding.etDayHours.setText(CommonUtils.getDataFormat(mLabelDetailsBean.getPosInfo().getDayTime()));
        //每月工作天数
        mBinding.etMonthDay.setText(30 - Integer.parseInt(CommonUtils.getDataFormat(mLabelDetailsBean.getPosInfo().getMonthTime())) + "");
    }

    @Override
    public void initData() {
        // The first pass reads the two inputs that initView filled. salaryAccount parses them
        // without checks, so their text must be numeric here. The chart center text and slices
        // read fields that salaryAccount sets, so this call must come before the chart calls.
        salaryAccount();
        initPieChart();
        initPieData();
        //监听 一天工作时间
        mBinding.etDayHours.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Inputs under 8 hours leave the last result on screen. Text that is not a number,
                // such as a lone ".", is skipped, and so is any input while the days field holds
                // no number.
                if (!isNumber(s.toString()) || !isNumber(mBinding.etMonthDay.getText().toString())) {
                    return;
                }
                if (Double.parseDouble(s.toString()) < 8) {
                    return;
                }
                // Runs the same three steps in the same order as the first pass, so the chart is
                // rebuilt from freshly computed fields.
                salaryAccount();
                initPieChart();
                initPieData();
            }
        });
        // 21.75 is the base month used in the weekend formula. Values at or above it give a
        // weekend amount of zero or more.
        mBinding.etMonthDay.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Inputs under 21.75 days or not a number leave the last result on screen.
                // Recalculation reads both fields, so the other field must also hold a number.
                if (!isNumber(s.toString()) || Double.parseDouble(s.toString()) < 21.75) {
                    return;
                }
                if (!isNumber(mBinding.etDayHours.getText().toString())) {
                    return;
                }
                salaryAccount();
                initPieChart();
                initPieData();
            }
        });
        // The lists do not change after initView, so each section is shown or hidden only once,
        // and the watchers never revisit this step.
        if (mSubsidyList.size() == 0) {
            mBinding.llBu.setVisibility(View.GONE);
        } else {
            mBinding.llBu.setVisibility(View.VISIBLE);
            SalaryAdapter adapter = new SalaryAdapter(mSubsidyList);
            mBinding.recyclerViewButie.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerViewButie.setAdapter(adapter);
        }
        if (mDeductionList.size() == 0) {
            mBinding.llKou.setVisibility(View.GONE);
        } else {
            mBinding.llKou.setVisibility(View.VISIBLE);
            SalaryAdapter adapter = new SalaryAdapter(mDeductionList);
            mBinding.recyclerViewKou.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerViewKou.setAdapter(adapter);
        }

    }

    //薪资总和计算
    private void salaryAccount() {

        // Weekend overtime is salary3 × (days − 21.75) × daily hours. For example, 20 × (26 −
        // 21.75) × 10 = 850. The stored value is clamped at 0 when days are
        // below 21.75.
        weekEndSalary = Math.max(0, (Double.parseDouble(mLabelDetailsBean.getPosInfo().getSalary3()) * (Double.parseDouble(mBinding.etMonthDay.getText().toString()) - 21.75) * Double.parseDouble(mBinding.etDayHours.getText().toString())));
        // Weekday overtime is salary2 × 21.75 × (hours − 8). For example, 15 × 21.75 × (10 − 8) =
        // 652.5. The value is clamped at 0 under 8 hours.
        peacetimeSalary = Math.max(0, (Double.parseDouble(mLabelDetailsBean.getPosInfo().getSalary2()) * 21.75 * (Double.parseDouble(mBinding.etDayHours.getText().toString()) - 8)));
        // The minimum pairs base minimum and subsidy minimum with the largest deduction. Example:
        // 5000 + 850 + 652.5 + 200 − 300 = 6402.5.
        totalMinSalary = Double.parseDouble(mLabelDetailsBean.getPosInfo().getMonthMinSalary()) + weekEndSalary + peacetimeSalary + buMinSalary - kouMaxSalary;
        totalMaxSalary = Double.parseDouble(mLabelDetailsBean.getPosInfo().getMonthMaxSalary()) + weekEndSalary + peacetimeSalary + buMaxSalary - kouMinSalary;
        // Built from the raw input strings, so the label repeats exactly what was typed, for
        // example "15元/小时 * 21.75(10小时 - 8)".
        String pingshi = mLabelDetailsBean.getPosInfo().getSalary2() + "元/小时 * 21.75(" + mBinding.etDayHours.getText().toString() + "小时 - 8)";
        //公式1
        if (Double.parseDouble(mBinding.etDayHours.getText().toString()) <= 8) {
            mBinding.tvPinshiMoney.setText(pingshi + "\n总计0元");
        } else {
            mBinding.tvPinshiMoney.setText(pingshi + "\n总计" + CommonUtils.getNumberDecimal(peacetimeSalary) + "元");
        }
        //公式2
        String zhoumo = mLabelDetailsBean.getPosInfo().getSalary3() + "元/小时 * (" + mBinding.etMonthDay.getText().toString() + " - 21.75" + ")" + " * " + mBinding.etDayHours.getText().toString();
        // The label shows 0 here. weekEndSalary is already clamped at 0, and that
        // value is in both totals.
        if (Double.parseDouble(mBinding.etMonthDay.getText().toString()) <= 21.75) {
            mBinding.tvZhoumoMoney.setText(zhoumo + "\n总计0元");
        } else {
            mBinding.tvZhoumoMoney.setText(zhoumo + "\n总计" + CommonUtils.getNumberDecimal(weekEndSalary) + "元");
        }

    }


    //初始化饼图
    private void initPieChart() {
        //不使用百分比显示
        mBinding.piechatr.setUsePercentValues(false);
        mBinding.piechatr.setEntryLabelColor(Color.parseColor("#A6161D35"));
        mBinding.piechatr.setEntryLabelTextSize(10f);
        mBinding.piechatr.getDescription().setEnabled(false);
        // The center text reads totalMinSalary and totalMaxSalary, so it shows the totals from the
        // latest salaryAccount run.
        mBinding.piechatr.setCenterText(generateCenterSpannableText());
        mBinding.piechatr.setDrawHoleEnabled(true);
        mBinding.piechatr.setHoleColor(Color.WHITE);
        mBinding.piechatr.setTransparentCircleColor(Color.WHITE);
        mBinding.piechatr.setTransparentCircleAlpha(120);
        mBinding.piechatr.setHoleRadius(84f);
        mBinding.piechatr.setTransparentCircleRadius(88f);
        mBinding.piechatr.setDrawCenterText(true);
        mBinding.piechatr.setRotationEnabled(false);
        mBinding.piechatr.setDrawEntryLabels(true);
        // Called on every recompute, so any slice the user selected is cleared when the chart is
        // rebuilt.
        mBinding.piechatr.highlightValues(null);
        Legend l = mBinding.piechatr.getLegend();
        l.setDrawInside(false);
        l.setEnabled(false);

    }

    //初始化饼图数据和设置其样式
    private void initPieData() {
        List<PieEntry> entryList = new ArrayList<>();
        // Each double is turned into a float through its string form. The four entries in this
        // order match the four colors below by index.
        entryList.add(new PieEntry(Float.parseFloat(String.valueOf(weekEndSalary)), "周末加班费"));
        entryList.add(new PieEntry(Float.parseFloat(mLabelDetailsBean.getPosInfo().getMonthMaxSalary()), "底薪"));
        entryList.add(new PieEntry(Float.parseFloat(String.valueOf(totalMaxSalary)), "综合工资"));
        entryList.add(new PieEntry(Float.parseFloat(String.valueOf(peacetimeSalary)), "工作日加班费"));
        PieDataSet pieDataSet = new PieDataSet(entryList, "");
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(0.1f);
        pieDataSet.setValueLinePart2Length(0.3f);
        pieDataSet.setValueTextSize(10f);
        pieDataSet.setValueLineColor(Color.parseColor("#EFF0F5"));
        pieDataSet.setValueTextColor(Color.parseColor("#161D35"));
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        //颜色处理
        ArrayList<Integer> colorList = new ArrayList<>();
        // Colors are applied to entries by position. Adding or reordering slices needs the same
        // change here.
        colorList.add(Color.parseColor("#8DE4D1"));
        colorList.add(Color.parseColor("#F7C4A8"));
        colorList.add(Color.parseColor("#79B3FF"));
        colorList.add(Color.parseColor("#FFBCB3"));
        pieDataSet.setColors(colorList);
        pieDataSet.setHighlightEnabled(true);
        //显示数值
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(true);
        // Replaces the previous data on each recompute. The invalidate call that follows redraws
        // the chart.
        mBinding.piechatr.setData(pieData);
        //刷新界面
        mBinding.piechatr.invalidate();
    }

    //添加中心数据以及设置其样式
    private SpannableString generateCenterSpannableText() {
        // The suffix "\n(月收入)" is six characters. Cutting at length − 5 puts the newline in the
        // first, bold, orange, enlarged range and leaves "(月收入)" in the plain range. An example of
        // the full text is "6402.5-8000\n(月收入)".
        String center = CommonUtils.getDataFormat(totalMinSalary + "") + "-" + CommonUtils.getDataFormat(totalMaxSalary + "") + "\n(月收入)";
        SpannableString s = new SpannableString(center);
        //文字加粗
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length() - 5, 0);
        //改变文字的颜色
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FC7C32")), 0, s.length() - 5, 0);
        //文字变大
        s.setSpan(new RelativeSizeSpan(1.5f), 0, s.length() - 5, 0);
        //改变某一个区域的文字样式
        s.setSpan(new StyleSpan(0), s.length() - 5, s.length(), 0);
        //改变文字的颜色
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#A6161D35")), s.length() - 5, s.length(), 0);
        //文字大小不变
        s.setSpan(new RelativeSizeSpan(1f), s.length() - 5, s.length(), 0);

        return s;
    }

    /**
     * Accepts exactly the strings Double.parseDouble accepts, so surrounding whitespace and
     * exponent forms such as 1e3 also count as numbers. The watchers use it to keep salaryAccount
     * from throwing.
     */
    private boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Nothing is observed here. The page works only from the intent data and its two inputs.
     */
    @Override
    public void initViewObservable() {

    }
}
