/*
 * Supplies the app's fixed option lists, code-to-label lookups and reshaped company data, all as
 * static methods with no shared state, so any of them can be called in any order. Picker and
 * filter lists are rebuilt as fresh ArrayLists on every call, so callers may mutate them freely.
 * Company details flow in as beans whose VR, video and image fields hold JSON arrays; these are
 * parsed with GsonUtils and each item is tagged with a media type. The int-keyed lookups at the
 * end (getJobLabelStr, getWorkStr, getXueLiStr) mirror the codes used by getJobLabelMoneyList,
 * getWorksList and getXueLiList, so a change to one side needs the same change on the other.
 */
package com.ixbevia.panda.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.CancelAccountBean;
import com.ixbevia.panda.bean.CompanyDetailsBean;
import com.ixbevia.panda.bean.CompanyImgBean;
import com.ixbevia.panda.bean.DeaufltHeadBean;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.bean.FamousCompanyBean2;
import com.ixbevia.panda.bean.HomeXuanBean;
import com.ixbevia.panda.bean.IndustryBean;
import com.ixbevia.panda.bean.JianLiCancelBean;
import com.ixbevia.panda.bean.JobLabelMoneyBean;
import com.ixbevia.panda.bean.LabelDetailsBean;
import com.ixbevia.panda.bean.LabelReportBean;
import com.ixbevia.panda.bean.WorkBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.bean.YearAndMonthBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description: 静态数据转换格式存储
 */
public class DataFormatUtils {
    /**
     * Each entry pairs a string code with a label, and the leading entry uses code "-1" rather
     * than a real category, so a handler has to treat "-1" as the catch-all choice.
     */
    public static List<HomeXuanBean> getSearchGongZhongList() {//临时工/正式工
        List<HomeXuanBean> list = new ArrayList<>();
        list.add(new HomeXuanBean("-1", "全部"));
        list.add(new HomeXuanBean("0", "临时工"));
        list.add(new HomeXuanBean("1", "正式工"));
        return list;
    }

    /**
     * These entries are built from a label only, so unlike getSearchGongZhongList there is no
     * separate code and a selection can only be matched by its text; the first entry is the
     * unrestricted choice.
     */
    public static List<HomeXuanBean> getHomeZhiYeList() {//普工 技工 焊工  模具工 电工
        List<HomeXuanBean> list = new ArrayList<>();
        list.add(new HomeXuanBean("不限"));
        list.add(new HomeXuanBean("普工"));
        list.add(new HomeXuanBean("技工"));
        list.add(new HomeXuanBean("焊工"));
        list.add(new HomeXuanBean("模具工"));
        list.add(new HomeXuanBean("电工"));
        return list;
    }

    /**
     * The salary ranges are carried purely as display text, so any filtering on them has to parse
     * or match the label string; they do not share the numeric codes of getJobLabelMoneyList.
     */
    public static List<HomeXuanBean> getMoneyList() {//薪资
        List<HomeXuanBean> list = new ArrayList<>();
        list.add(new HomeXuanBean("不限"));
        list.add(new HomeXuanBean("1000～2000"));
        list.add(new HomeXuanBean("2000～3000"));
        list.add(new HomeXuanBean("3000～5000"));
        list.add(new HomeXuanBean("5000～8000"));
        list.add(new HomeXuanBean("8000～12000"));
        list.add(new HomeXuanBean("12000～20000"));
        list.add(new HomeXuanBean("20000以上"));
        return list;
    }

    /**
     * Labels only, with the unrestricted choice first, following the same pattern as
     * getHomeZhiYeList.
     */
    public static List<HomeXuanBean> getFuLiList() {//福利
        List<HomeXuanBean> list = new ArrayList<>();
        list.add(new HomeXuanBean("不限"));
        list.add(new HomeXuanBean("五险一金"));
        list.add(new HomeXuanBean("包吃"));
        list.add(new HomeXuanBean("包住"));
        list.add(new HomeXuanBean("年底双薪"));
        list.add(new HomeXuanBean("周末双休"));
        list.add(new HomeXuanBean("交通补助"));
        list.add(new HomeXuanBean("加班补助"));
        list.add(new HomeXuanBean("住房补贴"));
        list.add(new HomeXuanBean("餐补"));
        return list;
    }


