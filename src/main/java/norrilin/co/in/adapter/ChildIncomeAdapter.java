/*
 * Shows one card per child income record, each text view holding a label on one line and its value
 * beneath it. All rows use the single child_layout, and binding reads fields straight from the
 * list item at that position.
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
import norrilin.co.in.temp.ChildIncomeTemp;
import norrilin.co.in.utils.Utils;

public class ChildIncomeAdapter extends RecyclerView.Adapter<ChildIncomeAdapter.MyHolder> {
    private Context mContext;
    private List<ChildIncomeTemp.Datum> list;
    private View.OnClickListener clickListener;

    public ChildIncomeAdapter(Context mContext, List<ChildIncomeTemp.Datum> list, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ChildIncomeAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Only one view type exists, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_layout, parent, false);


        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildIncomeAdapter.MyHolder holder, int position) {
        ChildIncomeTemp.Datum datum = list.get(position);

        // The created-at value is passed through Utils.changeDateFormateNew before being shown
        // under the "Date" label; the "\n" puts label and value on separate lines, as in the two
        // rows below.
        holder.date.setText("Date" + "\n"+ Utils.changeDateFormateNew(datum.createdAt));
        holder.name.setText("Name" + "\n"+ datum.username);
        holder.sId.setText("Sponsor Id" + "\n"+ datum.sponsorId);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView name;
        public TextView sId;

        public MyHolder(View view) {
            super(view);
            date = view.findViewById(R.id.txtaaDate);
            name = view.findViewById(R.id.txtName);
            sId = view.findViewById(R.id.txtSponserId);

        }
    }
}
