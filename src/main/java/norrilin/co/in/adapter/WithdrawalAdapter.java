/*
 * Lists withdrawal transactions via data binding, each row showing amount, date, wallet label,
 * payment address, method and a coloured status. onCreateViewHolder inflates withdrawal_raw and
 * keeps only its root; onBindViewHolder fetches the binding back from that root and maps coded
 * fields to text.
 */
package norrilin.co.in.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import norrilin.co.in.R;
import norrilin.co.in.databinding.WithdrawalRawBinding;
import norrilin.co.in.temp.TransactionTemp;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.MyHolder> {
    private LayoutInflater layoutInflater;
    private Context mContext;
    private List<TransactionTemp.Datum> list;
    private View.OnClickListener clickListener;

    public WithdrawalAdapter(Context mContext, List<TransactionTemp.Datum> list, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public WithdrawalAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created on first use from the parent's context and kept for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        WithdrawalRawBinding withdrawalRawBinding = DataBindingUtil.inflate(layoutInflater, R.layout.withdrawal_raw, parent, false);

        View view = withdrawalRawBinding.getRoot();
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawalAdapter.MyHolder holder, int position) {
        TransactionTemp.Datum model = list.get(position);

        // getBinding returns the WithdrawalRawBinding attached when the row was inflated.
        WithdrawalRawBinding binding = DataBindingUtil.getBinding(holder.view);

        // The amount is prefixed with the rs string resource; the date below is shown exactly as
        // stored in createdAt.
        binding.txtamount.setText(mContext.getResources().getString(R.string.rs) + model.amount);
        binding.txtDate.setText(model.createdAt);

        // The match ignores case, so "Direct" and "DIRECT" both show "Activation"; any other
        // wallet value shows the self_income string.
        binding.txtwallet.setText(model.wallet.equalsIgnoreCase("direct") ? "Activation" : mContext.getResources().getString(R.string.self_income));
        binding.txtaddress.setText(model.paymentAddress);
        binding.txtpaymentMethod.setText(model.paymentMethod);
         // Status codes: 0 is Pending, 1 is Success, and any other value, e.g. 2 or -1, is
         // Canceled.
         binding.txtstatus.setText(model.status == 0 ? "Pending" : model.status == 1 ? "Success" : "Canceled");
         // Colour follows the same three-way split: yellow for 0, dark green for 1, red otherwise;
         // it is set on every bind so recycled rows don't keep an old colour.
         binding.txtstatus.setTextColor(model.status == 0 ? mContext.getResources().getColor(R.color.yellow) : model.status == 1 ? mContext.getResources().getColor(R.color.dark_green) : mContext.getResources().getColor(R.color.red));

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
