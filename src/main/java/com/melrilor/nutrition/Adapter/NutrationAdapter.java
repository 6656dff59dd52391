/*
 * Adapter for a RecyclerView that lists registered children with their parents, birth data and
 * village name, all read from SqliteHelper. Each row's monitoring card opens MonitoringActivity.
 * The card is blocked for a child older than 5 years, and it is disabled when a monitoring date
 * already falls in the current month. The instance field flag is written by checkMonitoringdate
 * and read both when binding and when clicking, so it is recomputed right before each read. The
 * static helpers keep their results in static fields: the last dialog and the last computed age in
 * months.
 */
package com.melrilor.nutrition.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.SimpleDateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrilor.nutrition.Activity.MonitoringActivity;
import com.melrilor.nutrition.Database.SharedPrefHelper;
import com.melrilor.nutrition.Database.SqliteHelper;
import com.melrilor.nutrition.Model.MonitoringModel;
import com.melrilor.nutrition.Model.NutrationModel;
import com.melrilor.nutrition.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NutrationAdapter extends RecyclerView.Adapter<NutrationAdapter.ViewHolder> {
    Context context;
    ArrayList<NutrationModel> nutrationModelArrayList;
    ArrayList<MonitoringModel> monitoringModelArrayList;
    SqliteHelper sqliteHelper;
    SharedPrefHelper sharedPrefHelper;
    /**
     * Set only in the click handler, from the completed years returned by getAge.
     */
    int age=0;
    String monitor_date="";
/**
 * Set to 1 when a monitoring date in the current year and month exists, otherwise 0. One field
 * serves every row, so it holds whatever the last computation left.
 */
int flag=0;
    public NutrationAdapter(Context context, ArrayList<NutrationModel> nutrationModelArrayList) {
        this.context = context;
        this.nutrationModelArrayList = nutrationModelArrayList;
        sharedPrefHelper=new SharedPrefHelper(context);
        sqliteHelper = new SqliteHelper(context);

    }

    /**
     * Holds the most recently built dialog, so the OK button's listener can reach it.
     */
    public static Dialog submit_alert;

    /**
     * Builds a centred dialog with a transparent background from the submitdialog layout and shows
     * msg. Only the OK button closes it, because touches outside it are ignored.
     */
    public static void showSubmitDialog(final ViewHolder holder, Context context, String msg) {

        submit_alert = new Dialog(context);

        submit_alert.setContentView(R.layout.submitdialog);

        submit_alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        submit_alert.getWindow().getAttributes().gravity= Gravity.CENTER;
        TextView tvDescription=submit_alert.findViewById(R.id.tv_description);
        Button btnOk=submit_alert.findViewById(R.id.btnOk);

        tvDescription.setText(msg);
        btnOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                submit_alert.dismiss();

            }
        });
        submit_alert.show();
        submit_alert.setCanceledOnTouchOutside(false);
    }

    private static int days;
    private static int months;
    private static int yearr;

    /**
     * Written as a side effect of getAge: the total age in months, stored as text.
     */
    public static String age_in_month;

    /**
     * Returns the completed years as text, derived from a month total. Example: born 2020-08-20,
     * today 2024-03-10. year1 is 4; March is month 2 and August month 7, so month1 is 2-7+12 = 7
     * and year1 becomes 3. Day 10 is before day 20, so month1 drops to 6. The total is 42 months,
     * and the result is "3". If parsing fails, dob stays at today, giving "0".
     */
    public static String getAge(String dob_string) {

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = null;
        try {
            date = sdf.parse(dob_string);
            dob.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dob.getTimeInMillis();
        int year1 = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        int month1;
        int day1;
        if (today.get(Calendar.MONTH) >= dob.get(Calendar.MONTH)) {
            month1 = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        } else {
            month1 = (today.get(Calendar.MONTH) - dob.get(Calendar.MONTH));
            month1 = month1 + 12;
            year1--;
        }
        if (today.get(Calendar.DAY_OF_MONTH) >= dob.get(Calendar.DAY_OF_MONTH)) {
            day1 = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);
        } else {
            day1 = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);
            // The borrow assumes a 30-day month; only the decrement of month1 affects the result.
            day1 = day1 + 30;
            month1--;
        }
        int age_in_months = (year1 * 12) + month1;
        age_in_month = String.valueOf(age_in_months);
        // Integer division truncates, so 59 months gives 4 years.
        return String.valueOf(age_in_months / 12);
    }

    @NonNull
    @Override
    public NutrationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_child_registration, parent, false);
        return new NutrationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.Tv_name.setText(nutrationModelArrayList.get(position).getName_of_child());
        holder.Tv_father_Name.setText(nutrationModelArrayList.get(position).getFather_name());
        holder.Tv_Mother_Name.setText(nutrationModelArrayList.get(position).getMother_name());
        holder.tv_dob.setText(nutrationModelArrayList.get(position).getDate_of_birth());
        holder.birth_weight.setText(nutrationModelArrayList.get(position).getBirth_weight());
        holder.birth_lenght.setText(nutrationModelArrayList.get(position).getBirth_height());
        holder.muac.setText(nutrationModelArrayList.get(position).getBirth_muac());
        // The village name is looked up in the database on every bind.
        String village_name = sqliteHelper.getVillageName(nutrationModelArrayList.get(position).getVillage_id());
        holder.tv_village.setText(village_name);
         // flag is recomputed for this row before the card colour is chosen below. Otherwise it
         // would keep the value left by the previously bound row.
         monitor_date = sqliteHelper.getMonitorDate(nutrationModelArrayList.get(position).getChild_id());
         if (monitor_date!="")
         {
             checkMonitoringdate(monitor_date);
         }
         else
         {
            flag=0;
         }

        holder.cd_Monitoring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Age is checked only at tap time, and the text from getAge is parsed back to an
                // int.
                age = Integer.parseInt(getAge(nutrationModelArrayList.get(position).getDate_of_birth()));
                // Only more than 5 completed years blocks monitoring, so a child aged exactly 5
                // may still be monitored.
                if (age > 5) {
                    showSubmitDialog(holder, context,
                            nutrationModelArrayList.get(position).getName_of_child() + " Age is Greater then 5 Years");

                } else {
                    // The date is read again because binding other rows may have changed flag
                    // since this row was bound.
                    monitor_date = sqliteHelper.getMonitorDate(nutrationModelArrayList.get(position).getChild_id());
                    if (monitor_date!="")
                    {
                        checkMonitoringdate(monitor_date);
                    }
                    else
                    {
                        flag=0;
                    }
                    if (flag==0)
                    {
                        Intent intent = new Intent(context, MonitoringActivity.class);
                        // MonitoringActivity receives local_id as the extra "local_idd" and
                        // child_id through shared preferences under "child_id".
                        intent.putExtra("local_idd", String.valueOf(nutrationModelArrayList.get(position).getLocal_id()));
                        String child_id=String.valueOf(nutrationModelArrayList.get(position).getChild_id());
                        sharedPrefHelper.setString("child_id", child_id);
                        context.startActivity(intent);
                    }


                }
            }
        });
        // An enabled white card means monitoring is possible; a teal disabled card means a
        // monitoring date already falls in the current month.
        if (flag==0)
        {
            holder.cd_Monitoring.setCardBackgroundColor(Color.parseColor("#FFFFFFFF"));
            holder.cd_Monitoring.setEnabled(true);
        }
        else
        {
            holder.cd_Monitoring.setCardBackgroundColor(Color.parseColor("#FF03DAC5"));
            holder.cd_Monitoring.setEnabled(false);
        }
    }
    /**
     * Compares only the year and month text of date with today's date; the day is ignored.
     * Example: today 2024-03-10 and date 2024-03-01 give flag 1, while 2023-03-05 gives 0. date
     * needs at least two '-'-separated parts, and the month text must be two digits like the
     * format's "MM" to match.
     */
    public void checkMonitoringdate(String date) {

        Date c = Calendar.getInstance().getTime();

        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        String formettedDate = df.format(c);


        String[] c_date = formettedDate.split("-");
        String[] m_date = date.split("-");

        String m_month = m_date[1];
        String m_year = m_date[0];

        String c_month = c_date[1];
        String c_year = c_date[0];

        if (c_year.equals(m_year))
        {
            if (c_month.equals(m_month))
            {
                flag=1;
            }
            else
            {
                flag=0;
            }
        }
        else
        {
            flag=0;
        }
    }
    @Override
    public int getItemCount() {
        return nutrationModelArrayList.size();
    }

    /**
     * Caches the views of one custom_child_registration row, so binding does not search the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Tv_name, Tv_father_Name, tv_dob, Tv_Mother_Name,tv_village,birth_weight,birth_lenght,muac;
        CardView cd_Monitoring;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Tv_name = itemView.findViewById(R.id.Tv_name);
            Tv_father_Name = itemView.findViewById(R.id.Tv_father_Name);
            tv_dob = itemView.findViewById(R.id.tv_dob);
            Tv_Mother_Name = itemView.findViewById(R.id.Tv_Mother_Name);
            tv_village = itemView.findViewById(R.id.tv_village);
            cd_Monitoring = itemView.findViewById(R.id.cd_Monitoring);
            birth_weight = itemView.findViewById(R.id.birth_weight);
            birth_lenght = itemView.findViewById(R.id.birth_lenght);
            muac = itemView.findViewById(R.id.muac);

        }
    }
}
