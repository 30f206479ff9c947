/*
 * Submits a single JSON report on a background thread, then on the main thread finishes the job
 * stored in the PreferenceStore. jobFinished is passed false, so no reschedule is requested. The
 * report file is deleted only when a response came back; after an error it is kept.
 */
package bugreport;

import app.util.DialogHelper;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.solvilia.sdk.reporting.SubmitReportService;

import java.io.File;

import org.json.JSONObject;

import com.solvilia.sdk.reporting.PreferenceStore;

public final class SubmitReportTask extends AsyncTask {
    public final ReportSubmitter submitter = new ReportSubmitter();
    public final PreferenceStore jobHolder;

    public SubmitReportTask(PreferenceStore jobHolder) {
        super();
        this.jobHolder = jobHolder;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Expects a JSONObject array; only its first element is submitted.
        JSONObject report = ((JSONObject[]) params)[0];
        return this.submitter.submit(report);
    }

    @Override
    public final void onPostExecute(Object value) {
        SubmitResult result = (SubmitResult) value;
        Exception error = result.error;
        PreferenceStore jobHolder = this.jobHolder;
        // When the result carries neither an error nor a response, neither branch runs and the job
        // is not finished.
        if (error != null) {
            DialogHelper.logError("Error submitting report!", error);
            ((SubmitReportService) jobHolder.service).jobFinished((JobParameters) jobHolder.params, false);
        } else if (result.response != null) {
            ((SubmitReportService) jobHolder.service).jobFinished((JobParameters) jobHolder.params, false);
            ((File) jobHolder.file).delete();
        }

    }

}
