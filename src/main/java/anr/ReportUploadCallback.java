/*
 * Handles the server's answer to a report upload by deleting the sent report files when the
 * response has no error, has JSON, and its "success" flag is true. The mode set at construction
 * picks one of two branches. Mode 0 first checks CrashGuard for AnrReportUploader and passes
 * unexpected throwables to it. Any other mode only catches JSONException.
 */
package anr;

import crash.guard.CrashGuard;
import reports.ReportFile;
import request.ApiResponse;
import request.ResponseCallback;
import app.util5.CrashFilter;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public final class ReportUploadCallback implements ResponseCallback {
    /**
     * 0 selects the guarded branch that AnrReportUploader uses; any other value takes the default
     * branch.
     */
    public final int mode;
    public final List reports;

    public ReportUploadCallback(List list, int mode) {
        this.mode = mode;
        this.reports = list;
    }

    @Override
    public final void onResponse(ApiResponse apiResponse) {
        switch (this.mode) {
            case 0:
                List list = this.reports;
                // While the uploader class is protected, the response is ignored and the report
                // files stay on disk.
                if (CrashGuard.isProtected(AnrReportUploader.class)) {
                    return;
                }
                try {
                    // getBoolean throws JSONException when "success" is missing or not a boolean;
                    // that is caught below and leaves the files in place.
                    if (apiResponse.error == null && apiResponse.json != null && apiResponse.json.getBoolean("success")) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            CrashFilter.deleteReport(((ReportFile) it.next()).file);
                        }
                        return;
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                } catch (Throwable error) {
                    CrashGuard.guardCrash(error, AnrReportUploader.class);
                    return;
                }
            default:
                List list2 = this.reports;
                try {
                    // Same success test as mode 0, but without the guard check, and only
                    // JSONException is caught, so other throwables reach the caller.
                    if (apiResponse.error == null && apiResponse.json != null && apiResponse.json.getBoolean("success")) {
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            CrashFilter.deleteReport(((ReportFile) it2.next()).file);
                        }
                        return;
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                }
        }
    }
}
