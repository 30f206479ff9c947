// Bug-report SDK (not served by the registry; Buglife, renamed): the job that submits a report saved while
// submitting failed (extra "report_path"); SubmitReportTask sends it and ends the job.
package com.solvilia.sdk.reporting;

import android.app.job.JobParameters;
import android.app.job.JobService;

import bugreport.SubmitReportTask;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SubmitReportService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        File file = new File(params.getExtras().getString("report_path"));
        JSONObject report;
        try {
            report = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            file.delete();
            return false;
        }
        PreferenceStore job = new PreferenceStore();
        job.service = this;
        job.params = params;
        job.file = file;
        new SubmitReportTask(job).execute(new JSONObject[]{report});
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
