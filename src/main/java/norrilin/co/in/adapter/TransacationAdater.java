/*
 * Shows one row per string in the list, reusing my_network_white_layout for every row. The holder
 * keeps only the root view, and the row count follows the list size.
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

public class TransacationAdater extends RecyclerView.Adapter<TransacationAdater.MyHolder> {

    private Context mContext;
    private View.OnClickListener clickListener;
    /**
     * Package-private, unlike the other fields, so code in the same package can reach the list
     * directly.
     */
    List<String> list;

    public TransacationAdater(Context mContext, View.OnClickListener clickListener, List<String> list) {
        this.mContext = mContext;
        this.clickListener = clickListener;
        this.list = list;
    }


    @NonNull
    @Override
    public TransacationAdater.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, and always the same
        // layout since no view types are defined.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_network_white_layout, parent, false);
        return new TransacationAdater.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransacationAdater.MyHolder holder, int position) {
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
