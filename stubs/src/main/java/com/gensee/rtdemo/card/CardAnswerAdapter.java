// Plain stand-in for the Gensee demo app's CardAnswerAdapter (com.gensee.rtdemo.card.CardAnswerAdapter).
// One text row per answer line.
package com.gensee.rtdemo.card;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class CardAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> answers;

    public CardAnswerAdapter(List<String> answers) {
        this.answers = answers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setPadding(24, 12, 24, 12);
        return new RecyclerView.ViewHolder(tv) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(answers.get(position));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
