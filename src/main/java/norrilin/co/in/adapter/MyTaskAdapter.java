/*
 * Renders task cards through data binding: onCreateViewHolder inflates task_row and keeps only its
 * root view in the holder, and onBindViewHolder recovers the binding from that view to fill title,
 * HTML description, duration and image. Each row's click view carries its position as a tag for
 * one shared click listener.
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
import norrilin.co.in.databinding.TaskRowBinding;
import norrilin.co.in.temp.TaskModel;
import norrilin.co.in.utils.Utils;

public class MyTaskAdapter extends RecyclerView.Adapter<MyTaskAdapter.MyHolder> {
    private LayoutInflater layoutInflater;
    private Context mContext;
    private List<TaskModel.Datum> list;
    private View.OnClickListener clickListener;

    public MyTaskAdapter(Context mContext, List<TaskModel.Datum> list, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyTaskAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        TaskRowBinding taskRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.task_row, parent, false);

        View view = taskRowBinding.getRoot();
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTaskAdapter.MyHolder holder, int position) {
        TaskModel.Datum model = list.get(position);
        // DataBindingUtil.inflate attached the binding to the root view, so getBinding returns
        // that same TaskRowBinding instead of inflating again.
        TaskRowBinding binding = DataBindingUtil.getBinding(holder.view);

        binding.txtTitle.setText(model.title);
        binding.txtDescription.setText(Html.fromHtml(model.description));

        // The time is shown as seconds, e.g. 45 becomes "45 Sec".
        binding.txtTime.setText( String.valueOf(model.time)+" Sec");

        // The image path is built by appending the task's image name to a fixed upload directory
        // on the app server.
        Utils.loadImageProfile(mContext, binding.imageView, "http://www.app-host.example/public/admin/uploads/task/" + model.image);

        // The tag is set on each bind since holders get reused for other positions.
        binding.txtClick.setTag(position);
        binding.txtClick.setOnClickListener(clickListener);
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
