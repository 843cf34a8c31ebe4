/*
 * Declares the app's HTTP endpoints as Retrofit methods. Each returns a Single that emits the raw
 * JSON body as a JsonObject, so turning it into typed objects is left to callers. GET methods take
 * no arguments. Form-encoded POSTs send each parameter as a named field, and the profile update
 * sends a multipart body that can carry an image. Paths have no leading slash, so Retrofit
 * resolves them against the client's base URL and keeps any path the base URL contains.
 */
package norrilin.co.in.api;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    @GET("login_notice")
    Single<JsonObject> getLoginNotice();

    /**
     * FormUrlEncoded needs at least one Field. Each value here is sent as text, and Retrofit
     * leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("login")
    Single<JsonObject> userLogin(@Field("email") String email, @Field("password") String password,
                                 @Field("device_token") String deviceToken, @Field("device_type") String deviceType,
                                 @Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("register")
    Single<JsonObject> apiCustomerAccount(@Field("mobile") String mobile, @Field("email") String email,
                                          @Field("dob") String dob, @Field("username") String username,
                                          @Field("payment_method") String paymentMethod, @Field("pin") String pin,
                                          @Field("password") String password);

    @FormUrlEncoded
    @POST("sponsor")
    Single<JsonObject> getUserBySponsor(@Field("sponsor_id") String sponsorId);

    @FormUrlEncoded
    @POST("forgot_password")
    Single<JsonObject> forgotPass(@Field("email") String email);

    @FormUrlEncoded
    @POST("activate")
    Single<JsonObject> activateUser(@Field("user_id") String userId, @Field("pin") String pin,
                                    @Field("payment_method") String paymentMethod);

    @GET("dashboard_notice")
    Single<JsonObject> getDashboardNotice();

    @FormUrlEncoded
    @POST("dashboard")
    Single<JsonObject> getDashboardApi(@Field("user_id") String userId, @Field("device_id") String deviceId);

    /**
     * limit and amount travel as strings, so any number formatting is up to the caller.
     */
    @FormUrlEncoded
    @POST("video_view")
    Single<JsonObject> videoView(@Field("user_id") String userId, @Field("limit") String limit,
                                 @Field("amount") String amount);

    @GET("tasks")
    Single<JsonObject> getTask();

    /**
     * task_id is the one field declared as int; Retrofit writes it as decimal text, so 7 goes out
     * as task_id=7.
     */
    @FormUrlEncoded
    @POST("task_payment")
    Single<JsonObject> taskPayment(@Field("user_id") String userId, @Field("task_id") int taskId,
                                   @Field("amount") String amount);

    @FormUrlEncoded
    @POST("children")
    Single<JsonObject> getChild(@Field("sponsor_id") String sponsorId);

    @FormUrlEncoded
    @POST("network")
    Single<JsonObject> getNetworkApi(@Field("user_id") String userId);

    /**
     * Three notice endpoints exist: login_notice, dashboard_notice and notices. All of them are
     * GETs with no parameters.
     */
    @GET("notices")
    Single<JsonObject> getNotice();

    @FormUrlEncoded
    @POST("plan")
    Single<JsonObject> getPlan(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("withdraw_request")
    Single<JsonObject> withdrawRequestApi(@Field("user_id") String userId, @Field("wallet") String wallet,
                                          @Field("payment_method") String paymentMethod,
                                          @Field("payment_address") String paymentAddress,
                                          @Field("amount") String amount);

    @FormUrlEncoded
    @POST("withdrawals")
    Single<JsonObject> getWithdrawApi(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("child_income")
    Single<JsonObject> getChildIncome(@Field("user_id") String userId);

    /**
     * Each RequestBody becomes a named text part. userImage takes its part name and file name from
     * the MultipartBody.Part itself, which is why its Part annotation carries no name.
     */
    @Multipart
    @POST("update_profile")
    Single<JsonObject> update_profile(@Part("user_id") RequestBody userId, @Part("mobile") RequestBody mobile,
                                      @Part("dob") RequestBody dob, @Part("username") RequestBody username,
                                      @Part("payment_method") RequestBody paymentMethod,
                                      @Part MultipartBody.Part userImage);
}
