/*
 * Fills a list with one row per Question, showing its title, the answerer's name and a
 * description. getView reuses a recycled row through the ViewHolder kept in the row's tag, so
 * views are looked up once per row and later calls only rebind data. The answerer block is shown
 * only when a name is present.
 */
package com.company.project.tabhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.tabhome.model.Question;
import com.brabeno.basetools.utils.StringUtils;

import java.util.List;

public class QuestionAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Question> datas;

    public QuestionAdapter(Context context, List<Question> datas) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow order and shift when items change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when there is nothing to recycle; otherwise its tag
        // gives back the holder made earlier.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_more_question_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Question data = datas.get(position);
        holder.tvQuestion.setText(data.title);
        holder.tvName.setText(data.answerName);
        // The description is prefixed with a separator character; with a null description Java's
        // string concatenation shows "丨null".
        holder.tvDes.setText("丨"+data.description);
        // An empty answerName removes llHdz with GONE, so it takes no space; both branches set
        // visibility because a recycled row keeps the previous item's state.
        if (StringUtils.isEmpty(data.answerName)){
            holder.llHdz.setVisibility(View.GONE);
        } else {
            holder.llHdz.setVisibility(View.VISIBLE);

        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_question)
        TextView tvQuestion;
        @Bind(R.id.ll_qestion)
        LinearLayout llQestion;
        @Bind(R.id.tv_hdz)
        TextView tvHdz;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.ll_name)
        LinearLayout llName;
        @Bind(R.id.ll_hdz)
        LinearLayout llHdz;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
