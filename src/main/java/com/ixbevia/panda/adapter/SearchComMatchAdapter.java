/*
 * Lists company names that match a search and colors the first occurrence of the current keyword
 * in each name blue. setKeyWord stores the keyword and rebinds every row, so the highlight follows
 * each new keyword.
 */
package com.ixbevia.panda.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.SearchBean;

import java.util.List;

public class SearchComMatchAdapter extends BaseQuickAdapter<SearchBean.RowsDTO, BaseViewHolder> {

    /**
     * Stays null until setKeyWord is called; a null or empty keyword leaves every name as plain
     * text.
     */
    private String keyWord;

    public SearchComMatchAdapter(List<SearchBean.RowsDTO> list) {
        super(R.layout.item_fuzzy_match, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.RowsDTO item) {
        helper.addOnClickListener(R.id.tv_name);
        TextView itemNameTv = helper.getView(R.id.tv_name);
        // Names without the keyword return early with plain text, so no span is built.
        if (TextUtils.isEmpty(keyWord) || !item.getComName().contains(keyWord)) {
            itemNameTv.setText(item.getComName());
            return;
        }
        // Only the first match is colored: for name "ABCAB" and keyword "AB", start is 0 and
        // characters 0 to 2 are colored, while the second "AB" stays plain.
        int start = item.getComName().indexOf(keyWord);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(item.getComName());
        spannableStringBuilder.setSpan(null, start, start + keyWord.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")),
                start, start + keyWord.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        itemNameTv.setMovementMethod(LinkMovementMethod.getInstance());
        itemNameTv.setText(spannableStringBuilder);
    }

    public void setKeyWord(String word) {
        this.keyWord = word;
        // The full refresh is needed because every visible row's highlight depends on the keyword.
        notifyDataSetChanged();
    }
}
