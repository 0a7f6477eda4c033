/*
 * Lists suggestion strings and colours the first occurrence of the current keyword blue.
 * setKeyWord stores the keyword and redraws all rows, so each row is highlighted against the
 * keyword set last.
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

import java.util.List;

public class FuzzyMatchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String keyWord;
    public FuzzyMatchAdapter(List<String> data) {
        super(R.layout.item_fuzzy_match,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Registers tv_name as a child-click target, so taps on the text reach the item-child
        // click listener set on this adapter.
        helper.addOnClickListener(R.id.tv_name);
        TextView tvName = helper.getView(R.id.tv_name);
        // Highlighting happens only for a non-empty keyword contained in the item. Otherwise plain
        // text is set, which replaces any span left on a recycled row.
        if(!TextUtils.isEmpty(keyWord)&&item.contains(keyWord)){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(item);
            // Only the first match is coloured. For item "abcab" and keyword "ab", characters 0 to
            // 2 turn blue and the second "ab" stays plain.
            int indexFirst = item.indexOf(keyWord);
            builder.setSpan(null,indexFirst,indexFirst + keyWord.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), indexFirst ,indexFirst + keyWord.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setMovementMethod(LinkMovementMethod.getInstance());
            tvName.setText(builder);
        }else {
            tvName.setText(item);
        }

    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        // All rows are refreshed because each row's highlight depends on the keyword.
        notifyDataSetChanged();
    }
}