    /**
     * Splits the company rows into pages for a banner: indices 0-3, 4-7 and 8-11 each form a page
     * of up to four, and every row from index 12 onward lands on the fourth page, which is
     * therefore not capped. For 14 rows the result is pages of 4, 4, 4 and 2; for 20 rows the last
     * page holds 8; for 6 rows only two pages (4 and 2) are returned. getRows() must be non-null,
     * since its size() is read directly.
     */
    public static List<List<FamousCompanyBean.RowsDTO>> getHomeBannerCompanyList(FamousCompanyBean famousCompanyBean) {
        List<List<FamousCompanyBean.RowsDTO>> list = new ArrayList<>();
        List<FamousCompanyBean.RowsDTO> list1 = new ArrayList<>();
        List<FamousCompanyBean.RowsDTO> list2 = new ArrayList<>();
        List<FamousCompanyBean.RowsDTO> list3 = new ArrayList<>();
        List<FamousCompanyBean.RowsDTO> list4 = new ArrayList<>();
        for (int i = 0; i < famousCompanyBean.getRows().size(); i++) {
            // The else-if bounds below repeat what the earlier branches already exclude, so each
            // index falls into exactly one page by position alone.
            if (i < 4) {
                list1.add(famousCompanyBean.getRows().get(i));
            } else if (3 < i && i < 8) {
                list2.add(famousCompanyBean.getRows().get(i));
            } else if (7 < i && i < 12) {
                list3.add(famousCompanyBean.getRows().get(i));
            } else {
                list4.add(famousCompanyBean.getRows().get(i));
            }
        }
        // Empty pages are dropped so the outer list has no blank entries; with 0 rows the result
        // is an empty list, and pages are always contiguous from the front because a later page
        // cannot fill before an earlier one.
        if (list1.size() != 0) {
            list.add(list1);
        }
        if (list2.size() != 0) {
            list.add(list2);
        }
        if (list3.size() != 0) {
            list.add(list3);
        }
        if (list4.size() != 0) {
            list.add(list4);
        }
        return list;
    }

    /**
     * Same paging as the FamousCompanyBean overload, applied to FamousCompanyBean2 rows: indices
     * 0-3, 4-7 and 8-11 form capped pages, everything from 12 on goes to the fourth page, and
     * empty pages are skipped.
     */
    public static List<List<FamousCompanyBean2.RowsDTO>> getHomeBannerCompanyList(FamousCompanyBean2 famousCompanyBean) {
        List<List<FamousCompanyBean2.RowsDTO>> list = new ArrayList<>();
        List<FamousCompanyBean2.RowsDTO> list1 = new ArrayList<>();
        List<FamousCompanyBean2.RowsDTO> list2 = new ArrayList<>();
        List<FamousCompanyBean2.RowsDTO> list3 = new ArrayList<>();
        List<FamousCompanyBean2.RowsDTO> list4 = new ArrayList<>();
        for (int i = 0; i < famousCompanyBean.getRows().size(); i++) {
            if (i < 4) {
                list1.add(famousCompanyBean.getRows().get(i));
            } else if (3 < i && i < 8) {
                list2.add(famousCompanyBean.getRows().get(i));
            } else if (7 < i && i < 12) {
                list3.add(famousCompanyBean.getRows().get(i));
            } else {
                list4.add(famousCompanyBean.getRows().get(i));
            }
        }
        if (list1.size() != 0) {
            list.add(list1);
        }
        if (list2.size() != 0) {
            list.add(list2);
        }
        if (list3.size() != 0) {
            list.add(list3);
        }
        if (list4.size() != 0) {
            list.add(list4);
        }
        return list;
    }

