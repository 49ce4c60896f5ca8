package com.quanoto.smartdesk_client.widget.picker.WheelViewPicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.utils.DateUtil;

import java.util.Calendar;

/**
 * Pickers of the desk screens. The child's birthday and grade are chosen in plain Android dialogs
 * and answered through GradeListener.
 */
public class DeskMethodDataPicker {
    private Activity activity;
    private GradeListener gradeListener;

    public DeskMethodDataPicker(Activity activity, GradeListener gradeListener) {
        this.activity = activity;
        this.gradeListener = gradeListener;
    }

    /**
     * Picks a birthday, answered in DateUtil.dateToStr's format.
     */
    public void pickerSelectTime() {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar birthday = Calendar.getInstance();
                birthday.set(year, month, dayOfMonth);
                gradeListener.Birthday(DateUtil.dateToStr(birthday.getTime()));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }

    /**
     * Picks a school grade from R.array.grade_list.
     */
    public void pickerGrade() {
        final String[] grades = activity.getResources().getStringArray(R.array.grade_list);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.select_grade)
                .setItems(grades, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gradeListener.Grade(grades[which]);
                    }
                })
                .show();
    }

    public interface GradeListener {
        void Grade(String grade);

        void Birthday(String birthday);
    }
}
