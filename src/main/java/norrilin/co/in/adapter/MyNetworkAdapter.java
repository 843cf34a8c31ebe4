/*
 * Shows a fixed table of five network levels, one row per level with its name, member count and
 * earnings. Rows are filled from the list by position; when the list has fewer entries, the lookup
 * throws and the catch branch writes a zero-valued level instead. Layouts alternate by position
 * parity, the first row is drawn in red and the rest in black, and each row's main layout shares
 * one click listener tagged with its position.
 */
package norrilin.co.in.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import norrilin.co.in.R;
import norrilin.co.in.temp.NetworkTemp;

public class MyNetworkAdapter extends RecyclerView.Adapter<MyNetworkAdapter.MyHolder> {
    private Context mContext;
    private View.OnClickListener clickListener;
    /**
     * View type ids: 0 picks the red layout and 1 the white layout in onCreateViewHolder.
     */
    private int RED = 0;
    private int WHITE = 1;
    private List<NetworkTemp.Datum> list;

    public MyNetworkAdapter(Context mContext, View.OnClickListener clickListener,List<NetworkTemp.Datum> list) {
        this.mContext = mContext;
        this.clickListener = clickListener;
        this.list = list;
    }

    @NonNull
    @Override
    public MyNetworkAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == RED) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_network_red_layout, parent, false);

        } else if (viewType == WHITE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_network_white_layout, parent, false);
        }


        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyNetworkAdapter.MyHolder holder, int position) {
        try {
            NetworkTemp.Datum datum = list.get(position);
            holder.txtLevel.setText(datum.level);
            holder.txtMember.setText(""+datum.totalUser);
            // Income is printed with eight decimals, e.g. 0.25 becomes "$ 0.25000000";
            // String.format uses the default locale, so the decimal separator can differ between
            // devices.
            holder.txtEarn.setText("$ "+String.format("%.8f", datum.income));
            // The position tag lets the shared listener tell which level was tapped.
            holder.mainLayout.setTag(position);
            holder.mainLayout.setOnClickListener(clickListener);

            // Colours are set in both branches because holders are recycled; a holder that once
            // showed row 0 would otherwise keep red text at a later position.
            if (position ==0){
                holder.txtLevel.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.txtMember.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.txtEarn.setTextColor(mContext.getResources().getColor(R.color.red));
            }else {
                holder.txtMember.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.txtEarn.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.txtLevel.setTextColor(mContext.getResources().getColor(R.color.black));
            }


        }catch ( IndexOutOfBoundsException ex){
            // Fewer levels than rows: show an empty level
            holder.txtLevel.setText("LEVEL"+(position+1));
            holder.txtMember.setText("0");
            holder.txtEarn.setText(mContext.getResources().getString(R.string.rs)+String.format("%.2f",0.0));
            // These later assignments decide what is shown: with three list entries, position 3
            // reads "LEVEL4", "0" members and "$ 0.00000000".
            holder.txtLevel.setText("LEVEL"+(position+1));
            holder.txtMember.setText("0");
            holder.txtEarn.setText("$ "+String.format("%.8f",0.0));

            // Same colour rule as the normal branch, so a placeholder first row is still red.
            if (position ==0){
                holder.txtLevel.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.txtMember.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.txtEarn.setTextColor(mContext.getResources().getColor(R.color.red));
            }else {
                holder.txtMember.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.txtEarn.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.txtLevel.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions use the red layout and odd positions the white one, independent of the
        // text colour chosen in onBindViewHolder.
        if (position % 2 == 0) {
            return RED;
        } else {
            return WHITE;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at five whatever the list size; positions past the end of the
        // list reach the catch branch in onBindViewHolder.
        return 5;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView txtMember;
        public TextView txtLevel;
        public TextView txtEarn;
        public LinearLayout mainLayout;

        public MyHolder(View view) {
            super(view);
            txtMember = view.findViewById(R.id.txtMember);
            txtLevel = view.findViewById(R.id.txtLevel);
            txtEarn = view.findViewById(R.id.txtEarn);
            mainLayout = view.findViewById(R.id.mainLayout);

        }
    }
}
