/*
 * Wraps one RequestEntry, built from this app's package name, in a one-element list and passes it
 * to RequestSubmitter.submitAll, returning that call's result.
 */
package app.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import model.RequestEntry;
import model.RequestInfo;
import submit.RequestSubmitter;

public class RequestHelper {

    public static boolean submit(
        Context context, String from, RequestInfo info) {
        List<RequestEntry> requests = new ArrayList<>();
        String to = context.getPackageName();
        RequestEntry entry;
        // Null info gives an entry built from only the package name and from. Otherwise info's
        // fields fill the entry, and the sixth argument is null.
        if (info == null) {
            entry = new RequestEntry(to, from);
        } else {
            entry = new RequestEntry(
                info.getRequestId(), to, info.getCategory(), info.getLabel(),
                from, null, info.getPayload(), info.getOptions());
        }
        requests.add(entry);
        return RequestSubmitter.submitAll(context, requests);
    }
}
