/*
 * Collects the report files that ReportFileFilter(2) accepts in CrashFilter.reportsDirectory and
 * turns each into a report with CrashReportBuilder.fromFile. It keeps the valid ones, sorts them,
 * and sends up to five as a JSON array under the "anr_reports" name through
 * CrashFilter.sendReports. A ReportUploadCallback in mode 0 gets the same capped sublist, so files
 * are deleted only after the server answers. Any throwable goes to CrashGuard.guardCrash instead
 * of escaping.
 */
package anr;

import app.pago.advertising.JsonUtils;
import advertising.ReportFileFilter;
import app.subscription.ui.CollectionUtils;
import collections.IntValueIterator;
import crash.guard.CrashGuard;
import progressions.IntRangeIterator;
import app.util3.CoreRangesKt;
import reports.ReportFile;
import sorting.ReportComparator;
import app.util5.CrashFilter;
import app.util5.CrashReportBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrReportUploader {
    public static final AtomicBoolean uploadInProgress = new AtomicBoolean(false);

    public static final void uploadReports() {
        // The guard state is read before the try block; a protected class or a restricted state
        // makes the call a no-op.
        boolean guarded = CrashGuard.isProtected(AnrReportUploader.class);
        try {
            if (guarded || JsonUtils.isRestricted()) {
                return;
            }
            File directory = CrashFilter.reportsDirectory();
            File[] files;
            // A missing directory and a null listFiles result both become an empty array, so the
            // run goes on with zero reports and sends an empty JSON array.
            if (directory == null) {
                files = new File[0];
            } else {
                files = directory.listFiles(new ReportFileFilter(2));
                if (files == null) {
                    files = new File[0];
                }
            }
            ArrayList reports = new ArrayList<>(files.length);
            int length = files.length;
            for (int i = 0; i < length; i++) {
                reports.add(CrashReportBuilder.fromFile(files[i]));
            }
            ArrayList validReports = new ArrayList<>();
            int size = reports.size();
            int i = 0;
            while (i < size) {
                Object report = reports.get(i);
                i++;
                // Invalid reports are dropped before sorting, so they never take one of the five
                // upload slots.
                if (((ReportFile) report).isValid()) {
                    validReports.add(report);
                }
            }
            // ReportComparator(14) decides which reports come first and so which five are sent.
            List sorted = CollectionUtils.sortedWith(validReports, new ReportComparator(14));
            JSONArray array = new JSONArray();
            // At most five reports are sent per upload.
            Iterator iterator = CoreRangesKt.until(0, Math.min(sorted.size(), 5)).iterator();
            while (((IntRangeIterator) iterator).hasNext) {
                array.put(sorted.get(((IntValueIterator) iterator).nextInt()));
            }
            // The callback gets the same first min(size, 5) reports as the array. For example, 8
            // valid reports give indices 0 to 4 in both, so only files that were sent can be
            // deleted.
            CrashFilter.sendReports("anr_reports", array, new ReportUploadCallback(sorted.subList(0, Math.min(sorted.size(), 5)), 0));
            return;
        } catch (Throwable e) {
            CrashGuard.guardCrash(e, AnrReportUploader.class);
            return;
        }
    }
}
