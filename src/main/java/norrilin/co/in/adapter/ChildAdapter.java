/*
 * Lists child entries in a RecyclerView, numbering each row from 1 and showing its username. Rows
 * alternate between two layouts by position parity. Every row's call view shares one click
 * listener supplied by the caller, which can find the row from the view's tag.
 */
package norrilin.co.in.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import norrilin.co.in.R;
import norrilin.co.in.temp.GetChildTemp;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyHolder> {
    private Context mContext;
    private View.OnClickListener clickListener;
    private List<GetChildTemp.Datum> list;
    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder; type 0 selects
     * my_child_row and any other value selects the gray row layout.
     */
    private int RED = 0;
    private int WHITE = 1;

    public ChildAdapter(Context mContext, View.OnClickListener clickListener, List<GetChildTemp.Datum> list) {
        this.mContext = mContext;
        this.clickListener = clickListener;
        this.list = list;
    }

    @NonNull
    @Override
    public ChildAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == RED) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_child_row, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_child_gray_row, parent, false);
        }

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildAdapter.MyHolder holder, int position) {
        GetChildTemp.Datum datum = list.get(position);
        // The shown number is the 1-based position, so the third row (position 2) reads "3".
        holder.txtSponserId.setText(String.valueOf(position + 1));
        holder.txtName.setText(datum.username);
        // The tag carries the adapter position so the shared listener can look up the datum in the
        // same list; it is set on every bind because recycled holders move between positions.
        holder.txtCall.setTag(position);
        holder.txtCall.setOnClickListener(clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions get type 0 and odd positions type 1, e.g. position 3 gives WHITE and
        // therefore the gray layout.
        if (position % 2 == 0) {
            return RED;
        } else {
            return WHITE;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView txtSponserId;
        public TextView txtName;
        public TextView txtCall;

        public MyHolder(View view) {
            super(view);
            txtSponserId = view.findViewById(R.id.txtSponceID);
            txtName = view.findViewById(R.id.txtName);
            txtCall = view.findViewById(R.id.txtCall);
        }
    }
}