    /**
     * Reads an asset file named by a path relative to the assets folder and returns its text
     * joined without line separators, which suits JSON where newlines carry no meaning.
     */
    public static String getJsonFromat(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader, and through it the asset stream, even when
        // readLine throws.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            // readLine strips each line terminator and nothing is re-added, so a two-line file "a"
            // and "b" comes back as "ab".
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Builds a preview list from the company's media JSON: at most two VR items tagged 0, then at
     * most two videos tagged 1, then at most three images tagged 2, in that order. For 3 VR, 1
     * video and 5 images the result has 2 + 1 + 3 = 6 items, and the most it can hold is 7.
     * getComInfo() must be non-null because each field is read from it unguarded.
     */
    public static List<CompanyImgBean> getImgBeanList(CompanyDetailsBean companyDetailsBean) {
        List<CompanyImgBean> list = new ArrayList<>();
        // An empty or null field skips that media group entirely instead of handing an empty
        // string to the JSON parser.
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyVr())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyVr(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            // The if/else amounts to taking the first min(size, 2) items; either branch sets the
            // type tag before adding, so every item in the result carries its group's tag.
            if (list1.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    list1.get(i).setDataType(0);
                    list.add(list1.get(i));
                }
            } else {
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setDataType(0);
                    list.add(list1.get(i));
                }
            }
        }

        // Videos are appended after VR items, so the position in the result reflects group order
        // first and JSON order within a group.
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyVideo())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyVideo(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            if (list1.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    list1.get(i).setDataType(1);
                    list.add(list1.get(i));
                }
            } else {
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setDataType(1);
                    list.add(list1.get(i));
                }
            }
        }

        // Images get a larger cap of three, and they come last, so with all groups full they
        // occupy result positions 4-6.
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyImage())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyImage(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            // Same min(size, 3) selection as the VR and video blocks, with tag 2.
            if (list1.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    list1.get(i).setDataType(2);
                    list.add(list1.get(i));
                }
            } else {
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setDataType(2);
                    list.add(list1.get(i));
                }
            }
        }
        return list;
    }


    /**
     * Identical preview logic for a LabelDetailsBean: up to two VR items tagged 0, up to two
     * videos tagged 1, up to three images tagged 2, appended in that order, skipping any empty
     * field.
     */
    public static List<CompanyImgBean> getImgBeanList(LabelDetailsBean companyDetailsBean) {
        List<CompanyImgBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyVr())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyVr(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            if (list1.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    list1.get(i).setDataType(0);
                    list.add(list1.get(i));
                }
            } else {
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setDataType(0);
                    list.add(list1.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyVideo())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyVideo(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            if (list1.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    list1.get(i).setDataType(1);
                    list.add(list1.get(i));
                }
            } else {
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setDataType(1);
                    list.add(list1.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyImage())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyImage(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            if (list1.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    list1.get(i).setDataType(2);
                    list.add(list1.get(i));
                }
            } else {
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setDataType(2);
                    list.add(list1.get(i));
                }
            }
        }
        return list;
    }


    /**
     * 获取本地资源，，查看全部资源图片
     */
    public static List<CompanyImgBean> getImgBeanAllList(CompanyDetailsBean companyDetailsBean) {
        // Unlike getImgBeanList there is no cap: every parsed item of each group is tagged and
        // appended, in VR, video, image order. For 3 VR, 1 video and 5 images the result holds 9
        // items, the first three tagged 0, the next tagged 1 and the last five tagged 2.
        List<CompanyImgBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyVr())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyVr(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            for (int i = 0; i < list1.size(); i++) {
                list1.get(i).setDataType(0);
            }
            // Tagging happens before addAll, so the items copied into the result already carry
            // their type; the freshly parsed list1 is not kept anywhere else.
            list.addAll(list1);
        }
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyVideo())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyVideo(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            for (int i = 0; i < list1.size(); i++) {
                list1.get(i).setDataType(1);
            }
            list.addAll(list1);
        }
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyImage())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyImage(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            for (int i = 0; i < list1.size(); i++) {
                list1.get(i).setDataType(2);
            }
            list.addAll(list1);
        }
        return list;
    }

    /**
     * 获取本地资源，，查看全部资源图片
     */
    public static List<CompanyImgBean> getImgBeanAllList(LabelDetailsBean companyDetailsBean) {
        // Uncapped counterpart for a LabelDetailsBean, following the same group order and tags (0
        // VR, 1 video, 2 image) as the CompanyDetailsBean version.
        List<CompanyImgBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyVr())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyVr(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            for (int i = 0; i < list1.size(); i++) {
                list1.get(i).setDataType(0);
            }
            list.addAll(list1);
        }
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyVideo())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyVideo(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            for (int i = 0; i < list1.size(); i++) {
                list1.get(i).setDataType(1);
            }
            list.addAll(list1);
        }
        if (!TextUtils.isEmpty(companyDetailsBean.getComInfo().getCompanyImage())) {
            List<CompanyImgBean> list1 = GsonUtils.fromJson(companyDetailsBean.getComInfo().getCompanyImage(),
                    new TypeToken<List<CompanyImgBean>>() {
                    }.getType());
            for (int i = 0; i < list1.size(); i++) {
                list1.get(i).setDataType(2);
            }
            list.addAll(list1);
        }
        return list;
    }

    /**
     * Report reasons are returned as code/label pairs so the selected code, not the text, can be
     * sent on; the existing comment gives the code meanings.
     */
    public static List<LabelReportBean> getContactList() {
        //1空号，2非招聘方接听
        List<LabelReportBean> list = new ArrayList<>();
        list.add(new LabelReportBean("1", "空号"));
        list.add(new LabelReportBean("2", "非招聘方接听"));
        return list;
    }

    /**
     * Codes run 2 through 7 in the order listed above, continuing into getCompanyWeiFaList which
     * starts at 8.
     */
    public static List<LabelReportBean> getCompanyInfoList() {
        //2薪资虚假，3招聘职位虚假，4公司不存在，5地址虚假，6代招冒充直招，7其他违法行为
        List<LabelReportBean> list = new ArrayList<>();
        list.add(new LabelReportBean("2", "薪资虚假"));
        list.add(new LabelReportBean("3", "招聘职位虚假"));
        list.add(new LabelReportBean("4", "公司不存在"));
        list.add(new LabelReportBean("5", "地址虚假"));
        list.add(new LabelReportBean("6", "代招冒充直招"));
        list.add(new LabelReportBean("7", "其他违法行为"));
        return list;
    }

    /**
     * Codes 8 through 11, picking up where getCompanyInfoList stops.
     */
    public static List<LabelReportBean> getCompanyWeiFaList() {
        //8违法诈骗，9收费求职者费用，10色情骚扰，11人身攻击
        List<LabelReportBean> list = new ArrayList<>();
        list.add(new LabelReportBean("8", "违法诈骗"));
        list.add(new LabelReportBean("9", "收费求职者费用"));
        list.add(new LabelReportBean("10", "色情骚扰"));
        list.add(new LabelReportBean("11", "人身攻击"));
        return list;
    }

    /**
     * Codes 1-3 as given in the comment above; the third option is the not-confirmed choice,
     * shared in meaning with code 3 of getMessageReportList2.
     */
    public static List<LabelReportBean> getMessageReportList1() {
        //在招，停招，未确认
        List<LabelReportBean> list = new ArrayList<>();
        list.add(new LabelReportBean("1", "在招"));
        list.add(new LabelReportBean("2", "停招"));
        list.add(new LabelReportBean("3", "未确认"));
        return list;
    }

    /**
     * Same three-code shape as getMessageReportList1, with code 3 again meaning not confirmed.
     */
    public static List<LabelReportBean> getMessageReportList2() {
        //1,相符2不符3未确认
        List<LabelReportBean> list = new ArrayList<>();
        list.add(new LabelReportBean("1", "相符"));
        list.add(new LabelReportBean("2", "不符"));
        list.add(new LabelReportBean("3", "未确认"));
        return list;
    }

    /**
     * The first entry carries an empty-string code for the all-sizes option, while the size bands
     * use codes "1" to "6" in ascending order.
     */
    public static List<IndustryBean> getCompanyPeopleList() {
        List<IndustryBean> list = new ArrayList<>();
        list.add(new IndustryBean("", "全部"));
        list.add(new IndustryBean("1", "1-100人"));
        list.add(new IndustryBean("2", "100-200人"));
        list.add(new IndustryBean("3", "200-500人"));
        list.add(new IndustryBean("4", "500-1000人"));
        list.add(new IndustryBean("5", "1000-2000人"));
        list.add(new IndustryBean("6", "2000人以上"));
        return list;
    }

    /**
     * The first avatar is built with the extra true argument, which is the only difference from
     * getDeaufltHeadList2; the string ids "1" to "4" follow list position. getDrawable(int) on
     * Context requires API level 21 or higher.
     */
    public static List<DeaufltHeadBean> getDeaufltHeadList(Context context) {
        List<DeaufltHeadBean> list = new ArrayList<>();
        list.add(new DeaufltHeadBean(true, context.getDrawable(R.mipmap.icon_default_head_1), "1"));
        list.add(new DeaufltHeadBean(context.getDrawable(R.mipmap.icon_default_head_2), "2"));
        list.add(new DeaufltHeadBean(context.getDrawable(R.mipmap.icon_default_head_4), "3"));
        list.add(new DeaufltHeadBean(context.getDrawable(R.mipmap.icon_default_head_3), "4"));
        return list;
    }

    /**
     * Same four avatars and ids as getDeaufltHeadList, but every entry uses the constructor
     * without the leading true flag.
     */
    public static List<DeaufltHeadBean> getDeaufltHeadList2(Context context) {
        List<DeaufltHeadBean> list = new ArrayList<>();
        list.add(new DeaufltHeadBean(context.getDrawable(R.mipmap.icon_default_head_1), "1"));
        list.add(new DeaufltHeadBean(context.getDrawable(R.mipmap.icon_default_head_2), "2"));
        list.add(new DeaufltHeadBean(context.getDrawable(R.mipmap.icon_default_head_4), "3"));
        list.add(new DeaufltHeadBean(context.getDrawable(R.mipmap.icon_default_head_3), "4"));
        return list;
    }


    /**
     * Codes 0 to 12 here must stay aligned with the switch in getJobLabelStr, which maps the same
     * ints back to these labels; code 0 is the negotiable-pay option and 12 is the open-ended top
     * band.
     */
    public static List<JobLabelMoneyBean> getJobLabelMoneyList() {
        List<JobLabelMoneyBean> list = new ArrayList<>();
        list.add(new JobLabelMoneyBean(0, "面议"));
        list.add(new JobLabelMoneyBean(1, "1500以下"));
        list.add(new JobLabelMoneyBean(2, "1500-1999"));
        list.add(new JobLabelMoneyBean(3, "2000-2999"));
        list.add(new JobLabelMoneyBean(4, "3000-4499"));
        list.add(new JobLabelMoneyBean(5, "4500-5999"));
        list.add(new JobLabelMoneyBean(6, "6000-7999"));
        list.add(new JobLabelMoneyBean(7, "8000-9999"));
        list.add(new JobLabelMoneyBean(8, "10000-14999"));
        list.add(new JobLabelMoneyBean(9, "15000-19999"));
        list.add(new JobLabelMoneyBean(10, "20000-29999"));
        list.add(new JobLabelMoneyBean(11, "30000-49999"));
        list.add(new JobLabelMoneyBean(12, "50000及以上"));
        return list;
    }

    /**
     * Returns year labels counting down from sixteen years before the current year, one per step,
     * so the list has exactly year entries and is empty when year is 0 or negative.
     */
    public static List<String> getYear(int year) {
        List<String> yearList = new ArrayList<>();
        for (int i = 0; i < year; i++) {
            // Integer subtraction binds before the string concatenation, so with year = 3 and a
            // current year Y the labels are (Y-16), (Y-17) and (Y-18), each followed by 年.
            yearList.add(Calendar.getInstance().get(Calendar.YEAR) - 16 - i + "年");
        }
        return yearList;
    }

    /**
     * Builds a year-then-month picker: the first entry is the open-ended up-to-now choice,
     * followed by year entries counting down from the current year, so the list holds year + 1
     * entries.
     */
    public static List<YearAndMonthBean> getYearAndMonth(int year) {
        List<YearAndMonthBean> yearList = new ArrayList<>();
        YearAndMonthBean yearAndMonthBean1 = new YearAndMonthBean();
        // This leading entry is given only a year text and no month list, so a picker reading its
        // months must handle that entry separately.
        yearAndMonthBean1.setYear("至今");
        yearList.add(yearAndMonthBean1);

        // Each year gets its own new month list, so editing one year's months never affects
        // another.
        for (int i = 0; i < year; i++) {
            YearAndMonthBean yearAndMonthBean = new YearAndMonthBean();
            List<String> monthList = new ArrayList<>();
            // Subtraction happens before concatenation with the empty string, so i = 0 yields the
            // current year and i = 2 the year two back, as plain digits.
            yearAndMonthBean.setYear(Calendar.getInstance().get(Calendar.YEAR) - i + "");
            // Months 1-12 are zero-padded to two characters, giving "01" to "09" then "10" to
            // "12", which keeps them the same width and sortable as text.
            for (int j = 1; j < 13; j++) {
                if (j < 10) {
                    monthList.add("0" + j);
                } else {
                    monthList.add("" + j);
                }
            }
            yearAndMonthBean.setMonthList(monthList);
            yearList.add(yearAndMonthBean);
        }
        return yearList;
    }

    /**
     * 工作经验
     */
    public static List<WorkBean> getWorksList() {
        // The second argument is the experience code "0" to "4", matching the int cases in
        // getWorkStr.
        List<WorkBean> list = new ArrayList<>();
        list.add(new WorkBean("无经验", "0"));
        list.add(new WorkBean("1-3年", "1"));
        list.add(new WorkBean("3-5年", "2"));
        list.add(new WorkBean("5-10年", "3"));
        list.add(new WorkBean("10年以上", "4"));

        return list;
    }

    /**
     * Education levels use int codes 1 to 6 in ascending order, and getXueLiStr maps the same
     * codes back to these labels.
     */
    public static List<XueLiBean> getXueLiList() {
        List<XueLiBean> list = new ArrayList<>();
        list.add(new XueLiBean("初中及以下", 1));
        list.add(new XueLiBean("高中", 2));
        list.add(new XueLiBean("中专", 3));
        list.add(new XueLiBean("大专", 4));
        list.add(new XueLiBean("本科", 5));
        list.add(new XueLiBean("硕士", 6));
        return list;
    }

    /**
     * The first option is built with the extra true argument and is the only entry that uses it;
     * codes are "0" to "3".
     */
    public static List<LabelReportBean> getFeelBackList() {
        List<LabelReportBean> list = new ArrayList<>();
        list.add(new LabelReportBean("0", "功能异常", true));
        list.add(new LabelReportBean("1", "产品建议"));
        list.add(new LabelReportBean("2", "吐槽"));
        list.add(new LabelReportBean("3", "其他"));
        return list;
    }

    /**
     * Account-closing reasons carry only their text, so the chosen reason is identified by its
     * label, with the free-text option last.
     */
    public static List<CancelAccountBean> getCancelList() {
        List<CancelAccountBean> list = new ArrayList<>();
        list.add(new CancelAccountBean("账号被盗/被别人使用过"));
        list.add(new CancelAccountBean("频繁接到骚扰电话/短信/邮件"));
        list.add(new CancelAccountBean("劳务公司太多"));
        list.add(new CancelAccountBean("职位量太少"));
        list.add(new CancelAccountBean("企业没回复"));
        list.add(new CancelAccountBean("求职效果不好,找不到对应的职位"));
        list.add(new CancelAccountBean("找到工作了,暂无求职需求"));
        list.add(new CancelAccountBean("注册了多个冗余账号"));
        list.add(new CancelAccountBean("其他说明"));
        return list;
    }

    /**
     * Each reason is paired with a reply text shown alongside it; both strings travel together in
     * one bean, so reordering the list keeps each reason with its reply.
     */
    public static List<JianLiCancelBean> getJianLiCancelList() {
        List<JianLiCancelBean> list = new ArrayList<>();
        list.add(new JianLiCancelBean("担心被骚扰", "勾选仅投递方可见，只有您主动报名的招聘方才可以电话联系您哦～"));
        list.add(new JianLiCancelBean("现在不换工作了", "欢迎在熊猫进厂浏览感兴趣的职位，下一次一定能与你牵手！"));
        list.add(new JianLiCancelBean("要填的也太多了吧", "据说招聘方最关心这些问题呢～请耐心填写呀！"));
        list.add(new JianLiCancelBean("帮家人找工作", "最近临时工和普工职位都在热招，快去看看吧！"));
        return list;
    }

    /*
     * @param unReadCount <=0：不显示（返回null）   超过99：显示99+     其余:显示消息数
     */
    public static String getUnreadCount(int unReadCount) {
        // Boundary values: 0 or -3 give null, 1 gives "1", 99 gives "99" and 100 gives "99+", so
        // callers must null-check before setting text.
        if (unReadCount <= 0) {
            return null;
        } else if (unReadCount > 99) {
            return "99+";
        } else {
            return String.valueOf(unReadCount);
        }
    }

    /**
     * Any code not listed, such as 0, 5 or a negative value, keeps the default label assigned
     * before the switch.
     */
    public static String getJiJianWay(int way) {
        //计件方式 1：按件计算 2：集体计件 3：按单计算 4：按重计算 6：班组计件 其余：其他
        String str = "其他";
        // Each case ends with break, so exactly one label overwrites the default and there is no
        // fall-through.
        switch (way) {
            case 1:
                str = "按件计算";
                break;
            case 2:
                str = "集体计件";
                break;
            case 3:
                str = "按单计算";
                break;
            case 4:
                str = "按重计算";
                break;
            case 6:
                str = "班组计件";
                break;
        }
        return str;
    }

    /**
     * Reverse lookup for the codes in getJobLabelMoneyList; for example 4 returns "3000-4499".
     */
    public static String getJobLabelStr(int money) {
        //薪资区间
        String str = "";
        // There is no default branch, so any code outside 0 to 12 leaves the initial empty string
        // in place.
        switch (money) {
            case 0:
                str = "面议";
                break;
            case 1:
                str = "1500以下";
                break;
            case 2:
                str = "1500-1999";
                break;
            case 3:
                str = "2000-2999";
                break;
            case 4:
                str = "3000-4499";
                break;
            case 5:
                str = "4500-5999";
                break;
            case 6:
                str = "6000-7999";
                break;
            case 7:
                str = "8000-9999";
                break;
            case 8:
                str = "10000-14999";
                break;
            case 9:
                str = "15000-19999";
                break;
            case 10:
                str = "20000-29999";
                break;
            case 11:
                str = "30000-49999";
                break;
            case 12:
                str = "50000及以上";
                break;

        }
        // Callers receive an empty string, never null, for codes with no label.
        return str;
    }


    /**
     * Maps the experience codes of getWorksList back to their labels, e.g. 2 returns "3-5年"; any
     * code outside 0 to 4 returns an empty string.
     */
    public static String getWorkStr(int work) {
        String str = "";
        switch (work) {
            case 0:
                str = "无经验";
                break;
            case 1:
                str = "1-3年";
                break;
            case 2:
                str = "3-5年";
                break;
            case 3:
                str = "5-10年";
                break;
            case 4:
                str = "10年以上";
                break;

        }
        return str;
    }

    /**
     * Maps the education codes of getXueLiList back to labels, e.g. 5 returns "本科"; 0 and anything
     * above 6 fall through every case and return an empty string.
     */
    public static String getXueLiStr(int work) {
        String str = "";
        switch (work) {
            case 1:
                str = "初中及以下";
                break;
            case 2:
                str = "高中";
                break;
            case 3:
                str = "中专";
                break;
            case 4:
                str = "大专";
                break;
            case 5:
                str = "本科";
                break;
            case 6:
                str = "硕士";
                break;

        }
        return str;
    }
}
