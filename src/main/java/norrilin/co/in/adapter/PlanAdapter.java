/*
 * Builds one my_plan_layout row per string in the supplied list; the row count follows the list
 * size and every row uses the same layout, with the holder keeping just the root view.
 */
package norrilin.co.in.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import norrilin.co.in.R;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.MyHolder> {
    private Context mContext;
    private List<String> list;
    private View.OnClickListener clickListener;

    public PlanAdapter(Context mContext, List<String> list, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public PlanAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Single view type, so viewType is not consulted.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_plan_layout, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanAdapter.MyHolder holder, int position) {
        // list.get throws IndexOutOfBoundsException for a position outside the list, which
        // RecyclerView avoids by asking only for positions below getItemCount.
        String s = list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public View view;

        public MyHolder(View view) {
            super(view);
            this.view = view;


        }
    }
}
