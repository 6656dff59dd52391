/*
 * Uploads child registration and monitoring records that are stored locally but not yet sent to
 * the server. onCreate reads the pending rows from SqliteHelper and shows their counts in two text
 * views, which also act as the sync buttons. A tap serializes each pending row with Gson and sends
 * it as its own asynchronous Retrofit call. Each callback writes the server-assigned id back into
 * the local tables and decrements the shared counter. One progress dialog covers the whole batch
 * and closes when that counter reaches zero or when any call fails.
 */
package com.melrilor.nutrition.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melrilor.nutrition.Database.SqliteHelper;
import com.melrilor.nutrition.Model.MonitoringModel;
import com.melrilor.nutrition.Model.NutrationModel;
import com.melrilor.nutrition.R;
import com.melrilor.nutrition.RestAPI.ClientAPI;
import com.melrilor.nutrition.RestAPI.Nutration_API;
import com.melrilor.nutrition.utils.CommonClass;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SynchronizeActivity extends AppCompatActivity {

    /**
     * Each view shows the number of pending records of its kind and starts that kind's upload when
     * tapped.
     */
    TextView txt_syn_ChildRegistration, txt_syn_Monitoring;
    SqliteHelper sqliteHelper;
    ProgressDialog dialog;
    ArrayList<NutrationModel> nutrationModelArrayList;
    ArrayList<MonitoringModel> monitoringModelArrayList;
    /**
     * Set to the list size before a batch is sent and decremented by each successful response, so
     * zero means every request of the batch succeeded.
     */
    int countAddChild = 0, countAddMonitoring = 0;
    private Context context = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synchronize);
        setTitle("Synchronize");
        // Must run before any database or view access below, because it creates sqliteHelper and
        // finds the text views.
        intializeAll();
        setDataCount();

        // The counts are read here without a connectivity check, so the labels show pending
        // numbers offline too; with zero pending the label keeps its layout text.
        nutrationModelArrayList = sqliteHelper.getChildRegistration();
        countAddChild = nutrationModelArrayList.size();
        if (countAddChild > 0) {
            txt_syn_ChildRegistration.setText(countAddChild + "");
        }
        txt_syn_ChildRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChildRegistrationDataOnServer();
            }
        });

        monitoringModelArrayList = sqliteHelper.getMonitoringRegistration();
        countAddMonitoring = monitoringModelArrayList.size();
        if (countAddMonitoring > 0) {
            txt_syn_Monitoring.setText(countAddMonitoring + "");
        }
        txt_syn_Monitoring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monitoringRegistrationOnData();
            }
        });
    }

    /**
     * Rereads the pending monitoring rows at tap time, so rows saved since onCreate are included.
     * enqueue returns at once, so the loop ends before any response arrives, and responses may
     * come back in any order.
     */
    private void monitoringRegistrationOnData() {
        try {
            if (CommonClass.isInternetOn(context)) {
                monitoringModelArrayList = sqliteHelper.getMonitoringRegistration();
                countAddMonitoring = monitoringModelArrayList.size();
                if (countAddMonitoring > 0) {
                    // The field is replaced on every tap; callbacks dismiss whichever dialog it
                    // holds when they run.
                    dialog = ProgressDialog.show(SynchronizeActivity.this, "", "Please wait...", true);
                    for (int i = 0; i < monitoringModelArrayList.size(); i++) {
                        Gson gson = new Gson();
                        String data = gson.toJson(monitoringModelArrayList.get(i));
                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        RequestBody body = RequestBody.create(JSON, data);
                        // The row's local_id goes with the request so the callback can find that
                        // row again.
                        addMonitoring_Registration(body, monitoringModelArrayList.get(i).getLocal_id());

                    }
                } else {
                    Toast.makeText(context, R.string.no_data_pending, Toast.LENGTH_LONG).show();
                }
            } else {
                // Offline, nothing is read or sent; only the please_wait string is shown.
                Toast.makeText(SynchronizeActivity.this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as the monitoring upload, but the callback finds each row by its child_id.
     */
    private void ChildRegistrationDataOnServer() {
        try {
            if (CommonClass.isInternetOn(context)) {
                nutrationModelArrayList = sqliteHelper.getChildRegistration();
                countAddChild = nutrationModelArrayList.size();
                if (countAddChild > 0) {
                    dialog = ProgressDialog.show(SynchronizeActivity.this, "", "Please wait...", true);
                    for (int i = 0; i < nutrationModelArrayList.size(); i++) {
                        Gson gson = new Gson();
                        String data = gson.toJson(nutrationModelArrayList.get(i));
                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        RequestBody body = RequestBody.create(JSON, data);
                        // The numeric child_id becomes text because the callback puts it into a
                        // WHERE clause.
                        addChildRegistreation(body, String.valueOf(nutrationModelArrayList.get(i).getChild_id()));

                    }
                } else {
                    Toast.makeText(context, R.string.no_data_pending, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(SynchronizeActivity.this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void intializeAll() {
        txt_syn_ChildRegistration = findViewById(R.id.tv_syn_CheldRegistration);
        txt_syn_Monitoring = findViewById(R.id.tv_syn_Monitoring);
        nutrationModelArrayList = new ArrayList<NutrationModel>();
        monitoringModelArrayList = new ArrayList<MonitoringModel>();
        sqliteHelper = new SqliteHelper(this);
    }

    /**
     * Runs only when online. The monitoring count is read and toasted only inside the branch where
     * child registrations are pending.
     */
    private void setDataCount() {
        if (CommonClass.isInternetOn(context)) {
            nutrationModelArrayList = sqliteHelper.getChildRegistration();
            countAddChild = nutrationModelArrayList.size();
            if (countAddChild > 0) {
                Toast.makeText(context, countAddChild + "", Toast.LENGTH_SHORT).show();
                txt_syn_ChildRegistration.setText(countAddChild + "");

                monitoringModelArrayList = sqliteHelper.getMonitoringRegistration();
                countAddMonitoring = monitoringModelArrayList.size();
                if (countAddMonitoring > 0) {
                    Toast.makeText(context, countAddMonitoring + "", Toast.LENGTH_SHORT).show();
                    txt_syn_Monitoring.setText(countAddMonitoring + "");
                }
            }
        }
    }

    /**
     * Sends one monitoring record. The callback uses lid, the row's local_id, to locate the row it
     * updates.
     */
    private void addMonitoring_Registration(RequestBody body, final String lid) {
        ClientAPI.getClient().create(Nutration_API.class).AddChildMonitoring(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // The Gson JsonObject is parsed again as org.json so optString returns "" for
                    // absent keys instead of throwing. A non-success HTTP status has no body, and
                    // its text "null" is no JSON object, so the catch closes the dialog.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                    Log.e("TAG", "onResponse: " + jsonObject.toString());
                    String status = jsonObject.optString("success");
                    String message = jsonObject.optString("message");
                    String server_id = jsonObject.optString("server_id");
                    // The server marks success with the key "success". A missing key gives "" and
                    // takes the else branch. Example: {"success":"1","server_id":"57"} stores 57
                    // as nutrition_id on the row whose local_id is lid.
                    if (status.equals("1")) {
                        sqliteHelper.updateChildMonitoring("nutrition", "local_id='" + lid + "'", server_id, "nutrition_id");
                        sqliteHelper.updateflag("nutrition", "local_id='" + lid + "'");
                        // The dialog stays while other records of the batch are still pending.
                        countAddMonitoring--;
                        txt_syn_Monitoring.setText(countAddMonitoring + " Pending Data");
                        if (countAddMonitoring == 0) {
                            dialog.dismiss();
                        }
                    } else {
                        // Any other status closes the batch dialog at once, even though requests
                        // of the same batch may still be pending. The counter is not reset.
                        Toast.makeText(SynchronizeActivity.this, "First sync child registration data ", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(SynchronizeActivity.this, "Fail", Toast.LENGTH_SHORT).show();
                Log.e("Synchronize", "Failure" + t + "," + call);
                dialog.dismiss();
            }
        });
    }


    /**
     * Sends one child registration. Its response uses the key "status", not "success", and returns
     * the new id as last_child_id.
     */
    private void addChildRegistreation(RequestBody body, final String child_id) {
        ClientAPI.getClient().create(Nutration_API.class).AddChildRegistration(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                    Log.e("TAG", "onResponse: " + jsonObject.toString());
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    String last_child_id = jsonObject.optString("last_child_id");
                    if (status.equals("1")) {
                        // The new id replaces the local child_id first in nutrition rows and then
                        // in the child_registration row. Both updates match the old child_id, so
                        // monitoring rows stay linked to the renamed child.
                        sqliteHelper.updateMOnitor("nutrition", "child_id='" + child_id + "'", last_child_id, "child_id");
                        sqliteHelper.update("child_registration", "child_id='" + child_id + "'", last_child_id, "child_id");
                        sqliteHelper.updateflag("child_registration", "local_id='" + child_id + "'");
                        countAddChild--;
                        txt_syn_ChildRegistration.setText(countAddChild + " Pending Data");
                        if (countAddChild == 0) {
                            dialog.dismiss();
                        }
                    } else {
                        // The server's own message is shown to the user, and the batch dialog is
                        // closed.
                        Toast.makeText(SynchronizeActivity.this, message, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(SynchronizeActivity.this, "Fail", Toast.LENGTH_SHORT).show();
                Log.e("Synchronize", "Failure" + t + "," + call);
                dialog.dismiss();
            }
        });
    }

}
