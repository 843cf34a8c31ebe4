/*
 * Lists tasks fetched from the server and, when a task is opened, starts a countdown lasting that
 * task's time while WebViewActivty shows its link. Returning to this screen after the countdown
 * has finished sends a payment request for that task. The fields position, countDownTimer and
 * success carry this state between onClick, the timer callbacks and onResume, so the task tapped
 * last is the one paid for.
 */
package norrilin.co.in.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import norrilin.co.in.R;
import norrilin.co.in.adapter.MyTaskAdapter;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.ActivityMytaskBinding;
import norrilin.co.in.temp.TaskModel;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;

public class MyTaskActivity extends ToolBarActivity implements View.OnClickListener, NetworkManager.onCallback {
    private static final String TAG = "AddVedio";
    private Context mContext;
    private ActivityMytaskBinding layoutBinding;
    private ApiService apiService;
    private RecyclerView recyclerView;
    private MyTaskAdapter adapter;
    /**
     * Shared with MyTaskAdapter, which is built on this same list; replies are appended here and
     * the adapter is told to refresh.
     */
    private List<TaskModel.Datum> data = new ArrayList<>();
    /**
     * Index of the task tapped last, read again by callApiFor when paying.
     */
    private int position;
    private CountDownTimer countDownTimer;
    /**
     * Set true only by the timer's onFinish and reset before each new timer and each payment call,
     * so one finished countdown leads to at most one payment.
     */
    private boolean success = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_mytask);
        mContext = this;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        // The adapter must exist before getTask can reply, because onSuccessApi calls
        // notifyDataSetChanged on it.
        recData();
        setupToolBar(layoutBinding.toolbar.toolbar, layoutBinding.toolbar.activityTitle, mContext.getResources().getString(R.string.task));

        callApi(apiService.getTask(), 0, false);
    }


    private void recData() {
        recyclerView = layoutBinding.recNotification;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        adapter = new MyTaskAdapter(mContext, data, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.txtClick:
                // The cast requires the tag to hold the row's Integer position.
                position = (int) view.getTag();
                // The task time is in seconds and is turned into milliseconds: a 30-second task
                // gives 30000, sent under "id" and used as the timer length.
                bundle.putInt("id", data.get(position).time * 1000);
                bundle.putString("name", data.get(position).link);
                // The timer starts before the page opens, so it runs while the user is on
                // WebViewActivty.
                showTime(data.get(position).time * 1000);
                Utils.startActivity(mContext, bundle, WebViewActivty.class);
                break;
        }
    }

    private void callApi(Single<JsonObject> objectSingle, int requestCode, boolean showLoader) {
        NetworkManager networkManager = new NetworkManager();
        networkManager.callAPI(mContext, objectSingle, this, showLoader, requestCode);
    }

    @Override
    public void onSuccessApi(boolean isSuccess, int requestCode, String response) {
        if (isSuccess) {
            if (requestCode == 0) {
                TaskModel taskModel = JsonDeserializer.deserializeJson(response, TaskModel.class);
                if (taskModel.statusCode == 1) {
                    // A null or empty list adds nothing, but the adapter is refreshed either way.
                    if (taskModel.data != null && taskModel.data.size() > 0)
                        data.addAll(taskModel.data);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // Pays only when a timer was started and has finished; resuming before onFinish does
        // nothing.
        if (countDownTimer != null) {
            if (success)
                callApiFor();
        }
    }

    private void callApiFor() {
        // Cleared first so a later resume cannot send the same payment twice.
        success = false;
        // Sends the saved user id with the id and amount of the task at position, using request
        // code 2 and no loader.
        callApi(apiService.taskPayment(SharedPref.getSP("userID"), data.get(position).id, data.get(position).amount), 2, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart: ");
        // onRestart runs before onResume on return, so coming back before the time is up cancels
        // the countdown, success stays false and onResume sends no payment.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void showTime(int time) {
        success = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once a second; each tick only logs the seconds left.
        countDownTimer = new CountDownTimer(time, 1000) {

            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                Log.e(TAG, "onTick: " + s);
            }

            public void onFinish() {
                success = true;

            }

        }.start();


    }
}
