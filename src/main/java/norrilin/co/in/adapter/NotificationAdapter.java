/*
 * Displays notifications in a RecyclerView using data binding, each row showing a heading and an
 * HTML-formatted description. The holder keeps only the root view; the binding created at
 * inflation is looked up again from it at bind time. Row count follows the list size.
 */
package norrilin.co.in.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import norrilin.co.in.R;
import norrilin.co.in.databinding.NotificationRowBinding;
import norrilin.co.in.temp.NotificationTemp;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyHolder> {
    private LayoutInflater layoutInflater;
    private Context mContext;
    private List<NotificationTemp.Datum> list;
    private View.OnClickListener clickListener;

    public NotificationAdapter(Context mContext, List<NotificationTemp.Datum> list, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public NotificationAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Lazily created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        NotificationRowBinding notificationRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.notification_row, parent, false);

        View view = notificationRowBinding.getRoot();
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.MyHolder holder, int position) {
       NotificationTemp.Datum model = list.get(position);

        // Returns the NotificationRowBinding that DataBindingUtil.inflate attached to this root,
        // so no second inflation happens.
        NotificationRowBinding binding = DataBindingUtil.getBinding(holder.view);

        binding.txtTitle.setText(model.heading);
        // Html.fromHtml turns markup in the description into styled text, e.g. "<b>New</b>" shows
        // "New" in bold.
        binding.txtDescription.setText(Html.fromHtml(model.description));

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
