/*
 * Lists questions by title, each with the answerer's name and description when an answer exists.
 * getView reuses a row's ViewHolder through the view tag and asks it to show the item at that
 * position. The holder is an inner class, so showData reads the item through the adapter's
 * getItem.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class CsdyMoreQuestionAdapter extends MyBaseAdapter<CsdyMoreQuestionItem> {

	private LayoutInflater inflater;

	public CsdyMoreQuestionAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_more_question_adapter, null);
            holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.showData(position);
		return convertView;
	}

    class ViewHolder{
        @Bind(R.id.tv_question) TextView tvQuestion;
        @Bind(R.id.ll_qestion) LinearLayout llQestion;
        @Bind(R.id.tv_hdz) TextView tvHdz;
        @Bind(R.id.tv_name) TextView tvName;
        @Bind(R.id.tv_des) TextView tvDes;
        @Bind(R.id.ll_name) LinearLayout llName;
        @Bind(R.id.ll_hdz) LinearLayout llHdz;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void showData(int position){
            CsdyMoreQuestionItem question = getItem(position);
            // A null item leaves every view as it was, so a recycled row would keep the previous
            // question's text.
            if (question !=null ){
                tvQuestion.setText(question.title);
                // The answerer block is hidden when there is no answer or its user name is null or
                // empty, and shown again otherwise so that recycled rows do not carry a stale
                // block.
                if (question.answer ==null || TextUtils.isEmpty(question.answer.userName)){
                    llHdz.setVisibility(View.GONE);
                }else {
                    llHdz.setVisibility(View.VISIBLE);
                    // The bar separator is appended to the name, so it sits between the name and
                    // the description view.
                    tvName.setText(question.answer.userName+" | ");
                    tvDes.setText(question.answer.description);
                }

            }
        }
    }
}
